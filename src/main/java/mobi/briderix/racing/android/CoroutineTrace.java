/*
 * Creates a synthetic stack frame named "_COROUTINE." plus a tag, with method "_", using the file
 * and line of the throwable's top frame.
 */
package mobi.briderix.racing.android;

public final class CoroutineTrace {
    public static final String COROUTINE_TAG = "_COROUTINE";

    public static final StackTraceElement traceElement(Throwable th, String tag) {
        return buildTraceElement(th, tag);
    }

    public static final StackTraceElement buildTraceElement(Throwable th, String tag) {
        // Index 0 is read directly, so a throwable with an empty stack trace throws
        // ArrayIndexOutOfBoundsException.
        StackTraceElement element = th.getStackTrace()[0];

        return new StackTraceElement(
                COROUTINE_TAG + "." + tag,
                "_",
                element.getFileName(),
                element.getLineNumber()
        );
    }
}
