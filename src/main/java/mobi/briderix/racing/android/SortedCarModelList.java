/*
 * Wraps a libGDX Array of car models as an ItemSource3. The array is sorted in place by ascending
 * chassis width at construction, and the owner's skin name serves as the name and the owner as the
 * group.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Comparator;

public class SortedCarModelList implements ItemSource3<CarModel> {
    public final Array<CarModel> items;

    public final CollectionSkinBase owner;

    /**
     * Float.compare orders widths numerically, with -0.0 before 0.0 and NaN after everything;
     * widths 2.1, 1.8 and 2.0 end up as 1.8, 2.0, 2.1.
     */
    public final Comparator<CarModel> comparator = new Comparator<CarModel>() {
        @Override
        public int compare(CarModel o1, CarModel o2) {
            float width1 = o1.getChassisWidth();
            float width2 = o2.getChassisWidth();

            return Float.compare(width1, width2);
        }
    };

    public SortedCarModelList(Array<CarModel> items, CollectionSkinBase owner) {
        this.owner = owner;
        this.items = items;
        // Sorts the caller's Array itself, and only once, so models added later are not re-sorted.
        items.sort(comparator);
    }

    @Override
    public int size() {
        return this.items.size;
    }

    @Override
    public Iterable<CarModel> getItems() {
        return this.items;
    }

    @Override
    public String getName() {
        return owner.getSkinName();
    }

    @Override
    public CollectionSkinBase getGroup() {
        return owner;
    }
}
