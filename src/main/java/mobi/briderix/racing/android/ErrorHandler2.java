package mobi.briderix.racing.android;

/**
 * Errors that must never be swallowed: the reactive helpers call throwIfFatal before they report
 * or pass on a caught Throwable.
 */
public final class ErrorHandler2 {

    private ErrorHandler2() {
    }

    /** Rethrows VirtualMachineError, ThreadDeath and LinkageError; anything else returns. */
    public static void throwIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        } else if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        } else if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
