/*
 * A Handler that also keeps a reference to the main Looper; the no-argument constructor binds to
 * the calling thread's looper.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler2 extends Handler {

    public final Looper mainLooper = Looper.getMainLooper();

    public MainThreadHandler2() {
    }

    public MainThreadHandler2(Looper looper) {
        super(looper);
    }

}
