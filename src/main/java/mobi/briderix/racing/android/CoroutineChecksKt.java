/*
 * Null checks on frame and completion arguments: the two frame checks only reject null, while
 * requireCompletion also retypes its argument.
 */
package mobi.briderix.racing.android;

public final class CoroutineChecksKt {
   public static final void checkResumedFrame(ContextReceiver<?> frame) {
      Checks2.checkNotNullParameter(frame, "frame");
   }

   public static final void checkSuspendedFrame(ContextReceiver<?> frame) {
      Checks2.checkNotNullParameter(frame, "frame");
   }

   public static final <T> ContextReceiver<T> requireCompletion(ContextReceiver<? super T> completion) {
      Checks2.checkNotNullParameter(completion, "completion");
      // Unchecked cast: the same object is returned, so a wrong T fails only later, where a value
      // is used as T.
      return (ContextReceiver<T>)completion;
   }
}
