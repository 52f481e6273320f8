package mobi.briderix.racing.android;

/**
 * Asks the stage to open count lootboxes of the stack with this key.
 */
public class LootBoxOpenEvent {
    public final ThingKey key;
    public final int count;

    public LootBoxOpenEvent(ThingKey key, int count) {
        this.key = key;
        this.count = count;
    }

    public ThingKey getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }
}
