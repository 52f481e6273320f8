/*
 * Base for tasks that run against a profile state with an ApiClient and may throw. They log debug
 * or warning messages with a throwable through that client's environment logger. The client is set
 * once in the constructor after a null-parameter check.
 */
package mobi.briderix.racing.android;

public abstract class ManagedTask<T> {

	public final ApiClient manager;

	public ManagedTask(ApiClient manager) {
		Checks2.checkNotNullParameter(manager, "manager");
		this.manager = manager;
	}

	public final ApiClient getManager() {
		return manager;
	}

	public abstract T execute(ProfileState state) throws Exception;

	public final void logDebug(String msg, Throwable t) {
		Checks2.checkNotNullParameter(msg, "msg");
		Checks2.checkNotNullParameter(t, "t");
		manager.getEnvironment().getLogger().log(EventLogger.Level.DEBUG, msg, t);
	}

	public final void logWarning(String msg, Throwable t) {
		Checks2.checkNotNullParameter(msg, "msg");
		Checks2.checkNotNullParameter(t, "t");
		manager.getEnvironment().getLogger().log(EventLogger.Level.WARNING, msg, t);
	}
}
