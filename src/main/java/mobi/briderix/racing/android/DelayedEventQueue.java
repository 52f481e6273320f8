/*
 * Delays event posting. schedule stores a payload with a countdown in a pooled entry. update
 * subtracts elapsed time and posts each payload to the game event bus once its countdown reaches
 * zero. removeExpired then returns those entries to the pool, after the loop, so the active list
 * is not changed while it is walked.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public class DelayedEventQueue {

	public static class Entry implements Pool.Poolable {
		
		public float remaining;
		public Object payload;

		@Override
		public void reset() {
			remaining = 0f;
			payload = null;
		}

	}

	public final Pool<Entry> entryPool = Pools.get(Entry.class);
	public final Array<Entry> activeEntries = new Array<Entry>(8);
	public final Array<Entry> expiredEntries = new Array<Entry>(8);
	
	public void schedule(float delay, Object value) {
		Entry entry = entryPool.obtain();
		entry.remaining = delay;
		entry.payload = value;
		activeEntries.add(entry);
	}

	public final void removeExpired() {
		for (int i = 0; i < expiredEntries.size; i++) {
			Entry e = expiredEntries.get(i);
			// Removal is by identity, and an entry is freed only if it was still active.
			if (activeEntries.removeValue(e, true)) {
				entryPool.free(e);
			}
		}
		expiredEntries.clear();
	}
	
	public final void postEvent(Object payload) {
		GameApp.getInstance().getEventBus().post(payload).now();
	}
	
	public void update(float delta) {
		if (activeEntries.isEmpty()) return;
		
		for (int i = 0; i < activeEntries.size; i++) {
			Entry e = activeEntries.get(i);
			// Scheduling 0.5 and updating by 0.2 three times leaves 0.3, 0.1 and then -0.1, so the
			// payload posts on the third update.
			e.remaining -= delta;
			if (e.remaining <= 0f) {
				postEvent(e.payload);
				expiredEntries.add(e);
			}
		}
		
		if (!expiredEntries.isEmpty()) {
			removeExpired();
		}
	}
}
