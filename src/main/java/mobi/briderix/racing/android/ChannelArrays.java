/*
 * Static helpers for reading and writing ring-buffer slots by index, and for deciding whether a
 * flow receiver needs a buffering wrapper.
 */
package mobi.briderix.racing.android;

public final class ChannelArrays {
    public static final AngleBracketed NO_VALUE = new AngleBracketed("NO_VALUE");

    public static final Object getElement(Object[] buffer, long index) {
        return readElement(buffer, index);
    }

    public static final void setElement(Object[] buffer, long index, Object obj) {
        writeElement(buffer, index, obj);
    }

    /**
     * Returns the receiver itself when the capacity is 0 or -3 and the overflow behaviour is SUSPEND,
     * otherwise wraps it in a {@link BufferedFlow}.
     */
    public static final <T> Observer2<T> createBufferedFlow(final TypedListener<? extends T> receiver, CoroutineContext context, int capacity, initContext onBufferOverflow) {
        // The receiver is returned as is only when the capacity is 0 or -3 and the overflow mode
        // is SUSPEND; capacity 64 with SUSPEND still gets wrapped.
        if (capacity != 0 && capacity != -3 || onBufferOverflow != initContext.SUSPEND) {
            return new BufferedFlow<>(receiver, context, capacity, onBufferOverflow);
        }
        return (Observer2<T>) receiver;
    }

    public static final Object readElement(Object[] buffer, long index) {
        // The index is cast to int and masked with length minus one, which acts as a modulo only
        // for power-of-two lengths; with length 8, index 13 reads slot 5.
        return buffer[(int) index & buffer.length - 1];
    }

    public static final void writeElement(Object[] buffer, long index, Object element) {
        buffer[(int) index & buffer.length - 1] = element;
    }

}
