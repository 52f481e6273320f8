package mobi.briderix.racing.android;

/**
 * Shared completion targets.
 */
public final class CompletableHolder {
    /**
     * Status 0 (a non-blocking task); completing it does nothing.
     */
    public static final Completable2 NO_OP = new ConstantIntValue(0);

    private CompletableHolder() {
    }
}
