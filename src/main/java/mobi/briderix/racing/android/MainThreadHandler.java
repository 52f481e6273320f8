/*
 * An Android Handler that records the main thread's Looper when constructed; its constructors
 * mirror Handler's, and its own looper may differ from mainLooper.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
	public final Looper mainLooper;

	public MainThreadHandler() {
		super();
		this.mainLooper = Looper.getMainLooper();
	}

	public MainThreadHandler(Looper looper) {
		super(looper);
		this.mainLooper = Looper.getMainLooper();
	}
	
	public MainThreadHandler(Looper looper, Callback callback) {
		super(looper, callback);
		this.mainLooper = Looper.getMainLooper();
	}
}
