/*
 * Rebuilds its item list from the base ids of all registered vinyl tags in ascending order, and
 * marks itself loaded only when that succeeds.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Collection;

public class SortedIdLoader extends LazyList2<Integer> {

    @Override
    public void reset() {
        try {
            super.reset();
            Collection<VinylTag> allTags = VinylTagRegistry.getAllTags();
            items = new Array<>();
            for (VinylTag tag : allTags) {
                int baseId = tag.getBaseId();
                items.add(baseId);
            }
            // Integer.compare avoids the overflow that a subtraction comparator could hit.
            items.sort((o1, o2) -> Integer.compare(o1, o2));
            loaded = true;
        } catch (Exception e) {
            // On failure the error is reported and loaded is cleared, so items may hold a partial
            // list.
            ErrorReporter.report(e);
            loaded = false;
        }
    }
}
