/*
 * Adapts a ClanMemberDialog to a result listener: onResult passes the state and the bound dialog
 * to ClanMemberDialog.onRefresh, and dispatch hands this instance to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ClanMemberDialogForwarder implements ResultListener5 {

    public final ClanMemberDialog dialog;

    public ClanMemberDialogForwarder(final ClanMemberDialog owner) {
        dialog = owner;
    }

    @Override
    public void dispatch(Object result, int key) {
        EventDispatch.dispatch(this, result, key);
    }


    @Override
    public final void onResult(Object state) {
        ClanMemberDialog.onRefresh(dialog, state);
    }
}
