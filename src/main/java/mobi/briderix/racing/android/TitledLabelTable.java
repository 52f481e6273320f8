/*
 * Stacks a larger title label above a smaller subtitle label, both empty at first and sharing one
 * font and color; the setters return the table for chaining.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class TitledLabelTable extends Table {
    public final Label subtitleLabel;
    public final Label titleLabel;

    public TitledLabelTable(GameApp app) {
        super();
        titleLabel = AdaptiveLabel.createColored("", app.getUbuntuRegularFont(), Colors.color6C90C5, 47.0F);
        subtitleLabel = AdaptiveLabel.createColored("", app.getUbuntuRegularFont(), Colors.color6C90C5, 31.0F);
        // row() ends the first row, so the subtitle sits below the title.
        add(titleLabel).row();
        add(subtitleLabel);
    }

    public TitledLabelTable setTitle(String title) {
        titleLabel.setText(title);
        return this;
    }

    public TitledLabelTable setSubtitle(String subtitle) {
        subtitleLabel.setText(subtitle);
        return this;
    }
}
