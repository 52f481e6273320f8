/*
 * Shows one stat as a table row, with a title label on the left and a value label on the right.
 * Both labels start empty, white and at size 23. The setters change their text and colors and the
 * row background.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class StatRow2 extends Table {

    public final Label titleLabel;
    public final Label valueLabel;
    public final Cell<Label> titleCell;
    public final Cell<Label> valueCell;

    public StatRow2() {
        super();

        GameApp app = GameApp.getInstance();

        this.titleLabel = AdaptiveLabel.createColored("",
                app.getUbuntuMediumFont(), Color.WHITE, 23f);
        this.valueLabel = AdaptiveLabel.createColored("",
                app.getUbuntuMediumFont(), Color.WHITE, 23f);

        // The title cell expands and left-aligns, which pushes the value to the right edge; each
        // label sits 36 in from its side.
        this.titleCell = add(this.titleLabel).padLeft(36f).expand().left();
        this.valueCell = add(this.valueLabel).padRight(36f);
    }

    public void setBackgroundColor(Color color) {
        Drawable background = getBackground();
        // An existing rounded drawable is retinted in place. Any other background, or none at all,
        // is replaced by a new rounded drawable of the given color.
        if(background instanceof RoundedColorDrawable) {
            ((RoundedColorDrawable) background).setTint(color);
        }
        else {
            setBackground(new RoundedColorDrawable(color));
        }
    }

    public void setTitle(String name) {
        this.titleLabel.setText(name);
    }

    public void setTitleColor(Color color) {
        this.titleLabel.setColor(color);
    }

    public void setValue(String value) {
        this.valueLabel.setText(value);
    }

    public void setValueColor(Color color) {
        this.valueLabel.setColor(color);
    }
}
