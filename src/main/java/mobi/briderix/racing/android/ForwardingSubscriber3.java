/*
 * Forwards each result, together with the stored screen, to ClanTournamentScreen2.onOkClicked, and
 * passes indexed dispatch calls on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingSubscriber3
    implements ResultListener5
{
    public final ClanTournamentScreen2 source;

    public ForwardingSubscriber3(final ClanTournamentScreen2 source)
    {
        this.source = source;
    }

    @Override
    public final void onResult(Object obj)
    {
        ClanTournamentScreen2.onOkClicked(source, obj);
    }

    @Override
    public void dispatch(Object obj, int i)
    {
        EventDispatch.dispatch(this, obj, i);
    }
}
