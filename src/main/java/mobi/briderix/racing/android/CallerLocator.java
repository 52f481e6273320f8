/*
 * Asks CoroutineTrace.traceElement for a stack element from a fresh exception.
 */
package mobi.briderix.racing.android;

public final class CallerLocator {
    public final StackTraceElement getCallerElement() {
        return CoroutineTrace.traceElement(new Exception(), "_BOUNDARY");
    }
}
