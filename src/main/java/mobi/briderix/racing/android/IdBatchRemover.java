/*
 * Calls deselect on the target model for each id in array order; an empty array does nothing and a
 * repeated id is deselected again.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

public class IdBatchRemover {

    public final ItemSettings.Model target;

    public IdBatchRemover(ItemSettings.Model target) {
        this.target = target;
    }

    public void removeIds(IntArray ids) {
        for (int index = 0; index < ids.size; ++index) {
            target.deselect(ids.get(index));
        }
    }
}
