package mobi.briderix.racing.android;

/**
 * Routes each result to EnemySelectMenu.onUpdateClicked for the bound menu. dispatch hands
 * the decision to ListenerHelper.
 */
public final class ListenerAdapter5 implements ResultListener5 {

    public final EnemySelectMenu target;

    public ListenerAdapter5(EnemySelectMenu target) {
        this.target = target;
    }

    @Override
    public void dispatch(final Object payload, final int ordinal) {
        EventDispatch.dispatch(this, payload, ordinal);
    }

    @Override
    public final void onResult(final Object payload) {
        EnemySelectMenu.onUpdateClicked(this.target, payload);
    }
}
