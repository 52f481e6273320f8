/*
 * Adapts a result callback to a favourite check box. onResult passes the result, with the stored
 * check box and callbacks, to FavoriteCheckBox.refresh, while dispatch goes through EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener12 implements ResultListener5
{
    public final FavoriteCheckBox checkBox;
    public final Callbacks callbacks;

    public ForwardingListener12(FavoriteCheckBox favoriteCheckBox, Callbacks callbacks)
    {
        checkBox = favoriteCheckBox;
        this.callbacks = callbacks;
    }

    public void dispatch(Object obj, int i)
    {
        EventDispatch.dispatch(this, obj, i);
    }

    public final void onResult(Object obj)
    {
        FavoriteCheckBox.refresh(checkBox, callbacks, obj);
    }
}
