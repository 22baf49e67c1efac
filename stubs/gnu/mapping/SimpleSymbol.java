// Stands in for Kawa's gnu.mapping.SimpleSymbol: a symbol interned by its name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol
{
  private static final ConcurrentHashMap<String, SimpleSymbol> interned = new ConcurrentHashMap<>();

  public SimpleSymbol(String name)
  {
    super(name);
  }

  /** The one interned symbol of this name, so that symbols of one name are the same object. */
  public Object readResolve()
  {
    SimpleSymbol earlier = interned.putIfAbsent(this.name, this);
    return earlier == null ? this : earlier;
  }
}
