// Stands in for Kawa's gnu.expr.ModuleInfo: the record of each module class's running instance.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo
{
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module)
  {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the named module class, or null. */
  public static Object instanceOf(String className)
  {
    return instances.get(className);
  }
}
