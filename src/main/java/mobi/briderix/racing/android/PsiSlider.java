/*
 * A dial-style PSI gauge made of a scale image, a rotating pointer, and a two-decimal value label
 * above a PSI title. setValue clamps the value to the range, updates the label and animates the
 * pointer through updatePointer. increment and decrement move the value by 0.01 through setValue.
 * The widget ignores touch, so it changes only through these calls.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class PsiSlider extends Table {

	public final float maxAngle = 125.0f;
	public final float minAngle = -maxAngle;

	public final float step = 0.01f;

	public float minValue = 0.2f;
	public float maxValue = 4.0f;

	public float value = 0.5f;

	public ImageWidget scaleImage;
	public ImageWidget pointerImage;

	public AdaptiveLabel valueLabel;
	public AdaptiveLabel titleLabel;

	public PsiSlider() {
		super();

		TextureAtlas dynoAtlas = GameApp.getInstance().getAtlas("atlas/Dyno.pack");

		scaleImage = new ImageWidget(dynoAtlas.findRegion("psi_scale"));
		scaleImage.setFillParent(true);
		this.addActor(scaleImage);
		this.setTouchable(Touchable.disabled);

		pointerImage = new ImageWidget(dynoAtlas.findRegion("psi_scale_pointer"));
		pointerImage.pack();
		// The bottom origin makes rotations pivot around the pointer's base.
		pointerImage.setOrigin(Align.bottom);

		this.padBottom(121.0f);

		DistanceFieldFont valueFont = GameApp.getInstance().getSairaExtraCondensedFont();
		Color labelColor = Colors.color89C7FA;
		// The label shows -- and the pointer stays unrotated until setValue is first called, even
		// though value starts at 0.5.
		valueLabel = AdaptiveLabel.createColored("--", valueFont, labelColor, 105.0f);
		titleLabel = AdaptiveLabel.createColored("PSI", GameApp.getInstance().getUbuntuRegularFont(), labelColor, 20.0f);

		this.add(valueLabel).expand().bottom().row();
		this.add(titleLabel).expand().top();

		// Added after the labels so the pointer is drawn on top of them.
		this.addActor(pointerImage);
	}

	@Override
	public void layout() {
		super.layout();

		final float width = this.getWidth();
		final float height = this.getHeight();

		// Centers the pointer, then lifts it by the 121 bottom padding. The width and height used
		// here are always the fixed 729 by 543.
		pointerImage.setPosition((width - pointerImage.getWidth()) * 0.5f, ((height - pointerImage.getHeight()) * 0.5f) + this.getPadBottom());
	}

	public boolean decrement() {

		final float oldValue = getValue();
		float newValue = getValue() - step;
		setValue(newValue);

		// Returns false when clamping kept the value the same. For example, decrementing at 0.2
		// gives 0.19, which is clamped back to 0.2.
		return oldValue != getValue();
	}

	public boolean increment() {

		final float oldValue = getValue();
		float newValue = getValue() + step;
		setValue(newValue);

		return oldValue != getValue();
	}

	public void setValue(float value) {
		// Clamping uses the current bounds, and changes made with setMinValue or setMaxValue take
		// effect only on the next setValue.
		if (value < minValue) { value = minValue; }
		if (value > maxValue) { value = maxValue; }

		this.value = value;

		updatePointer();

		// String.format uses the default locale, so the decimal separator can vary.
		valueLabel.setText(String.format("%.2f", this.value));
	}

	public float getValue() {
		return value;
	}

	@Override
	public float getPrefWidth() {
		return 729;
	}

	@Override
	public float getPrefHeight() {
		return 543;
	}

	@Override
	public float getWidth() {
		return getPrefWidth();
	}

	@Override
	public float getHeight() {
		return getPrefHeight();
	}

	public void updatePointer() {

		// Maps the value range linearly onto the angle range
		float valueDiff = Math.abs(maxValue - minValue);
		float diff = 0.5f;
		if (valueDiff > 0.0f) {
			diff = (value - minValue) / (maxValue - minValue);
		}

		// The minimum maps to 125 degrees and the maximum to -125. For a value of 0.5 in the range
		// 0.2 to 4.0, diff is about 0.079 and the angle about 105.3. A zero range gives a diff of
		// 0.5 and an angle of 0.
		float targetAngle = (diff * (minAngle - maxAngle)) + maxAngle;

		// Clearing first stops any earlier rotation, so a new target replaces a running one
		// instead of queueing behind it.
		pointerImage.clearActions();
		pointerImage.addAction(Actions.rotateTo(targetAngle, 0.1f, Interpolation.sine));
	}

	@Override
	public <T extends Actor> Cell<T> add(T actor) {
		return super.add(actor);
	}

	public float getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(float maxValue) {
		this.maxValue = maxValue;
	}

	public float getMinValue() {
		return minValue;
	}

	public void setMinValue(float minValue) {
		this.minValue = minValue;
	}
}
