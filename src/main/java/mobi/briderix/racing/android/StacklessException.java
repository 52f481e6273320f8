/*
 * Exception base whose fillInStackTrace captures nothing, so instances carry no stack trace.
 * RUNNING_TEST records whether the Surefire test class path property is set.
 */
package mobi.briderix.racing.android;

public abstract class StacklessException extends Exception {
	public static final boolean RUNNING_TEST = System.getProperty("surefire.test.class.path") != null;

	public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

	@Override
	public final synchronized Throwable fillInStackTrace() {
		return this;
	}
}
