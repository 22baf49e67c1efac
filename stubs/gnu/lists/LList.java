// Stands in for Kawa's gnu.lists.LList: a linked list, ended by LList.Empty.
package gnu.lists;

import java.util.ArrayList;

public class LList
{
  public static final LList Empty = new LList();

  public static LList list2(Object a, Object b)
  {
    return new Pair(a, new Pair(b, Empty));
  }

  public static LList list3(Object a, Object b, Object c)
  {
    return new Pair(a, list2(b, c));
  }

  public static LList list4(Object a, Object b, Object c, Object d)
  {
    return new Pair(a, list3(b, c, d));
  }

  public static LList makeList(Object[] items, int start)
  {
    LList list = Empty;
    for (int i = items.length; --i >= start; )
    {
      list = new Pair(items[i], list);
    }
    return list;
  }

  /** Reverses the list by relinking its pairs, and returns the new head. */
  public static LList reverseInPlace(Object list)
  {
    LList reversed = Empty;
    while (list != Empty)
    {
      Pair pair = (Pair) list;
      list = pair.cdr;
      pair.cdr = reversed;
      reversed = pair;
    }
    return reversed;
  }

  public Object[] toArray()
  {
    ArrayList<Object> items = new ArrayList<>();
    for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr)
    {
      items.add(((Pair) rest).car);
    }
    return items.toArray();
  }
}
