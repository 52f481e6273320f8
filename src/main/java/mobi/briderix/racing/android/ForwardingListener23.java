package mobi.briderix.racing.android;

/**
 * Relays results to the target panel through its static fireLoaded; dispatch passes this proxy to
 * EventDispatch.
 */
public final class ForwardingListener23 implements ResultListener5
{
    public final PaintingFilterPanel target;

    /**
     * Creates a new proxy for given target receiver.
     *
     * @param target the target receiver which will finally receive callbacks
     */
    public ForwardingListener23(PaintingFilterPanel target)
    {
        this.target = target;
    }

    @Override
    public void dispatch(Object value, int id)
    {
        EventDispatch.dispatch(this, value, id);
    }

    @Override
    public final void onResult(Object value)
    {
        PaintingFilterPanel.fireLoaded(target, value);
    }
}
