package mobi.briderix.racing.android;

/**
 * Leaf node: it is its own only child, and its count is always 1.
 */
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
    public Money getReward() {
        return EntryUtils.rewardOf(this);
    }

    @Override
    public void setType(int i) {
    }

    @Override
    public int getTypeIndex() {
        return this.type;
    }

    @Override
    public boolean isRemoved() {
        return this.removed;
    }

    /**
     * Any index returns this node.
     */
    @Override
    public ContainerNode getChild(int i) {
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
        // The key is built once and then cached. reset() clears it so a reused entry gets a fresh
        // key.
        if (this.cachedKey == null) {
            this.cachedKey = new ThingKey(getType(), this.type, this.id);
        }
        return this.cachedKey;
    }

    @Override
    public void markRemoved() {
        this.removed = true;
    }

    @Override
    public void setSlot(int slot) {
    }

    /**
     * -1 marks the id and type as unset. The removed flag is left as it is.
     */
    public void reset() {
        this.cachedKey = null;
        this.id = -1;
        this.type = -1;
    }
}
