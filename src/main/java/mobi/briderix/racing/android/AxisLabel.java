package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

/**
 * Caption of a chart axis, in the dyno charts' colour and size: createVertical for the value
 * (vertical) axis, aligned left, and createHorizontal for the rpm (horizontal) axis, aligned right.
 */
public class AxisLabel extends Table {
    public final AdaptiveLabel label;

    public AxisLabel(String text, int align) {
        label = AdaptiveLabel.createColored(text, GameApp.getInstance().getUbuntuRegularFont(), Colors.color364F67, 18.0f);
        label.setAlignment(align);
        add(label).expandX().align(align);
    }

    public static AxisLabel createVertical(String text) {
        return new AxisLabel(text, Align.left);
    }

    public static AxisLabel createHorizontal(String text) {
        return new AxisLabel(text, Align.right);
    }
}
