package mobi.briderix.racing.android;

public final class ErrorHandler3 {
    /**
     * Reporting an error cancels the channel and passes the throwable along.
     */
    public static final void reportError(Channel2<?> channel, Throwable th) {
        ChannelCancellation.cancelChannel(channel, th);
    }
}
