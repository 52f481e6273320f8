/*
 * Builds an info notification with the chat-race icon and fills its title and message from the
 * race outcome. The message is a localized outcome phrase followed by the other user's name.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.logic.race.RaceResult;
import mobi.sr.logic.user.UserInfo;

public class ChatRaceNotificationWidget extends InfoNotificationWidget {

    private ChatRaceNotificationWidget() {
        final SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlasCommon();

        setIcon(new TextureRegionDrawable(atlas.findRegion("notify_icon_chat_race")));
    }

    public static ChatRaceNotificationWidget newInstance() {
        return new ChatRaceNotificationWidget();
    }

    public void setInfo(UserInfo info, RaceResult result) {
        setTitle(SRGame.getInstance().getString("L_CHAT_RACE_NOTIFICATION_TITLE"));
        // Every result other than LOST, for example a win, gets the win text. A null result throws
        // here, because a switch on a null enum fails.
        switch (result) {
            case LOST:
                setMessage(SRGame.getInstance().getString("L_CHAT_RACE_NOTIFICATION_LOST") + " " + info.getName());
                break;
            default:
                setMessage(SRGame.getInstance().getString("L_CHAT_RACE_NOTIFICATION_WIN") + " " + info.getName());
                break;
        }

    }
}
