/*
 * Car panel for the shop. It shows a base car's data, then either the required level, when the
 * car's level is above the user's, or its price with money checking on. It sets the buy button to
 * match. The last car shown is kept so that updateWidget can rerun those checks against the user's
 * current level and money.
 */
package mobi.sr.game.ui;

import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.user.User;

public class ShopCarInfo extends ExtendCarInfo {

	public interface ShopCarInfoListener {

		public void buyClicked();

	}

	private SRTextButton buttonBuy;
	private ShopCarInfoListener listener;

	/**
	 * The last car passed to setInfo. It is null until the first call, and updateWidget passes it
	 * on unchanged.
	 */
	private BaseCar baseCar;

	public ShopCarInfo(TextureAtlas atlas, DistanceFieldFont font) {
		super();

		this.setCheckMoney(true);

		this.buttonBuy = SRTextButton.newButton(SRTextButton.ButtonColor.YELLOW, SRGame.getInstance().getString("L_SHOP_CAR_INFO_BUY"));

		this.add(buttonBuy).padBottom(32f).row();

		this.baseCar = null;

		this.addListeners();

	}

	private void addListeners() {
		buttonBuy.addObserver(new IObserver() {

			@Override
			public void onEvent(Object sender, int eventType, Object... args) {
				if (eventType == 1) {
					if (listener != null) {
						listener.buyClicked();
					}
				}
			}
		});
	}

	public static ShopCarInfo newInstance(TextureAtlas atlas, DistanceFieldFont font) {
		return new ShopCarInfo(atlas, font);
	}

	/**
	 * Reapplies the stored car, so the level and money checks use the user's current state.
	 */
	public void updateWidget() {
		this.setInfo(baseCar);
	}

	@Override
	public void setInfo(BaseCar baseCar) {
		// Stored before anything else, so updateWidget can replay it. baseCar must be non-null,
		// because its getters are called below.
		this.baseCar = baseCar;
		super.setInfo(baseCar);

		this.setTransmission(baseCar.getGearCount());
		this.setWheelDrive(baseCar.getBoostPressure());

		User user = SRGame.getInstance().getUser();

		// Example: a car at level 5 with a user at level 3 shows "required level 5" and disables
		// buy. A user at level 5 or higher gets the price branch, since equal levels pass.
		if (baseCar.getLevel() > user.getLevel()) {
			this.setReqLevel(baseCar.getLevel());
			this.buttonBuy.setDisabled(true);
		} else {
			this.setPrice(baseCar.getPrice());

			// If the user can afford the price, buy is enabled. Otherwise the button state comes
			// from SRUtils.moneyIsNotEnoughDollar.
			if (user.getMoney().canAfford(baseCar.getPrice())) {
				this.buttonBuy.setDisabled(false);
			} else {
				this.buttonBuy.setDisabled(!SRUtils.moneyIsNotEnoughDollar(baseCar.getPrice()));
			}
		}
	}

	public void setListener(ShopCarInfoListener listener) {
		this.listener = listener;
	}

}
