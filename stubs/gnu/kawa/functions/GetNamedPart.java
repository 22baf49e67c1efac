// Stands in for Kawa's gnu.kawa.functions.GetNamedPart: the named member of an object.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart
{
  /** apply2(object, name) gives a procedure that calls the object's public method of that name. */
  public static final Procedure getNamedPart = new Procedure()
  {
    @Override
    public Object apply2(Object object, Object name)
    {
      return new Procedure()
      {
        @Override
        public Object applyN(Object[] args) throws Throwable
        {
          return invoke(object, name.toString(), args);
        }
      };
    }
  };

  /** Calls the public method that takes this many arguments, a number passed to an int parameter as an int. */
  static Object invoke(Object object, String name, Object[] args) throws Throwable
  {
    for (Method method : object.getClass().getMethods())
    {
      // The first method with this count wins; Kawa picks among overloads by argument type.
      if (method.getName().equals(name) && method.getParameterCount() == args.length)
      {
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++)
        {
          args[i] = toType(args[i], types[i]);
        }
        try
        {
          return method.invoke(object, args);
        }
        catch (InvocationTargetException e)
        {
          throw e.getCause();
        }
      }
    }
    throw new NoSuchMethodException(object.getClass().getName() + "." + name + " of " + args.length + " arguments");
  }

  private static Object toType(Object value, Class<?> type)
  {
    return value instanceof Number && type == int.class ? (Object) ((Number) value).intValue() : value;
  }
}
