// Stands in for Kawa's gnu.kawa.reflect.Invoke: making an instance of a class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke
{
  /** apply2(type, arg): an instance of type, a class or a class name, made by its constructor taking arg. */
  public static final Procedure make = new Procedure()
  {
    @Override
    public Object apply2(Object type, Object arg) throws Throwable
    {
      Class<?> cls = type instanceof Class ? (Class<?>) type : Class.forName(type.toString());
      for (Constructor<?> constructor : cls.getConstructors())
      {
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(arg))
        {
          try
          {
            return constructor.newInstance(arg);
          }
          catch (InvocationTargetException e)
          {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(cls.getName() + " has no public constructor taking " + arg);
    }
  };
}
