/*
 * Maps side-pager actions onto a GarageShopStage: choosing a price type starts a purchase, and
 * finishing a drag re-filters the car list. Previous and next wrap around the list. Back hides the
 * pager, then either runs the stage's asset loader or, when there is none, opens the map loading
 * screen.
 */
package mobi.briderix.racing.android;

public class CarPanelListener implements ShopPager.ShopPagerListener {
	
	public final GarageShopStage owner;
	
	public CarPanelListener(GarageShopStage owner) {
		this.owner = owner;
	}
	
	@Override public void onDragFinished() {
		// refreshCars re-reads the list using the pager's gesture state and keeps the current car
		// selected if it is still in the list.
		owner.refreshCars();
	}

	@Override public void onSelect(PriceType priceType) {
		owner.startPurchase(priceType);
	}

	@Override public void onPrevious() {
		// Does nothing when there is no list or only one car, so a lone car is never reselected.
		if ((owner.cars == null) || (owner.cars.size <= 1)) return;
		if (owner.selectedIndex == 0) owner.selectCar(owner.cars.size - 1);
		else owner.selectCar(owner.selectedIndex - 1);
	}

	@Override public void onNext() {
		if ((owner.cars == null) || (owner.cars.size <= 1)) return;
		if (owner.selectedIndex == (owner.cars.size - 1)) owner.selectCar(0);
		else owner.selectCar(owner.selectedIndex + 1);
	}

	@Override public void onBackPressed() {
		if (owner.assetLoader != null) {
			// The loader only runs after the hide animation ends.
			owner.sidePanel.hideAnimated(owner.assetLoader::load);
		} else {
			owner.sidePanel.hideAnimated(() -> {
				GameApp.getInstance().showScreen(new MapLoadingScreen(owner.getGame()));
			});
		}
	}
	
	@Override public void onMenu() {
		owner.getTopBar().openMenu();
	}
	
}
