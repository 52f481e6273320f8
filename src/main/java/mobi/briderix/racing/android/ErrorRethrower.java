/*
 * Suspend action that, whenever invoked, throws the throwable given at construction and ignores
 * both arguments; the unchecked cast in sneakyThrow lets checked exceptions leave invoke without a
 * throws clause.
 */
package mobi.briderix.racing.android;

public final class ErrorRethrower implements SuspendAction<Object> {
    public final Throwable error;

    public ErrorRethrower(Throwable error) {
        this.error = error;
    }

    @Override
    public Object invoke(Object obj, ContextReceiver<? super UnitValue> completion) {
        throw sneakyThrow(this.error);
    }

    // Rethrows any throwable without declaring it as checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
