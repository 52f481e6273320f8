/*
 * Forwards each result, together with the stored view, to TournamentRegisterView.fireRegister, and
 * passes indexed dispatch calls on to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ForwardingObserver9
    implements ResultListener5
{
    public final TournamentRegisterView source;

    public ForwardingObserver9(final TournamentRegisterView source)
    {
        this.source = source;
    }

    @Override
    public final void onResult(Object obj)
    {
        TournamentRegisterView.fireRegister(source, obj);
    }

    @Override
    public void dispatch(Object obj, int i)
    {
        EventDispatch.dispatch(this, obj, i);
    }
}
