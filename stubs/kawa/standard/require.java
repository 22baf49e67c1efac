// Stands in for Kawa's kawa.standard.require: finding a module's running instance.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require
{
  /** The registered instance of the module class, else one made once with its no-argument constructor. */
  public static Object find(String className) throws ReflectiveOperationException
  {
    Object module = ModuleInfo.instanceOf(className);
    if (module == null)
    {
      module = Class.forName(className).getConstructor().newInstance();
      ModuleInfo.register(module);
    }
    return module;
  }
}
