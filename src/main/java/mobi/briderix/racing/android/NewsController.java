/*
 * Holds the news list and the current selection for a news screen, backed by a news store that the
 * repository delivers asynchronously. loadNews clears the selection, then in the repository
 * callback keeps the store, sorts its news, collects the ids that pass the filter into sortedIds
 * and selects the first one. Selecting an unread item marks it read. Likes, dislikes and reward
 * claims update the store and then set selectedId again with the same id. loadingSubject counts
 * pending work under the tags 1 for loading, 2 for binding and 3 for reward claims.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.Predicate;

import java.util.Comparator;

import mobi.sr.common.proto.compiled.News$NewsStatus;
import org.joda.time.DateTimeUtils;

public class NewsController extends AsyncErrorHolder implements Disposable {
    public final MatchController repository;
    /**
     * When true, every news id known to NewsRepository is listed. When false, an item is listed
     * only if its time range also contains the current time.
     */
    public final boolean useFilter;
    /**
     * Scratch list used only while loadNews builds sortedIds; it is emptied again afterwards.
     */
    public final Array<NewsItemState> items = new Array<>();
    public final Comparator<NewsItemState> comparator = new ByTimestampComparator();
    /**
     * One IntArray is reused across loads. It is cleared and set back in place rather than
     * replaced.
     */
    public final StateHolder3<IntArray> sortedIds = new ObservableState<>(new IntArray());
    public final StateHolder3<Integer> selectedId = new ObservableState<>(null);
    /**
     * Set in the loadNews callback. Methods that read it need a load to have completed first.
     */
    public NewsStore dataSource;

    public NewsController(MatchController repository, boolean useFilter) {
        this.repository = repository;
        this.useFilter = useFilter;
        // Loading starts in the constructor, so the selection is already reset when the caller
        // gets the controller.
        loadNews();
    }

    public boolean isRewarded() {
        Integer num = this.selectedId.get();
        if (num == null) {
            return false;
        }
        // Asks the repository about the selected id; with no selection the answer is false.
        return this.repository.isActive(num.intValue());
    }

    public boolean hasLink() {
        Integer num = this.selectedId.get();
        if (num == null) {
            return false;
        }
        NewsMessage newsItem = getNewsItem(num.intValue());
        if (newsItem == null) {
            return false;
        }
        String urlLink = newsItem.getUrlLink();
        // True only when the selected message exists and has a non-empty URL.
        return (urlLink == null || urlLink.isEmpty()) ? false : true;
    }

    public boolean isFavorite() {
        Integer num = this.selectedId.get();
        if (num == null) {
            return false;
        }
        return this.dataSource.isNewsActive(num);
    }

    public boolean isUnread(int i) {
        return getStatus(i) == News$NewsStatus.NewsState.UNREAD;
    }

    public boolean isSelected(int i) {
        Integer num = this.selectedId.get();
        if (num == null) {
            return false;
        }
        return num.intValue() == i;
    }

    public boolean isComplete(int i) {
        NewsMessage session = this.repository.getSession(i);
        if (session == null) {
            return false;
        }
        // An id counts as complete when the repository's message for it has a non-zero loot id. A
        // missing message counts as incomplete.
        return session.getLootId() != 0;
    }

    public boolean isPublished() {
        Integer num = this.selectedId.get();
        if (num == null) {
            return false;
        }
        NewsItemState item = getItem(num.intValue());
        // rewardSelected gives an item its publication time; until then it is unpublished.
        return item != null && item.getPublicationTime() > 0;
    }

    public boolean isFiltered() {
        return this.useFilter;
    }

    public boolean isDisliked() {
        Integer num = this.selectedId.get();
        if (num == null) {
            return false;
        }
        return this.dataSource.isNewsFresh(num);
    }

    public void markRead(int i) {
        // Selecting an item is what marks it read, through selectItem.
        selectItem(i);
    }

    public void dislikeSelected() {
        // Needs a selection, because the id is unboxed with no null check. setStatus checks only
        // the state.
        setStatus(this.selectedId.get().intValue(), News$NewsStatus.NewsState.DISLIKE);
        StateHolder3<Integer> stateHolder3 = this.selectedId;
        stateHolder3.set(stateHolder3.get());
    }

    public void likeSelected() {
        setStatus(this.selectedId.get().intValue(), News$NewsStatus.NewsState.LIKE);
        StateHolder3<Integer> stateHolder3 = this.selectedId;
        stateHolder3.set(stateHolder3.get());
        // Also turns on the app rating prompt, which setStatus already does whenever the status
        // actually becomes LIKE.
        GameApp.getInstance().setShowAppRating(true);
    }

    public final void loadNews() {
        // Tag 1 stays pending until the repository callback runs.
        this.loadingSubject.add(1);
        resetSelection();
        this.repository.addListener(store -> {
            this.loadingSubject.remove(1);
            this.dataSource = store;
            this.items.clear();
            Indexing.copyTo(store.getNews().values(), this.items);
            // Sorting before collecting puts sortedIds in the comparator's order.
            this.items.sort(this.comparator);
            IntArray intArray = this.sortedIds.get();
            intArray.clear();
            // With the filter on, an id only has to be known to NewsRepository. With it off, an
            // item outside its time range is dropped even if its id is known.
            Predicate<NewsItemState> predicate = this.useFilter
                    ? (i1 -> NewsRepository.findById(i1.getId()) != null)
                    : i1 -> i1.isInRange(DateTimeUtils.currentTimeMillis()) && NewsRepository.findById(i1.getId()) != null;
            Indexing.collect(this.items, predicate, NewsItemState::getId, intArray);
            // The first id in sorted order becomes the selection and is marked read. An empty
            // result leaves the selection null, as resetSelection left it.
            if (intArray.notEmpty()) {
                selectItem(intArray.get(0));
            }
            // items is emptied so it holds no news between loads.
            this.items.clear();
            this.sortedIds.set(intArray);
        });
    }

    public boolean canLike() {
        Integer num = this.selectedId.get();
        // False with no selection, or when the store's isRead reports true for the selected id.
        return (num == null || this.dataSource.isRead(num.intValue())) ? false : true;
    }

    public NewsMessage getNewsItem(int i) {
        return this.repository.getSession(i);
    }

    public void openLink() {
        if (hasLink()) {
            Integer num = this.selectedId.get();
            NewsMessage newsItem = num != null ? getNewsItem(num.intValue()) : null;
            String urlLink = newsItem != null ? newsItem.getUrlLink() : null;
            if (urlLink != null) {
                GameApp.getInstance().getPlatformApi().openUrl(urlLink);
                // The analytics label ends with the numeric id, so id 42 gives NEWS_URL_LINK_42.
                AnalyticsReporter.reportLinkClick("NEWS_URL_LINK_" + num);
            }
        }
    }

    public StateHolder4<Integer> selectedIdLive() {
        return this.selectedId;
    }

    public StateHolder4<IntArray> sortedIdsLive() {
        return this.sortedIds;
    }

    public NewsItemState getItem(int i) {
        // Returns null when the store has no news item for the id.
        return this.dataSource.getNews().get(i);
    }

    public News$NewsStatus.NewsState getStatus(int i) {
        NewsStatusHolder newsStatusHolder = this.dataSource.getStatuses().get(i);
        // An id with no stored status counts as UNREAD.
        return newsStatusHolder == null ? News$NewsStatus.NewsState.UNREAD : newsStatusHolder.getNewsState();
    }

    public void rewardSelected() {
        Integer id = this.selectedId.get();
        if (id == null) {
            return;
        }

        NewsItemState item = this.dataSource.getNews().get(id.intValue());
        if (item == null) {
            return;
        }
        // Tag 3 stays pending until the game session answers. A time of 0 or less leaves the item
        // unchanged. Any other time becomes the item's publication time, the item is stored and
        // the same id is set again.
        loadingSubject.add(3);
        GameApp.getInstance().getGameSession().claimNewsReward(id, time -> {
            loadingSubject.remove(3);
            if (time <= 0) {
                return;
            }
            item.setPublicationTime(time);
            this.dataSource.putNews(item);
            this.selectedId.set(id);
        });
    }

    public void requestReward() {
        Integer id = this.selectedId.get();
        if (id == null) {
            return;
        }
        // Tag 2 stays pending until the repository callback, which then sets the same id again.
        loadingSubject.add(2);
        this.repository.bind(id, () -> {
            loadingSubject.remove(2);
            this.selectedId.set(id);
        });
    }

    @Override
    public void dispose() {
    }

    public void refresh() {
        this.repository.stop();
    }

    public final void selectItem(int i) {
        // Only the change from UNREAD to READ writes the status and clears the repository.
        // Selecting an already read item only updates selectedId.
        NewsStatusHolder orCreateStatus = this.dataSource.getOrCreateStatus(i);
        if (orCreateStatus.getNewsState() == News$NewsStatus.NewsState.UNREAD) {
            orCreateStatus.setNewsState(News$NewsStatus.NewsState.READ);
            this.dataSource.putStatus(orCreateStatus);
            this.repository.clear();
        }
        this.selectedId.set(i);
    }

    public final void resetSelection() {
        this.selectedId.set(null);
        IntArray intArray = this.sortedIds.get();
        // The shared array is cleared in place and then set back, so the empty list goes out
        // through sortedIds.
        intArray.clear();
        this.sortedIds.set(intArray);
    }

    /**
     * Moves one vote between counters: the old vote's count drops by one and the new vote's count
     * rises by one. Switching from LIKE to DISLIKE with 5 likes and 2 dislikes gives 4 and 3.
     * Setting the status it already has changes nothing.
     */
    public final void setStatus(int i, News$NewsStatus.NewsState newsState) {
        if (newsState != News$NewsStatus.NewsState.LIKE && newsState != News$NewsStatus.NewsState.DISLIKE) {
            throw new IllegalArgumentException("Needs only LIKE or DISLIKE state! " + newsState);
        }
        News$NewsStatus.NewsState status = getStatus(i);
        if (status != newsState) {
            NewsStatusHolder orCreateStatus = this.dataSource.getOrCreateStatus(i);
            // The item must exist in the store, because its counts are read with no null check.
            NewsItemState item = getItem(i);
            if (status == News$NewsStatus.NewsState.DISLIKE) {
                item.setDislikeCount(item.getDislikeCount() - 1);
            } else if (status == News$NewsStatus.NewsState.LIKE) {
                item.setLikeCount(item.getLikeCount() - 1);
            }
            if (newsState == News$NewsStatus.NewsState.LIKE) {
                item.setLikeCount(item.getLikeCount() + 1);
                GameApp.getInstance().setShowAppRating(true);
            } else if (newsState == News$NewsStatus.NewsState.DISLIKE) {
                item.setDislikeCount(item.getDislikeCount() + 1);
            }
            orCreateStatus.setNewsState(newsState);
            this.dataSource.putStatus(orCreateStatus);
        }
    }
}
