package mobi.briderix.racing.android;

/**
 * Pairs an item key with a total count.
 */
public interface CountedItems2 {
    ThingKey2 getItems();

    /**
     * @return total count.
     */
    int getCount();
}
