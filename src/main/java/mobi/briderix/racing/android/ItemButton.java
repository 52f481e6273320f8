/*
 * Checkable button for one speed multiplier item, showing its value as a label prefixed with "x"
 * over rounded coloured backgrounds. The constructor builds the libGDX button style from the
 * nested ButtonStyle drawables, lays the label out in a table and attaches a tint style that
 * colours the content for each button state. While the button is disabled, its checked state
 * cannot change.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class ItemButton extends SoundButtonContainer {

    public final SpeedMultiplier item;

    public ItemButton(SpeedMultiplier item, ButtonStyle style) {
        // The libGDX style is filled in the instance initializer of an anonymous subclass, taking
        // its drawables from the given style.
        super(new Button.ButtonStyle() {
            {
                down = style.upDrawable;
                checked = style.checkedDrawable;
                disabled = style.disabledDrawable;
            }
        });

        this.item = item;
        GameApp app = GameApp.getInstance();
        Table content = new Table();
        String quantityText = "x" + item.getValue();
        DistanceFieldFont settingsFont = app.getUbuntuMediumFont();
        Color settingsColor = Colors.colorD7EFFC;

        // The label is drawn at size 30 inside a ScaleContainer, with 6 units of space on its
        // left.
        AdaptiveLabel quantityLabel = AdaptiveLabel.createColored(quantityText, settingsFont, settingsColor, 30.0f);
        content.add(new ScaleContainer(quantityLabel)).spaceLeft(6.0f);

        // Up and over share the label colour, so hovering leaves the tint unchanged; disabled and
        // checked get their own colours.
        TintableStyle payload = new TintableStyle()
                .setUpColor(settingsColor)
                .setOverColor(settingsColor)
                .setDisabledColor(Colors.color151B31)
                .setCheckedColor(Colors.color7D9DBA);
        this.setContent(content);
        this.setPayload(payload);
    }

    public SpeedMultiplier getItem() {
        return item;
    }

    @Override
    public void setChecked(boolean isChecked) {
        // Ignoring the call while disabled keeps the checked state fixed until the button is
        // enabled again.
        if(isDisabled()) {
            return;
        }

        super.setChecked(isChecked);
    }

    @Override
    public void setDisabled(boolean isDisabled) {
        super.setDisabled(isDisabled);
    }

    /**
     * Each instance creates its own drawables; two have rounded corners of 4, and the disabled one
     * uses the plain constructor.
     */
    public static class ButtonStyle {
        public final Drawable upDrawable = RoundedColorDrawable.createUniform(Colors.color82BBDA, 4.0f);
        public final Drawable checkedDrawable = RoundedColorDrawable.createUniform(Colors.colorD7EFFC, 4.0f);
        public final Drawable disabledDrawable = new RoundedColorDrawable(Colors.colorFFFF00);
    }
}
