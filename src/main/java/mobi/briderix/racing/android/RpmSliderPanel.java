/*
 * Table row with minus and plus buttons on either side of a label, drawn over a nine-patch
 * background from the Dyno atlas. Each button click changes the value the ProgressBarModel holds
 * for its focused target by 1. updateLabel shows that value as a whole number in the target's
 * color. The buttons do not update the label themselves; refresh redraws it.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class RpmSliderPanel extends Table {

    public final Label rpmLabel;
    public final SoundButtonContainer plusButton;
    public final SoundButtonContainer minusButton;
    public final ProgressBarModel sliderModel;

    public RpmSliderPanel(final ProgressBarModel model) {
        super();
        sliderModel = model;
        addBackground();
        TextureAtlas atlas = GameApp.getInstance()
                .getAtlas("atlas/Dyno.pack");
        plusButton = SoundButtonContainer.create(
                ButtonStyles2.createButtonStyle(
                        "rpm_slider_plus",
                        atlas));
        minusButton = SoundButtonContainer.create(
                ButtonStyles2.createButtonStyle(
                        "rpm_slider_minus",
                        atlas));
        rpmLabel = AdaptiveLabel.createColored("",
                GameApp.getInstance().getUbuntuBoldFont(), Colors.colorD7EFFC, 37.0f);

        // Buttons are 74 px square with 8 px outer padding; the label's expanding cell takes the
        // width between them.
        add(minusButton).size(74.0f).padLeft(8.0f);
        add(rpmLabel).expand();
        add(plusButton).size(74.0f).padRight(8.0f);

        bindButtons();
    }

    public static void handleDecrease(RpmSliderPanel panel, Object event) {
        panel.decreaseRpm();
    }

    public static void handleIncrease(RpmSliderPanel panel, Object event) {
        panel.increaseRpm();
    }

    private void bindButtons() {
        plusButton.setClickListener(new DelegatingObserver7(this));
        minusButton.setClickListener(new BoundListener(this));
    }

    private void addBackground() {
        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");
        NinePatch patch = atlas.createPatch("dyno_launch_control_bg");
        NinePatchDrawable drawable = new NinePatchDrawable(patch);
        // Inserted at index 0, so the background is drawn beneath the buttons and label added
        // afterwards.
        addActorAt(0, new CategoryBackground(drawable));
    }

    public final void increaseRpm() {
        LampColor target = sliderModel.getFocusedTarget();
        // With no focused target the click changes nothing.
        if (target == null) {
            return;
        }
        float value = sliderModel.getFractionFor(target);
        // Adds exactly 1 to the stored value, for example 5 becomes 6; no clamping happens here,
        // so any limit is left to the model.
        sliderModel.setFractionFor(value + 1.0f, target);
    }

    public final void decreaseRpm() {
        LampColor target = sliderModel.getFocusedTarget();
        if (target == null) {
            return;
        }
        float value = sliderModel.getFractionFor(target);
        // Subtracts 1 in the same way, with no lower bound applied here.
        sliderModel.setFractionFor(value - 1.0f, target);
    }

    public void refresh() {
        updateLabel();
    }

    public final void updateLabel() {
        LampColor target = sliderModel.getFocusedTarget();
        float value = sliderModel.getFractionFor(target);
        rpmLabel.setText(GameUtils.formatFloatWhole(value));
        rpmLabel.setColor(target.getColor());
    }

}
