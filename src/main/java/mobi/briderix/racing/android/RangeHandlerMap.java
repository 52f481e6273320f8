package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Maintains ranges using ItemList from num to num The ranges maintained in this class are [rs, re)
 * So range from 4 to 7 contains 4, 5 and 6
 */
public class RangeHandlerMap<EH extends RankedItem> {

    /**
     * A node covers [start, end). As an ItemList2 it reports start as its size and the length as
     * its capacity. For example, [4, 7) gives size 4 and capacity 3, which merge reads back as
     * start and start + capacity.
     */
    public static class RangeNode<EH extends RankedItem> extends AbstractKey<EH> {
        public RangeNode<EH> prev = null;
        public RangeNode<EH> next = null;
        public List<EH> handlers = new ArrayList<>();
        public int start;
        public int end;

        /**
         * Constructs a new range node
         *
         * @param rs range start
         * @param re range end
         */
        public RangeNode(final int rs, final int re) {
            this.start = rs;
            this.end = re;
        }

        @Override
        public int getSize() {
            return start;
        }

        @Override
        public List<EH> getItems() {
            return handlers;
        }

        @Override
        public int getCapacity() {
            return end - start;
        }

        /**
         * Adds a handler entry
         *
         * @param rh range handler to add
         * @throws RangeException if multiple catch all handlers cross the same range with different rank
         *                        values
         */
        public void addHandlerEntry(EH rh) {
            // A labelled handler is dropped if one with the same label is already here. A
            // catch-all (null label) is dropped if another catch-all of equal rank exists, and
            // throws if the ranks differ. Labelled and catch-all handlers coexist.
            for (EH rangeHandler : handlers) {
                String label = rangeHandler.getLabel();
                String newLabel = rh.getLabel();
                if (label == null) {
                    if (newLabel != null) {
                        continue;
                    }
                    if (rangeHandler.getRank() != rh.getRank()) {
                        throw new RangeException("Multiple overlapping catch all handlers " +
                                "with different handlers");
                    }
                } else if (!label.equals(newLabel)) {
                    continue;
                }
                return;
            }
            handlers.add(rh);
        }

        /**
         * Inserts the specified node after this node
         *
         * @param node node to insert
         */
        public void insertAfter(RangeNode<EH> node) {
            // The current next must be non-null; the sentinels ensure this for head and every real
            // node, but not for tail.
            RangeNode<EH> oldNext = next;
            oldNext.prev = node;
            node.next = oldNext;
            node.prev = this;
            this.next = node;
        }

        /**
         * Removes this node from the linked list
         */
        public void unlink() {
            // Valid only for nodes between head and tail. The unlinked node keeps its own prev and
            // next.
            RangeNode<EH> tprev = prev;
            RangeNode<EH> tnext = next;
            tnext.prev = tprev;
            tprev.next = tnext;
        }

        /**
         * Merges the next node into this one, extending this node's end
         */
        public void mergeNext() {
            // Keeps this node's handlers and drops the next node's, so callers merge only when
            // both lists are equal. The next node must not be tail.
            RangeNode<EH> tnext = next;
            end = tnext.end;
            tnext.unlink();
        }

        /**
         * Insert the specified node before this node
         *
         * @param node node to insert
         */
        public void insertBefore(RangeNode<EH> node) {
            RangeNode<EH> tprev = prev;
            tprev.next = node;
            node.prev = tprev;
            node.next = this;
            prev = node;
        }

        /**
         * Splits this node at the specified point; the new node gets a copy of the handlers
         *
         * @param p point to split at
         */
        public RangeNode<EH> split(final int p) {
            // p must lie strictly inside (start, end). Each half gets its own handler list, so
            // handlers added later to one half do not reach the other. For example, [4, 10) split
            // at 7 gives [4, 7) and [7, 10) with the same handlers.
            RangeNode<EH> newNode = new RangeNode<>(p, end, handlers);
            end = p;
            insertAfter(newNode);
            return newNode;
        }

        /**
         * Constructss a range node inheriting the specified list
         *
         * @param rs       range start
         * @param re       range end
         * @param handlers handlers to inherit
         */
        public RangeNode(final int rs, final int re, final List<EH> handlers) {
            this.start = rs;
            this.end = re;
            // Copies the list so nodes never share one.
            this.handlers = new ArrayList<>(handlers);
        }
    }

    /**
     * Maintains a span of range nodes identified by their first and last nodes
     *
     * @param <EH> range handler type
     */
    public static class RangeSpan<EH extends RankedItem> {
        public final RangeNode<EH> first;
        public final RangeNode<EH> last;

        /**
         * Constructs a range span with specified first and last nodes
         *
         * @param f first node
         * @param l last node
         */
        public RangeSpan(RangeNode<EH> f, RangeNode<EH> l) {
            first = f;
            last = l;
        }
    }

    public final RangeNode<EH> head;
    public final RangeNode<EH> tail;

    /**
     * Constructs an empty RangeHandlerMap.
     */
    public RangeHandlerMap() {
        // Empty sentinels bounding the list; toList never returns them. Real nodes between them
        // stay sorted by start and never overlap.
        head = new RangeNode<>(0, 0);
        tail = new RangeNode<>(0, 0);

        this.head.next = tail;
        this.tail.prev = head;
    }

    /**
     * Merges a list of handler ItemList2s into a list of unique non overlapping handler ItemList2s
     *
     * @param handlers list of ItemList2s to merge
     * @return a list of unique non overlapping ItemList2s representing the specified input ItemList2s
     */
    public static <EH extends RankedItem>
    List<ItemList2<EH>> merge(final List<? extends ItemList2<? extends EH>> handlers) {
        // Example: [0, 5) with a and [3, 8) with b give [0, 3) {a}, [3, 5) {a, b} and [5, 8) {b}.
        final RangeHandlerMap<EH> rangeHandlerMap = new RangeHandlerMap<>();
        for (final ItemList2<? extends EH> itemList : handlers) {
            final int pointer = itemList.getSize();
            final int end = pointer + itemList.getCapacity();
            for (final EH rangeHandler : itemList.getItems()) {
                rangeHandlerMap.addHandler(pointer, end, rangeHandler);
            }
        }
        return rangeHandlerMap.toList();
    }

    /**
     * Adds a new range with the specified handler
     *
     * @param rs range start
     * @param re range end
     * @param rh range handler
     */
    public void addHandler(final int rs, final int re, final EH rh) {
        // splitAt aligns node edges with rs and re. This loop then fills gaps inside the span with
        // new nodes and adds rh to every node from first to last. For example, nodes [0, 2) and
        // [5, 8) with rh over [1, 6) become [0, 1), [1, 2) {rh}, [2, 5) {rh}, [5, 6) {rh} and [6,
        // 8).
        int pointer = rs;
        RangeSpan<EH> interval = splitAt(rs, re);

        RangeNode<EH> node = interval.first;
        final RangeNode<EH>终结者 = interval.last;
        boolean notko = true;

        while (notko) {
            if (node.start > pointer) {
                RangeNode<EH> newNode = new RangeNode<>(pointer, node.start);
                node.insertBefore(newNode);
                node = newNode;
            }

            node.addHandlerEntry(rh);
            pointer = node.end;
            node = node.next;

            // Stops once the last node of the span has been handled.
            if (node.prev == 终结者) {
                notko = false;
            }
        }
    }

    /**
     * Splits the range handler map at the specified range using a new node or uses an existing node
     * that matches the boundaries. Returns the edge nodes corresponding to the specified range.
     *
     * @param rs range start
     * @param re range end
     * @return a span containing first node to interrupt the specified range and last node to interrupt
     * the specified range
     */
    public final RangeSpan<EH> splitAt(final int rs, final int re) {
        RangeNode<EH> st = null;
        RangeNode<EH> node = head.next;

        /* Pinpoint start node */

        splitstart:
        while (node != tail) {
            // Start phase: reuse a node starting at rs or split a node containing rs. When rs
            // falls in a gap before this node, add a node for the part in the gap.
            int nrs = node.start;
            int nre = node.end;
            if (rs == nrs) {
                st = node;
                break splitstart;
            } else if (rs > nrs && rs < nre) {
                st = node.split(rs);
                break splitstart;
            } else if (rs >= nrs) {
                node = node.next; /* Continue */
            } else {
                // The whole range lies in the gap, so one new node forms the span.
                if (re <= nrs) {
                    RangeNode<EH> newNode = new RangeNode<>(rs, re);
                    node.insertBefore(newNode);
                    return new RangeSpan<>(newNode, newNode);
                } else {
                    RangeNode<EH> newNode = new RangeNode<>(rs, nrs);
                    node.insertBefore(newNode);
                    st = newNode;
                    break splitstart;
                }
            }
        }

        // No node reaches rs, so the range goes after every node.
        if (st == null) {
            RangeNode<EH> newNode = new RangeNode<>(rs, re);
            tail.insertBefore(newNode);
            return new RangeSpan<>(newNode, newNode);
        }

        /* Pinpoint end node, current cursor @ start node */

        RangeNode<EH> end = st;
        // End phase: reuse a node ending at re, split one containing re (keeping the left half),
        // or add a node reaching re. Gaps between the two ends are left for addHandler.
        while (end != tail) {
            int nrs = end.start;
            int nre = end.end;
            if (re == nre) {
                return new RangeSpan<>(st, end);
            } else if (re > nrs && re < nre) {
                end.split(re);
                return new RangeSpan<>(st, end);
            } else if (re <= nrs) {
                // re falls in the gap before this node; the new node starts where the previous one
                // ends.
                RangeNode<EH> newNode = new RangeNode<>(end.prev.end, re);
                end.insertBefore(newNode);
                return new RangeSpan<>(st, newNode);
            } else {
                end = end.next;
            }
        }

        // re lies beyond every node, so the new node extends from the current last end.
        RangeNode<EH> newNode = new RangeNode<>(tail.prev.end, re);
        tail.insertBefore(newNode);
        return new RangeSpan<>(st, newNode);
    }

    /**
     * @return ItemList2 of RangeNode types that maintain this map
     */
    public List<ItemList2<EH>> toList() {

        // Merging happens during iteration and changes this map. Touching nodes with equal handler
        // lists, in the same order, become one: [0, 3) {a} and [3, 5) {a} come out as [0, 5) {a}.
        return ListStringifier.toList(new Iterator<ItemList2<EH>>() {
            public RangeNode<EH> current = head;

            {
                // Moves to the first real node, or to null when the map is empty, so an empty map
                // gives an empty list.
                current = advance();
            }

            @Override
            public ItemList2<EH> next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }

                RangeNode<EH> res = current;
                current = advance();
                return res;
            }

            public RangeNode<EH> advance() {
                RangeNode<EH> candidate = current.next;
                if (candidate == tail) {
                    return null;
                } else {
                    while (candidate.next != tail &&
                            candidate.end == candidate.next.start &&
                            candidate.getItems().equals(candidate.next.getItems())) {
                        candidate.mergeNext();
                    }
                    return candidate;
                }
            }

            @Override
            public boolean hasNext() {
                return current != null;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        });
    }

    public static class RangeException extends ChainedMessageException {
        public RangeException(Throwable cause) {
            super(cause);
        }

        public RangeException(Throwable cause, String message, Object... args) {
            super(cause, message, args);
        }

        public RangeException(String message, Object... args) {
            super(message, args);
        }
    }
}
