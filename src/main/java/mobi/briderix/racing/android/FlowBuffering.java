/*
 * Validates buffer settings for a flow and wraps it. CONFLATED becomes capacity 0 with
 * DROP_OLDEST, a DefaultedFlow builds its own buffered form, and any other flow is wrapped in
 * BufferedFlow. bufferDefault fills omitted arguments from a bit mask, and conflate asks
 * Flows.bufferDefault for the conflated capacity.
 */
package mobi.briderix.racing.android;

public final class FlowBuffering {
   // capacity -2 means BUFFERED, -1 means CONFLATED
   public static final <T> Observer2<T> buffer(Observer2<? extends T> flow, int capacity, OverflowStrategy onBufferOverflow) {
      // Allows 0 or more, -2 or -1; for example, -3 throws.
      if (capacity < 0 && capacity != -2 && capacity != -1) {
         String message = "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity;
         throw new IllegalArgumentException(message.toString());
      }

      // Conflation sets its own overflow policy, so any strategy other than SUSPEND is rejected.
      if (capacity == -1 && onBufferOverflow != OverflowStrategy.SUSPEND) {
         throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
      }

      if (capacity == -1) {
         // A conflated buffer becomes a zero-size buffer that drops the oldest element on
         // overflow.
         onBufferOverflow = OverflowStrategy.DROP_OLDEST;
         capacity = 0;
      }

      OverflowStrategy overflow = onBufferOverflow;
      if (flow instanceof DefaultedFlow) {
         return DefaultedFlow.DefaultImpls.withBufferDefault((DefaultedFlow) flow, null, capacity, overflow, 1, null);
      }

      return new BufferedFlow<>(flow, null, capacity, overflow, 2, null);
   }

   public static Observer2 bufferDefault(Observer2 flow, int capacity, OverflowStrategy onBufferOverflow, int mask, Object marker) {
      // Mask bit 1 marks the capacity as omitted and bit 2 the strategy. Conflate's mask 2 keeps
      // -1 and fills in SUSPEND, which passes the conflated check.
      if ((mask & 1) != 0) {
         capacity = -2;
      }

      if ((mask & 2) != 0) {
         onBufferOverflow = OverflowStrategy.SUSPEND;
      }

      return Flows.buffer(flow, capacity, onBufferOverflow);
   }

   public static final <T> Observer2<T> conflate(Observer2<? extends T> flow) {
      return Flows.bufferDefault(flow, -1, null, 2, null);
   }
}
