/*
 * Routes calls on Screen1's procedure objects to the Screen1 code behind them. Each of apply0,
 * apply1, apply2 and apply4 switches on the ModuleMethod's selector, so a selector is served only
 * by the hook for the argument count it is listed under. Instance procedures go through $main,
 * while the component init thunks, nullValueThunk and appPropertiesThunk are static and never read
 * it. Where Screen1 needs a typed argument, the cast happens here, and a failed cast becomes a
 * WrongType naming the procedure and the 1-based argument position, so the Scheme caller sees a
 * type error instead of a ClassCastException.
 */
package valvadex.ai_enquiries.DABOFM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

/**
 * Runs Screen1's procedures. Each ModuleMethod carries the selector that the Screen1 constructor
 * gave it, and the hook for its argument count calls the Screen1 method of that selector. A
 * selector that takes another count goes to the superclass hook, which throws.
 */
public class Screen1$frame extends ModuleBody
{
  /**
   * The Screen1 that instance procedures act on. It must be set before any selector that calls
   * through it, or that call throws NullPointerException.
   */
  public Screen1 $main;

  /**
   * Zero-argument procedures, selectors 16 to 47: each component's InitRepl and InitList thunks,
   * the handlers named Component$Event, and $define.
   */
  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable
  {
    switch (moduleMethod.selector)
    {
      case 16:
        return Screen1.nullValueThunk();
      case 17:
        // $define has no value to give, so the procedure returns null.
        this.$main.$define();
        return null;
      case 18:
        return Screen1.appPropertiesThunk();
      case 19:
        return this.$main.DatePicker1$AfterDateSet();
      case 20:
        return Screen1.horizontalScrollArrangementInitRepl();
      case 21:
        return Screen1.horizontalScrollArrangementInitList();
      case 22:
        return Screen1.bnPlayInitRepl();
      case 23:
        return Screen1.bnPlayInitList();
      case 24:
        return this.$main.Bn_Play$Click();
      case 25:
        return Screen1.bnStopInitRepl();
      case 26:
        return Screen1.bnStopInitList();
      case 27:
        return this.$main.Bn_Stop$Click();
      case 28:
        return Screen1.bnExitInitRepl();
      case 29:
        return Screen1.bnExitInitList();
      case 30:
        return this.$main.Bn_Exit$Click();
      case 31:
        return Screen1.tableArrangementInitRepl();
      case 32:
        return Screen1.tableArrangementInitList();
      case 33:
        return Screen1.bnRecorderInitRepl();
      case 34:
        return Screen1.bnRecorderInitList();
      case 35:
        return this.$main.Bn_Recorder$Click();
      case 36:
        return Screen1.bnStopRecordInitRepl();
      case 37:
        return Screen1.bnStopRecordInitList();
      case 38:
        return this.$main.Bn_StopRecord$Click();
      case 39:
        return Screen1.bnPauseInitRepl();
      case 40:
        return Screen1.bnPauseInitList();
      case 41:
        return this.$main.Bn_Pause$Click();
      case 42:
        return Screen1.label1InitRepl();
      case 43:
        return Screen1.label1InitList();
      case 44:
        return Screen1.bnSaveInitRepl();
      case 45:
        return Screen1.bnSaveInitList();
      case 46:
        return this.$main.Bn_Save$Click();
      case 47:
        return this.$main.SoundRecorder1$StartedRecording();
      default:
        return super.apply0(moduleMethod);
    }
  }

  /**
   * One-argument procedures. Selector 4 is also handled in apply2, so lookup-in-form-environment
   * takes an optional second argument; with one argument it calls the one-parameter overload.
   */
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable
  {
    switch (moduleMethod.selector)
    {
      case 1:
        Bundle bundle;
        // A null arg1 passes the cast, so onCreate can get a null Bundle; only a non-null object
        // of another type becomes WrongType.
        try
        {
          bundle = (Bundle) arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "onCreate", 1, arg1);
        }
        this.$main.onCreate(bundle);
        return null;
      case 2:
        this.$main.androidLogForm(arg1);
        return null;
      case 4:
        return this.$main.lookupInFormEnvironment(symbolArgument(arg1, "lookup-in-form-environment"));
      case 6:
        // The Java boolean is mapped to the shared Boolean constants because a procedure must
        // return an Object.
        return this.$main.isBoundInFormEnvironment(symbolArgument(arg1, "is-bound-in-form-environment")) ? Boolean.TRUE : Boolean.FALSE;
      case 11:
        this.$main.addToFormDoAfterCreation(arg1);
        return null;
      case 12:
        this.$main.sendError(arg1);
        return null;
      case 13:
        this.$main.processException(arg1);
        return null;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  /**
   * Two-argument procedures. First arguments that must be symbols are checked by symbolArgument;
   * the rest pass through unchanged.
   */
  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable
  {
    switch (moduleMethod.selector)
    {
      case 3:
        this.$main.addToFormEnvironment(symbolArgument(arg1, "add-to-form-environment"), arg2);
        return null;
      case 4:
        return this.$main.lookupInFormEnvironment(symbolArgument(arg1, "lookup-in-form-environment"), arg2);
      case 7:
        this.$main.addToGlobalVarEnvironment(symbolArgument(arg1, "add-to-global-var-environment"), arg2);
        return null;
      case 8:
        this.$main.addToEvents(arg1, arg2);
        return null;
      case 10:
        this.$main.addToGlobalVars(arg1, arg2);
        return null;
      case 15:
        return this.$main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  /**
   * Four-argument procedures. For dispatchEvent the component and the argument array are cast, and
   * each failure reports its own position, 1 or 4.
   */
  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    switch (moduleMethod.selector)
    {
      case 9:
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return null;
      case 14:
        Component component;
        Object[] args;
        try
        {
          component = (Component) arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        try
        {
          args = (Object[]) arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The two names are taken as the toString text of whatever object arrives, and a null name
        // stays null instead of throwing.
        return this.$main.dispatchEvent(component, arg2 == null ? null : arg2.toString(), arg3 == null ? null : arg3.toString(), args) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  /**
   * Casts a first argument to Symbol. Every caller passes position 1, which WrongType reports
   * together with the given procedure name.
   */
  private static Symbol symbolArgument(Object arg, String procedure)
  {
    try
    {
      return (Symbol) arg;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, procedure, 1, arg);
    }
  }
}
