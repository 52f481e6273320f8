package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.IntArray;

public class NewsBadgeController implements MatchController {

    public final ObservableState<Integer> badgeCount = new ObservableState<>(0);
    public final NewsStore news = new NewsStore();
    public final IntArray pendingIds = new IntArray();

    @Override
    public void cancel(int count) {
        badgeCount.set(count);
    }

    /**
     * The callback runs exactly once on every path: skipped, failed or succeeded.
     */
    @Override
    public void bind(int id, Callbacks callback) {
        boolean active = news.isNewsActive(id);
        // Inactive or already-read news needs no server call.
        if (!active || news.isRead(id)) {
            callback.invoke();
            return;
        }
        NewsBadgeController self = this;
        GameApp.getInstance().getGameSession().claimNewsReward(id, e -> {
            self.handleError(e);
            callback.invoke();
        }, () -> {
            // The local status changes only after the server confirms the claim, so a failed claim
            // leaves the news unread.
            NewsStatusHolder status = news.getOrCreateStatus(id);
            status.setRewardReceived(true);
            news.putStatus(status);
            callback.invoke();
        });
    }

    @Override
    public StateHolder4<Integer> observeIds() {
        return badgeCount;
    }

    @Override
    public void clear() {
        User activeUser = GameApp.getInstance().getActiveUser();
        // Users with the news-manager permission get that flag passed to countUnread.
        boolean showHidden = activeUser.getUserInfo().getPermissions().has(AdminPermission.NEWS_MANAGER);
        badgeCount.set(news.countUnread(showHidden));
    }

    @Override
    public void addListener(Callbacks.ValueCallback<NewsStore> listener) {
        NewsBadgeController self = this;
        GameApp.getInstance().getGameSession().fetchNews(
                news,
                self::handleError,
                () -> {
                    // The listener sees the fetched store before the badge is recounted from it.
                    listener.invoke(news);
                    clear();
                }
        );
    }

    @Override
    public boolean isActive(int id) {
        NewsMessage n = getSession(id);
        if (n == null) {
            return false;
        }
        return n.hasLoot();
    }

    @Override
    public void stop() {
        badgeCount.notifyListeners();
    }

    @Override
    public NewsMessage getSession(int id) {
        return NewsRepository.findById(id);
    }

    @Override
    public void start() {
        // Nothing is sent unless the store reports a change, and then all statuses are sent.
        if (news.hasChanged()) {
            GameApp.getInstance().getGameSession().saveNewsStatuses(news.getStatuses().values());
        }
    }

    public final void handleError(Exception e) {
        BaseScreen2 context = GameApp.getInstance().getScreen().currentStage();
        // CarIdException gets its own result display; any other error goes to the screen's generic
        // handler.
        if (e instanceof CarIdException) {
            context.showResult((CarIdException) e);
        } else {
            context.handleError(e);
        }
    }
}
