/*
 * Result listener that passes each result object unchanged to TeamSlotWidget.handleClose, together
 * with the slot widget it was created for.
 */
package mobi.briderix.racing.android;

public final class TeamSlotCloseHandler implements ResultListener5 {
    public final TeamSlotWidget owner;

    public TeamSlotCloseHandler(TeamSlotWidget owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(final Object param0) {
        TeamSlotWidget.handleClose(owner, param0);
    }
}
