/*
 * Adapts a ClanMemberDialog to ResultListener5: onResult passes the result to the dialog's static
 * onSetMember, and dispatch hands itself, the result and a message code to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ClanMemberResultListener implements ResultListener5 {
    public final ClanMemberDialog owner;

    public ClanMemberResultListener(ClanMemberDialog owner) {
        this.owner = owner;
    }

    @Override
    public void dispatch(Object result, int message) {
        EventDispatch.dispatch(this, result, message);
    }

    @Override
    public final void onResult(Object result) {
        ClanMemberDialog.onSetMember(owner, result);
    }
}
