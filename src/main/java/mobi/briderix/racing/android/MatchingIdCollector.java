/*
 * Collects the style ids of source items that the filter reports as selected, in source order.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

public class MatchingIdCollector {
    public final ItemSource source;
    public final DashboardRepositoryView filter;

    public MatchingIdCollector(ItemSource source, DashboardRepositoryView filter) {
        this.source = source;
        this.filter = filter;
    }

    /**
     * Appends to the given buffer without clearing it and creates one when it is null. Duplicate
     * style ids in the source are added each time.
     */
    public IntArray collectMatchingIds(IntArray buffer) {
        if (buffer == null) {
            buffer = new IntArray();
        }
        for (DashboardStyle item : source.getItems()) {
            if (filter.isSelected(item.getStyleId())) {
                buffer.add(item.getStyleId());
            }
        }
        return buffer;
    }
}
