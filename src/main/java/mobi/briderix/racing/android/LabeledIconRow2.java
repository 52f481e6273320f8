/*
 * A button row: an icon cell followed by a label that grows to fill the rest of the width. Sizes,
 * spacing, alignment, font and background come from a Params object, which is also the button
 * style. By default Params supplies a tinted background with up, over and checked colors, and the
 * constructor passes it on through setPayload.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class LabeledIconRow2 extends SoundButtonContainer {

    public final AdaptiveLabel label;

    public final ImageWidget icon;

    public LabeledIconRow2(String labelText, Drawable iconDrawable, Params params) {
        super(params);

        label = AdaptiveLabel.createWithStyle(labelText, params.labelFont);
        label.setAlignment(params.labelAlignment);

        icon = new ImageWidget(iconDrawable);

        Actor labelHolder = label;
        Table root = getContent();

        Cell iconCell = root.add(icon).padLeft(params.padding);
        // -1 leaves the icon size unset
        if (params.width != -1) {
            iconCell.width(params.width);
        }
        if (params.height != -1) {
            iconCell.height(params.height);
        }

        // With wrapLabel on, which is the default, the label goes into a ScaleContainer with the
        // same alignment, and the cell holds that container instead of the bare label.
        if (params.wrapLabel) {
            ScaleContainer wrapper = new ScaleContainer(label);
            wrapper.setAlign(params.labelAlignment);

            labelHolder = wrapper;
        }

        // padding is applied to the icon's left and the label's right, so the defaults give 26 on
        // both outer edges and 26 between icon and label.
        root.add(labelHolder).grow().spaceLeft(params.labelSpacing).padRight(
                params.padding);

        setPayload(params.labelBackground);
    }

    public static class Params extends Button.ButtonStyle {

        /**
         * Icon cell width and height; -1 keeps the cell's own size.
         */
        public float width;

        public float height;

        public float padding = 26f;

        public float labelSpacing = 26f;

        public int labelAlignment = Align.center;

        public boolean wrapLabel = true;

        public AdaptiveLabel.AdaptiveLabelStyle labelFont;

        public TintableStyle labelBackground;

        /**
         * Shorthand that supplies the default tinted background with up, over and checked colors.
         */
        public Params(float width, float height, AdaptiveLabel.AdaptiveLabelStyle labelFont) {
            this(width, height, labelFont, new TintableStyle()
                    .setUpColor(Colors.color151B31).setOverColor(Colors.color82BBDAAlt2)
                    .setCheckedColor(Colors.color7D9DBA));
        }

        public Params(float width, float height, AdaptiveLabel.AdaptiveLabelStyle labelFont,
                TintableStyle labelBackground) {
            // Starts from the default button style, then records the layout values.
            super(UiButtons.createDefaultButtonStyle());

            this.width = width;
            this.height = height;
            this.labelFont = labelFont;
            this.labelBackground = labelBackground;
        }
    }
}
