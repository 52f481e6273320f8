package mobi.briderix.racing.android;

public final class SegmentUtils {
	/**
	 * A single sentinel, compared by identity.
	 */
	public static final AngleBracketed CLOSED = new AngleBracketed("CLOSED");

	public static final AngleBracketed getClosed() {
		return CLOSED;
	}

	/**
	 * Walks to the last node of the list and marks it as closed.
	 */
	public static final <N extends LockFreeListNode<N>> N close(N node) {
		// Loops until the list is seen closed or this thread closes it.
		while (true) {
			Object next = LockFreeListNode.rawNextOf(node);
			if (next == getClosed()) {
				return node;
			}
			LockFreeListNode lockFreeListNode = (LockFreeListNode) next;
			if (lockFreeListNode == null) {
				// On failure another thread changed next, so the loop rereads it.
				if (node.tryMarkNext()) {
					return node;
				}
			} else {
				node = (N) lockFreeListNode;
			}
		}
	}

	/**
	 * Walks forward from {@code startFrom} to the first segment that is not removed
	 * and has an id of at least {@code index}, creating missing segments with
	 * {@code nextFunc}. Returns the closed marker if the list has been closed.
	 */
	public static final <S extends ChannelSegment<S>> Object findSegment(S startFrom, long index, FoldFunction<? super Long, ? super S, ? extends S> nextFunc) {
		Object next;
		S s = startFrom;
		while (s.segmentId < index || s.isRemoved()) {
			next = LockFreeListNode.rawNextOf(s);
			if (next == getClosed()) {
				return getClosed();
			}
			ChannelSegment channelSegment = (ChannelSegment) ((LockFreeListNode) next);
			if (channelSegment == null) {
				// The new segment's id is the current one plus one; for example, 7 becomes 8.
				channelSegment = (ChannelSegment) nextFunc.invoke(Long.valueOf(s.segmentId + 1), s);
				// If another thread linked first, continue rereads next and moves on to that
				// segment, discarding this one.
				if (!s.initNext((S) channelSegment)) {
					continue;
				} else if (s.isRemoved()) {
					s.unlinkSelf();
				}
			}
			s = (S) channelSegment;
		}
		return s;
	}
}
