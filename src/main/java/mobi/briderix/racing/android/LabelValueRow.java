/*
 * Shows a caption on the left and a numeric value on the right, both in the given colour, with the
 * value starting as "--"; setValueColor recolours only the value.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class LabelValueRow extends Table {
    public AdaptiveLabel labelActor;
    public AdaptiveLabel valueLabel;
    public float  value;

    public LabelValueRow(String labelText, Color valueColor) {
        labelActor = AdaptiveLabel.createColored(labelText, GameApp.getInstance().getUbuntuRegularFont(), valueColor, 26f);
        valueLabel = AdaptiveLabel.createColored("--", GameApp.getInstance().getUbuntuMediumFont(), valueColor, 28f);

        add(labelActor).expand().left();
        add(valueLabel).expand().right();
    }

    public void setValueColor(Color newColor) {
        valueLabel.setColor(newColor);
    }

    public void setValue(float value) {
        this.value = value;
        // A negative value means there is nothing to show: setValue(-1) stores -1 but displays
        // "--" instead of a number.
        if(this.value < 0) {
            valueLabel.setText("--");
            return;
        }
        valueLabel.setText(GameUtils.formatFloatWhole(value));
    }
}
