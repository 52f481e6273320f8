/*
 * Car panel for choosing a car. It hides the price and level strip and adds a yellow select button
 * that is enabled only while a base car or user car is set. Button events of type 1 reach the
 * SelectCarInfoListener if one is registered.
 */
package mobi.sr.game.ui;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseCar;

public class SelectCarInfo extends ExtendCarInfo {

	public interface SelectCarInfoListener {

		public void selectClicked();

	}

	public static SelectCarInfo newInstance() {
		return new SelectCarInfo();
	}

	private SRTextButton buttonSelect;
	private SelectCarInfoListener listener;

	private SelectCarInfo() {
		this.setCheckMoney(false);
		// The strip stays hidden, because this panel never sets a price or level.
		this.setVisibleExtraInfo(false);

		this.buttonSelect = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_SELECT_CAR_INFO_SELECT"));

		this.add(buttonSelect).padBottom(32f);

		this.addListeners();
	}

	private void addListeners() {

		this.buttonSelect.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int eventType, Object... args) {
				// Only event type 1 counts as a click here. Other event types are dropped.
				if (eventType == 1) {
					if (listener != null) {
						listener.selectClicked();
					}
				}
			}
		});
	}

	@Override
	public void setInfo(BaseCar baseCar) {
		// super fills the car fields first. Then a null car disables the button, and any other car
		// enables it.
		super.setInfo(baseCar);

		if (baseCar == null) {
			this.buttonSelect.setDisabled(true);
		} else {
			this.buttonSelect.setDisabled(false);
		}
	}

	@Override
	public void setInfo(UserCar userCar) {
		// Same rule for user cars: null disables select, and anything else enables it.
		super.setInfo(userCar);

		if (userCar == null) {
			this.buttonSelect.setDisabled(true);
		} else {
			this.buttonSelect.setDisabled(false);
		}
	}

	public void setListener(SelectCarInfoListener listener) {
		this.listener = listener;
	}

}
