/*
 * Holds news items and each item's read status, both keyed by news id, and answers questions about
 * them against the current time. The changed flag records that statuses were added since the last
 * clear.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import mobi.sr.common.proto.compiled.News$NewsStatus;
import org.joda.time.DateTimeUtils;

public class NewsStore {

    public final IntIntMap expiry = new IntIntMap();

    public final IntIntMap indexes = new IntIntMap();

    public IntMap<NewsItemState> news = new IntMap<>();

    public IntMap<NewsStatusHolder> statuses = new IntMap<>();

    /**
     * In this class, changed is set true only by putStatus and by getOrCreateStatus when it
     * creates a status; setNews, setStatuses and putNews leave it as it is.
     */
    public boolean changed = false;

    public void clear() {
        statuses.clear();
        news.clear();
        expiry.clear();
        indexes.clear();
        changed = false;
    }

    public IntMap<NewsItemState> getNews() {
        return news;
    }

    public IntMap<NewsStatusHolder> getStatuses() {
        return statuses;
    }

    public NewsStatusHolder getOrCreateStatus(int newsId) {
        if (!statuses.containsKey(newsId)) {
            // A news id with no status gets a new UNREAD status, which is stored so that later
            // calls return the same object.
            NewsStatusHolder status = new NewsStatusHolder(newsId, News$NewsStatus.NewsState.UNREAD);
            statuses.put(newsId, status);
            changed = true;
        }

        return statuses.get(newsId);
    }

    public int countUnread(boolean allNews) {
        final long timestamp = DateTimeUtils.currentTimeMillis();
        int count = 0;
        for (NewsItemState item : news.values()) {
            // When allNews is false, items outside their time range at this moment are not
            // counted.
            if (!allNews && !item.isInRange(timestamp)) {
                continue;
            }
            NewsStatusHolder itemStatus = statuses.get(item.getId());
            // An item with no status counts as unread, the same as an explicit UNREAD state.
            if (itemStatus == null || itemStatus.getNewsState() == News$NewsStatus.NewsState.UNREAD) {
                count++;
            }
        }
        return count;
    }

    public boolean isNewsActive(int newsId) {
        NewsItemState item = news.get(newsId);

        if (item == null) {
            return false;
        }

        long timestamp = DateTimeUtils.currentTimeMillis();
        return item.isInRange(timestamp);
    }

    public boolean hasChanged() {
        return changed;
    }

    public boolean isNewsFresh(int newsId) {
        NewsItemState item = news.get(newsId);

        if (item == null) {
            return false;
        }

        long timestamp = DateTimeUtils.currentTimeMillis();
        return item.isAfterPublication(timestamp);
    }

    public boolean isRead(int newsId) {
        NewsStatusHolder status = statuses.get(newsId);

        if (status == null) {
            return false;
        }

        // The result is the status's reward-received flag; an id with no status gives false.
        return status.isRewardReceived();
    }

    public void setNews(IntMap<NewsItemState> news) {
        this.news = news;
    }

    public void setStatuses(IntMap<NewsStatusHolder> statuses) {
        this.statuses = statuses;
    }

    public void putStatus(NewsStatusHolder status) {
        statuses.put(status.getNewsId(), status);
        changed = true;
    }

    public void putNews(NewsItemState news) {
        this.news.put(news.getId(), news);
    }

}
