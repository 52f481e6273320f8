/*
 * Shows one colored label in a scale container and lets callers replace its text.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import mobi.sr.game.ui.base.ScaleContainer;

/**
 * Простая обёртка для лейбла.
 */
public class LabelTable extends Table {
    public final AdaptiveLabel label;

    public LabelTable(final String text) {
        super();
        final GameApp app = GameApp.getInstance();

        // Font, color and size 43 are fixed; only the text varies.
        this.label = AdaptiveLabel.createColored(text,
                app.getUbuntuRegularFont(),
                Colors.color6C90C5, 43f);

        add(new ScaleContainer(label));
    }

    public void setText(final String text) {
        this.label.setText(text);
    }
}
