/*
 * Sorts news items newest first, with higher ids first among items that share a publication time.
 */
package mobi.briderix.racing.android;

import java.util.Comparator;

public class ByTimestampComparator implements Comparator<NewsItemState> {
    @Override
    public int compare(NewsItemState o1, NewsItemState o2) {
        long result = o2.getPublicationTime() - o1.getPublicationTime();
        if (result == 0) {
            result = o2.getId() - o1.getId();
        }
        
        // The difference is a long, so it is reduced to its sign rather than cast to int.
        if (result > 0) {
            return 1;
        } else if (result < 0) {
            return -1;
        }
        
        return 0;
    }
}
