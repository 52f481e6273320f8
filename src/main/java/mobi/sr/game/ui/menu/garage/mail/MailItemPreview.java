/*
 * Three stacked labels for a mail row: sender name, title and send time. All three labels start
 * with the sender name as text, and the constructor then overwrites them through setFromName,
 * setPreview and setDate, so the title and time shown come from those setters.
 */
package mobi.sr.game.ui.menu.garage.mail;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import java.text.SimpleDateFormat;
import java.util.Date;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.logic.mail.MailMessage;

public class MailItemPreview extends Table {
    private AdaptiveLabel fromName;
    private AdaptiveLabel preview;
    private AdaptiveLabel date;


    public MailItemPreview(MailMessage message) {
        this.fromName = AdaptiveLabel.newInstance(message.getFromName(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.HEADER_BLUE_COLOR, 40);

        this.preview = AdaptiveLabel.newInstance(message.getFromName(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.HEADER_WHITE_COLOR, 33);

        this.date = AdaptiveLabel.newInstance(message.getFromName(),
                SRGame.getInstance().getFontTahoma(), ColorSchema.MAIL_GRAY_COLOR, 22);

        fromName.setAlignment(Align.top | Align.left);
        preview.setAlignment(Align.top | Align.left);
        date.setAlignment(Align.left);


        setFromName(message.getFromName());
        setPreview(message.getTitle());
        setDate(message.getTime());

        Table root = new Table();
        root.setFillParent(true);
        // The name and title rows grow to share spare height; the date row grows only in width.
        root.add(fromName).grow().pad(2f).row();
        root.add(preview).grow().pad(2f).row();
        root.add(date).growX().row();
        addActor(root);

    }

    /**
     * Only the style font colors change; the text stays as it was set.
     */
    public void setRead() {
        this.fromName.getStyle().fontColor = ColorSchema.MAIL_READ_COLOR;
        this.preview.getStyle().fontColor = ColorSchema.MAIL_READ_COLOR;
        this.date.getStyle().fontColor = ColorSchema.MAIL_READ_COLOR;
    }

    public void setFromName(String name) {
        this.fromName.setText(name);
    }

    private void setPreview(String title) {
        this.preview.setText(title);
    }

    /**
     * timeStamp is in milliseconds since the epoch and is formatted in the default locale and time
     * zone; for example, 0 in UTC with an English locale shows as 01 Jan 1970, 00:00.
     */
    private void setDate(long timeStamp) {
        Date date = new Date();
        date.setTime(timeStamp);
        SimpleDateFormat ft = new SimpleDateFormat("dd MMM yyyy, HH:mm");
        String dateString = ft.format(date);
        this.date.setText(dateString);
    }
}
