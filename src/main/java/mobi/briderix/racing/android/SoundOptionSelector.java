/*
 * Settings row with a minus/plus stepper for a sound option. The stepper runs in whole steps from
 * 0 to 10, and scale converts between those steps and the 0 to 1 fraction used outside: setValue
 * multiplies by 10 and rounds, and changes from the stepper are divided by 10 before reaching the
 * listener.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SoundOptionSelector extends ViewModule {

    /**
     * Conversion factor between the outside fraction and the stepper's 0 to 10 steps.
     */
    public final float scale = 10.0f;

    public interface ValueListener {
        void onValueChanged(float value);
    }

    public NumberStepper slider;
    public ValueListener listener;

    public SoundOptionSelector(String name, ViewModuleBuilder viewModuleBuilder) {
        super(name, viewModuleBuilder);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Common.pack");

        IconButton.ClickableButtonStyle btnStyle1 = new IconButton.ClickableButtonStyle();
        btnStyle1.up = new TextureRegionDrawable(atlas.findRegion("button_sound_option_minus_up"));
        btnStyle1.down = new TextureRegionDrawable(atlas.findRegion("button_sound_option_minus_down"));
        btnStyle1.disabled = new TextureRegionDrawable(atlas.findRegion("button_sound_option_minus_disabled"));

        IconButton.ClickableButtonStyle btnStyle2 = new IconButton.ClickableButtonStyle();
        btnStyle2.up = new TextureRegionDrawable(atlas.findRegion("button_sound_option_plus_up"));
        btnStyle2.down = new TextureRegionDrawable(atlas.findRegion("button_sound_option_plus_down"));
        btnStyle2.disabled = new TextureRegionDrawable(atlas.findRegion("button_sound_option_plus_disabled"));

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuCondensedFont();
        labelStyle.fontColor = Colors.colorD7EFFC;
        labelStyle.fontSize = 45f;
        final WidgetStyle style = new WidgetStyle();
        // normalStyle gets the minus-button images and hoverStyle the plus-button images.
        style.normalStyle = btnStyle1;
        style.hoverStyle = btnStyle2;
        style.labelStyle = labelStyle;
        style.minWidth = 84f;
        style.minHeight = 108f;

        style.knobDrawable = new NinePatchDrawable(atlas.createPatch("sound_option_value_bg"));
        style.paddingLeft = 0f;
        style.paddingRight = -18f;
        style.paddingTop = 0f;
        style.paddingBottom = -18f;

        slider = new NumberStepper(style);
        // A range of 0 to 10 with no decimals, divided by scale, gives the listener values from
        // 0.0 to 1.0 in steps of 0.1.
        slider.setMinValue(0f);
        slider.setMaxValue(10f);
        slider.setDecimals(0);
        add(slider)
                .size(240f, 84f)
                .expandX()
                .right()
                .padRight(30f);
        slider.update();
        bindSlider();
        // childrenOnly lets the stepper's buttons take touches while the row itself ignores them.
        setTouchable(Touchable.childrenOnly);
    }

    private void bindSlider() {
        slider.setListener(new NumberStepper.ValueListener() {
            @Override
            public void onValueChanged(float value) {
                if (listener != null) {
                    // With no listener set, changes are dropped; for example, step 7 arrives as
                    // 0.7.
                    listener.onValueChanged(value / scale);
                }
            }
        });
    }

    public SoundOptionSelector setListener(ValueListener listener) {
        this.listener = listener;
        return this;
    }

    public SoundOptionSelector setValue(float value) {
        // Rounds to the nearest step: 0.73 becomes 7.3, which rounds to 7, and 0.75 becomes 7.5,
        // which rounds to 8.
        slider.setValue(Math.round(value * scale));
        return this;
    }
}
