package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * Invites a user into the clan from a chat message menu. The stage's loading overlay stays up
 * until the request answers. A sent invite posts the "invite sent" notification, as the clan
 * members window does; a refused one (no team, no right to invite, already a member) only hides
 * the overlay.
 */
public class ClanInviter {

    public void invite(Clan clan, long userId, Stage stage) {
        final BaseScreen2 screen = stage instanceof BaseScreen2 ? (BaseScreen2) stage : null;
        if (screen != null) {
            screen.showLoading(null);
        }
        GameApp.getInstance().getCommandRegistry().inviteUser(clan, userId, handle -> {
            if (screen != null) {
                screen.hideOverlay();
            }
            if (handle != null) {
                GameApp.getInstance().getEventBus().post(NotificationPreset.sendInvite()).now();
            }
        });
    }
}
