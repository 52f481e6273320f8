package mobi.briderix.racing.android;

/**
 * Reported when a subscriber got an error but was given no error handler.
 */
public final class UnhandledException extends RuntimeException {
    public UnhandledException(Throwable cause) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", cause);
    }
}
