/*
 * Holds the observable state of the achievement leaderboard: the fetched list, the active user's
 * own row, a pending flag and a footer text. refresh either fetches again or recomputes the user's
 * row from the cached list. loadAchievements marks id 1 as pending and fetches into the list's own
 * array; on success it stamps lastFetchTime and calls updateCurrentEntry. Failures go to the
 * events listeners instead of replacing the list.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.IntArray;
import mobi.briderix.common.exception.GameException;
import org.joda.time.DateTimeUtils;

public class AchievementViewModel implements Disposable {

    /**
     * Millisecond time of the last successful fetch; it is set to 0 after a failure, which makes
     * the next refresh stale.
     */
    public long lastFetchTime;

    /**
     * Ids of loads in progress; duplicates are kept, so adding id 1 twice needs two removals
     * before hasPending turns false.
     */
    public final IntArray pendingIds;
    public final ListenerRegistry2<GameException> events;
    public final StateHolder3<Boolean> hasPending;
    public final StateHolder3<Array<AchievementTopItem>> achievementList;
    public final StateHolder3<AchievementTopItem> currentEntry;

    public final StateHolder3<CharSequence> footerText;

    public AchievementViewModel(Localizer localizer) {
        this.pendingIds = new IntArray();
        this.events = new ListenerRegistry2<GameException>(1);
        this.hasPending = new ObservableState<>(false);
        this.achievementList = new ObservableState<Array<AchievementTopItem>>(new Array<AchievementTopItem>());
        this.currentEntry = new ObservableState<AchievementTopItem>(new AchievementTopItem.AchievementTopItemBuilder());
        CountdownLabel countdown = new CountdownLabel(CountdownLabel.CountdownMode.DYNAMIC_2_MEMBERS, localizer);
        // 600000 ms is ten minutes. The formatted text is cut after its first '.', keeping the
        // period; with no period indexOf returns -1 and the cut gives an empty string.
        com.badlogic.gdx.utils.StringBuilder builder = countdown.formatDuration(600000L);
        String footer = localizer.formatString("ACHIEVEMENT_TOP_FOOTER_TEXT", builder.substring(0, builder.indexOf(".") + 1));

        this.footerText = new ObservableState<CharSequence>(footer, 1);
    }

    /**
     * Stale when nothing is cached or when the last fetch is more than 300000 ms (five minutes)
     * old.
     */
    private boolean isStale() {
        return (achievementList.get().isEmpty() || DateTimeUtils.currentTimeMillis() - lastFetchTime > 300000L);
    }

    public final void addId(int idType) {
        pendingIds.add(idType);
        updatePendingState();
    }

    public final void removeId(int idType) {
        pendingIds.removeValue(idType);
        updatePendingState();
    }

    @Override
    public void dispose() {

    }

    public StateHolder4<Boolean> getPendingState() {
        return hasPending;
    }

    public Subscribable2<GameException> getEvents() {
        return events;
    }

    public long getPlayerId() {
        return GameApp.getInstance().getActiveUser().getId();
    }

    public StateHolder4<AchievementTopItem> getCurrentEntry() {
        return currentEntry;
    }

    public StateHolder4<Array<AchievementTopItem>> getAchievementList() {
        return achievementList;
    }

    public StateHolder4<CharSequence> getFooterText() {
        return footerText;
    }

    public void refresh() {
        if(isStale()) {
            loadAchievements();
        } else {
            updateCurrentEntry();
        }
    }

    public final void updatePendingState() {
        boolean isPending = !pendingIds.isEmpty();
        hasPending.set(isPending);
    }

    public final void updateCurrentEntry() {
        User user = GameApp.getInstance().getActiveUser();
        Array<AchievementTopItem> items = achievementList.get();
        // Place is 1-based from the list position, and 0 means the user is not in the list; a user
        // at index 2 gets place 3.
        int currentPlace = 0;

        AchievementTopItem userEntry = null;

        for (int index = 0; index < items.size; index++) {
            AchievementTopItem entry = items.get(index);
            if (entry.getUserId() == user.getId()) {
                currentPlace = index + 1;
                userEntry = entry;
                break;
            }
        }

        String clan;
        int points;
        String nickname;
        if(userEntry != null) {
            points = userEntry.getPoints();
            nickname = userEntry.getUserName();
            clan = userEntry.getClanTag();
        } else {
            points = GameApp.getInstance().getActiveUser().getWallet().getCount();
            clan = user.getUserInfo().getClanTag();
            nickname = user.getUserInfo().getName();
        }

        // The builder created in the constructor is changed and set back, and the cast relies on
        // currentEntry still holding that builder.
        AchievementTopItem.AchievementTopItemBuilder current = (AchievementTopItem.AchievementTopItemBuilder) currentEntry.get();
        current.setUserId(user.getId()).setPlace(currentPlace).setPoints(points).setClanTag(clan).setUserName(nickname);
        currentEntry.set(current);
    }

    public final void loadAchievements() {
        addId(1);

        // The array the state already holds is cleared in place and handed to fetchTopItems, so
        // get() returns it empty until the callback runs.
        final Array<AchievementTopItem> tempStorage = achievementList.get();
        tempStorage.clear();
        GameApp.getInstance().getGameSession().fetchTopItems(tempStorage, net -> {
            removeId(1);

            // A non-null argument is the error. It goes to the listeners, and the list stays as
            // the earlier clear left it.
            if(net != null) {
                events.notifyListeners(net);
                lastFetchTime = 0;
            } else {
                lastFetchTime = DateTimeUtils.currentTimeMillis();
                achievementList.set(tempStorage);
                updateCurrentEntry();
            }
        });
    }
}
