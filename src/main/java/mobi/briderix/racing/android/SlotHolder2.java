package mobi.briderix.racing.android;

/**
 * Lets an element record which BinaryHeap holds it and at which index.
 */
public interface SlotHolder2 {
    void setItem(BinaryHeap<?> item);

    BinaryHeap<?> getItem();

    void setIndex(int index);

    int getIndex();
}
