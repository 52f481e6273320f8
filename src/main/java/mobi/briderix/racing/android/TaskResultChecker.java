/*
 * Rethrows the abort exception unless its flow is the given flow, compared by identity.
 */
package mobi.briderix.racing.android;

public final class TaskResultChecker {
    public static final void requireMatch(AbortFlowException e, SuspendAction<?> flow) {
        boolean unexpected = e.flow != flow;
        if (unexpected) {
            throw e;
        }
    }
}
