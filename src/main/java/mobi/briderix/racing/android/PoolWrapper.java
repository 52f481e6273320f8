/*
 * Wraps an OkHttp RealConnectionPool. The pool is either given directly or built on
 * TaskRunner.INSTANCE from an idle-connection count and a keep-alive duration. The no-argument
 * constructor keeps 5 idle connections for 5 minutes.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.TimeUnit;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class PoolWrapper {

	public final RealConnectionPool delegate;

	public PoolWrapper(RealConnectionPool delegate) {
		this.delegate = delegate;
	}

	public final RealConnectionPool getDelegate() {
		return this.delegate;
	}

	public PoolWrapper(int corePoolSize, long keepAliveTime, TimeUnit unit) {
		this(new RealConnectionPool(
				TaskRunner.INSTANCE,
				corePoolSize,
				keepAliveTime,
				unit));
	}

	public PoolWrapper() {
		this(5, 5L, TimeUnit.MINUTES);
	}
}
