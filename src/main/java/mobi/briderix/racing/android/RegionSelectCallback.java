/*
 * Handles the server's reply to a region selection. It hides the overlay, highlights the chosen
 * region on the map and shows a confirmation dialog. The static helper hides a dialog and
 * publishes an IntHolder5 holding the region id, the event type that
 * RegionSelectScreen.onGetRegionTopEvent takes to load that region's top.
 */
package mobi.briderix.racing.android;

import mobi.sr.game.ui.menu.clan.ClanMenuEvent.SelectRegionEvent;

public class RegionSelectCallback extends RequestCallback {

    private SelectRegionEvent event;
    private RegionSelectScreen screen;

    public RegionSelectCallback(RegionSelectScreen screen, BaseScreen2 ob, SelectRegionEvent event) {
        super(ob);
        this.screen = screen;
        this.event = event;
    }

    @Override
    public void onResponse(Packet packet) {
        stage.hideOverlay();
        screen.regionPanel.highlightRegion(event.getRegionId());
        InfoDialog2 msgDialog = InfoDialog2.createWithBody("L_REGION_SELECTED_TITLE", "L_REGION_SELECTED_MESSAGE", false);
        msgDialog.setAcceptListener(new RegionSelectedAction(msgDialog, event));
        msgDialog.showWithCallback(stage, null);
    }

    public static void closeAndShowRegionTop(InfoDialog2 event, SelectRegionEvent val) {
        event.hide();
        GameApp.getInstance().getEventBus().publish(new IntHolder5(val.getRegionId()));
    }

}
