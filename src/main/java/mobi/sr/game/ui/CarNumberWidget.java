package mobi.sr.game.ui;

import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;
import mobi.sr.game.ui.base.Container;

/**
 * Виджет номерного знака
 *
 */
public class CarNumberWidget extends Container {

	private Police.Countries country;
	private CarNumberWidgetBase content;

	/**
	 * The country must be set before newContent() runs, because the plate type is chosen from it.
	 */
	protected CarNumberWidget(Police.Countries country) {
		this.country = country;
		this.content = newContent();
		addActor(content);
	}

	public static CarNumberWidget newInstance(Police.Countries country) {
		final CarNumberWidget actor = new CarNumberWidget(country);
		actor.pack();
		return actor;
	}

	protected CarNumberWidgetBase newContent() {
		// Every country other than UA gets the Russian plate.
		return country == Police.Countries.UA ? CarNumberWidgetUa.newInstance() : CarNumberWidgetRu.newInstance();
	}

	public CarNumber getCarNumber() {
		return content.getCarNumber();
	}

	@Override
	public void layout() {
		super.layout();
		content.layout();

		float actorWidth = getWidth();
		float actorHeight = getHeight();
	}

	public void setCarNumber(CarNumber carNumber) {
		// carNumber must not be null here, since getCountry() is called on it. A replaced plate starts with
		// its shine effect hidden, and pack() resizes this widget to the new plate's preferred
		// size.
		if (carNumber.getCountry() != this.country) {
			this.country = carNumber.getCountry();
			removeActor(content);
			content = newContent();
			addActor(content);
			pack();
		}
		content.setCarNumber(carNumber);
	}
	
	public void setEffectVisible(boolean visible) {
		content.setEffectVisible(visible);
	}

	@Override
	public float getPrefWidth() {
		return content.getPrefWidth();
	}

	@Override
	public float getPrefHeight() {
		return content.getPrefHeight();
	}
}
