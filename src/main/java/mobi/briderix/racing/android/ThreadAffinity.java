/*
 * Returns a new ThreadWrapper around the calling thread, typed as a coroutine EventLoop.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.EventLoop;

public final class ThreadAffinity {
	public static final EventLoop forCurrentThread() {
		return new ThreadWrapper(Thread.currentThread());
	}
}
