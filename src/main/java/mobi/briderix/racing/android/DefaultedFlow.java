/*
 * Flow that can be fused with a context, a capacity and an overflow policy; DefaultImpls fills in
 * default arguments for fuse.
 */
package mobi.briderix.racing.android;

import kotlinx.coroutines.flow.Flow;

public interface DefaultedFlow<T> extends Flow<T> {
    Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

    public static final class DefaultImpls {
        public static  Flow fuse(DefaultedFlow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow, int mask, Object handler) {
            // A non-null handler is refused, so this path only serves plain calls and not super
            // calls.
            if(handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: fuse");
            } else {
                // Each mask bit swaps one argument for its default: bit 1 the context, bit 2 the
                // capacity, bit 4 the overflow policy. For example, mask 5 keeps only the given
                // capacity.
                if((mask & 1) != 0) {
                    context = EmptyContext.instance;
                }

                if((mask & 2) != 0) {
                    capacity = -3;
                }

                if((mask & 4) != 0) {
                    onBufferOverflow = BufferOverflow.SUSPEND;
                }

                return flow.fuse(context, capacity, onBufferOverflow);
            }
        }
    }
}
