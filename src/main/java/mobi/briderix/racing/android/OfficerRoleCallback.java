package mobi.briderix.racing.android;

/**
 * Passes each result to ClanMemberDialog.onSetOfficer for the dialog supplied at construction.
 */
public final class OfficerRoleCallback implements ResultListener5 {
    public final ClanMemberDialog target;

    public OfficerRoleCallback(ClanMemberDialog target) {
        this.target = target;
    }

    @Override
    public void dispatch(Object obj, int i) {
        EventDispatch.dispatch(this, obj, i);
    }

    @Override
    public final void onResult(Object obj) {
        ClanMemberDialog.onSetOfficer(this.target, obj);
    }
}
