// Stands in for Kawa's gnu.expr.ModuleBody: a module whose procedures its frame runs by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public class ModuleBody
{
  public Object apply0(ModuleMethod method) throws Throwable
  {
    return applyN(method, new Object[] {});
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable
  {
    return applyN(method, new Object[] { arg1 });
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
  {
    return applyN(method, new Object[] { arg1, arg2 });
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable
  {
    return applyN(method, new Object[] { arg1, arg2, arg3 });
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
  {
    return applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable
  {
    throw new IllegalArgumentException(getClass().getName() + " has no procedure #" + method.selector + " of " + args.length + " arguments");
  }

  /** Puts the saved consumer back, then rethrows the failure, wrapped when it is checked. */
  public static void runCleanup(CallContext ctx, Throwable failure, Consumer saved)
  {
    // Kawa's runCleanup, given no failure, first runs the context until done; this stub only
    // restores the consumer.
    ctx.consumer = saved;
    if (failure instanceof RuntimeException)
    {
      throw (RuntimeException) failure;
    }
    if (failure instanceof Error)
    {
      throw (Error) failure;
    }
    if (failure != null)
    {
      throw new RuntimeException(failure);
    }
  }
}
