package mobi.briderix.racing.android;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
	public static final RxThreadFactory DEFAULT_FACTORY;
	static {
		// Priority comes from rx2.newthread-priority, defaults to NORM_PRIORITY and is clamped to
		// 1..10, e.g. 15 gives 10 and 0 gives 1.
		int newPriority = Math.max(1, Math.min(10, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY)));
		DEFAULT_FACTORY = new RxThreadFactory("RxNewThreadScheduler", newPriority);
	}
	
	public final ThreadFactory threadFactory;
	
	/**
	 * Constructs a NewThreadScheduler with the default RxThreadFactory.
	 */
	public NewThreadScheduler() {
		this(DEFAULT_FACTORY);
	}
	
	/**
	 * Constructs a NewThreadScheduler with the given ThreadFactory.
	 * @param threadFactory the ThreadFactory to use.
	 */
	public NewThreadScheduler(ThreadFactory threadFactory) {
		this.threadFactory = threadFactory;
	}
	
	@Override
	public Worker createWorker() {
		// Each worker gets its own ExecutorWorker built on this factory.
		return new ExecutorWorker(threadFactory);
	}
}
