/*
 * Sale screen for the user's cars: it places previous/next arrow buttons, a car info widget, a
 * car-number widget, a price table and a bottom panel with a sale button, and passes user actions
 * on to a SaleViewerListener. The sale button does not sell by itself: its observer opens a
 * confirmation window, and only that window's yes button calls saleClicked. setUserCar fills every
 * widget and the confirmation window from one UserCar. show slides the arrow buttons in from
 * outside the menu, at a height taken from the world viewer, and hide sends them back out.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.SaleStage;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.ImageButton;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.garage.GarageCarInfo;
import mobi.sr.game.ui.menu.shop.ShopMenu;
import mobi.sr.game.ui.viewer.base.WorldViewer;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.Police;

public class SaleMenu extends MenuBase {

	/**
	 * Callbacks for the two arrow buttons and for a sale; saleClicked fires only after the user
	 * confirms in ConfirmWindow, never straight from the sale button.
	 */
	public interface SaleViewerListener extends MenuBaseListener {
		public void prevClicked();
		public void nextClicked();
		public void saleClicked();
	}

	/** Stage */
	private final SaleStage stage;

	/** Listener */
	private SaleViewerListener listener;

	/** Кнопка в лево */
	private ImageButton buttonPrev;

	/** Кнопка в право */
	private ImageButton buttonNext;

	/** Виджет информации об автомобиле */
	private GarageCarInfo carUpperInfo;

	/** Автомобильный номер */
	private CarNumberWidget carNumberWidget;

	/** Нижняя часть, панель с кнопкой продажи */
	private BottomPanel bottomPanel;

	/** Таблица цен и стоимость продажи */
	private ShopMenu.PriceTable priceTable;

	/** Окно потверждения продажи */
	private ConfirmWindow confirmWindow;

	public SaleMenu(SaleStage stage) {
		super(stage, false);
		this.stage = stage;

		TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();
		SRGame.getInstance().getFontTahoma();

		this.buttonPrev = ImageButton.newInstance(new TextureRegionDrawable(
				atlasCommon.findRegion("button_shop_prev")),
				new TextureRegionDrawable(atlasCommon
						.findRegion("button_shop_prev_down")));
		this.buttonPrev.setSize(buttonPrev.getPrefWidth(),
				buttonPrev.getPrefHeight());
		this.addActor(buttonPrev);

		this.buttonNext = ImageButton.newInstance(new TextureRegionDrawable(
				atlasCommon.findRegion("button_shop_next")),
				new TextureRegionDrawable(atlasCommon
						.findRegion("button_shop_next_down")));
		this.buttonNext.setSize(buttonNext.getPrefWidth(),
				buttonNext.getPrefHeight());
		this.addActor(buttonNext);

		this.carUpperInfo = new GarageCarInfo(true);
		// This is only a starting place; show moves the widget to y = height before calling
		// showWidget.
		this.carUpperInfo.setPosition(0, getHeight()
				- this.carUpperInfo.getPrefHeight());

		this.carNumberWidget = CarNumberWidget.newInstance(Police.Countries.RU);

		this.bottomPanel = new BottomPanel();

		this.addActor(bottomPanel);
		this.addActor(carUpperInfo);
		this.addActor(carNumberWidget);

		this.priceTable = new ShopMenu.PriceTable();
		this.addActor(priceTable);

		this.confirmWindow = new ConfirmWindow();
		// The window is added to the stage, not to this menu, so it is a sibling actor and does
		// not take the menu's position or transforms.
		this.stage.addActor(confirmWindow);

		this.addListeners();
	}

	private void addListeners() {
		this.buttonPrev.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Forwarding depends on checkListener accepting the typed field, which only
				// setListener assigns.
				if (checkListener(listener)) {
					listener.prevClicked();
				}
			}
		});
		this.buttonNext.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				if (checkListener(listener)) {
					listener.nextClicked();
				}
			}
		});
		this.bottomPanel.getSaleButton().addObserver(new IObserver() {

			@Override
			public void onEvent(Object source, int event, Object... args) {
				// Only event code 1 from the sale button opens the confirmation; any other event
				// code is ignored.
				if (event == 1) {
					confirmWindow.show();
				}
			}
		});
		this.confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

			@Override
			public void yesClicked() {
				// The window closes before the sale is forwarded; closeClicked does nothing here,
				// so that path leaves the window as it is.
				confirmWindow.hide();
				if (checkListener(listener)) {
					listener.saleClicked();
				}
			}

			@Override
			public void noClicked() {
				confirmWindow.hide();
			}

			@Override
			public void closeClicked() {
			}
		});
	}

	@Override
	public void layout() {
		super.layout();

		float x, y;

		x = 10;
		// Places the car number 5 units below the info widget, 10 from the left; e.g. height 720,
		// info 150, number 60 gives y = 720 - 150 - 60 - 5 = 505.
		y = getHeight() - carUpperInfo.getHeight()
				- carNumberWidget.getNumberHeight() - 5;
		this.carNumberWidget.setPosition(x, y);
	}

	@Override
	public void show(CompleteHandler completeHandler) {
		super.show(completeHandler);
		float x, y;
		float width, height;

		width = this.getWidth();
		height = this.getHeight();

		WorldViewer viewer = this.stage.getViewer();

		Vector2 controlsPosition = new Vector2();
		// The world point (0, 0.4) is converted to this actor's coordinates, and only its y is
		// kept as the arrow buttons' height.
		viewer.worldToActorCoordinates(controlsPosition, 0, 0.4f);
		y = controlsPosition.y;

		// Both arrows start just outside the menu (prev ends at x = 0, next begins at x = width)
		// so the move actions below slide them in.
		this.buttonPrev.setPosition(-this.buttonPrev.getWidth(), y);
		this.buttonNext.setPosition(width, y);

		this.carUpperInfo.setPosition(0, height);
		this.carUpperInfo.hideWidgetNow();
		this.carUpperInfo.showWidget();

		this.priceTable.setWidth(this.getWidth());
		// Puts the price table directly below the info widget's top-aligned place, across the full
		// menu width.
		this.priceTable.setPosition(
				0,
				height - this.priceTable.getHeight()
						- this.carUpperInfo.getHeight());

		this.bottomPanel.setBounds(0, 0, width, this.bottomPanel.getPrefHeight());

		// The margins are mirrored: with edge offset 0, width 1280 and button width 100, prev
		// moves to x = 6 and next to 1280 - 100 - 6 = 1174.
		x = 6;
		x += SRGame.getInstance().getPlatformApi().getEdgeOffset();
		this.buttonPrev.addAction(moveToAction(x, y));

		x = width;
		x -= this.buttonNext.getWidth();
		x -= 6;
		x -= SRGame.getInstance().getPlatformApi().getEdgeOffset();
		this.buttonNext.addAction(moveToAction(x, y));
	}

	@Override
	public void hide(CompleteHandler completeHandler) {
		super.hide(completeHandler);
		float y;
		float width;

		width = this.getWidth();
		this.getHeight();

		WorldViewer viewer = this.stage.getViewer();
		Vector2 controlsPosition = new Vector2();
		// Hide uses world y 0 instead of 0.4, and Actions.moveTo without a duration completes at
		// once, so the arrows jump out rather than slide.
		viewer.worldToActorCoordinates(controlsPosition, 0, 0);
		y = controlsPosition.y;

		this.buttonPrev.addAction(Actions.moveTo(-this.buttonPrev.getWidth(), y));
		this.buttonNext.addAction(Actions.moveTo(width, y));
	}

	public ImageButton getButtonPrev() {
		return buttonPrev;
	}

	public ImageButton getButtonNext() {
		return buttonNext;
	}

	/**
	 * Inner limits between the arrow buttons; the margins differ (16 left, 20 right), e.g. width
	 * 1280 and buttons 100 give 116 and 1160.
	 */
	public float getLeftBorder() {
		return this.buttonPrev.getWidth() + 16;
	}

	public float getRightBorder() {
		return this.getWidth() - this.buttonNext.getWidth() - 20;
	}

	/**
	 * userCar must not be null, since its methods are called at once; the garage's current car
	 * must also be set for the id check below.
	 */
	public void setUserCar(UserCar userCar) {
		userCar.getCost();

		this.priceTable.update(userCar.getBaseCar());
		this.priceTable.setSellPrice(userCar.getCost());
		this.priceTable.setMoneyItemForbidden(false);

		this.carUpperInfo.setInfo(userCar);
		this.carNumberWidget.setCarNumber(userCar.getCarNumber());
		this.confirmWindow.setUserCar(userCar);

		// Текущий автомобиль продать нельзя
		boolean isCurrentCar = SRGame.getInstance().getUser().getGarage()
				.getCurrentCar().getId() == userCar.getId();
		// Cars are compared by id, so the current car keeps a disabled sale button while any other
		// car enables it again.
		this.bottomPanel.getSaleButton().setDisabled(isCurrentCar);
	}

	/**
	 * Hides or shows both arrows together, leaving the rest of the menu as it is.
	 */
	public void setVisibleControls(boolean visible) {
		this.buttonPrev.setVisible(visible);
		this.buttonNext.setVisible(visible);
	}

	public void setListener(SaleViewerListener listener) {
		super.setListener(listener);
		// Kept in a typed field too because the click handlers need the SaleViewerListener
		// methods, not just the base listener.
		this.listener = listener;
	}

	/**
	 * Three cells of 500 by 166; the first two are empty, so the sale button sits in the right
	 * cell.
	 */
	private static class BottomPanel extends Table {

		private SRButton saleButton;

		public BottomPanel() {
			TextureAtlas atlasBase = SRGame.getInstance().getAtlasBase();

			Button.ButtonStyle style = new Button.ButtonStyle();
			style.up = new NinePatchDrawable(atlasBase.createPatch("blue_button_up"));
			style.down = new NinePatchDrawable(atlasBase.createPatch("blue_button_down"));
			style.disabled = new NinePatchDrawable(atlasBase.createPatch("blue_button_disabled"));

			AdaptiveLabel label = AdaptiveLabel.newInstance(SRGame
					.getInstance().getString("L_SALE_CAR_INFO_SALE"),
					SRGame.getInstance().getFontCenturyGothicRegular(),
					Color.WHITE, 32);

			this.saleButton = SRButton.newInstance(style);
			this.saleButton.add(label).expand().center();

			this.add().width(500).height(166).expand().left();
			this.add().width(500).height(166).expand().center();
			this.add(this.saleButton).width(500).height(166).expand().right();
		}

		public SRButton getSaleButton() {
			return saleButton;
		}

		@Override
		public float getPrefHeight() {
			// Both heights are fixed at 207, larger than the 166 cells, and show uses this value
			// as the panel's height.
			return this.getHeight();
		}

		@Override
		public float getHeight() {
			return 207.0f;
		}
	}

	/**
	 * Confirmation dialog: message1 spans three columns on the first row, and the second row reads
	 * message2, price, message3 with the price in the middle.
	 */
	public static class ConfirmWindow extends YesNoWindowBase {

		private UserCar userCar;
		private AdaptiveLabel message1;
		private AdaptiveLabel message2;
		private AdaptiveLabel message3;
		private MoneyWidget price;

		public ConfirmWindow() {
			super(SRGame.getInstance().getString("L_SALE_MENU_CONFIRM_TITLE"));

			DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

			// The yes button plays the sale sound when clicked.
			this.getButtonYes().setSoundClick(SRGame.getInstance().getSound(SRSounds.SALE));

			AdaptiveLabel.AdaptiveLabelStyle messageStyle = new AdaptiveLabel.AdaptiveLabelStyle();
			messageStyle.font = font;
			messageStyle.fontColor = Color.WHITE;
			messageStyle.fontSize = 36;

			this.message1 = AdaptiveLabel.newInstance(SRGame.getInstance()
					.getString("L_SALE_MENU_CONFIRM_MSG_1"), messageStyle);

			this.message2 = AdaptiveLabel.newInstance(SRGame.getInstance()
					.getString("L_SALE_MENU_CONFIRM_MSG_2"), messageStyle);

			this.message3 = AdaptiveLabel.newInstance(SRGame.getInstance()
					.getString("L_SALE_MENU_CONFIRM_MSG_3"), messageStyle);

			MoneyWidget.MoneyWidgetStyle moneyWidgetStyle = MoneyWidget.MoneyWidgetStyle
					.newFlatDefault();
			moneyWidgetStyle.font = font;
			moneyWidgetStyle.fontSize = 36;

			this.price = MoneyWidget.newInstance(moneyWidgetStyle, true);

			Table body = this.getBody();

			body.add(this.message1).colspan(3).row();
			body.add(this.message2).right().expandX();
			body.add(this.price);
			body.add(this.message3).left().expandX();
		}

		public UserCar getUserCar() {
			return userCar;
		}

		public void setUserCar(UserCar userCar) {
			this.userCar = userCar;

			// A null car is accepted: message1 gets the literal text "null" and the price is
			// cleared to Money.EMPTY; otherwise the car name for its base id fills the message and
			// the car's cost sets the price.
			if (this.userCar != null) {
				this.message1
						.setFormatText(SRGame.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_1"),
								SRGame.getInstance().getCarName(userCar.getBaseId()));
				this.price.setPrice(userCar.getCost());
			} else {
				this.message1.setFormatText(
						SRGame.getInstance().getString("L_SALE_MENU_CONFIRM_MSG_1"), "null");
				this.price.setPrice(Money.EMPTY);
			}
		}
	}
}
