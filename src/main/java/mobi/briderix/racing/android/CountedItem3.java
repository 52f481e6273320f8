package mobi.briderix.racing.android;

/**
 * The interface for all counted items
 *
 */
public interface CountedItem3 extends Countable
{
    /**
     * Gets the item count.
     * @return the item count.
     */
    int getCount();
}
