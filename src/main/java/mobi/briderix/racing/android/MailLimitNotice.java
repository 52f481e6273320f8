package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Notice shown above the mail list once the mailbox holds its limit of messages (RowListTable
 * shows it from 100 messages on and sizes its cell to this table's height).
 */
public class MailLimitNotice extends Table {

    public final AdaptiveLabel label;

    public MailLimitNotice() {
        this.label = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_MAIL_LIMIT_NOTICE"), FlatWindow.createTitleStyle());
        this.label.setWrap(true);
        this.label.setAlignment(Align.center);
        add(this.label).growX().pad(10.0f);
        pack();
    }
}
