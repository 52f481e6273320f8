/*
 * Base for a container node that holds a single item. The node is its own only child and always
 * counts one. Cost and value come from EntryUtils. Its key is built lazily from getType() plus the
 * type and id fields, which is why reset() also clears the cached key.
 */
package mobi.briderix.racing.android;

public abstract class BaseEntry implements ContainerNode {
    public int type;
    public ThingKey cachedKey;
    public long id;
    public boolean removed;

    @Override
    public Money getCost() {
        return EntryUtils.costOf(this);
    }

    @Override
    public Money getValue() {
        return EntryUtils.rewardOf(this);
    }

    @Override
    public void setLevel(int i) {
    }

    @Override
    public int getIndex() {
        return this.type;
    }

    @Override
    public boolean isEnabledFlag() {
        return this.removed;
    }

    @Override
    public ContainerNode getChild(int i) {
        // Any index returns this node, since a single entry has no separate children.
        return this;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public ThingKey getKey() {
        // The key is built once and then reused, so changing type or id afterwards leaves it stale
        // until reset() sets it back to null.
        if (this.cachedKey == null) {
            this.cachedKey = new ThingKey(getType(), this.type, this.id);
        }
        return this.cachedKey;
    }

    /**
     * A single entry always counts 1, so adding does nothing.
     */
    @Override
    public void addCount(int count) {
    }

    @Override
    public void release() {
        this.removed = true;
    }

    @Override
    public void setCount(int slot) {
    }

    /**
     * Besides clearing the cached key, this uses -1 as the cleared value for both id and type.
     */
    public void reset() {
        this.cachedKey = null;
        this.id = -1;
        this.type = -1;
    }
}
