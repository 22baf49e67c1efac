// Stands in for Kawa's gnu.kawa.functions.Format: Common Lisp style formatting.
package gnu.kawa.functions;

public class Format
{
  /** Each ~A in the format takes the next argument as display text. */
  public static String formatToString(int column, String format, Object... args)
  {
    StringBuilder out = new StringBuilder();
    int next = 0;
    int start = 0;
    // Only ~A is expanded and column is unused; Kawa's Format handles every directive.
    for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", start))
    {
      out.append(format, start, at).append(args[next++]);
      start = at + 2;
    }
    return out.append(format.substring(start)).toString();
  }
}
