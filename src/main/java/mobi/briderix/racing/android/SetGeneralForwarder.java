/*
 * Result listener bound to one ClanMemberDialog: onResult passes each result and that dialog to
 * ClanMemberDialog.onSetGeneral, and dispatch delegates to EventDispatch with this listener.
 */
package mobi.briderix.racing.android;

public final class SetGeneralForwarder implements ResultListener5 {
    public final ClanMemberDialog target;

    public SetGeneralForwarder(ClanMemberDialog target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ClanMemberDialog.onSetGeneral(this.target, obj);
    }
}
