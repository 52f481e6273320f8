/*
 * Scene2D row of a decrease button, a value label and an increase button that edits a float within
 * minValue and maxValue in steps of ten to the power of minus decimals. Every change goes through
 * update, which clamps value, enables or disables the buttons and formats the label with 0 to 3
 * decimals. Holding a button steps repeatedly and notifies the listener. Setting min or max alone
 * does not call update, so call setValue or update afterwards to re-clamp and refresh.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class NumberStepper extends Table {
	public ImageWidget decreaseButtonActor;

	public ImageWidget valueLabelActor;

	public ValueListener listener;

	public SoundButtonContainer increaseButton;

	public SoundButtonContainer decreaseButton;

	public AdaptiveLabel valueLabel;

	public float minValue;

	public float maxValue;

	public float value;

	/**
	 * When true both buttons are disabled whatever the value.
	 */
	public boolean locked;

	public WidgetStyle model;

	public int decimals = 0;

	public Cell decreaseCell;

	public Cell valueCell;

	public Cell increaseCell;

	public interface ValueListener {

		void onValueChanged(float value);
	}

	public NumberStepper(final WidgetStyle model) {
		super();
		this.model = model;
		// This image fills the whole stepper as a background and is added as a free actor, not a
		// table cell, so it takes no part in the row layout.
		decreaseButtonActor = new ImageWidget(model.knobDrawable);
		decreaseButtonActor.setFillParent(true);
		addActor(decreaseButtonActor);

		valueLabelActor = new ImageWidget(model.backgroundDrawable);
		valueLabelActor.setFillParent(true);

		increaseButton = SoundButtonContainer.create(model.hoverStyle);

		decreaseButton = SoundButtonContainer.create(model.normalStyle);

		valueLabel = AdaptiveLabel.createEmptyWithStyle(model.labelStyle);
		final Table valueTable = new Table();
		valueTable.addActor(valueLabelActor);
		valueTable.add(valueLabel);

		// Cell.pad takes top, left, bottom, right; the edge facing the value cell is 0 for both
		// buttons.
		decreaseCell = add(decreaseButton).width(model.minWidth).pad(model.paddingLeft,
				model.paddingRight, model.paddingTop, 0).growY();
		valueCell = add(valueTable).width(model.minHeight);
		increaseCell = add(increaseButton).width(model.minWidth).pad(model.paddingLeft, 0,
				model.paddingTop, model.paddingBottom).growY();

		// Runs with min, max and value all 0, so both buttons start disabled until a range and
		// value are set.
		update();
		addButtonListeners();
	}

	private void addButtonListeners() {
		decreaseButton.addListener(new ClickHandler(decreaseButton) {

			@Override
			public void onRepeat(float delta) {
				decrement();
				if (listener != null) {
					listener.onValueChanged(getValue());
				}

			}
		}.setRepeat(true, 0.05f));

		increaseButton.addListener(new ClickHandler(increaseButton) {

			@Override
			public void onRepeat(float delta) {
				increment();
				if (listener != null) {
					listener.onValueChanged(getValue());
				}

			}
		}.setRepeat(true, 0.05f));
	}

	private float getStep() {
		// decimals 2 gives 1 / 100 = 0.01 per click.
		return 1f / (float)Math.pow(10, decimals);
	}

	public boolean hasValidRange() {
		return maxValue > minValue;
	}

	public Cell getDecreaseCell() {
		return decreaseCell;
	}

	public Cell getIncreaseCell() {
		return increaseCell;
	}

	public Cell getValueCell() {
		return valueCell;
	}

	public final float decrement() {
		// Returns the unclamped sum: with value 9.5, max 10 and step 1 it returns 10.5 while value
		// becomes 10.
		final float val = getValue() - getStep();
		setValue(val);
		update();
		return val;
	}

	public final float increment() {
		final float val = getValue() + getStep();
		setValue(val);
		update();
		return val;
	}

	public NumberStepper setLocked(boolean locked) {
		this.locked = locked;
		updateButtons();
		return this;
	}

	public NumberStepper setListener(ValueListener listener) {
		this.listener = listener;
		return this;
	}

	public NumberStepper setMaxValue(float maxValue) {
		this.maxValue = maxValue;
		return this;
	}

	public NumberStepper setMinValue(float minValue) {
		this.minValue = minValue;
		return this;
	}

	public NumberStepper setDecimals(final int decimals) {
		// Clamped to 0..3 to match the formats update can produce; the label is not refreshed
		// until the next update.
		this.decimals = MathUtils.clamp(decimals, 0, 3);
		return this;
	}

	public NumberStepper setValue(float value) {
		this.value = value;
		update();
		return this;
	}

	public void updateButtons() {
		// At or past a bound the button toward it is disabled; locked disables both.
		decreaseButton.setDisabled(value <= minValue || locked);
		increaseButton.setDisabled(value >= maxValue || locked);
	}

	public void clampValue() {
		value = MathUtils.clamp(value, minValue, maxValue);
	}

	public float getValue() {
		return value;
	}

	public void update() {
		clampValue();
		updateButtons();

		switch (decimals) {
			case 1:
				valueLabel.setText(GameUtils.formatOneDecimal(getValue()));
				break;
			case 2:
				valueLabel.setText(GameUtils.formatTwoDecimals(getValue()));
				break;
			case 3:
				valueLabel.setText(GameUtils.formatThreeDecimals(getValue()));
				break;
			case 0:
			default:
				valueLabel.setText(GameUtils.formatInteger(getValue()));
				break;
		}

	}

}
