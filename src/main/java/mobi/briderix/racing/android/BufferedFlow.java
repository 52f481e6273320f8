/*
 * Wraps an upstream flow with a chosen coroutine context, buffer capacity and overflow policy, and
 * collects by handing the collector straight to that upstream. withBuffer makes a new operator
 * over the same upstream with new settings, and collect turns a finished result into UnitValue.
 */
package mobi.briderix.racing.android;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BufferedFlow<T> extends ChannelFlowOperator<T, T> {

   // Bits 2, 4 and 8 of defaultsMask select the default context, capacity and overflow policy.
   public BufferedFlow(final Observer2 flow, final CoroutineContext context,
         final int capacity, final BufferOverflow onOverflow, final int defaultsMask,
         final DefaultConstructorMarker marker) {
      // A set bit replaces the passed argument with its default. For example, mask 6 replaces both
      // the context and the capacity but keeps onOverflow.
      this(flow, (defaultsMask & 2) != 0 ? EmptyContext.instance : context,
            (defaultsMask & 4) != 0 ? -3 : capacity,
            (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onOverflow);
   }

   public BufferedFlow(final Observer2<? extends T> flow, final CoroutineContext context,
         final int capacity, final BufferOverflow onOverflow) {
      super(flow, context, capacity, onOverflow);
   }

   @Override
   public ChannelFlow<T> withBuffer(final CoroutineContext context, final int capacity,
         final BufferOverflow onBufferOverflow) {
      // Wraps this.flow rather than this, so changing the buffer replaces the settings instead of
      // nesting a second operator.
      return new BufferedFlow<T>(this.flow, context, capacity, onBufferOverflow);
   }

   @Override
   public Object collect(final SuspendAction<? super T> collector,
         final ContextReceiver<? super UnitValue> continuation) {
      Object result = this.flow.collect(collector, continuation);
      // The suspension marker goes back unchanged so the caller can resume later. Any other
      // completion collapses to UnitValue.INSTANCE.
      if (result == CoroutineSupportKt.getCoroutineSuspended()) {
         return result;
      } else {
         return UnitValue.INSTANCE;
      }
   }
}
