/*
 * A fixed-size header button that shows a whole-number value next to an upper-cased caption from
 * the "L_HEADER_HP" string. setValue rounds and stores the number, and the label text changes only
 * when onVisibilityChanged runs while the button is visible. Width drops to zero when hidden or
 * when width is disabled, so the header's layout can close the gap.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.scenes.scene2d.ui.Button;

public class HpHeaderButton extends AttentionHeaderRow {

    public final AdaptiveLabel valueLabel;

    public final AdaptiveLabel captionLabel;

    /**
     * Last value set, already rounded; kept even while the label shows the "--" placeholder.
     */
    public int value = 0;

    public HpHeaderButton(Button.ButtonStyle buttonStyle) {
        super(buttonStyle);

        Table content = new Table();
        content.setTouchable(Touchable.enabled);

        this.valueLabel = AdaptiveLabel.createColored("--",
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefD7EFFCAlt, 26);
        this.valueLabel.setAlignment(Align.right);

        this.captionLabel = AdaptiveLabel.createColored(
                StringUtils.getUpperCaseString(GameApp.getInstance(), "L_HEADER_HP"),
                GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorRefD7EFFCAlt, 20);
        this.captionLabel.setAlignment(Align.left);

        content.add(this.valueLabel).grow();
        content.add(this.captionLabel).grow().bottom().padLeft(10);

        setContent(content).grow();
    }

    /**
     * The disabled state reuses the up patch, so a disabled button looks like an idle one.
     */
    public static HpHeaderButton create(TextureAtlas atlas) {
        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new NinePatchDrawable(atlas.createPatch("header_button_bg_up"));
        style.down = new NinePatchDrawable(atlas.createPatch("header_button_bg_down"));
        style.disabled = new NinePatchDrawable(atlas.createPatch("header_button_bg_up"));
        return new HpHeaderButton(style);
    }

    public void setValue(float value) {
        // Math.round on a float gives an int: 1234.6 becomes 1235 and 2.5 becomes 3.
        this.value = Math.round(value);
        onVisibilityChanged();
    }

    /**
     * Brings back the placeholder text but leaves the stored value, so the next visible update
     * shows it again.
     */
    @Override
    public void reset() {
        this.valueLabel.setText("--");
    }

    @Override
    public float getHeight() {
        return 82.0f;
    }

    @Override
    public float getWidth() {
        // Hidden or width-disabled buttons report 0 so they take no room in the header row.
        return isVisible() && isWidthEnabled()
                ? 168.0f
                : 0.0f;
    }

    @Override
    public void onVisibilityChanged() {
        if (isVisible()) {
            // Formats the number with grouping; while hidden the label keeps its old text.
            this.valueLabel.setText(GameUtils.formatGroupedLong(value));
        }
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }
}
