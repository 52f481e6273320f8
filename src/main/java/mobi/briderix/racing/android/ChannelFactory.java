/*
 * Builds a coroutine channel from a requested capacity and an overflow policy. SUSPEND usually
 * yields a plain buffered channel, and any other policy yields a conflated buffered channel that
 * applies that policy. A few special capacity values choose fixed shapes. The $default variant
 * fills omitted arguments from a bit mask and then delegates.
 */
package mobi.briderix.racing.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

public final class ChannelFactory {
    public static final <E> Channel<E> create(int i, BufferOverflow onBufferOverflow, Function1<? super E, Unit> pFunction1) {
        // With capacity 0, SUSPEND gives a zero-size buffer, while any other policy gets a
        // one-slot channel that applies it.
        if (i == 0) {
            return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel<>(0, pFunction1) : new ConflatedBufferedChannel<>(1, onBufferOverflow, pFunction1);
        }
        if (i != -1) {
            // With -2 and SUSPEND, the library's default capacity is used; a dropping policy falls
            // back to one slot.
            if (i == -2) {
                return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel<>(Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core(), pFunction1) : new ConflatedBufferedChannel<>(1, onBufferOverflow, pFunction1);
            }
            // Any other capacity is used as given, so 64 with DROP_LATEST yields a 64-slot channel
            // that drops by that policy.
            if (i != Integer.MAX_VALUE) {
                return onBufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel<>(i, pFunction1) : new ConflatedBufferedChannel<>(i, onBufferOverflow, pFunction1);
            }
            // Integer.MAX_VALUE ignores the policy, since an unbounded buffer has nothing to
            // overflow.
            return new BufferedChannel<>(Integer.MAX_VALUE, pFunction1);
        } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
            return new ConflatedBufferedChannel<>(1, BufferOverflow.DROP_OLDEST, pFunction1);
        } else {
            throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
        }
    }

    /**
     * Bit 0 resets the capacity to 0, bit 1 resets the policy to SUSPEND, and bit 2 resets the
     * callback to null. For example, mask 6 keeps the given capacity and resets the other two.
     */
    public static Channel createDefault$default(int i, BufferOverflow bufferOverflow, Function1 pFunction1, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((i2 & 4) != 0) {
            pFunction1 = null;
        }
        return create(i, bufferOverflow, pFunction1);
    }
}
