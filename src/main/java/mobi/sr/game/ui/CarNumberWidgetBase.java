/*
 * Holds the plate's CarNumber and background and leaves drawing the number to subclasses.
 * setCarNumber stores the value and calls carNumberChanged, which each subclass implements to
 * refill its labels; update repeats this with the stored value. setTransit swaps the background
 * between two drawables, and the preferred size comes from the background. Subclass constructors
 * must therefore assign background and both drawables before pack, layout or setTransit run.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.Image;

/**
 * Базовый актор номерного знака
 *
 */
public abstract class CarNumberWidgetBase extends Container {

	protected Drawable drawableUsual;
	protected Drawable drawableTransit;

	protected Image background;

	private CarNumber carNumber;
	private boolean isTransit = false;

	/**
	 * @return the carNumber
	 */
	public CarNumber getCarNumber() {
		return carNumber;
	}

	/**
	 * @param carNumber
	 *            the carNumber to set
	 */
	public void setCarNumber(CarNumber carNumber) {
		this.carNumber = carNumber;
		carNumberChanged();
	}

	public void update() {
		setCarNumber(carNumber);
	}

	/**
	 * @return the isTransit
	 */
	public boolean isTransit() {
		return isTransit;
	}

	/**
	 * @param isTransit the isTransit to set
	 */
	public void setTransit(boolean isTransit) {
		this.isTransit = isTransit;
		if (this.isTransit) {
			background.setDrawable(drawableTransit);
		} else {
			background.setDrawable(drawableUsual);
		}
	}

	@Override
	public float getPrefWidth() {
		return background.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return background.getPrefHeight();
	}

	protected abstract void carNumberChanged();
	public abstract void setEffectVisible(boolean visible);
}
