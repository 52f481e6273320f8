/*
 * Full-screen menu that shows one mail: a header with the title, sender, date and money rewards,
 * then the scrollable body, then a footer whose OK button acts as back. setMailMessage passes the
 * message to the header and to the body. show plays the award sound for unread mail that carries
 * rewards, tells the listener onRead and scrolls the body back to the top. The footer is placed by
 * hand in layout, 176 high along the bottom. The body keeps 133 pixels of bottom padding within
 * the root table.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.audio.sound.SRSound;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.logic.mail.MailMessage;

public class MailMessageMenu extends MenuBase {

    /**
     * Extends the base menu listener with onRead, which fires each time a menu that has a message
     * is shown.
     */
    public static abstract class MailMenuListener extends MenuBase.AbstractMenuBaseListener {

        public abstract void onRead(MailMessage message);

    }

    private MailMessage message;
    private MailMessageFooter footer;
    private Table root;
    private MailItemHeader mailItemHeader;
    private mobi.sr.game.ui.menu.garage.mail.MailMessageBody body;

    /**
     * Looked up once when the menu is built; show checks it for null before playing it.
     */
    private SRSound awardSound = SRGame.getInstance().getSound(SRSounds.MAIL_AWARD_SOUND);

    private MailMenuListener mailMenuListener;

    public MailMessageMenu(GameStage stage) {
        super(stage);

        TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

        Image bg = new Image(atlas.findRegion("mail_menu_bg"));
        bg.setFillParent(true);
        addActor(bg);

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        mailItemHeader = new MailItemHeader();
        body = new mobi.sr.game.ui.menu.garage.mail.MailMessageBody();
        // OK calls backClicked, so it closes the menu the same way back does, and only when a
        // listener is set.
        footer = new MailMessageFooter(new MailMessageFooter.MailMessageFooterListener() {
            @Override
            public void onOk() {
                if(mailMenuListener != null) {
                    mailMenuListener.backClicked();
                }
            }
        });

        root.add(mailItemHeader).growX();
        root.row();
        root.add(body).grow().padBottom(133f);

        addActor(footer);

        // The standard back button is hidden, which leaves the footer's OK as the visible way out.
        this.getButtonBack().setVisible(false);
    }

    public void setMailMessage(MailMessage message) {
        this.message = message;
        this.mailItemHeader.setMailMessage(message);
        this.body.setMailMessage(message);
    }

    /**
     * The base class keeps the listener for its own handling, and this typed copy gives access to
     * onRead.
     */
    public void setListener(MailMenuListener listener) {
        super.setListener(listener);
        this.mailMenuListener = listener;
    }

    @Override
    public void layout() {
        super.layout();
        // The footer is a direct child and not in root, so each layout sets it to the full width
        // and a height of 176 at the bottom.
        footer.setBounds(0, 0, getWidth(), 176f);
    }

    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        // With no message set, show does only what the base class does.
        if(message != null) {
            // hasAward runs before the listener is told onRead, so the sound depends on the read
            // flag the message had when the menu opened.
            if(hasAward() && awardSound != null) {
                awardSound.play();
            }
            if(mailMenuListener != null) {
                mailMenuListener.onRead(message);
            }
            this.body.onShow();
        }
    }

    /**
     * True only for an unread message with non-zero money, at least one item, or positive
     * experience or fuel.
     */
    private boolean hasAward() {
        if(message.isReaded()) {
            return false;
        }

        return !message.getMoney().isZero() ||
                message.getItems().size() > 0 ||
                message.getExp() > 0 ||
                message.getFuel() > 0 ;

    }

    @Override
    public boolean hasBackground() {
        return true;
    }

    /**
     * The title and a 2-pixel divider each span two columns. The row beneath them is at least 88
     * high and has the sender and date on the left, with the money reward chips on the right.
     */
    private static class MailItemHeader extends Table {
        private AdaptiveLabel title;
        private FromWidget fromWidget;
        private MailMessageRewardWidget rewardWidget;

        public MailItemHeader() {
            TextureAtlas atlas = SRGame.getInstance().getAtlasCommon();

            Image bg = new Image(atlas.findRegion("mail_menu_header_bg"));
            bg.setFillParent(true);
            addActor(bg);

            this.title = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    ColorSchema.MAIL_WHITE_COLOR, 45f);

            this.fromWidget = new FromWidget();
            this.rewardWidget  = new MailMessageRewardWidget();

            this.padLeft(43f).padRight(43f);
            this.add(title).growX().height(100).colspan(2).row();
            this.add(new Image(atlas.findRegion("divider_bg"))).growX().height(2).colspan(2);
            this.row().minHeight(88f);
            this.add(fromWidget).growX().top();
            this.add(rewardWidget).expandX().right();
        }

        public void setMailMessage(MailMessage message) {
            this.title.setText(message.getTitle().toUpperCase());
            this.fromWidget.setMailMessage(message);
            this.rewardWidget.setMailMessage(message);
            // pack resizes the header to its preferred size, since the title text and the number
            // of reward chips change per message.
            this.pack();
        }
    }

    private static class FromWidget extends Table {
        private AdaptiveLabel from;
        private AdaptiveLabel date;

        public FromWidget() {
            this.from = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    ColorSchema.MAIL_BLUE_COLOR, 28f);

            this.date = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                    ColorSchema.MAIL_GRAY_COLOR, 25f);

            this.add(from).grow().row();
            this.add(date).grow();
        }

        public void setMailMessage(MailMessage message) {
            this.from.setText(message.getFromName().toUpperCase());
            setDate(message.getTime());
        }

        /**
         * Date.setTime takes milliseconds since the epoch. The formatter is created on each call
         * and uses the default locale and time zone, giving day, short month name, year, then
         * 24-hour time.
         */
        private void setDate(long timestamp) {
            Date date = new Date();
            date.setTime(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy, HH:mm");
            String dateString = sdf.format(date);
            this.date.setText(dateString);
        }
    }

}
