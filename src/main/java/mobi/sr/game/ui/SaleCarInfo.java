/*
 * Car panel for selling one of the user's cars. It shows the car's cost in the extra strip with
 * money checking turned off, and a yellow sale button that is hidden for the garage's current car.
 * Button events reach the registered SaleCarInfoListener through the button's observer, and only
 * when a listener is set.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;

public class SaleCarInfo extends ExtendCarInfo {

	public interface SaleCarInfoListener {

		public void saleClicked();

	}

	public static SaleCarInfo newInstance(TextureAtlas atlas, DistanceFieldFont font) {
		return new SaleCarInfo(atlas, font);
	}

	private SRTextButton buttonSale;

	private SaleCarInfoListener listener;

	public SaleCarInfo(TextureAtlas atlas, DistanceFieldFont font) {
		super();

		// Money checking is off because the shown cost is what the user receives, not what they
		// must pay.
		this.setCheckMoney(false);

		this.buttonSale = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_SALE_CAR_INFO_SALE"));

		this.add(buttonSale).padBottom(32f);

		this.addListeners();
	}

	private void addListeners() {
		buttonSale.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int eventType, Object... args) {
				// Only event type 1 is forwarded. Every other event type from the button is
				// ignored.
				if (eventType == 1) {
					if (listener != null) {
						listener.saleClicked();
					}
				}
			}
		});
	}

	@Override
	public void setInfo(UserCar userCar) {
		super.setInfo(userCar);

		if (userCar != null) {
			userCar.getBaseCar();
		}

		if (userCar != null) {
			// The price only changes for a non-null car, so passing null leaves the previous price
			// on screen.
			this.setPrice(userCar.getCost());
		}

		final User user = SRGame.getInstance().getUser();

		// The car currently in use cannot be sold
		if (userCar != null && (userCar == null || user.getGarage().getCurrentCar().getId() != userCar.getId())) {
			this.buttonSale.setVisible(true);
		} else {
			this.buttonSale.setVisible(false);
		}
	}

	public void setListener(SaleCarInfoListener listener) {
		this.listener = listener;
	}

}
