/*
 * Small helpers for observable state. There are two shared marker values (NONE and PENDING) and a
 * factory that wraps a value in a ValueProperty. toBuffered returns a buffered flow, or the source
 * itself when the requested buffering needs no wrapper.
 */
package mobi.briderix.racing.android;

public final class FlowUtils {

    public static final AngleBracketed NONE = new AngleBracketed("NONE");

    public static final AngleBracketed PENDING = new AngleBracketed("PENDING");

    public static final <T> ValueProperty<T> stateOf(T t) {
        // Null is stored as NullValue.INSTANCE, so the property never holds a Java null.
        return new ValuePropertyImpl<>(t == null ? NullValue.INSTANCE : t);
    }

    public static final AngleBracketed getNone() {
        return NONE;
    }

    public static final AngleBracketed getPending() {
        return PENDING;
    }

    public static final <T> Observer2<T> toBuffered(ObservableValue<? extends T> source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // With capacity 0, 1 or −2 together with DROP_OLDEST, the source is returned as is. For
        // example, capacity 1 returns the source, while capacity 2 goes through ChannelArrays.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return (Observer2<T>) source;
        }
        return ChannelArrays.createBufferedFlow(source, context, capacity, onBufferOverflow);
    }
}
