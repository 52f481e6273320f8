package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception that can carry the {@link Deferred}
 * it relates to in the {@code reason} field.
 */
public final class DetailedCancellationException extends CancellationException {

    /**
     * Transient, so this is not serialized and reads back as null after deserialization. It is
     * also null when the one-argument constructor is used.
     */
    public final transient Deferred reason;

    /**
     * Constructs a DetailedCancellationException with an optional
     * reason and a detail message.
     */
    public DetailedCancellationException(String message, Deferred reason){
        super(message);
        this.reason = reason;
    }

    /**
     * Constructs a DetailedCancellationException with a null
     * reason and the provided detail message.
     */
    public DetailedCancellationException(String message){
        this(message, null);
    }
}
