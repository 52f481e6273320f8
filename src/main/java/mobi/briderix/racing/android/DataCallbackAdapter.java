/*
 * Adapts a TelegramMenuButton to ResultListener5. onResult passes the held button and the result
 * to TelegramMenuButton.onAction, and dispatch forwards to EventDispatch with this adapter.
 */
package mobi.briderix.racing.android;

public final class DataCallbackAdapter implements ResultListener5
{
    public final TelegramMenuButton info;

    public DataCallbackAdapter(TelegramMenuButton info)
    {
        this.info = info;
    }

    @Override
    public void dispatch(Object ob, int i)
    {
        EventDispatch.dispatch(this, ob, i);
    }

    @Override
    public final void onResult(Object obj)
    {
        TelegramMenuButton.onAction(this.info, obj);
    }
}
