/*
 * Collects named counters in a map; flushCounts hands each name and its current count to the
 * subclass's reportCount and then empties the map, all under one lock.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterFlusher {
	public final Handler handler;
	public final HashMap map;
	public final Object lock = new Object();

	public CounterFlusher(Looper looper, int persistAtStartupFlag) {
		this.handler = new MainHandler2(looper);
		this.map = new HashMap();
	}

	public final void flushCounts() {
		synchronized (this.lock) {
			HashMap map = this.map;
			// Every key must be a String and every value an AtomicInteger, or the casts throw.
			for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
				reportCount((String) entry.getKey(), ((AtomicInteger) entry
						.getValue()).get());
			}
			map.clear();
		}
	}

	public abstract void reportCount(String name, int count);
}
