package mobi.briderix.racing.android;

/**
 * Passes a result to ClanMemberDialog.onSaveRole along with the dialog and member captured at
 * creation.
 */
public final class SaveChangesCallback implements ResultListener5 {
    public final ClanMemberDialog owner;
    public final ClanMember member;

    public SaveChangesCallback(ClanMemberDialog owner, ClanMember member) {
        this.owner = owner;
        this.member = member;
    }

    @Override
    public void dispatch(Object value, int code) {
        EventDispatch.dispatch(this, value, code);
    }

    @Override
    public final void onResult(Object object) {
        ClanMemberDialog.onSaveRole(owner, member, object);
    }
}
