package mobi.briderix.racing.android;

/**
 * Represents size based item entry.
 */
public interface SizedItem
        extends CountedItem2 {

    /**
     * @return Возвращает размер.
     */
    int size2();
}
