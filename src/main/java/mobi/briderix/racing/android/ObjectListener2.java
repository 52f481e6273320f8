/*
 * Forwards results to the news list: dispatch goes through EventDispatch with this listener, and
 * onResult passes the owner view, controller and result to NewsListView.onItemClicked.
 */
package mobi.briderix.racing.android;

public final class ObjectListener2 implements ResultListener5 {

    public final NewsListView owner;
    public final NewsController handler;

    public ObjectListener2(NewsListView parent, NewsController callback) {
        this.owner = parent;
        handler = callback;
    }

    @Override
    public void dispatch(Object result, int resultCode) {
        EventDispatch.dispatch(this, result, resultCode);
    }

    @Override
    public final void onResult(Object result) {
        NewsListView.onItemClicked(owner, handler, result);
    }
}
