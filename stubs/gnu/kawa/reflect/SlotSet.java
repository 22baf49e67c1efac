// Stands in for Kawa's gnu.kawa.reflect.SlotSet: writing a named field.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet
{
  /** apply3(object, name, value) stores value in the object's public field of that name. */
  public static final Procedure set$Mnfield$Ex = new Procedure()
  {
    @Override
    public Object apply3(Object object, Object name, Object value) throws Throwable
    {
      // Public fields only here; Kawa's SlotSet also tries a setter method.
      object.getClass().getField(name.toString()).set(object, value);
      return null;
    }
  };
}
