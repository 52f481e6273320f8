package mobi.briderix.racing.android;

/**
 * Passes each click of a member row's action button to ClanMemberCell.notifyListener.
 */
public final class ClanMemberClickListener implements ResultListener5 {
    public final ClanMemberCell cell;

    public ClanMemberClickListener(ClanMemberCell cell) {
        this.cell = cell;
    }

    @Override
    public void dispatch(Object obj, int index) {
        EventDispatch.dispatch(this, obj, index);
    }

    @Override
    public final void onResult(Object obj) {
        ClanMemberCell.notifyListener(cell, obj);
    }
}
