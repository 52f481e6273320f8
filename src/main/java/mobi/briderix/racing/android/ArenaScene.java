/*
 * A dialog that shows an item panel and a fuel badge for one race category. When an item is
 * chosen, it turns the active user's current car and that category into race start parameters for
 * the navigator. setCategory builds the config, badge and item panel and marks the dialog
 * initialized, and layout and dispose check that flag before touching those children.
 * registerWithStage then shows the back, HP and fuel header slots, passes the category to the
 * badge and updates the panel.
 */
package mobi.briderix.racing.android;

public class ArenaScene extends BaseDialog2 {

	public final ValueHandler navigator;

	public ValueProvider config;
	public ArenaItemPanel itemPanel;
	public FuelSelector badge;
	/**
	 * Starts as NONE, so calling setCategory(NONE) on a fresh dialog returns early and builds
	 * nothing.
	 */
	public RaceType2 category = RaceType2.NONE;

	public ArenaScene(BaseScreen2 screen, ValueHandler navigator) {
		super(screen);
		this.navigator = navigator;
	}

	private void setupSlots() {
		final ContractHeaderPanel panel = getStage().getHeader();
		panel.resetAll();
		panel.showPanel(ButtonId.BACK);
		panel.showPanel(ButtonId.HP);
		panel.showPanel(ButtonId.FUEL);
	}

	private User getSession() {
		return GameApp.getInstance().getActiveUser();
	}

	public final void ensureBadge() {
		if (badge == null) {
			addActor(badge = new FuelSelector());
		}
	}

	public final RaceStartParams createTransaction() {
		final UserCar car = getProfile();
		return new RaceResultBuilder(GameApp.getInstance().getActiveUser()).createResult(category, car);
	}

	public final UserCar getProfile() {
		return getSession().getGarage().getActiveCar();
	}

	public void setCategory(RaceType2 category) {
		if (this.category == category) {
			return;
		}
		this.category = category;
		// The config must exist before rebuildItem, because the new panel is built with it.
		config = ProviderFactory5.createWrapper(category);
		ensureBadge();
		rebuildItem();
		markInitialized();
		invalidate();
	}

	public final void rebuildItem() {
		if (itemPanel != null) {
			itemPanel.remove();
			itemPanel.dispose();
		}
		addActor(itemPanel = new ArenaItemPanel(category, config, this::notifyChosen));
	}

	public final void notifyChosen() {
		navigator.handle2(createTransaction());
	}

	@Override
	public void dispose() {
		super.dispose();
		if (isInitialized()) {
			itemPanel.dispose();
		}
	}

	@Override
	public void layout() {
		super.layout();
		if (isInitialized()) {
			final float width = getWidth();
			final float height = getHeight();
			final ArenaItemPanel panel = this.itemPanel;
			// Example: a width of 1280 and a panel width of 400 put the panel at x 850, 30 units
			// in from the right and bottom edges.
			panel.setPosition(width - panel.getWidth() - 30f, 30f);

			final FuelSelector badge = this.badge;
			badge.setPosition(width / 2f - badge.getWidth() / 2f, height * 0.8f);
		}
	}

	@Override
	public void registerWithStage() {
		super.registerWithStage();
		setupSlots();
		badge.setRaceType(category);
		itemPanel.update();
	}
}
