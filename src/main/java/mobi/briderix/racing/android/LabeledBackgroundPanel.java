/*
 * Group that stacks a background image and a label, both sized to fill the group, with the label
 * created from a key and style and centred. Its preferred size is the larger of the two children
 * in each dimension.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

public class LabeledBackgroundPanel extends BaseGroup {

    public ImageWidget background;
    public AdaptiveLabel label;

    /**
     * Creates new instance of panel
     */
    public LabeledBackgroundPanel(String locKey, AdaptiveLabel.AdaptiveLabelStyle style, Drawable drawable) {
        super();

        background = new ImageWidget();
        background.setDrawable(drawable);
        background.setFillParent(true);
        // The background is added before the label so it is drawn underneath.
        addActor(background);

        label = AdaptiveLabel.createWithStyle(locKey, style);
        label.setAlignment(Align.center);
        label.setFillParent(true);
        addActor(label);
    }

    /**
     * Creates new instance of panel
     */
    public static LabeledBackgroundPanel create(String locKey, AdaptiveLabel.AdaptiveLabelStyle style, Drawable drawable) {
        return new LabeledBackgroundPanel(locKey, style, drawable);
    }

    /**
     * Gets label
     *
     * @return label
     */
    public AdaptiveLabel getLabel() {
        return label;
    }

    @Override
    public float getPrefHeight() {
        // Example: an image 100 tall and a label 40 tall give a preferred height of 100.
        return Math.max(background.getPrefHeight(), label.getPrefHeight());
    }

    @Override
    public float getPrefWidth() {
        return Math.max(background.getPrefWidth(), label.getPrefWidth());
    }
}
