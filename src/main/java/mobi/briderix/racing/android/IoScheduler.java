package mobi.briderix.racing.android;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler for blocking work (disk, network): each worker runs its tasks on its own thread,
 * named RxCachedThreadScheduler-N.
 */
public final class IoScheduler extends Scheduler {
	public static final RxThreadFactory WORKER_THREAD_FACTORY;
	static {
		// Same priority rule as NewThreadScheduler, read from rx2.io-priority.
		int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.io-priority", Thread.NORM_PRIORITY)));
		WORKER_THREAD_FACTORY = new RxThreadFactory("RxCachedThreadScheduler", priority);
	}

	public final ThreadFactory threadFactory;

	public IoScheduler() {
		this(WORKER_THREAD_FACTORY);
	}

	public IoScheduler(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
	}

	@Override
	public Worker createWorker() {
		return new ExecutorWorker(threadFactory);
	}
}
