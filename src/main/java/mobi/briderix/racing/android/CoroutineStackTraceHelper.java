/*
 * Works out, when the class loads, two class names and a caller frame for coroutine stack-trace
 * handling. Each name is looked up inside a Result3, and a fixed string is used if the lookup
 * fails.
 */
package mobi.briderix.racing.android;

import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public final class CoroutineStackTraceHelper {
    public static final StackTraceElement artificialFrame = (new CallerLocator()).getCallerElement();
    public static final String baseContinuationName;
    public static final String stackRecoveryName;

    /**
     * Returns the exception it was given, unchanged.
     */
    public static final <E extends Throwable> E unwrapException(E e) {
        return e;
    }

    static {
        Object baseName;
        try {
            Result3.CompanionObject companion = Result3.Companion;
            baseName = Result3.of(BaseContinuationImpl.class.getCanonicalName());
        } catch (Throwable e) {
            Result3.CompanionObject companion = Result3.Companion;
            baseName = Result3.of(ResultKt2.failure(e));
        }

        // Fall back to the known class name when the lookup failed
        baseContinuationName = (String) (Result3.exceptionOrNull(baseName) != null
                ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : baseName);
        Object recoveryName;
        try {
            // On success this name is the canonical name of this helper class itself; the fixed
            // string is used only if the lookup throws.
            recoveryName = Result3.of(CoroutineStackTraceHelper.class.getCanonicalName());
        } catch (Throwable e) {
            Result3.CompanionObject companion = Result3.Companion;
            recoveryName = Result3.of(ResultKt2.failure(e));
        }

        stackRecoveryName = (String) (Result3.exceptionOrNull(recoveryName) != null
                ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
    }

}
