/*
 * Cancels a coroutine receive channel, passing a CancellationException cause through unchanged and
 * wrapping any other non-null cause in one.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class ChannelCancellation {
	public static final void cancelChannel(ReceiveChannel<?> channel, Throwable cause) {
		CancellationException exception = null;
		if (cause != null) {
			if (cause instanceof CancellationException) {
				exception = (CancellationException) cause;
			}

			if (exception == null) {
				exception = CancellationFactory.create("Channel was consumed, consumer had failed", cause);
			}
		}

		// A null cause leaves exception null, so the channel is cancelled without a cause.
		channel.cancel(exception);
	}
}
