/*
 * Shows a centred count of unread messages and hides itself when the count is not positive.
 */
package mobi.sr.game.ui.garage.chat;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;

/**
 * Count of unread chat messages. It is hidden while the count is 0 or less.
 */
public class ChatUnreadWidget extends Table {

    private AdaptiveLabel countLabel;

    public ChatUnreadWidget() {
        countLabel = AdaptiveLabel.newInstance("", SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE, 26f);
        countLabel.setAlignment(Align.center);
        add(countLabel).center();
        setVisible(false);
    }

    public void setUnreadCount(int count) {
        // For 0 or a negative count the text is emptied and the widget hidden; pack then resizes
        // the table to the new text, as when the count goes from 9 to 10.
        countLabel.setText(count > 0 ? String.valueOf(count) : "");
        setVisible(count > 0);
        pack();
    }
}
