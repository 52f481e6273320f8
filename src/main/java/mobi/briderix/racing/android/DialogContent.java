package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Status area of a DialogScreen. A failed status shows its text centred; a successful one hides
 * the text.
 */
public class DialogContent extends Table {
    public final AdaptiveLabel statusLabel;

    public DialogContent() {
        statusLabel = AdaptiveLabel.createEmpty(
                GameApp.getInstance().getUbuntuRegularFont(), Colors.color6C90C5, 45f);
        statusLabel.setAlignment(Align.center);
        statusLabel.setWrap(true);
        statusLabel.setVisible(false);
        add(statusLabel).grow().center();
    }

    public void setStatus(boolean ok, String text) {
        statusLabel.setText(text);
        statusLabel.setVisible(!ok);
    }
}
