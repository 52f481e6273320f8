/*
 * Non-touchable table that shows a penalty image above a row with a minus icon, digits and a
 * percent icon. It keeps a factor from 0 to 1 in a GuardedFloat, starting at 1, and displays (1 -
 * factor) as a percentage. The widget starts transparent and hidden. show makes it opaque and then
 * fades it out after a delay, while hide fades it out at once.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class PenaltyWidget extends Table {

    public ImageWidget penaltyLabel;

    public NumberLabel digitDisplay;

    public ImageWidget minusIcon;
    public ImageWidget percentIcon;

    public GuardedFloat value;

    public PenaltyWidget() {
        setTouchable(Touchable.disabled);

        this.value = new GuardedFloat(1.0f);

        TextureAtlas atlas = GameApp.getInstance().getAtlas("atlas/Race.pack");
        this.penaltyLabel = new ImageWidget(GameUtils.findRegion(atlas, "penalty"));
        this.digitDisplay = NumberLabel.create(atlas, "penalty_digit");
        this.minusIcon = new ImageWidget(atlas.findRegion("penalty_minus"));
        this.percentIcon = new ImageWidget(atlas.findRegion("penalty_percent"));

        add(penaltyLabel).colspan(3).row();
        add(minusIcon);
        add(digitDisplay);
        add(percentIcon);

        // Starts at alpha 0 and hidden, so nothing appears until show is called.
        getColor().a = 0.0f;
        setVisible(false);
    }

    public void show(float delay) {
        clearActions();

        Color color = getColor();
        // Alpha is forced back to 1 because an earlier fade may have left it at 0.
        color.a = 1.0f;
        setColor(color);
        
        setVisible(true);

        // The sequence ends by hiding the widget after a 0.35 s fade, so each show dismisses
        // itself unless hide or another show clears it first.
        addAction(Actions.sequence(
            Actions.delay(delay),
            Actions.alpha(0.0f, 0.35f, Interpolation.sine),
            Actions.hide()
        ));
    }

    public void setValue(float value) {
        // The digits and layout update only when the clamped value actually changes.
        float newValue = MathUtils.clamp(value, 0f, 1f);
        if (newValue != getValue()) {
            this.value.setValue(newValue);
            // The digit is computed from the unclamped argument and then clamped. For example,
            // 0.85 gives 15, and 1.2 gives round(-20), which is clamped to 0.
            this.digitDisplay.setNumber(MathUtils.clamp(Math.round((1f - value) * 100f), 0, 100));
            // Both are repacked because the number of digits can change the widget's width.
            this.digitDisplay.pack();
            this.pack();
        }
    }

    public float getValue() {
        return this.value.getValue();
    }

    public void hide() {
        // Clearing first cancels any pending show sequence, so its delay cannot outlast this 0.5 s
        // fade.
        clearActions();
        addAction(Actions.sequence(
            Actions.alpha(0.0f, 0.5f, Interpolation.sine),
            Actions.hide()
        ));
    }

    @Override
    public void reset() {
        // Restores the factor to 1.0 without touching the digits or visibility.
        this.value.setValue(1.0f);
    }
}
