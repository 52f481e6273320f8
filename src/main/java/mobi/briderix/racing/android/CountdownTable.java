/*
 * Vertical column of labels counting down whole seconds, rebuilt from scratch on each update.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class CountdownTable extends Table {

    public Array<AdaptiveLabel> labels = new Array<AdaptiveLabel>();

    public void updateCountdown(int millis) {
        // Integer division plus one: 2500 ms gives 3 labels, 1000 ms gives 2 and 0 ms gives 1.
        final int second = (millis / 1000) + 1;
        adjustLabelCount(labels, second);
        clearChildren();
        for (int i = 0; i < labels.size; i++) {
            final AdaptiveLabel label = labels.get(i);
            // Labels count down from the total to 1, top to bottom, for example 3, 2, 1.
            label.setText(labels.size - i);
            this.add(label).expandY().top().uniformY().row();
        }

        invalidate();
    }

    public final void adjustLabelCount(final Array<AdaptiveLabel> labels, final int overallCount) {
        clearChildren();
        // Surplus labels are removed from the front and missing ones appended, so existing labels
        // are reused.
        while (labels.size > overallCount) {
            labels.removeIndex(0);
        }
        while (labels.size < overallCount) {
            labels.add(AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), ColorPalette.TEXT, 19f));
        }
    }
}
