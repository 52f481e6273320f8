/*
 * Reacts to buy-panel input for a GarageShopStage by reading and changing its car list and
 * selectedIndex. Next and previous wrap around the list, and after each move the select button is
 * enabled only for cars of level 1 or below. Selecting starts a server purchase whose reply is
 * handled by BuyCallback.
 */
package mobi.briderix.racing.android;

public class BuyPanelListener implements FirstShopMenu.ShopMenuListener {
	
	public final GarageShopStage owner;
	
	public BuyPanelListener(GarageShopStage owner) {
		this.owner = owner;
	}

	@Override public void onBackPressed() {
		// The new screen is shown only after the hide animation finishes.
		owner.buyPanel.hideAnimated(() -> {
			GameApp.getInstance().showScreen(new AssetScreen(owner.getGame()));
		});
	}

	@Override public void onSelect() {
		owner.showLoading(null);
		CarModel selected = owner.cars.get(owner.selectedIndex);
		ServerApi session = GameApp.getInstance().getGameSession();
		session.buyCar(selected.getModelId(),
				new BuyCallback(this, owner));
	}

	@Override public void onNext() {
		// Wraps from the last index to 0: with 5 cars, index 4 goes to 0.
		if (owner.selectedIndex == (owner.cars.size - 1)) owner.selectCar(0);
		else owner.selectCar(owner.selectedIndex + 1);
		CarModel car = owner.cars.get(owner.selectedIndex);
		owner.buyPanel.setSelectEnabled(car.getLevel() <= 1);
	}

	@Override public void onPrev() {
		// Wraps from index 0, or a negative index, to the last car.
		if (owner.selectedIndex <= 0) owner.selectCar(owner.cars.size - 1);
		else owner.selectCar(owner.selectedIndex - 1);
		CarModel car = owner.cars.get(owner.selectedIndex);
		owner.buyPanel.setSelectEnabled(car.getLevel() <= 1);
	}
	
	@Override public void onMenu() {
		owner.getTopBar().openMenu();
	}

}
