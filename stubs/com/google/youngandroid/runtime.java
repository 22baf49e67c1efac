// Stands in for App Inventor's YAIL runtime, which no registry serves: the procedures that compiled blocks call.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable
{
  /** True only while the Companion evaluates a screen. */
  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St;
  /** The form that component names resolve against. */
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;

  public static final Procedure close$Mnscreen = new Procedure()
  {
    @Override
    public Object apply0()
    {
      Form.finishActivity();
      return null;
    }
  };

  public static final Procedure close$Mnapplication = new Procedure()
  {
    @Override
    public Object apply0()
    {
      Form.finishApplication();
      return null;
    }
  };

  private boolean defined;

  /** Sets the runtime's globals up the first time; does nothing after. */
  @Override
  public void run()
  {
    if (!this.defined)
    {
      this.defined = true;
      $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  public static void setThisForm()
  {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  /** The runtime is ready for the form just built: it becomes the current form. */
  public static void initRuntime()
  {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable
  {
    return invoke(lookupComponent(component), property, new Object[] { coerce(value, type, property) });
  }

  public static Object getProperty$1(Object component, Symbol property) throws Throwable
  {
    return invoke(lookupComponent(component), property, new Object[] {});
  }

  public static Object callComponentMethod(Object componentName, Symbol methodName, LList argList, LList typeList) throws Throwable
  {
    return invoke(lookupComponent(componentName), methodName, coerceArgs(argList, typeList, methodName));
  }

  public static Object callYailPrimitive(Object procedure, LList argList, LList typeList, String codeBlocksName) throws Throwable
  {
    return ((Procedure) procedure).applyN(coerceArgs(argList, typeList, codeBlocksName));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol symbol, Object defaultValue) throws Throwable
  {
    Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
    return globals.isBound(symbol) ? globals.get(symbol) : defaultValue;
  }

  public static void addToCurrentFormEnvironment(Symbol symbol, Object value) throws Throwable
  {
    formEnvironment().put(symbol, value);
  }

  /** The Companion's path: makes the component inside its container, binds it, and runs its init thunk. */
  public static Object addComponentWithinRepl(Symbol containerName, Object type, Symbol componentName, Object initThunk) throws Throwable
  {
    Object component = Invoke.make.apply2(type, lookupComponent(containerName));
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE)
    {
      Scheme.applyToArgs.apply1(initThunk);
    }
    return component;
  }

  private static Environment formEnvironment() throws Throwable
  {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "form$Mnenvironment");
  }

  /** A component as it is, or the one that a symbol names in the current form's environment. */
  private static Object lookupComponent(Object component) throws Throwable
  {
    if (!(component instanceof Symbol))
    {
      return component;
    }
    Environment environment = formEnvironment();
    if (!environment.isBound((Symbol) component))
    {
      throw new YailRuntimeError("Cannot find the component: " + component, "Runtime Error");
    }
    return environment.get((Symbol) component);
  }

  private static Object invoke(Object component, Symbol name, Object[] args) throws Throwable
  {
    return ((Procedure) GetNamedPart.getNamedPart.apply2(component, name)).applyN(args);
  }

  private static Object[] coerceArgs(LList argList, LList typeList, Object operation)
  {
    Object[] args = argList.toArray();
    Object[] types = typeList.toArray();
    for (int i = 0; i < args.length; i++)
    {
      args[i] = coerce(args[i], (Symbol) types[i], operation);
    }
    return args;
  }

  /** The value as text (a number as its decimal text) or as a number (a numeric text parsed). */
  private static Object coerce(Object value, Symbol type, Object operation)
  {
    if (type.getName().equals("text") && (value instanceof CharSequence || value instanceof Number))
    {
      return value.toString();
    }
    if (type.getName().equals("number") && value instanceof Number)
    {
      return value;
    }
    if (type.getName().equals("number") && value instanceof CharSequence)
    {
      try
      {
        return Double.valueOf(value.toString().trim());
      }
      catch (NumberFormatException e)
      {
        // Reported below.
      }
    }
    // Only text and number are coerced here; other types, such as boolean, list or any, which App
    // Inventor's runtime coerces, end in this error.
    throw new YailRuntimeError("The operation " + operation + " cannot accept the argument " + value + " as " + type, "Bad arguments to " + operation);
  }
}
