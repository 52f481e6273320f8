/*
 * Handles the reply to an upgrade request made by UpgradeScreen. Both the error and success paths
 * hide the loading overlay, refresh blueprint counts, run the active panel's craft step with a
 * reload of the active model and list, and clear the screen's busy flag. On success the response
 * is first applied to the game session. A parse failure or CarIdException is reported instead of
 * the refresh.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

public class UpgradeCallback extends RequestCallback {
    public UpgradeCallback(UpgradeScreen upgradeScreen, BaseScreen2 callback) {
        super(callback);
        this.screen = upgradeScreen;
    }

    @Override
    public void onError(final Packet response) {
        // The UI is still refreshed after an error, so counts and lists reflect server state
        // either way.
        super.onError(response);
        stage.hideOverlay();
        UpgradeScreen.getObtainPanel(screen).refreshCounts();
        UpgradeScreen.getActivePanel(screen).craft(
                stage::showResult,
                () -> {
                    UpgradeScreen.getActiveModel(screen).reloadFor(UpgradeScreen.getFilter(screen));
                    UpgradeScreen.getActiveList(screen).update();
                });
        UpgradeScreen.setBusy(screen, false);
    }

    @Override
    public void onSuccess(final Packet response) {
        stage.hideOverlay();
        try {
            GameApp.getInstance().getGameSession().applyUpgradeResponse(response);
            UpgradeScreen.getObtainPanel(screen).refreshCounts();
            UpgradeScreen.getActivePanel(screen).craft(
                    stage::showResult,
                    () -> {
                        UpgradeScreen.getActiveModel(screen).reloadFor(UpgradeScreen.getFilter(screen));
                        UpgradeScreen.getActiveList(screen).update();
                    });

        } catch (InvalidProtocolBufferException e) {
            stage.handleError(e);
        } catch (CarIdException e) {
            stage.showResult(e);
        } finally {
            // Runs on every outcome, including exceptions not caught above, so the screen's busy
            // flag never stays set and its dispatch keeps handling events.
            UpgradeScreen.setBusy(screen, false);
        }
    }

    public final UpgradeScreen screen;
}
