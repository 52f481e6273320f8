package mobi.briderix.racing.android;

/**
 * Unchecked, because it extends IllegalStateException, so callers need not declare it.
 */
public final class ConfigStateException extends IllegalStateException {

    /**
     * Constructs an ConfigStateException with the specified detail
     * message.
     *
     * @param message the detail message.
     */
    public ConfigStateException(String message) {
        super(message);
    }
}
