/*
 * Keeps a long list of data items but creates a bound view item only for the nodes inside a
 * viewport. setData builds one doubly linked ItemNode per data value, indexes it by value and
 * tells the listener about it. updateVisibility then walks outward from a remembered head node,
 * attaching nodes that fall inside the viewport plus margin and detaching the ones outside. Each
 * attach asks the factory for a fresh item and binds it, and each detach hands the item to the
 * recycler. Node positions and sizes are set from outside and read back through getStart and
 * getSize, which depend on the orientation.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

public class VirtualList<DATA, ITEM extends VirtualList.Bindable<DATA>> {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * Links to its neighbours through prev and next. It owns an item only while attached, and item
     * is null otherwise.
     */
    public static class ItemNode<DATA, ITEM extends Bindable<DATA>> {
        public ITEM item;
        public boolean attached;
        public float x;
        public float y;
        public float width;
        public float height;
        public ItemNode<DATA, ITEM> prev;
        public ItemNode<DATA, ITEM> next;
        public final DATA data;
        public final Callbacks.ValueCallback<ITEM> recycler;
        public final FunctionHolder<ITEM> factory;
        public final Listener2<DATA, ITEM> listener;

        public ItemNode(
                final FunctionHolder<ITEM> factory,
                final Callbacks.ValueCallback<ITEM> recycler,
                final Listener2<DATA, ITEM> listener,
                final DATA data
        ) {
            this.listener = listener;
            this.factory = factory;
            this.recycler = recycler;
            this.data = data;
        }

        public void setNext(final ItemNode<DATA, ITEM> next) {
            this.next = next;
        }

        public void setPrev(final ItemNode<DATA, ITEM> prev) {
            this.prev = prev;
        }

        public boolean isAttached() {
            return attached;
        }

        public void setWidth(final float width) {
            this.width = width;
        }

        /**
         * A second call while attached does nothing, so no second item is built. A new item comes
         * from the factory on every attach and is bound before onAttach runs.
         */
        public void attach() {
            if (attached) {
                return;
            }

            attached = true;
            item = factory.invoke();
            item.bind(data);

            listener.onAttach(this);
        }

        public void detach() {
            if (!attached) {
                return;
            }

            // onDetach runs before the recycler, so the listener still sees the item. The item is
            // cleared afterwards, so a detached node never holds a recycled item.
            attached = false;
            listener.onDetach(this);
            recycler.invoke(item);
            item = null;
        }

        public void setPosition(final float x, final float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public ITEM getItem() {
            return item;
        }

        public DATA getData() {
            return data;
        }

        public ItemNode<DATA, ITEM> getNext() {
            return next;
        }

        public static ItemNode<?, ?> prevOf(final ItemNode<?, ?> node) {
            return node.prev;
        }

        public static ItemNode<?, ?> nextOf(final ItemNode<?, ?> node) {
            return node.next;
        }

        public static float xOf(final ItemNode<?, ?> node) {
            return node.x;
        }

        public static float yOf(final ItemNode<?, ?> node) {
            return node.y;
        }

        public static float widthOf(final ItemNode<?, ?> node) {
            return node.width;
        }

        public static float heightOf(final ItemNode<?, ?> node) {
            return node.height;
        }
    }

    public interface Bindable<DATA> {
        void bind(DATA data);
    }

    public interface Listener2<DATA, ITEM extends Bindable<DATA>> {
        void onCreate(ItemNode<DATA, ITEM> node);
        void onAttach(ItemNode<DATA, ITEM> node);
        void onDetach(ItemNode<DATA, ITEM> node);
    }

    public final Array<ItemNode<DATA, ITEM>> items;
    public FunctionHolder<ITEM> itemFactory;
    public Callbacks.ValueCallback<ITEM> itemRecycler;
    public Listener2<DATA, ITEM> listener;
    public Orientation orientation;
    public ItemNode<DATA, ITEM> visibleHead;
    public ObjectMap<DATA, ItemNode<DATA, ITEM>> itemsByData;
    public float margin;
    public float viewportX;
    public float viewportY;

    public VirtualList() {
        items = new Array<ItemNode<DATA, ITEM>>();
        itemsByData = new ObjectMap<DATA, ItemNode<DATA, ITEM>>();
    }

    public void setData(
            final FunctionHolder<ITEM> itemFactory,
            final Callbacks.ValueCallback<ITEM> itemRecycler,
            final Listener2<DATA, ITEM> listener,
            final Array<DATA> itemsData,
            final Orientation orientation,
            final float margin
    ) {
        // Detaches nodes of the previous list before the list is cleared and the head is dropped.
        // Otherwise their items would never reach the recycler.
        releaseVisible();
        this.margin = margin;
        this.orientation = orientation;
        this.items.clear();
        this.visibleHead = null;
        this.itemFactory = itemFactory;
        this.itemRecycler = itemRecycler;
        this.listener = listener;

        ItemNode lastNode = null;
        for (DATA data : itemsData) {
            final ItemNode item = new ItemNode(
                    itemFactory, itemRecycler, listener, data
            );

            listener.onCreate(item);
            items.add(item);
            // If a data value occurs twice, the index keeps the node built last for it.
            itemsByData.put(data, item);

            // The first node has no prev and the last has no next, and the walks in
            // updateVisibility stop at these ends.
            if (lastNode != null) {
                lastNode.setNext(item);
                item.setPrev(lastNode);
            }
            lastNode = item;
        }
    }

    // Walks backwards and then forwards from the current head, attaching nodes inside
    // the viewport and detaching the ones that left it.
    public void updateVisibility(float x, float y) {
        // Here x is an offset added to each node's start, and y is the viewport length passed as w
        // to the visibility tests.
        this.viewportX = x;
        this.viewportY = y;
        if (items.isEmpty()) {
            return;
        }

        if (visibleHead == null) {
            // With no head yet, or after the previous pass found nothing visible, the walk
            // restarts from the first node.
            visibleHead = items.get(0);
        }

        ItemNode lastVisible = null;

        for (ItemNode node = visibleHead; node != null; node = ItemNode.prevOf(node)) {

            final float position = getStart(node) + x;
            final float size = getSize(node);

            if (isStartVisible(position, size, y)) {
                if (isEndVisible(position, size, y)) {
                    node.attach();
                } else {
                    node.detach();
                }

                // Because the backward walk visits earlier nodes later, the final value is the
                // earliest node whose far end still reaches the viewport.
                lastVisible = node;

            } else if (node.isAttached()) {
                node.detach();
            } else {
                // An off-screen node that was never attached marks the edge of the visible run, so
                // the walk stops there and skips the rest of the list.
                break;
            }
        }

        // The forward walk starts again at the old head, so the head itself is tested twice. The
        // second test leaves it unchanged when both walks agree.
        for (ItemNode node = visibleHead; node != null; node = ItemNode.nextOf(node)) {
            final float position = getStart(node) + x;
            final float size = getSize(node);

            if (isEndVisible(position, size, y)) {
                if (isStartVisible(position, size, y)) {
                    node.attach();
                    // Only sets the new head when the backward walk found nothing. The first
                    // attached node forward then becomes the head.
                    if (lastVisible == null) {
                        lastVisible = node;
                    }
                } else {
                    node.detach();
                }
            } else if (node.isAttached()) {
                node.detach();
            } else {
                // Example, horizontal, margin 10, y=100: a node at x=130 has position 130 > 110
                // and is not attached, so the walk ends here.
                break;
            }
        }

        // A null here means nothing was visible, and the next call starts from the first node
        // again.
        visibleHead = lastVisible;
    }

    public Array<ItemNode<DATA, ITEM>> getItems() {
        return items;
    }

    public final float getStart(final ItemNode<?, ?> node) {
        // In vertical mode the start is -y. For example, y=-50 gives a start of 50, so nodes with
        // lower y count as further along the list.
        return orientation == Orientation.HORIZONTAL
                ? ItemNode.xOf(node)
                : -ItemNode.yOf(node);
    }

    public final float getSize(final ItemNode<?, ?> node) {
        return orientation == Orientation.HORIZONTAL
                ? ItemNode.widthOf(node)
                : ItemNode.heightOf(node);
    }

    /**
     * Horizontal example with margin 10, w=100 and position 70, width 40: 110 >= -10 and 70 <=
     * 110, so the node attaches. Vertical mode tests the same, as getStart negates y.
     */
    public final boolean isStartVisible(
            final float position,
            final float size,
            final float w
    ) {
        // Both orientations apply the same test, that the node's far end lies at or past -margin.
        // The w argument is not read here.
        return orientation == Orientation.HORIZONTAL
                ? position + size >= 0f - margin
                : position + size >= 0f - margin;
    }

    public final boolean isEndVisible(
            final float position,
            final float size,
            final float w
    ) {
        // Both orientations apply the same test, that the node's start lies no further than the
        // viewport length plus margin.
        return orientation == Orientation.HORIZONTAL
                ? position <= w + margin
                : position <= w + margin;
    }

    public final void releaseVisible() {
        // Walks only from the head forward. detach skips nodes that are not attached.
        if (visibleHead != null) {
            ItemNode node = visibleHead;
            while (node != null) {
                node.detach();
                node = node.getNext();
            }
        }
    }
}
