/*
 * Shows the offer to buy a car number: a title, a warning banner, the number widget for the given
 * country, a buy button that plays the buy sound, and the price. The caller fills in the number
 * and price through the setters and reads the number back with getCarNumber. The window performs
 * no purchase itself. A click on buy only calls buyClicked on the listener.
 */
package mobi.sr.game.ui.windows.gai;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.carnumber.CarNumberWidget;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.game.ui.windows.WindowBase;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.police.CarNumber;
import mobi.sr.logic.police.Police;

public class BuyNumberWindow extends TitleWindowBase {

	public interface BuyNumberWindowListener extends WindowBase.WindowBaseListener {
		void buyClicked();
	}

	/**
	 * Stays null until setListener is called. While it is null, clicks on buy are ignored.
	 */
	private BuyNumberWindowListener listener;

	private AdaptiveLabel labelTitle;
	private AdaptiveLabel labelWarn;

	private CarNumberWidget carNumberWidget;
	private MoneyWidget price;

	private SRTextButton buttonBuy;

	public BuyNumberWindow(Police.Countries country) {
		super(SRGame.getInstance().getString("L_BUY_NUMBER_WINDOW_TITLE"));
		TextureAtlas atlas = (TextureAtlas) SRGame.getInstance().getResource().get("atlas/Gai.pack");
		setWidth(960);

		DistanceFieldFont newFont = SRGame.getInstance().getFontTahoma();

		AdaptiveLabel.AdaptiveLabelStyle titleStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		titleStyle.font = newFont;
		// The int is packed RGBA8888, with alpha in the lowest byte.
		titleStyle.fontColor = new Color(0xfdd67bff);
		titleStyle.fontSize = 48.0F;
		labelTitle = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BUY_NUMBER_WINDOW_TITLE2"),
				titleStyle);

		AdaptiveLabel.AdaptiveLabelStyle warnStyle = new AdaptiveLabel.AdaptiveLabelStyle();
		warnStyle.font = newFont;
		warnStyle.fontColor = Color.WHITE;
		warnStyle.fontSize = 48.0F;
		// The "orange_bg" nine-patch from the Gai atlas gets top and bottom padding of 2, so the
		// banner stays close to the text vertically.
		NinePatchDrawable drawable = new NinePatchDrawable(atlas.createPatch("orange_bg"));
		drawable.setTopHeight(2);
		drawable.setBottomHeight(2);
		warnStyle.background = drawable;
		labelWarn = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_BUY_NUMBER_WINDOW_WARN"), warnStyle);

		carNumberWidget = CarNumberWidget.newInstance(country);

		MoneyWidget.MoneyWidgetStyle widgetStyle = MoneyWidget.MoneyWidgetStyle.newColoredDefault();
		widgetStyle.fontSize = 48.0F;
		price = MoneyWidget.newInstance(widgetStyle);

		buttonBuy = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN,
				SRGame.getInstance().getString("L_BUY_NUMBER_WINDOW_BUY"));
		buttonBuy.setSoundClick(SRGame.getInstance().getSound(SRSounds.BUY));

		// Two-column grid. The title and warning span both columns. The next row puts the number
		// widget on the left and the buy button on the right. The empty cell on the last row keeps
		// the price under the button.
		Table root = getRoot();
		root.add(labelTitle).padBottom(16).colspan(2).row();
		root.add(labelWarn).colspan(2).padLeft(36).padRight(36).row();

		root.add(carNumberWidget).padTop(36).padBottom(36).center();
		root.add(buttonBuy).padLeft(64).padTop(16).row();
		root.add();
		root.add(price).padLeft(64).left();

		addListeners();
	}

	private void addListeners() {
		buttonBuy.addObserver(new IObserver() {
			@Override
			public void onEvent(Object sender, int listenerType, Object... args) {
				// event type 1 is a click
				if (listenerType == 1 && listener != null) {
					listener.buyClicked();
				}
			}
		});
	}

	/**
	 * Reads the number from the widget instead of a stored copy.
	 */
	public CarNumber getCarNumber() {
		return carNumberWidget.getCarNumber();
	}

	public void setCarNumber(CarNumber carNumber) {
		carNumberWidget.setCarNumber(carNumber);
	}

	/**
	 * Only updates the displayed amount; nothing here checks it against the player's funds.
	 */
	public void setPrice(Money cost) {
		price.setPrice(cost);
	}

	public void setListener(BuyNumberWindowListener listener) {
		this.listener = listener;
	}
}
