/*
 * Collects container nodes while keeping a running Money total of the amounts added with them. It
 * also keeps its own InventoryCounts object and a short list of pending keys. init, and therefore
 * the constructor, clears everything before taking new counts.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class DataBucket<T extends Item2> {

    public final Money cache;

    public final InventoryCounts state;

    public final Array<ContainerNode<T>> items;

    public final Array<ThingKey> pending;

    /**
     * The bucket owns its own counts object and copies into it. It never keeps a reference to the
     * caller's InventoryCounts.
     */
    public DataBucket(InventoryCounts state) {
        this.cache = Money.empty();
        this.state = new InventoryCounts();
        this.items = new Array<>();
        // Starts with room for two pending keys; the Array grows if more are added.
        this.pending = new Array<>(2);

        init(state);
    }

    public void addPending(ThingKey key) {
        pending.add(key);
    }

    /**
     * Each call adds the node and adds money to the running total. Nothing checks for duplicates,
     * so adding the same node twice counts its money twice.
     */
    public void addItem(ContainerNode<T> node, Money money) {
        items.add(node);
        cache.add(money);
    }

    public Money getCache() {
        return cache;
    }

    public void reset() {
        cache.reset();
        state.reset();
        items.clear();
        pending.clear();
    }

    /**
     * Calls reset first, so earlier items, pending keys and the total are cleared before the new
     * counts are copied in.
     */
    public void init(InventoryCounts state) {
        reset();

        this.state.copyFrom(state);
    }
}
