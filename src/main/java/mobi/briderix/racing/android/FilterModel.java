/*
 * Exposes an array of counted items, an integer id and a Money sort key.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public interface FilterModel {

    Array<? extends CountedItems2> getItems();

    int getId();

    Money getSortKey();
}
