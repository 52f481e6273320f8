/*
 * An Android Handler with pass-through constructors that also keeps the main thread's looper in a
 * field, whatever looper it was built with.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

public class MainHandler3 extends Handler {


  public final Looper mainLooper = Looper.getMainLooper();

  public MainHandler3() {
    super();
  }

  public MainHandler3(Looper looper) {
    super(looper);
  }

  public MainHandler3(Looper looper, Callback callback) {
    super(looper, callback);
  }

}
