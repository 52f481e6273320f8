package mobi.briderix.racing.android;

/**
 * Passes each result to ClanMemberDialog.onRefreshAlt for the dialog supplied at construction.
 */
public final class BackButtonCallback implements ResultListener5 {
    public final ClanMemberDialog dialog;

    public BackButtonCallback(ClanMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void dispatch(Object result, int key) {
        EventDispatch.dispatch(this, result, key);
    }

    @Override
    public final void onResult(Object state) {
        ClanMemberDialog.onRefreshAlt(dialog, state);
    }
}
