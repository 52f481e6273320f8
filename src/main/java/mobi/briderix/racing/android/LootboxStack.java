package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

/**
 * The owned lootboxes of one base lootbox, shown in the inventory as a single thing. The stack has
 * no id or key of its own, and its type, level and price come from the shared base lootbox.
 */
public class LootboxStack implements ContainerNode {

    public final Lootbox base;
    public final Map<Long, LootboxItem> items = new HashMap<Long, LootboxItem>();

    public LootboxStack(Lootbox base) {
        this.base = base;
    }

    /**
     * Lootboxes are keyed by their own id, so adding one with the same id replaces it.
     */
    public void add(LootboxItem lootbox) {
        items.put(lootbox.getId(), lootbox);
    }

    public void remove(long id) {
        items.remove(id);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * The base price times the count; zero for an empty stack.
     */
    @Override
    public Money getCost() {
        if (getCount() <= 0) {
            return Money.withMoneyAndGold(0, 0);
        }
        return base.getIcon().multiplyBy(getCount());
    }

    /**
     * Lootboxes sell for nothing.
     */
    @Override
    public Money getValue() {
        return Money.withMoneyAndGold(0, 0);
    }

    @Override
    public int getIndex() {
        return base.getLevel();
    }

    @Override
    public ItemType getType() {
        return ItemType.IT_LOOTBOX;
    }

    /**
     * The stack stands for a group, not one lootbox, so it has no id.
     */
    @Override
    public long getId() {
        return -1L;
    }

    @Override
    public ThingKey getKey() {
        return null;
    }

    @Override
    public Item2 getItem() {
        return base;
    }

    @Override
    public boolean isEnabledFlag() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * A stack is not split; single lootboxes are taken through their own keys.
     */
    @Override
    public ContainerNode getChild(int index) {
        return null;
    }

    @Override
    public void setLevel(int level) {
    }

    @Override
    public void addCount(int count) {
    }

    @Override
    public void setCount(int count) {
    }

    @Override
    public void release() {
    }

    @Override
    public void reset() {
    }
}
