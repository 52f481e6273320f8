/*
 * A scene2d table that shows a nitro gauge between close and open labels, with minus and plus
 * buttons below it. Clicks run the callbacks the caller supplied. The caller then pushes the new
 * position through increase, which clamps it, moves the gauge and refreshes which buttons are
 * enabled. Attach and detach lifecycle events set a busy flag that turns both buttons off.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import mobi.sr.game.ui.base.ScaleContainer;

public class NitroValveSlider extends Table implements LifecycleListener {

    public final SoundButtonContainer increaseButton;
    public final SoundButtonContainer decreaseButton;

    public final PsiAdjustmentBar nitroGauge;

    public final Label openLabel;
    public final Label closeLabel;

    /**
     * Always within 0 to 1 once increase has clamped it.
     */
    public float sliderValue;
    /**
     * While true, updateButtons disables both buttons whatever the value.
     */
    public boolean busy;

    /**
     * The layout has three rows: the labels and gauge, a 24-pixel spacer that spans all three
     * columns, and the two buttons with an expanding empty cell between them.
     */
    public NitroValveSlider(Callbacks increase, Callbacks decrease) {
        GameApp resourceDepot = GameApp.getInstance();
        TextureAtlas atlas = resourceDepot.getAtlas("atlas/Dyno.pack");

        this.increaseButton = SoundButtonContainer.create(ButtonStyles2.createButtonStyle(
            "rpm_slider_plus", atlas));
        this.decreaseButton = SoundButtonContainer.create(ButtonStyles2.createButtonStyle(
            "rpm_slider_minus", atlas));
        String openValveText = resourceDepot.getString("L_OPEN_NITRO_VALVE");
        DistanceFieldFont font = resourceDepot.getUbuntuCondensedFont();
        Color color = Colors.color6C90C5;

        openLabel =  AdaptiveLabel.createColored(openValveText, font, color, 31);

        String closeValveText = resourceDepot.getString("L_CLOSE_NITRO_VALVE");
        closeLabel = AdaptiveLabel.createColored(closeValveText, resourceDepot.getUbuntuCondensedFont(), color, 31);

        nitroGauge = new PsiAdjustmentBar();
        // The gauge ignores touch, so the position changes only through the buttons and increase.
        nitroGauge.setTouchable(Touchable.disabled);
        add(new ScaleContainer(closeLabel)).size(70f, 40f).align(Align.bottomRight);
        add(nitroGauge).size(nitroGauge.getWidth(), nitroGauge.getHeight()).spaceRight(14f).spaceLeft(14f);
        add(new ScaleContainer(openLabel)).size(70f, 40f).align(Align.bottomLeft);
        row();
        add().colspan(3).height(24f).row();
        add(decreaseButton).size(74f).align(Align.right).padRight(-38f);
        add().expandX();
        add(increaseButton).size(74f).align(Align.left).padLeft(-38f);

        bindActions(increase, decrease);
    }

    /**
     * When not busy, each button turns off at its end of the range. For example, at 0 minus is
     * disabled and plus is enabled, and at 1 the reverse holds.
     */
    private void updateButtons() {
        if (busy) {
            decreaseButton.setDisabled(true);
            increaseButton.setDisabled(true);
        } else {
            decreaseButton.setDisabled(sliderValue <= 0.0f);
            increaseButton.setDisabled(sliderValue >= 1.0f);
        }
    }

    /**
     * Clearing listeners first means calling this again replaces the callbacks instead of adding a
     * second set.
     */
    public final void bindActions(Callbacks increase, Callbacks decrease) {
        increaseButton.clearListeners();
        decreaseButton.clearListeners();

        bindButton(increaseButton, increase);
        bindButton(decreaseButton, decrease);
    }

    // Sets the slider position, clamped to [0, 1]
    public void increase(float value) {
        sliderValue = MathUtils.clamp(
            value, 0.0f, 1.0f
        );
        float yesPlease = sliderValue;
        nitroGauge.setProgress(yesPlease);
        updateButtons();
    }

    /**
     * The disabled check runs on every repeat, so once the button is disabled, further repeats
     * from a held press do nothing.
     */
    public final void bindButton(SoundButtonContainer button, final Callbacks callback) {
        button.addListener(new ClickHandler(button) {
            @Override
            public void onRepeat(float repeatDuration) {
                if (button.isDisabled()) {
                    return;
                }

                callback.invoke();
            }
        });
    }

    @Override
    public void onAttach(ListEvent owner) {
        busy = true;
        updateButtons();
    }

    @Override
    public void onDetach(ListEvent owner) {
        busy = false;
        updateButtons();
    }

    /**
     * Left empty on purpose, because updates do not change button state.
     */
    @Override
    public void onUpdate(ListEvent owner) {
    }

}
