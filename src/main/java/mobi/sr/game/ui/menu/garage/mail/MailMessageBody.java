/*
 * Shows a mail's text with its attachment grid underneath, inside a pane that scrolls only
 * vertically, over a tiled background strip. setMailMessage fills the text label and the
 * attachment grid from one message. onShow puts the scroll back to the top when the menu opens
 * again.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TiledDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.logic.mail.MailMessage;

public class MailMessageBody extends Table {

    private MailMessage mailMessage;
    private AdaptiveLabel messageBody;
    private MailMessageAttachment attachment;
    private SRScrollPane scrollPane;
    private Table root;
    private Image patternBg;

    public MailMessageBody() {
        messageBody = AdaptiveLabel.newInstance(SRGame.getInstance().getFontTahoma(),
                ColorSchema.MAIL_WHITE_COLOR, 40f);
        messageBody.setAlignment(Align.top | Align.left);

        // Assigns the field declared further down; the tile region repeats to fill whatever bounds
        // layout gives the image.
        tiledDrawable = new TiledDrawable(SRGame.getInstance().getAtlasCommon().findRegion("mail_body_tile"));
        patternBg = new Image(tiledDrawable);
        // Added as a plain child rather than a cell, so table layout never sizes it; layout places
        // it by hand.
        addActor(patternBg);

        root = new Table();
        root.pad(20f, 100f,20f, 100f);

        attachment = new MailMessageAttachment();
        root.add(messageBody).growX().row();
        root.add(attachment).padTop(20f).expand().left().top();

        scrollPane = new SRScrollPane(root);
        scrollPane.setFillParent(true);
        // Only horizontal scrolling is turned off, so long text wraps to the pane width instead of
        // running sideways.
        scrollPane.setScrollingDisabled(true, false);

        this.add(scrollPane).grow();
    }

    public void setMailMessage(MailMessage mailMessage) {
        this.mailMessage = mailMessage;
        this.messageBody.setText(mailMessage.getMessage());
        // Wrapping lets the text break inside the growX width of its cell rather than widening the
        // root table.
        messageBody.setWrap(true);
        attachment.setMailMessage(mailMessage);
    }

    public void onShow() {
        scrollPane.setScrollY(0);
    }

    private TiledDrawable tiledDrawable;

    @Override
    public void layout() {
        super.layout();
        // Runs after super.layout so the strip uses the final width; it is pinned to the
        // bottom-left corner with a fixed height of 247.
        patternBg.setBounds(0, 0, getWidth(), 247);
    }

}
