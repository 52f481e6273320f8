/*
 * Creates a producer coroutine together with its channel. A bridge method fills in defaulted
 * arguments from a bitmask and then delegates to produce.
 */
package mobi.briderix.racing.android;

public final class ChannelBuilderKt {
    /**
     * Each set bit of i swaps in one default: 1 the empty context, 2 capacity 0, 4 SUSPEND, 8
     * DEFAULT start, 16 no callback. For example, i = 6 keeps the given context and start mode but
     * uses capacity 0 and SUSPEND.
     */
    public static Channel2 produce$default(Provider3 CoroutineScope, CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow, CoroutineStart start, ErrorCallback onUndeliveredElement, FoldFunction block, int i, Object obj) {
        if ((i & 1) != 0) {
            coroutineContext = EmptyContext.instance;
        }
        if ((i & 2) != 0) {
            capacity = 0;
        }
        if ((i & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((i & 8) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        if ((i & 16) != 0) {
            onUndeliveredElement = null;
        }
        return ChannelBuilderKt.produce(CoroutineScope, coroutineContext, capacity, onBufferOverflow, start, onUndeliveredElement, block);
    }

    public static final <E> Channel2<E> produce(Provider3 CoroutineScope, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, CoroutineStart start, ErrorCallback<? super Throwable, UnitValue> onUndeliveredElement, FoldFunction<? super ExtendedList<? super E>, ? super ContextReceiver<? super UnitValue>, ? extends Object> block) {
        ErrorAwareFragment coroutine;
        Channel channel = ChannelFactory.createDefault(capacity, onBufferOverflow, null, 4, null);
        CoroutineContext newContext = ThreadContextUtils.newCoroutineContext(CoroutineScope, context);
        ErrorAwareFragment $this$apply = new ErrorAwareFragment<>(newContext, channel);
        // A close handler is registered only when a callback was given.
        if (onUndeliveredElement != null) {
            $this$apply.invokeOnClose(onUndeliveredElement);
        }
        coroutine = $this$apply;
        // Started with the chosen mode after the handler is attached, and returned as the channel.
        coroutine.start(start, coroutine, block);
        return coroutine;
    }
}
