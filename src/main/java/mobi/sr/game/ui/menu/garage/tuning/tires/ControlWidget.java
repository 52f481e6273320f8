/*
 * Shows a numeric value between a minus and a plus button on a fixed 1131 by 179 panel drawn from
 * the Dyno atlas. Both buttons move the value by step through ChangeValueListener and clamp it
 * with normalize to the min and max range. They call setValue only when the clamped value really
 * changes, and setValue updates the two-decimal label and notifies the listener. Children are
 * placed by hand in layout rather than through table cells.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.SRGame;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.utils.ChangeValueListener;

public class ControlWidget extends Table {

    private Image bg;
    private SRButton plus, minus;

    private AdaptiveLabel valueLabel;

    /**
     * minValue and maxValue both start at 0, so until they are set normalize pins every button
     * step to 0. step stays fixed at 0.01 and has no setter.
     */
    private float minValue, maxValue, currentValue, step = 0.01f;

    private ControlWidgetListener listener;

    /**
     * Called from setValue with the new value, whether the change came from the buttons or from
     * outside code.
     */
    public interface ControlWidgetListener {

        public void onValueChanged(float value);
    }

    public ControlWidget() {

        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");

        bg = new Image(atlas.findRegion("control_form"));

        bg.setFillParent(true);

        this.addActor(bg);

        valueLabel = AdaptiveLabel.newInstance("НАКАЧКА (stub)", SRGame.getInstance().getFontCenturyGothicRegular(), Color.valueOf("d1ecff"), 34f);
        valueLabel.setAlignment(Align.center);

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("button_right_clearance_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("button_right_clearance_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("button_right_clearance_inactive"));
        plus = SRButton.newInstance(style);

        style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlas.findRegion("button_left_clearance_up"));
        style.down = new TextureRegionDrawable(atlas.findRegion("button_left_clearance_down"));
        style.disabled = new TextureRegionDrawable(atlas.findRegion("button_left_clearance_inactive"));
        minus = SRButton.newInstance(style);

        Image minusIcon = new Image(atlas.findRegion("button_icon_minus"));
        Image plusIcon = new Image(atlas.findRegion("button_icon_plus"));

        plus.add(plusIcon).expand().center();
        minus.add(minusIcon).expand().center();

        minus.setHeight(167);
        plus.setHeight(167);

        minus.setWidth(195);
        plus.setWidth(195);

        // scale is ignored, so each call moves by exactly one step. With min 0 and max 1, a press
        // at 0.00 gives -0.01, which clamps back to 0.00 and equals the current value, so setValue
        // and the listener are skipped.
        ChangeValueListener minusListener = new ChangeValueListener(minus) {

            @Override
            public void changeValue(float scale) {
                float value = ControlWidget.this.currentValue - ControlWidget.this.step;
                value = ControlWidget.this.normalize(value);
                if (value != ControlWidget.this.currentValue) {
                    ControlWidget.this.setValue(value);
                }
            }
        };

        minusListener.setLinear(true, 0.05f);

        ChangeValueListener plusListener = new ChangeValueListener(plus) {

            @Override
            public void changeValue(float scale) {
                float value = ControlWidget.this.currentValue + ControlWidget.this.step;
                value = ControlWidget.this.normalize(value);
                if (value != ControlWidget.this.currentValue) {
                    ControlWidget.this.setValue(value);
                }
            }
        };

        plusListener.setLinear(true, 0.05f);
        minus.addListener(minusListener);
        plus.addListener(plusListener);

        this.addActor(valueLabel);
        this.addActor(plus);
        this.addActor(minus);
    }

    /**
     * Clamps to minValue..maxValue. The min check runs first, so if minValue exceeds maxValue,
     * values below minValue return minValue and all others return maxValue.
     */
    private float normalize(float value) {
        if (value < minValue) {
            return minValue;
        }

        if (value > maxValue) {
            return maxValue;
        }

        return value;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getValue() {
        return currentValue;
    }

    /**
     * Stores the value without clamping, so callers must keep it in range themselves. The label
     * shows two decimals, for example 1.5 as 1.50.
     */
    public void setValue(float currentValue) {
        this.currentValue = currentValue;
        valueLabel.setText(String.format("%.2f", this.currentValue));
        if (listener != null) {
            listener.onValueChanged(this.currentValue);
        }
    }

    @Override
    public void layout() {
        super.layout();

        this.getWidth();
        this.getHeight();

        // Fixed coordinates: minus spans x 230 to 425 and plus starts at 706, so the label fills
        // the 281-unit gap between them at the buttons' 167 height.
        minus.setPosition(230, 6);
        plus.setPosition(706, 6);

        valueLabel.setPosition(minus.getX() + minus.getWidth(), 6);
        valueLabel.setSize(plus.getX() - valueLabel.getX(), 167);
    }

    @Override
    public float getPrefWidth() {
        return getWidth();
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setListener(ControlWidgetListener listener) {
        this.listener = listener;
    }

    /**
     * Width and height are constants, so the preferred size and any parent layout always see 1131
     * by 179, whatever setSize was given.
     */
    @Override
    public float getHeight() {
        return 179;
    }

    @Override
    public float getWidth() {
        return 1131;
    }
}
