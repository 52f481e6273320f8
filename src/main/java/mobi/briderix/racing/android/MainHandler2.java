/*
 * Android Handler bound to the given looper or, when none is given, to the calling thread's
 * looper.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler2 extends Handler {
   public MainHandler2() {
      Looper.getMainLooper();
   }

   public MainHandler2(Looper looper) {
      super(looper);
      Looper.getMainLooper();
   }
}
