/*
 * Exposes the coroutine suspended marker from CoroutineState through a static getter.
 */
package mobi.briderix.racing.android;

public class CoroutineSupportKt extends CoroutineIntrinsics {
   public static Object getCOROUTINE_SUSPENDED() {
      return CoroutineState.COROUTINE_SUSPENDED;
   }

}
