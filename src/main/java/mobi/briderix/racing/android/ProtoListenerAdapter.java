/*
 * Adapts a TesterPanel to ResultListener5. onResult calls TesterPanel.addTester with the held
 * panel and the result, and dispatch forwards to EventDispatch with this adapter.
 */
package mobi.briderix.racing.android;

public final class ProtoListenerAdapter implements ResultListener5
{
    public final TesterPanel info;

    public ProtoListenerAdapter(TesterPanel info)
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
        TesterPanel.addTester(this.info, obj);
    }
}
