// Stands in for Kawa's gnu.lists.PairWithPosition: a pair read from a place in a source file.
package gnu.lists;

public class PairWithPosition extends Pair
{
  private PairWithPosition(Object car, Object cdr)
  {
    super(car, cdr);
  }

  /** The place serves only error reports, which nothing here makes, so it is not kept. */
  public static PairWithPosition make(Object car, Object cdr, String fileName, int position)
  {
    return new PairWithPosition(car, cdr);
  }
}
