/*
 * Contract that pairs an item key with the total count of those items.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

public interface CountedItems2 {
    BaseThingKey getItems();

    /**
     * @return total count.
     */
    int getCount();
}
