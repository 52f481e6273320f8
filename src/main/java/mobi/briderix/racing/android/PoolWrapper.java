package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;

public final class PoolWrapper {

	public final PoolDelegate delegate;

	public PoolWrapper(PoolDelegate delegate) {
		this.delegate = delegate;
	}

	public final PoolDelegate getDelegate() {
		return this.delegate;
	}

	public PoolWrapper(int corePoolSize, long keepAliveTime, TimeUnit unit) {
		this(new PoolDelegate(
				TaskScheduler.DEFAULT,
				corePoolSize,
				keepAliveTime,
				unit));
	}

	public PoolWrapper() {
		// Defaults to 5 core threads and a 5-minute keep-alive.
		this(5, 5L, TimeUnit.MINUTES);
	}
}
