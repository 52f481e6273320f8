package mobi.briderix.racing.android;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler for CPU-bound work: each worker runs its tasks on its own thread, named
 * RxComputationThreadPool-N.
 */
public final class ComputationScheduler extends Scheduler {
	public static final RxThreadFactory THREAD_FACTORY;
	static {
		// Same priority rule as NewThreadScheduler, read from rx2.computation-priority.
		int priority = Math.max(1, Math.min(10, Integer.getInteger("rx2.computation-priority", Thread.NORM_PRIORITY)));
		THREAD_FACTORY = new RxThreadFactory("RxComputationThreadPool", priority, true);
	}

	public final ThreadFactory threadFactory;

	public ComputationScheduler() {
		this(THREAD_FACTORY);
	}

	public ComputationScheduler(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
	}

	@Override
	public Worker createWorker() {
		return new ExecutorWorker(threadFactory);
	}
}
