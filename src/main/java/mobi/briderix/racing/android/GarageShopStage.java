/*
 * Shop stage that shows cars in a garage view, with a side pager and a buy menu laid over it. The
 * car list comes from setCars or refreshCars, and selectCar then keeps selectedIndex, selectedCar,
 * both panels and the garage view in step. onShow chooses between the buy menu, fed by the
 * selected parts array, and the side pager, fed by the category's filtered list. Purchases go
 * through CarBuyer and lead to a PaintScreen. The stage subscribes to TimedEntry messages on
 * construction and unsubscribes in dispose.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

public class GarageShopStage extends BaseScreen2 {
	
	/**
	 * May be null; CarPanelListener then goes back to the map loading screen instead of loading
	 * assets.
	 */
	public final GameResourceLoader assetLoader;
	public GroundGarageActor carView;
	public ShopPager sidePanel;
	public FirstShopMenu buyPanel;
	/**
	 * Null until setCars runs in onShow, and selectedIndex is -1 until a car is selected.
	 */
	public Array<CarModel> cars;
	public CarModel selectedCar;
	public int selectedIndex;
	public DayPeriod screenMode;
	public InviteScreenHandler carListener = new InviteScreenHandler(this);
	/**
	 * When true, the toolbar shows only the currency panel, and if the provider's secondary is
	 * also active, onShow shows the buy menu.
	 */
	public boolean showCurrencyOnly;
	public int carCategory;
	
	public GarageShopStage(BaseScreen game, GameResourceLoader assetLoader, DayPeriod timeOfDay,
			int carCategory, boolean purchaseOnly) {
		super(game, true);
		this.assetLoader = assetLoader;
		setTitle("ShopStage");
		this.screenMode = timeOfDay;
		this.carCategory = carCategory;
		this.showCurrencyOnly = purchaseOnly;
		setLoaded(true);		
		ScaleParams scaleParams = new ScaleParams();
		scaleParams.setTimeOfDay(timeOfDay);
		scaleParams.setEnabled(false);
		// The lambda reads the carView field when it runs, not when it is created.
		scaleParams.callback = () -> {
            carView.animateToWithZoom(0f, 1.5f, false, carView.getCamera().getViewHeight());
        };
		carView = new GroundGarageActor(scaleParams);
		carView.setFillParent(true);
		addContent(carView);
		sidePanel = addWindow(new ShopPager(this));
		buyPanel = addWindow(new FirstShopMenu(this));
		cars = null;
		selectedIndex = -1;
		setupListeners();
		// With continuous rendering off, libGDX draws frames only when requested.
		Gdx.graphics.setContinuousRendering(false);
		WorldManager.getInstance().setVolume(10f);
		configureToolbar(purchaseOnly);
		GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, carListener);
	}
	
	public final void configureToolbar(boolean purchaseOnly) {
		// The bar is cleared first, so only the panels for the chosen mode are shown.
		getTopBar().resetAll();
		if (purchaseOnly) {
			getTopBar().showPanel(ButtonId.CURRENCY);
		} else {
			getTopBar().showPanel(ButtonId.BACK);
			getTopBar().showPanel(ButtonId.GARAGE);
			getTopBar().showPanel(ButtonId.CURRENCY);
			getTopBar().showPanel(ButtonId.BANK);
		}
	}
	
	private void setupListeners() {
		sidePanel.setListener(new CarPanelListener(this));
		buyPanel.setListener(new BuyPanelListener(this));
	}
	
	@Override public float getPauseDuration() {
		return 5f;
	}
	
	@Override public void dispose() {
		// This undoes the subscription made in the constructor; the garage view is disposed last,
		// after the base stage.
		GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, carListener);
		super.dispose();
		carView.dispose();
	}

	/** The buyer the shop's purchase controls check prices against: the active user. */
	public User getShopContext() {
		return GameApp.getInstance().getActiveUser();
	}

	@Override public void onWorldReady() {
		SeasonEvent.registerResources();
	}
	
	@Override public void onShow() {
		super.onShow();
		// The buy menu needs both the provider's secondary to be active and purchase-only mode.
		boolean showPurchaseMenu = ProviderFactory3.getProvider().getSecondary().isActive() && showCurrencyOnly;
		setCars(showPurchaseMenu ? PartRegistry.getInstance().getSelectedPartsArray()
				: PartRegistry.getInstance().getFilteredParts(carCategory,
						new PartCondition(LogicOperator.OR).add(new AllFilter())));
		carView.validate();
		sidePanel.validate();
		showWindow(showPurchaseMenu ? buyPanel : sidePanel);
		applyDayPeriod(screenMode);
	}
	
	public final void startPurchase(PriceType priceType) {
		// Uses the car at selectedIndex, so a list must already be set and a car selected.
		CarModel car = cars.get(selectedIndex);
		new CarBuyer(this, this::showResult).setConfirmPurchase(true).setSkipIfOwned(true)
				.setSuccessListener(result ->
		sidePanel.hideAnimated(() -> addAction(Actions.delay(0.45f, Actions.run(() -> {
			PaintScreen ps = new PaintScreen(getGame());
			ps.setActive(showCurrencyOnly);
			GameApp.getInstance().showScreen(ps);
		})))
		)).buy(car, priceType);
	}
	
	public GroundGarageActor getCarView() {
		return carView;
	}
	
	public boolean refreshCars() {
		// Keeps the current car by reference, or null when the index is out of range, as it is at
		// -1.
		CarModel currentCar = (selectedIndex >= 0 && selectedIndex < cars.size) ? cars.get(selectedIndex) : null;
		cars = PartRegistry.getInstance().getFilteredParts(carCategory, sidePanel.getGestureState());
		// indexOf with identity true matches the same object, not an equal one; if the car is not
		// in the new list, the first car is selected.
		int foundIndex = cars.indexOf(currentCar, true);
		if (foundIndex != -1) selectedIndex = foundIndex;
		else selectCar(0);
		return true;
	}
	
	public void setCars(Array<CarModel> cars) {
		if (cars == null) throw new IllegalArgumentException("cars cannot be null");
		this.cars = cars;
		// Collects each distinct type name in lower case, then sorts them: types "Sport", "suv"
		// and "sport" give ["sport", "suv"].
		Array<String> cats = new Array<>();
		for (CarModel car : this.cars) {
			String category = StringUtils.toLowerCaseLocale(car.getTypeName());
			if (!cats.contains(category, false)) cats.add(category);
		}
		cats.sort(String::compareTo);
		sidePanel.setGestureItems(cats);
		// Prev and next are visible only for two or more cars; a non-empty list always starts on
		// its first car.
		if (this.cars.size > 0) {
			if (this.cars.size == 1) {
				sidePanel.getPrevButton().setVisible(false);
				sidePanel.getNextButton().setVisible(false);
			}
			else {
				sidePanel.getPrevButton().setVisible(true);
				sidePanel.getNextButton().setVisible(true);
			}
			selectCar(0);
		}
		else {
			sidePanel.getPrevButton().setVisible(false);
			sidePanel.getNextButton().setVisible(false);
		}
	}
	
	public final void selectCar(int carIndex) {
		selectedIndex = carIndex;
		// An empty list clears both panels and detaches the car from the view, while selectedIndex
		// still keeps the index that was passed in.
		if (cars.size == 0) {
            sidePanel.setPanelData(null);
            buyPanel.setCarData(null);
            carView.detachCar();
            selectedCar = null;
            return;
        }
		CarModel nextCar = cars.get(carIndex);
		// Compared by reference, so reselecting the car already shown skips the panel and view
		// updates.
		if (selectedCar == nextCar) return;
		selectedCar = nextCar;
		sidePanel.setPanelData(nextCar);
		buyPanel.setCarData(nextCar);
        carView.attachFromSnapshot(nextCar, GarageBackground.ORIGIN_OFFSET);
	}
	
}
