/*
 * Handles a server reply in four steps: it parses the reply bytes into the held DropboxData,
 * applies that data to the active user, saves the user through the game session and then runs the
 * callback.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.DropboxContainer$DropboxProto;
import mobi.briderix.common.exception.GameException;

public class DropboxSyncTask extends RequestCallback {

    public final DropboxData dropboxData;

    public final Callbacks2.VoidCallback callback;

    public DropboxSyncTask(BaseScreen2 screen, DropboxData dropboxData, Callbacks2.VoidCallback callback) {
        super(screen);
        this.dropboxData = dropboxData;
        this.callback = callback;
    }

    @Override
    public void onResponse(Packet packet) {
        // Hidden first, so the overlay goes away whether parsing succeeds or fails.
        screen.hideOverlay();
        try {
            DropboxContainer$DropboxProto proto =
                    this.dropboxData.parseProto(packet.readBytes());
                this.dropboxData.loadFromProto(proto);
            applyAndNotify();
        } catch (GameException e) {
            // On either failure path the callback is not run. Game errors are shown as a result,
            // and anything else goes to the screen's error handler.
            screen.showResult(e);
        } catch (Exception ex) {
            screen.handleError(ex);
        }
    }

    public void applyAndNotify() throws GameException {
        getDataStore().applyProto(dropboxData);
        saveEntity(getDataStore());
        callback.run();
    }

    public User getDataStore() {
        return GameApp.getInstance().getActiveUser();
    }

    public void saveEntity(Object data) {
        GameApp.getInstance().getGameSession().save(data);
    }
}
