/*
 * Passes the channel and throwable to ChannelCancellation.cancelChannel and adds nothing else.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.channels.ReceiveChannel;

public final class ErrorHandler3 {
    public static final void reportError(ReceiveChannel<?> channel, Throwable th) {
        ChannelCancellation.cancelChannel(channel, th);
    }
}
