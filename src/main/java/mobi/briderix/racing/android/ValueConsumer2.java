package mobi.briderix.racing.android;

/**
 * Forwards each result to UserControlPanel.demoteUser together with the panel it was built for.
 */
public final class ValueConsumer2 implements ResultListener5 {
    public final UserControlPanel target;

    @Override
    public void dispatch(final Object value, final int index) {
        EventDispatch.dispatch(this, value, index);
    }

    @Override
    public final void onResult(final Object s) {
        UserControlPanel.demoteUser(this.target, s);
    }

    public ValueConsumer2(final UserControlPanel target) {
        super();
        this.target = target;
    }
}
