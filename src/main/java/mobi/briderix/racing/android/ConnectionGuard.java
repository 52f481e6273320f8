/*
 * Runs an action only once the game session is connected. If it is already connected, the action
 * runs at once. Otherwise a loading overlay is shown, a reconnect is requested, and the action
 * runs from the reconnect response once handleReconnect has processed the packet.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.briderix.common.exception.GameException;

public class ConnectionGuard {
    public final BaseScreen2 presenter;

    public ConnectionGuard(BaseScreen2 presenter) {
        this.presenter = presenter;
    }

    public void runWhenConnected(final Callbacks callbacks) {
        if (GameApp.getInstance().getRenderer().isConnected()) {
            // When already connected, the callbacks run synchronously and no overlay is shown.
            callbacks.invoke();
            return;
        }

        try {
            presenter.showLoading(null);
            GameApp.getInstance().getGameSession().reconnect(new RequestCallback(presenter) {

                @Override
                public void onResponse(Packet packet) {
                    try {
                        GameApp.getInstance().getGameSession().handleReconnect(packet);
                        // The callbacks run only after handleReconnect succeeds. A protocol parse
                        // failure shows an error instead and skips them.
                        callbacks.invoke();
                    } catch (InvalidProtocolBufferException exception) {
                        screen.showError(exception);
                    } finally {
                        // This runs on every exit from onResponse, so the overlay is cleared even
                        // if the callbacks throw.
                        screen.hideOverlay();
                    }
                }
            });
        } catch (GameException exception) {
            presenter.showResult(exception);
            presenter.hideOverlay();
        } catch (Exception exception) {
            // Any other failure while starting the reconnect only removes the overlay. The
            // callbacks do not run and no error is shown.
            presenter.hideOverlay();
        }
    }
}
