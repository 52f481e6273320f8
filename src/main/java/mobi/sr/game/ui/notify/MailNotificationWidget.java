/*
 * Shows a new-mail notification with a fixed icon and a fixed localized title. The MailMessage is
 * only kept so callers can get it back later; storing it does not change the text shown.
 */
package mobi.sr.game.ui.notify;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.logic.mail.MailMessage;

public class MailNotificationWidget extends InfoNotificationWidget {

    private MailMessage mailMessage;

    private MailNotificationWidget() {
        super();

        final SRGame game = SRGame.getInstance();
        TextureAtlas atlas = game.getAtlasCommon();

        setIcon(new TextureRegionDrawable(atlas.findRegion("notify_icon_new_mail")));
        setTitle(game.getString("L_MAIL_NOTIFICATION_WIDGET_TITLE"));
        // No message until setMailMessage is called.
        this.mailMessage = null;
    }

    public static MailNotificationWidget newInstance() {
        return new MailNotificationWidget();
    }

    public MailMessage getMailMessage() {
        return mailMessage;
    }

    public void setMailMessage(MailMessage mailMessage) {
        this.mailMessage = mailMessage;
    }
}
