/*
 * Lays out a row holding a right-aligned text label and an icon, with the background, icon
 * drawable and label style taken from IconLabelParams. setLabelText changes only the label.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class IconLabelRow extends Table {
    public final ImageWidget icon;
    public final AdaptiveLabel label;

    public IconLabelRow(IconLabelParams params) {
        this.setBackground(params.background);

        this.icon = new ImageWidget(params.iconDrawable);
        this.label = AdaptiveLabel.createEmptyWithStyle(params.labelStyle);

        // Cells default to right alignment. The label sits in a ScaleContainer and expands into
        // the free width, while the icon keeps a fixed 34-unit size with fixed side padding.
        defaults().align(Align.right);
        this.add(new ScaleContainer(label)).expand();
        this.add(icon).size(34).padLeft(10).padRight(24);
    }

    public void setLabelText(CharSequence text) {
        label.setText(text);
    }

    /**
     * Plain holder read once by the constructor; changing it later does not affect a row already
     * built.
     */
    public static class IconLabelParams {
        public Drawable background;
        public Drawable iconDrawable;
        public AdaptiveLabel.AdaptiveLabelStyle labelStyle;
    }
}
