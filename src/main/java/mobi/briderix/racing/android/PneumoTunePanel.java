/*
 * Dyno tuning panel that shows a title on a nine-patch background above a whole-number stepper.
 * Its fixed height is 172. Value changes from the stepper go to an outside ValueListener set
 * through setListener. setValue and setDisabled pass straight through to the stepper, and the
 * stepper's style is built from the Dyno atlas in createSliderStyle.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PneumoTunePanel extends Table {

    public ValueListener listener;
    public NumberStepper slider;

    public PneumoTunePanel() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        slider = new NumberStepper(createSliderStyle());
        // Zero decimals means the stepper shows whole numbers only.
        slider.setDecimals(0);
        // These widths match the style's 110 minimum width for the step buttons, and the value
        // cell takes up the space that is left.
        slider.getDecreaseCell().width(110f);
        slider.getIncreaseCell().width(110f);
        slider.getValueCell().grow();

        AdaptiveLabel title = AdaptiveLabel.createColored(GameApp.getInstance().getString("L_PNEUMO_TUNE_TITLE"),
                GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28f);
        Widget titleBg = new ImageWidget(atlas.createPatch("dyno_pneumo_hint_bg"));
        // The background is added as an actor, not as a cell, and fills the title table behind the
        // centered label.
        titleBg.setFillParent(true);

        Table titleTable = new Table();
        titleTable.addActor(titleBg);
        titleTable.add(title).expand().center();

        add(titleTable).grow().spaceBottom(20).row();
        add(slider);

        // The stepper is packed before the table, so the table's own pack uses the stepper's
        // settled size.
        slider.pack();
        pack();

        bindSlider();
    }

    private void bindSlider() {
        slider.setListener(new NumberStepper.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                // Until setListener is called, value changes are dropped.
                if (listener != null) {
                    listener.onValueChanged(value);
                }
            }
        });
    }

    public void setValue(float value) {
        slider.setValue(value);
    }

    public boolean isAdjusting() {
        return  slider.hasValidRange();
    }

    @Override
    public float getHeight() {
        // A fixed height, whatever the children need.
        return 172f;
    }

    @Override
    public float getPrefHeight() {
        // Reports the same fixed 172 so that parent layouts reserve exactly that height.
        return getHeight();
    }

    public final WidgetStyle createSliderStyle() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

        WidgetStyle style = new WidgetStyle();

        Button.ButtonStyle decreaseStyle = new Button.ButtonStyle();
        decreaseStyle.up = new TextureRegionDrawable(atlas.findRegion("dyno_pneumo_button_minus_up"));
        decreaseStyle.down = new TextureRegionDrawable(atlas.findRegion("dyno_pneumo_button_minus_down"));
        decreaseStyle.disabled =  new TextureRegionDrawable(atlas.findRegion("dyno_pneumo_button_minus_disabled"));

        Button.ButtonStyle increaseStyle = new Button.ButtonStyle();
        increaseStyle.up = new TextureRegionDrawable(atlas.findRegion("dyno_pneumo_button_plus_up"));
        increaseStyle.down = new TextureRegionDrawable(atlas.findRegion("dyno_pneumo_button_plus_down"));
        increaseStyle.disabled  =  new TextureRegionDrawable(atlas.findRegion("dyno_pneumo_button_plus_disabled"));

        // The minus-button drawables go into normalStyle and the plus-button drawables into
        // hoverStyle.
        style.normalStyle = decreaseStyle;
        style.hoverStyle = increaseStyle;
        style.backgroundDrawable = new RoundedColorDrawable(Colors.color151B31);
        style.minWidth = 110f;
        style.minHeight = 250f;
        style.labelStyle = new AdaptiveLabel.AdaptiveLabelStyle(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 47f);

        return style;
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public void setSliderMin(float min) {
        slider.setMaxValue(min);
    }

    public void setSliderMax(float max) {
        slider.setMinValue(max);
    }

    public void setDisabled(boolean value) {
        // Disabling the panel locks the stepper.
        slider.setLocked(value);
    }


    public interface ValueListener {
        void onValueChanged(float value);
    }
}
