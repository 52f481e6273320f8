package mobi.briderix.racing.android;

/**
 * Asks the stage to show the contents of the lootbox with this key.
 */
public class LootBoxInfoEvent {
    public final ThingKey key;

    public LootBoxInfoEvent(ThingKey key) {
        this.key = key;
    }

    public ThingKey getKey() {
        return key;
    }
}
