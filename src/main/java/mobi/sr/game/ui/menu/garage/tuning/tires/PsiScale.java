/*
 * A gauge that shows a pressure value both as a two-decimal number and as a rotating pointer over
 * a dial image, and takes its size from that image. setValue clamps the value to the min and max
 * range (0.2 and 4 by default), then rotateArrow animates the pointer to an angle between 125 and
 * -125 degrees. plus and minus step by 0.01 and report whether the value moved. Touch is disabled,
 * so the gauge only displays.
 */
package mobi.sr.game.ui.menu.garage.tuning.tires;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

import mobi.sr.game.ColorSchema;
import mobi.sr.game.SRGame;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Image;

public class PsiScale extends Table {

    private Image bg, pointer;
    private AdaptiveLabel psiValueLabel, psiLabel;

    private float value;
    private final float MIN_ANGLE = 125;
    private final float MAX_ANGLE = -125;
    private final float STEP = 0.01f;

    private float minValue = 0.2f;
    private float maxValue = 4f;

    public PsiScale() {
        TextureAtlas atlas = SRGame.getInstance().getAtlasByName("Dyno");
        bg = new Image(atlas.findRegion("psi_scale"));
        bg.setFillParent(true);
        this.addActor(bg);
        this.setTouchable(Touchable.disabled);

        pointer = new Image(atlas.findRegion("psi_scale_pointer"));
        pointer.pack();
        // The pointer pivots about the centre of its bottom edge, so it swings like a needle.
        pointer.setOrigin(Align.bottom);

        this.padBottom(121);

        psiValueLabel = AdaptiveLabel.newInstance("--", SRGame.getInstance().getFontSairaExtraCondencedRegular(),
                ColorSchema.DYNO_BLUE_COLOR, 105f);
        psiLabel = AdaptiveLabel.newInstance("PSI", SRGame.getInstance().getFontCenturyGothicRegular(),
                ColorSchema.DYNO_BLUE_COLOR, 20f);

        add(psiValueLabel).expand().bottom().row();
        add(psiLabel).expand().top();

        this.addActor(pointer);
    }

    @Override
    public <T extends Actor> Cell<T> add(T actor) {
        return super.add(actor);
    }

    @Override
    public void layout() {
        super.layout();

        float width = this.getWidth();
        float height = this.getHeight();

        // Centres the pointer horizontally and raises it by the 121 bottom padding set in the
        // constructor.
        pointer.setPosition((width - pointer.getWidth()) * 0.5f, (height - pointer.getHeight()) * 0.5f + getPadBottom());
    }

    /**
     * Returns false when the value is already at maxValue, because the clamp leaves it unchanged.
     */
    public boolean plus() {
        float oldValue = getValue();
        setValue(getValue() + STEP);
        return oldValue != getValue();
    }

    public boolean minus() {
        float oldValue = getValue();
        setValue(getValue() - STEP);
        return oldValue != getValue();
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getValue() {
        return value;
    }

    /**
     * The min check runs first, then the max. If minValue exceeds maxValue, the result is always
     * maxValue.
     */
    public void setValue(float value) {
        if (value < minValue) {
            value = minValue;
        }
        this.value = value > maxValue ? maxValue : value;
        rotateArrow();
        psiValueLabel.setText(String.format("%.2f", this.value));
    }

    public void rotateArrow() {

        // Maps maxValue to -125 degrees and minValue to 125. With the defaults, 2.1 gives
        // realPercent 0.5, percent 0 and an angle of 0, while 4 gives -125. maxValue must differ
        // from minValue.
        float realPercent = (maxValue - value) / (maxValue - minValue);
        float percent = realPercent * 2 - 1;

        float angle = percent * 125;

        // Clearing first drops a rotation still in progress, so rapid steps aim again from the
        // current angle within 0.1 s.
        pointer.clearActions();
        pointer.addAction(Actions.rotateTo(angle, 0.1f, Interpolation.sine));
    }

    @Override
    public float getWidth() {
        return getPrefWidth();
    }

    @Override
    public float getHeight() {
        return getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return bg.getPrefWidth();
    }

    @Override
    public float getPrefHeight() {
        return bg.getPrefHeight();
    }
}
