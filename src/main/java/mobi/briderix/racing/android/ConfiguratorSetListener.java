/*
 * Handles the top bar and the back button for the configurator's main window on behalf of
 * ConfiguratorScreen. On showing, it rebuilds the top bar with back, help, price, save and reset,
 * and marks the current set. Back first closes the button bar, then the install panel, and only
 * then asks to leave for the map screen.
 */
package mobi.briderix.racing.android;

public class ConfiguratorSetListener implements BasePanel.DialogCallback {

    public final ConfiguratorScreen screen;

    public ConfiguratorSetListener(ConfiguratorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onShowing() {
        final ContractHeaderPanel topBar = screen.getTopBar();

        topBar.resetAll();
        topBar.showPanel(ButtonId.BACK);
        topBar.showPanel(ButtonId.CONFIGURATOR_HELP);
        topBar.showPanel(ButtonId.PRICE_CONFIGURATOR);
        topBar.showPanel(ButtonId.CONFIGURATOR_SAVE_BUTTON);
        topBar.showPanel(ButtonId.CONFIGURATOR_RESET_BUTTON);

        ((ConfiguratorMenu) screen.getTopBar().findItem(ButtonId.CONFIGURATOR_SAVE_BUTTON)).selectSlot(screen.currentSet);
        screen.updateSaveButton();
        // Reset is disabled while no car is loaded for the current set.
        screen.getTopBar().findItem(ButtonId.CONFIGURATOR_RESET_BUTTON).setDisabled(screen.controller.getCar() == null);
    }

    @Override
    public void onBackPressed() {
        if (screen.controller.isButtonBarShowing()) {
            // An open button bar is closed first, before any other back handling.
            screen.controller.showActivePanel();
        } else if (screen.controller.isInstallMode()) {
            screen.controller.closeInstallPanel();
        } else {
            // confirmExit runs this directly, or only after the user confirms when there are
            // changes or active working cars.
            screen.confirmExit(() -> {
                GameApp.getInstance().showScreen(new MapLoadingScreen(screen.getGame()));
            });
        }
    }

    @Override
    public void onAttached() {
        // Passes true for the flag that the screen's constructor callback passes as false.
        this.screen.configurator.animateToWithZoom(0.0f, 1.5f, true, this.screen.configurator.getGroundWidth());
        final BoundComponent car = this.screen.configurator.getAttachedCar();

        if (car == null) {
            return;
        }

        car.setVisibleFlag(true);
    }
}
