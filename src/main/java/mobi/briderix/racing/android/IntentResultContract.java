/*
 * Abstract contract that turns an input into an Intent and turns a result code and Intent into an
 * output. createSynchronousResult lets a subclass answer without launching anything, and by
 * default it returns null.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.Intent;

public abstract class IntentResultContract<I, O> {
   public abstract Intent createIntent(Context context, I input);

   public abstract O parseResult(int resultCode, Intent intent);

   public IntentResultContract.Result<O> createSynchronousResult(Context context, I input) {
      Checks2.checkNotNullParameter(context, "context");
      return null;
   }

   public static final class Result<T> {
      public final T value;

      public Result(T value) {
         this.value = value;
      }

      public final T getValue() {
         return this.value;
      }
   }
}
