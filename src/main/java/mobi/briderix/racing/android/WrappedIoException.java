package mobi.briderix.racing.android;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    /**
     * IOException with a message and a cause that may be absent.
     */
    public WrappedIoException(String message, Throwable cause) {
        super(message, cause);
    }

    // Default-argument constructor: bit 2 of the mask leaves the cause unset
    public WrappedIoException(String message, Throwable cause, int mask, EmptyHolderA2 marker) {
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
