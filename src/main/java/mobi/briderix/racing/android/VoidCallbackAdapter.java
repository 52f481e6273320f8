/*
 * Result listener that passes every result to FriendsListPanel2.postRefresh and routes dispatch
 * calls to EventDispatch, with itself as source.
 */
package mobi.briderix.racing.android;

public final class VoidCallbackAdapter implements ResultListener5 {

    @Override
    public final void onResult(Object result) {
        FriendsListPanel2.postRefresh(result);
    }

    @Override
    public void dispatch(Object value, int flags){
        EventDispatch.dispatch(this, value, flags);
    }
}
