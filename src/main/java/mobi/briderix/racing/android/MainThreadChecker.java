/*
 * Reports whether the calling thread's Looper is the main Looper; a thread without a Looper gets
 * false.
 */
package mobi.briderix.racing.android;

import android.os.Looper;

public final class MainThreadChecker {

  public static boolean isMainThread() {
    return Looper.getMainLooper() == Looper.myLooper();
  }
}
