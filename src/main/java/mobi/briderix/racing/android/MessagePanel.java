/*
 * Table holding one LabeledRow built from the given config and skin; setMessage sets its text, and
 * setCaption sets its value text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MessagePanel extends Table {

    public final LabeledRow label;
    public MessagePanel(LabeledRow.RowConfig config, SkinAccess skin) {
        label = new LabeledRow(config, skin);

        add(label);
    }

    public void setMessage(CharSequence text) {
        label.setText(text);
    }

    public void setCaption(CharSequence caption) {
        label.setValueText(caption);
    }
}
