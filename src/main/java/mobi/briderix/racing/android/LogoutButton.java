/*
 * A LabeledButton that logs the user out: create takes the exit_icon region and the localized
 * logout label from GameApp, and the constructor attaches a SignalForwarder2 click listener. The
 * static handleClick lets outside code reach the private logout, which ignores the event and calls
 * logout on a new LogoutHandler.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LogoutButton extends LabeledButton {
    public LogoutButton(String label, Drawable icon, LabeledButtonStyle style) {
        super(label, icon, style);
        setClickListener(new SignalForwarder2(this));
    }

    public static LogoutButton create(LabeledButtonStyle style) {
        Drawable icon = new TextureRegionDrawable(GameApp.getInstance().getAtlas("atlas/Common.pack").findRegion("exit_icon"));
        String label = GameApp.getInstance().getString("L_PROFILE_MENU_LOGOUT_LABEL");

        return new LogoutButton(label, icon, style);
    }

    private void logout(Object event) {
        new LogoutHandler().logout();
    }

    public static void handleClick(LogoutButton btn, Object event) {
        btn.logout(event);
    }
}
