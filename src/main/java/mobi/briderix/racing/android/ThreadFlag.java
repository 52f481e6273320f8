package mobi.briderix.racing.android;

/**
 * Each thread keeps its own flag, and one thread's value is invisible to the others.
 */
public final class ThreadFlag extends ThreadLocal
{
   @Override
   public final Object initialValue()
   {
      /* Default false per thread */
      return Boolean.FALSE;
   }
}
