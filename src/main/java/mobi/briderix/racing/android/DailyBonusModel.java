package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.List;

/**
 * Pages of the daily bonus screen: the days of the daily award list cut into pages of two rows of
 * five (ItemGrid3 lays five per row), with the page that is shown and its two neighbours.
 */
public class DailyBonusModel {
    public static final int PAGE_SIZE = 10;

    public final Array<Array<DailyRewardItem>> pages = new Array<Array<DailyRewardItem>>();
    public int currentIndex;

    /**
     * Cuts the days into pages in list order and shows the page that holds the given day. A day
     * that no page holds shows the last page when it lies after every day, else the first.
     */
    public void load(List<DailyRewardItem> days, int day) {
        pages.clear();
        currentIndex = 0;
        Array<DailyRewardItem> page = null;
        int lastDay = Integer.MIN_VALUE;
        boolean found = false;
        for (DailyRewardItem item : days) {
            if (page == null || page.size == PAGE_SIZE) {
                page = new Array<DailyRewardItem>();
                pages.add(page);
            }
            page.add(item);
            if (item.getDay() == day && !found) {
                currentIndex = pages.size - 1;
                found = true;
            }
            lastDay = Math.max(lastDay, item.getDay());
        }
        if (!found && pages.size > 0 && day > lastDay) {
            currentIndex = pages.size - 1;
        }
    }

    public Array<DailyRewardItem> getCurrentItems() {
        return pages.size > 0 ? pages.get(currentIndex) : null;
    }

    /** Null on the first page. */
    public Array<DailyRewardItem> getPreviousItems() {
        return currentIndex > 0 ? pages.get(currentIndex - 1) : null;
    }

    /** Null on the last page. */
    public Array<DailyRewardItem> getNextItems() {
        return currentIndex + 1 < pages.size ? pages.get(currentIndex + 1) : null;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** The number of pages: the day pager shows one dot for each. */
    public int getDaysCount() {
        return pages.size;
    }

    public void moveToPrevious() {
        if (currentIndex > 0) {
            currentIndex--;
        }
    }

    public void moveToNext() {
        if (currentIndex + 1 < pages.size) {
            currentIndex++;
        }
    }
}
