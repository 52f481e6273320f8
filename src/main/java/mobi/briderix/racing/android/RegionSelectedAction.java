package mobi.briderix.racing.android;

import mobi.sr.game.ui.menu.clan.ClanMenuEvent.SelectRegionEvent;

/**
 * Accept on the "region selected" dialog hides it and asks for the chosen region's top.
 */
public final class RegionSelectedAction implements BaseDialog3.AcceptListener {
    public final InfoDialog2 dialog;
    public final SelectRegionEvent event;

    public RegionSelectedAction(InfoDialog2 dialog, SelectRegionEvent event) {
        this.dialog = dialog;
        this.event = event;
    }

    @Override
    public final void onAccept() {
        RegionSelectCallback.closeAndShowRegionTop(dialog, event);
    }
}
