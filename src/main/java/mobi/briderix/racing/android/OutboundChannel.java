/*
 * Declares a channel that can be closed with a cause, sent to with a completion receiver, or
 * offered a value, while DefaultImpls applies the default argument for close.
 */
package mobi.briderix.racing.android;

public interface OutboundChannel<E> {
    boolean close(Throwable cause);

    Object send(E value, ContextReceiver<? super UnitValue> completion);

    Object offer(E value);

    final class DefaultImpls {
        public static boolean close(OutboundChannel channel, Throwable cause, int mask, Object superCall) {
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            } else {
                // Bit 0 of mask marks the cause as omitted, so close proceeds with a null cause.
                if ((mask & 1) != 0) {
                    cause = null;
                }

                return channel.close(cause);
            }
        }
    }
}
