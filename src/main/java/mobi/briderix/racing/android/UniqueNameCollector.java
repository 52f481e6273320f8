/*
 * Collects the names of cars, in first-seen order and without duplicates, into a list the caller
 * provides.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Iterator;

public class UniqueNameCollector {
    public final ObjectSet<String> seen = new ObjectSet<>();

    public Array<String> collectUniqueNames(Array<? extends UserCar> source, Array<String> output) {
        // The set is cleared on each call, so duplicates are removed only within one call; the
        // output list is appended to, never cleared.
        this.seen.clear();
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            String name = ((UserCar) iterator.next()).getName();
            if (!this.seen.contains(name)) {
                this.seen.add(name);
                output.add(name);
            }
        }

        return output;
    }
}
