package mobi.briderix.racing.android;

/**
 * Storage access for container nodes keyed by item type; every method may throw GameException5.
 */
public interface RecordAccessor {

    <T extends ContainerNode<?>> T load(ItemType itemType, int i) throws GameException5;

    long count(ItemType itemType) throws GameException5;

    <T extends ContainerNode<?>> T loadRange(ItemType itemType, int i, int i2) throws GameException5;

    void save(ContainerNode containerNode) throws GameException5;
}
