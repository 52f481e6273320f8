/*
 * Contract for loading, counting and saving container nodes by item type, with CarIdException on
 * every operation.
 */
package mobi.briderix.racing.android;

public interface RecordAccessor {

    <T extends ContainerNode<?>> T load(ItemType itemType, int i) throws CarIdException;

    long count(ItemType itemType) throws CarIdException;

    <T extends ContainerNode<?>> T loadRange(ItemType itemType, int i, int i2) throws CarIdException;

    void save(ContainerNode containerNode) throws CarIdException;
}
