// Stands in for Kawa's gnu.expr.ModuleMethod: a procedure that its module's frame runs by selector.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;

public class ModuleMethod extends Procedure
{
  public ModuleBody module;
  public int selector;
  /** The least argument count in the low 12 bits, the most in the bits above. */
  public int numArgs;
  private final Object name;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(Object key, Object value)
  {
    this.properties.put(key, value);
  }

  @Override
  public Object apply0() throws Throwable
  {
    return this.module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable
  {
    return this.module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable
  {
    return this.module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable
  {
    return this.module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return this.module.apply4(this, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable
  {
    return args.length > 4 ? this.module.applyN(this, args) : super.applyN(args);
  }

  @Override
  public String toString()
  {
    Object location = this.properties.get("source-location");
    return "#<procedure " + (this.name != null ? this.name : location) + ">";
  }
}
