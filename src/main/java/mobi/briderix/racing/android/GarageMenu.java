/*
 * Builds the garage dialog: a carousel of menu sections, an optional coupon panel, a car info
 * panel, a toggling overlay, a plate banner, two upgrade-button groups, car-switch arrows and an
 * upgrade notice. Clicks and widget events go to a Presenter set through setPresenter, and dialog
 * lifecycle callbacks reach it only when it is non-null. The overlay flips the screen between two
 * states: overlay shown with side panels and button groups hidden, or overlay hidden with side
 * panels back and button groups updated. The host, which is the parent screen cast to Dispatcher3,
 * supplies side-menu and busy state and gets attach and stage-registration notices.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import mobi.sr.game.ui.base.ScaleContainer;

public class GarageMenu extends BaseDialog2 implements Dispatcher5 {

	public final ItemButtonTable carousel;
	public final CarInfoPanel2          infoPanel;
	public final AnimatedPanel          overlay;
	public final VehicleWindow   titleBanner;
	public final ScaleContainer<VehicleWindow> carBanner;
	public final UpgradeNotifier car;
	public final Dispatcher6 carParts;
	public final SpriteImageButton      prevButton;
	public final SpriteImageButton      nextButton;
	/**
	 * Stays null when CouponPanel.canShow rejected the coupon info at construction; it is never
	 * created later, so every use checks for null.
	 */
	public CouponPanel couponPanel;

	/**
	 * This is the parent screen itself, so the constructor throws ClassCastException if the parent
	 * does not implement Dispatcher3.
	 */
	public Dispatcher3 host;
    public final CraftUpgradeNotification upgrade;

	/**
	 * Null until setPresenter runs; lifecycle callbacks check for that, and the arrow handlers
	 * reach it only after isButtonActive has confirmed it is set.
	 */
	public Presenter presenter;

	public GarageMenu(BaseScreen2 parent, Callbacks.ValueCallback<MenuSection> selectSection) {
		super(parent, false);
		host = (Dispatcher3) parent;
		setTitle("GarageMenu");
		CouponInfo couponInfo = GameApp.getInstance().getActiveUser().getUserInfo().getCouponInfo();
		// Section buttons appear in this order, and the chosen MenuSection goes straight to
		// selectSection rather than through the presenter.
		carousel = new ItemButtonTable(Array.with(
				MenuSection.START,
				MenuSection.UPGRADE,
				MenuSection.BLUEPRINTS,
				MenuSection.INVENTORY,
				MenuSection.DYNO,
				MenuSection.COLLECTION), selectSection);
		addActor(carousel);

		if(CouponPanel.canShow(couponInfo)) {
			couponPanel = new CouponPanel(couponInfo);
			addActor(couponPanel);
		}

		infoPanel = new CarInfoPanel2();
		addActor(infoPanel);
		overlay = new AnimatedPanel();
		overlay.setFillParent(true);
		// Confirming on the overlay flips it back through toggleOverlay; once it has finished
		// hiding, the button groups are updated through lockPanels.
		overlay.setListener(new AnimatedPanel.Callback() {
			@Override
			public void onConfirm() {
				toggleOverlay();
			}

			@Override
			public void onHidden() {
				lockPanels();
			}
		});

		addActor(overlay);
		titleBanner = VehicleWindow.ofRegion(CountryPlateRegistry.Country.RU);
		carBanner = new ScaleContainer<VehicleWindow>(titleBanner);
		// Default size for a standard plate; updateCar switches to 263 by 133 for Japanese plates
		// and back to 426 by 90 for the rest.
		carBanner.setSize(426, 90);
		carBanner.setAlign(Align.left | Align.top);
		addActor(carBanner);
		// Both button groups draw from this one Garage atlas, and carParts also gets the parent's
		// engine.
		TextureAtlas source = GameApp.getInstance().getAtlas("atlas/Garage.pack");
		car = new UpgradeNotifier(source);
		car.setController(this);
		carParts = new Dispatcher6(source, parent.getEngine());
		carParts.setController(this);
		// Each upgrade event reaches the presenter only when isBackEventValid passes for it;
		// otherwise the event is dropped.
		car.setListener(new UpgradeNotifier.UpgradeListener() {
			@Override
			public void onRestriction() {
				if(isBackEventValid(getPresenter(GarageMenu.this)))
					getPresenter(GarageMenu.this).onRestriction();
			}
			@Override
			public void onAllUpgrades() {
				if(isBackEventValid(getPresenter(GarageMenu.this)))
					getPresenter(GarageMenu.this).onAllUpgrades();
			}
			@Override
			public void onTournament() {
				if(isBackEventValid(getPresenter(GarageMenu.this)))
					getPresenter(GarageMenu.this).onTournament();
			}
			@Override
			public void onEngineUpgrade() {
				if(isBackEventValid(getPresenter(GarageMenu.this)))
					getPresenter(GarageMenu.this).onEngineUpgrade();
			}

			@Override
			public void onClanBonus() {
				if(isBackEventValid(getPresenter(GarageMenu.this)))
					getPresenter(GarageMenu.this).onClanBonus();
			}
		});
		carParts.setListener(new GarageMenuCallbacks(this));

		addActor(car);
		addActor(carParts);
		refreshPanels();
		TextureAtlas atlas = GameApp.getInstance().getCommonAtlas();
		prevButton = SpriteImageButton
				.createFromDrawables(
						new TextureRegionDrawable(atlas.findRegion("button_shop_prev")),
						new TextureRegionDrawable(atlas.findRegion("button_shop_prev_down")));

		nextButton = SpriteImageButton
				.createFromDrawables(
						new TextureRegionDrawable(atlas.findRegion("button_shop_next")),
						new TextureRegionDrawable(atlas.findRegion("button_shop_next_down")));
		prevButton.setSize(prevButton.getPrefWidth(), prevButton.getPrefHeight());
		nextButton.setSize(nextButton.getPrefWidth(), nextButton.getPrefHeight());
		addActor(prevButton);
		addActor(nextButton);
		upgrade = new CraftUpgradeNotification();
		addActor(upgrade);
		// Runs last because it attaches click listeners to prevButton and nextButton, which must
		// already be assigned.
		bindListeners();
	}

	/**
	 * Ignored unless the next arrow is active; otherwise it moves the presenter forward and posts
	 * a GarageCarSwitchEvent with direction 1 (onPrevClicked posts 0). Upgrade buttons are
	 * refreshed only when the host is not busy.
	 */
	public static void onNextClicked(GarageMenu menu, Object event) {
		if(menu.isButtonActive(menu.nextButton)) {
			menu.presenter.onNext();
			GameApp.getInstance().getEventBus().post(new GarageCarSwitchEvent(menu, 1)).now();
			if(!menu.host.isBusy())
				menu.car.updateUpgradeButtons();
		}
	}

	public static void onPrevClicked(GarageMenu menu, Object event) {
		if(menu.isButtonActive(menu.prevButton)) {
			menu.presenter.onPrev();
			GameApp.getInstance().getEventBus().post(new GarageCarSwitchEvent(menu, 0)).now();
			if(!menu.host.isBusy())
				menu.car.updateUpgradeButtons();
		}
	}

	private void bindListeners() {
		super.setCallback(new DialogCallback() {
			@Override
			public void onShowing() {
				if(getPresenter(GarageMenu.this) != null) {
					getPresenter(GarageMenu.this).onShowing();
				}
			}

			@Override
			public void onDismissed() {
				if(getPresenter(GarageMenu.this) != null) {
					getPresenter(GarageMenu.this).onDismissed();
				}
			}

			@Override
			public void onBackPressed() {
				if(getPresenter(GarageMenu.this) != null) {
					getPresenter(GarageMenu.this).onBackPressed();
				}
			}

			@Override
			public void onAttached() {
				if(getPresenter(GarageMenu.this) != null)
					getPresenter(GarageMenu.this).onAttached();
			}
		});
		prevButton.setClickListener(new ItemListener2(this));
		nextButton.setClickListener(new ConsumerAdapter(this));
	}

	/**
	 * Fades the banner to transparent over 0.2 s before hiding it, then restores the side panels
	 * unless the host's side menu is open.
	 */
	private void hideContent() {
		overlay.fadeOut();
		titleBanner.clearActions();
		titleBanner.addAction(Actions.sequence(Actions.alpha(0, 0.2f), Actions.hide()));
		if(!host.isSideMenuOpen())
			showSidePanels();
	}

	/**
	 * Any exception while loading the active car is reported to analytics and swallowed, so the
	 * overlay still opens.
	 */
	private void showContent() {
		try {
			updateCar(GameApp.getInstance().getActiveUser().getGarage().getActiveCar());
		} catch (Exception e) {
			AnalyticsReporter.reportException(e);
		}
		// Puts the banner 5 px below the info panel's height from the top: with height 720,
		// panelHeight 100 and banner height 90, y is 525.
		carBanner.setPosition(10, getHeight()-CarInfoPanel2.panelHeight-carBanner.getHeight()-5);
		overlay.fadeIn();
		titleBanner.clearActions();
		titleBanner.addAction(Actions.sequence(Actions.show(), Actions.alpha(1, 0.2f)));
		hideSidePanels();
	}

	/**
	 * Static entry point that lets GarageMenuCallbacks open the private yes/no dialog.
	 */
	public static void showConfirm(GarageMenu menu, String title, String text, Callbacks yes, Callbacks no) {
		menu.showDialog(title, text, yes, no);
	}

	/**
	 * title and text are passed as keys. Yes and no both hide the dialog before running their
	 * callback, while closing only hands the callback object to InputEvents.
	 */
	private void showDialog(String title, String text, final Callbacks yes, final Callbacks no) {
		final ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(title).setMessageKey(text).setSizeSmall();
		dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
			@Override
			public void onConfirm() {
				dialog.hide();
				yes.invoke();
			}

			@Override
			public void onClose() {
				InputEvents.onEvent(this);
			}

			@Override
			public void onCancel() {
				dialog.hide();
				no.invoke();
			}
		});
		// The dialog is handed this menu's stage, so the menu must already be on one.
		dialog.onStageReady(getStage());
	}

	@Override
	public void onAttached() {
		super.onAttached();
		sendEvent(this);
	}

	/**
	 * Arrow clicks are ignored unless the button is enabled, a presenter is set and the dialog is
	 * shown.
	 */
	public final boolean isButtonActive(Button button) {
		return !button.isDisabled() && presenter != null && isShown();
	}

	/**
	 * With an active car, side panels return unless the side menu is open and the button groups
	 * are updated. With no car or an inactive one, side panels and button groups are both hidden.
	 */
	public void refreshCar() {
		UserCar active = GameApp.getInstance().getActiveUser().getGarage().getActiveCar();
		if(active != null && active.isActive()) {
			if(!host.isSideMenuOpen()) {
				showSidePanels();
			}
			lockPanels();
		} else {
			hideSidePanels();
			refreshPanels();
		}
	}

	public CouponPanel getCouponPanel() {
		return couponPanel;
	}

	public CarInfoPanel2 getInfoPanel() {
		return infoPanel;
	}

	public void hideSidePanels() {
		carousel.hide();
		if(couponPanel != null)
			couponPanel.hide();
		infoPanel.hide();
	}

	/**
	 * Counterpart of lockPanels: this hides every button in both groups, and lockPanels updates
	 * them all again.
	 */
	public void refreshPanels() {
		car.hideAll();
		carParts.hideAll();
	}

	@Override
	public float getMinX() {
		return super.getMinX();
	}

	/**
	 * Clearing first stops a running fade from competing with this one; only alpha changes here,
	 * and visibility is left to updateCar.
	 */
	public final void hideButtons() {
		prevButton.clearActions();
		nextButton.clearActions();
		prevButton.addAction(Actions.alpha(0f, 0.2f, smoothInterpolation));
		nextButton.addAction(Actions.alpha(0f, 0.2f, smoothInterpolation));
	}

	@Override
	public float getMaxX() {
		return super.getMaxX();
	}

	public boolean isOverlayVisible() {
		return overlay.isVisible();
	}

	public void setPresenter(Presenter presenter) {
		this.presenter = presenter;
	}

	public static Presenter getPresenter(GarageMenu menu) {
		return menu.presenter;
	}

	/**
	 * If the overlay panel is already hiding, content comes back and the button groups hide;
	 * otherwise content hides and the button groups update.
	 */
	public void toggleOverlay() {
		if(overlay.getPanel().isHiding()) {
			showContent();
			refreshPanels();
		} else {
			hideContent();
			lockPanels();
		}
	}

	public void showSidePanels() {
		carousel.show();
		if(couponPanel != null)
			couponPanel.show();
		infoPanel.show();
	}

	@Override
	public void dispatch(Object data, int type) {
		if(data instanceof User) {
			updateCar(((User) data).getGarage().getActiveCar());
		}
		else if(data instanceof CarGarage) {
			updateCar(((CarGarage) data).getActiveCar());
		}
	}

	public final void showButtons() {
		prevButton.clearActions();
		nextButton.clearActions();
		prevButton.addAction(Actions.alpha(1f, 0.2f, smoothInterpolation));
		nextButton.addAction(Actions.alpha(1f, 0.2f, smoothInterpolation));
	}

	/**
	 * Fills the notice before placing it so its width is current, then centres it 15 px below the
	 * top: width 1280 and notice width 400 give x 440.
	 */
	public void showInfo(RecordDraft info) {
		upgrade.showUpgrade(info);
		upgrade.setPosition(getWidth()/2-upgrade.getWidth()/2,
				getHeight()-upgrade.getHeight()-15);
		upgrade.show();
	}

	/**
	 * After starting the superclass animation, hides overlay content, resets the info panel and
	 * fades or hides the side panels, arrows and button groups.
	 */
	@Override
	public void hideAnimated(Task done) {
		super.hideAnimated(done);
		hideContent();
		infoPanel.reset();
		hideSidePanels();
		hideButtons();
		refreshPanels();
	}

	public void reloadCars() {
		car.updateClanBonus();
	}

	@Override
	public void dispose() {
		super.dispose();
		carParts.dispose();
		car.dispose();
	}

	/**
	 * A null car hides the banner, and an inactive car leaves banner and overlay as they were. In
	 * every case the arrows show only when the garage has more than one visible car.
	 */
	public void updateCar(UserCar active) {
		if(active == null) {
			carBanner.setVisible(false);
		}
		else if(active.isActive()) {
			overlay.setPanelData(active);
			carBanner.setVisible(true);
			titleBanner.update(active.getNumber());
			if(active.getNumber().isJapan())
				carBanner.setSize(263, 133);
			else
				carBanner.setSize(426, 90);
			car.updateUpgradeButtons();
		}
		if(GameApp.getInstance().getActiveUser().getGarage().getVisibleCount() > 1) {
			nextButton.setVisible(true);
			prevButton.setVisible(true);
		} else {
			nextButton.setVisible(false);
			prevButton.setVisible(false);
		}
	}

	public void lockPanels() {
		car.updateAll();
		carParts.updateAll();
	}

	@Override
	public void onAttach() {
		super.onAttach();
		host.onGarageAttached();
	}

	/**
	 * Fixed offsets: the carousel at 30,30; the coupon panel at x 300, 25 px above the carousel
	 * top; the info panel 60 px in from the right at y 40; both button groups pinned near the top
	 * edge.
	 */
	@Override
	public void layout() {
		super.layout();
		float width = getWidth(),
				height = getHeight();
		carousel.setPosition(30,30);
		if(couponPanel != null)
			couponPanel.setPosition(300, carousel.getY()+carousel.getHeight()+25);
		infoPanel.setPosition(width-infoPanel.getPrefWidth()-60, 40);
		car.setPosition(0, height-44);
		carParts.setPosition(width-carParts.getPrefWidth(), height-25);
		carBanner.setPosition(10, getHeight()-CarInfoPanel2.panelHeight-carBanner.getHeight()-5);
		upgrade.setPosition(width/2-upgrade.getWidth()/2, height-upgrade.getHeight()-15);
	}

	@Override
	public void registerWithStage() {
		super.registerWithStage();
		host.onGarageDetached();
	}

	@Override
	public void showAnimated(Task done) {
		// Runs before the superclass animation so banner and arrow visibility are already set when
		// it starts.
		updateCar(GameApp.getInstance().getActiveUser().getGarage().getActiveCar());
		super.showAnimated(done);
		float width = getWidth(),
				height = getHeight();
		// Arrow tops sit at 60% of the height, clear of the platform's horizontal inset: with
		// height 720 and button height 80, y is 352.
		prevButton.setPosition(GameApp.getInstance().getPlatformApi().getHorizontalInset()
				+ 16, height*0.6f - prevButton.getHeight());
		nextButton.setPosition(width-nextButton.getWidth()-20
				-GameApp.getInstance().getPlatformApi().getHorizontalInset(), height * 0.6f - nextButton.getHeight());
		overlay.pack();
		overlay.init();
		titleBanner.addAction(Actions.alpha(0));
		titleBanner.setVisible(false);
		showButtons();
		lockPanels();
		refreshCar();
		if(getPresenter(this) != null)
			getPresenter(this).onShown();
	}

	/**
	 * Extends DialogCallback so bindListeners can forward the showing, dismissed, back and
	 * attached events to it.
	 */
	public interface Presenter extends DialogCallback {
		void onCarClick();
		void onAllUpgrades();
		void onRestriction();
		void onRefresh();
		void onShown();
		void onPrev();
		void onCarSettings();
		void onEngineUpgrade();
		void onNext();
		void onClanBonus();
		void onTournament();
		void onOverlayToggle();
	}

}
