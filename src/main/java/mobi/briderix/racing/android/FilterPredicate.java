/*
 * Accepts an item only when the holiday events report an event active under that item's name.
 */
package mobi.briderix.racing.android;

public class FilterPredicate implements KmPredicate {

    public final HolidayEvents filter;

    public FilterPredicate(HolidayEvents filter) {
        this.filter = filter;
    }

    @Override
    public boolean test(IntSource obj) {
        return filter.isEventActive(obj.getName());
    }
}
