// Stands in for Kawa's kawa.standard.Scheme: the Scheme language and its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;

public class Scheme extends Language
{
  private static final Scheme instance = new Scheme();

  /** apply2(proc, list) calls proc with the list's items. */
  public static final Procedure apply = new Procedure()
  {
    @Override
    public Object apply2(Object proc, Object list) throws Throwable
    {
      return ((Procedure) proc).applyN(((LList) list).toArray());
    }
  };

  /** apply1(proc) calls proc with no argument. */
  public static final Procedure applyToArgs = new Procedure()
  {
    // Kawa's takes any argument count; this, only one.
    @Override
    public Object apply1(Object proc) throws Throwable
    {
      return ((Procedure) proc).applyN(new Object[] {});
    }
  };

  public static Scheme getInstance()
  {
    return instance;
  }
}
