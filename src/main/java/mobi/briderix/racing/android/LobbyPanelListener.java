/*
 * Forwards boss-lobby panel events to the region screen. It sets up that screen's top bar when the
 * lobby is shown or dismissed, routes back presses to it, and posts a TimedEntry6 to start a boss
 * race. On onBack it loads the current damage list before showing it.
 */
package mobi.briderix.racing.android;

public class LobbyPanelListener implements BossRaidPanel2.BossLobbyListener {

    private final RegionSelectScreen screen;

    public LobbyPanelListener(RegionSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDismissed() {
        screen.resetTopBar();
    }

    @Override
    public void onBackPressed() {
        screen.goBack();
    }

    @Override
    public void onShowing() {
        screen.getTopBar().resetAll();
        screen.getTopBar().showDetails();
        screen.getTopBar().showPanel(ButtonId.BACK);
        screen.getTopBar().showPanel(ButtonId.FUEL);
        screen.getTopBar().showPanel(ButtonId.GARAGE);
    }

    @Override
    public void onAttached() {

    }

    @Override
    public void onStartRace(ClanBossRaidInstance bossRaidInstance, long timing) {
        // The timing value travels in TimedEntry6 and is read back by
        // RegionSelectScreen.onStartBossRace through getTimestamp as the car id.
        GameApp.getInstance().getEventBus().post(new TimedEntry6(bossRaidInstance, timing)).now();
    }

    @Override
    public void onBack() {
        screen.showLoading(null);
        // The overlay is hidden only inside the reply lambda, after the current damage table has
        // its items and is shown.
        GameApp.getInstance().getGameSession().requestBossDamage(GameApp.getInstance().getCurrentTeam().getId(), screen.mapPanel.getRaidCarId(), list -> {
            screen.currentRegionList.setItems(list);
            screen.showWindow(screen.currentRegionList);
            screen.hideOverlay();
        });
    }
}
