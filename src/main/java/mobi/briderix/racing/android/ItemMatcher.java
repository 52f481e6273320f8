/*
 * Accepts a paint item when the type name of its base car is in the filter tags, and rejects null
 * items. setFilter must run before test, since filter starts null.
 */
package mobi.briderix.racing.android;

public class ItemMatcher implements ItemFilter<PaintItem> {
    public ActorTags filter;

    @Override
    public boolean test(PaintItem object) {
        if (object == null) {
            return false;
        }
        final CarModel car = CarDatabase.getCar(object.getBaseCarId());
        return filter.contains(car.getTypeName());
    }

    public ItemMatcher setFilter(ActorTags filter) {
        this.filter = (filter != null ? filter : ActorTags.DEFAULT);
        return this;
    }
}
