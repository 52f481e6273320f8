/*
 * Loads one page of 20 records at a time for a chosen user and publishes them, with a caption
 * naming the user and page, through observable holders. userId and page form the shared cursor:
 * setUser, nextPage and previousPage change them and then call loadPage. loadingSubject entries 1
 * and 2 mark a pending page load and a pending submit.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

public class PagedItemsPresenter extends AsyncErrorHolder {

    public final StateHolder3<String> caption;

    private static final int PAGE_SIZE = 20;

    public final StateHolder3<Array<UserRecord>> items;

    public long userId;

    public int page;

    public PagedItemsPresenter() {
        items = new ObservableState<Array<UserRecord>>(new Array<UserRecord>(PAGE_SIZE));
        caption = new ObservableState<String>("");
    }

    public final void loadPage() {
        loadingSubject.add(1);

        try {
            // The cursor is copied into finals so the caption describes the page actually
            // requested, even if page changes before the response arrives.
            final int currentPage = page;
            final long currentUserId = userId;

            GameApp.getInstance().getGameSession().requestUserItems(currentUserId, currentPage, PAGE_SIZE, array -> {
                items.set(array);
                caption.set("userId: " + currentUserId + ", страница: " + currentPage);

                loadingSubject.remove(1);
            });
        } catch (final CarIdException error) {
            errorSubject.notifyListeners(error);
            loadingSubject.remove(1);
        }
    }

    public void nextPage() {
        // No upper bound is checked, so paging past the last page still sends a request.
        ++page;

        loadPage();
    }

    public void previousPage() {
        final int newPage = Math.max(0, page - 1);
        // On page 0 the clamp gives 0 again, and the method returns without reloading.
        if (newPage == page) {
            return;
        }

        page = newPage;
        loadPage();
    }

    public void setUser(final long userId) {
        // The page resets so the first load for a new user starts at page 0.
        page = 0;
        this.userId = userId;
        loadPage();
    }

    public StateHolder4<String> getCaption() {
        return caption;
    }

    public StateHolder4<Array<UserRecord>> getItems() {
        return items;
    }

    public void submitItem(final UserRecord item) {
        loadingSubject.add(2);

        try {
            GameApp.getInstance().getGameSession().submitUserItem(item, () -> {
                loadingSubject.remove(2);

                // The list reloads after both a completed and a failed submit, so the page shows
                // the current server state either way.
                loadPage();
            });
        } catch (final CarIdException error) {
            errorSubject.notifyListeners(error);

            loadingSubject.remove(2);
            loadPage();
        }
    }
}
