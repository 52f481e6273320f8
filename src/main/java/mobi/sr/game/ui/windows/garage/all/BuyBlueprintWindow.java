/*
 * Confirmation window for buying a quantity of blueprints. It shows a blueprint picture, the
 * upgrade-type name, the quantity and the total price, and it enables the buy button depending on
 * that total and the user's money. Callers pick the item with setBlueprint, setBaseBlueprint or
 * setEmpty. Each of these stores the item and the count, then calls updateWidget to refresh every
 * label and the button. Only the base blueprint drives the display, so both setters produce the
 * same view. A click on the buy button goes to the listener's buyClicked, which can read the
 * choice back through the getters.
 */
package mobi.sr.game.ui.windows.garage.all;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.DistanceFieldFont;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.ui.BlueprintWidget;
import mobi.sr.game.ui.MoneyWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.SRTextButton;
import mobi.sr.game.ui.windows.MessageLabel;
import mobi.sr.game.ui.windows.TitleWindowBase;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class BuyBlueprintWindow extends TitleWindowBase {

    /**
     * Callback for the buy button. It extends the base window listener, so the same object is also
     * handed to the base class in setListener.
     */
    public interface BuyBlueprintWindowListener extends TitleWindowBaseListener {

        void buyClicked();

    }

    /**
     * Тексты в окне
     */
    private MessageLabel labelQuestion;

    /**
     * Информация о апгрейде
     */
    private Table tableBody;
    private BlueprintWidget blueprintWidget;
    private Table tableBodyDescription;
    private AdaptiveLabel labelName;

    private Table tableBodyDescriptionPrice;
    private AdaptiveLabel labelCount;

    /**
     * Цена
     */
    private MoneyWidget moneyWidgetPrice;

    /**
     * Кнопки
     */
    private Table tableButtons;
    private SRTextButton buttonBuy;

    /**
     * Blueprint
     */
    private Blueprint blueprint;

    /**
     * Базовый данные апгрейда
     */
    private BaseBlueprint baseBlueprint;

    /**
     * Кол-во
     */
    private int count;

    /**
     * Listener
     */
    private BuyBlueprintWindowListener listener;

    /**
     * Protected, so instances come from newInstance. The widget tree is built once and only
     * refreshed afterwards by updateWidget. The name and count labels share one style at font size
     * 42. pack runs after setPrefWidth so the packed size honours the 1000 preferred width.
     */
    protected BuyBlueprintWindow() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        setTitle(SRGame.getInstance().getString("L_BUY_BLUEPRINT_WINDOW_TITLE"));

        labelQuestion = MessageLabel.newInstance(MessageLabel.MessageLabelColor.NONE, SRGame.getInstance()
                .getString("L_BUY_BLUEPRINT_WINDOW_QUESTION"));

        tableBody = new Table();
        blueprintWidget = BlueprintWidget.newInstance();

        tableBodyDescription = new Table();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;
        labelStyle.fontSize = 42;

        labelName = AdaptiveLabel.newInstance(labelStyle);

        tableBodyDescriptionPrice = new Table();
        labelCount = AdaptiveLabel.newInstance(labelStyle);
        MoneyWidget.MoneyWidgetStyle priceStyle = MoneyWidget.MoneyWidgetStyle.newColoredFlatDefault();
        priceStyle.fontSize = 42;
        moneyWidgetPrice = MoneyWidget.newInstance(priceStyle, true);
        moneyWidgetPrice.setCheckMoney(true);
        tableBodyDescriptionPrice.add(labelCount);
        tableBodyDescriptionPrice.add(moneyWidgetPrice);

        tableBodyDescription.add(labelName).left().padBottom(24).row();
        tableBodyDescription.add(tableBodyDescriptionPrice).left().row();

        tableBody.add(blueprintWidget);
        tableBody.add(tableBodyDescription).padLeft(12);

        tableButtons = new Table();
        buttonBuy = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, SRGame.getInstance()
                .getString("L_BUY_BLUEPRINT_WINDOW_BUY"));
        tableButtons.add(buttonBuy);

        Table root = getRoot();

        // The question and button rows are fixed at 800 wide inside the 1000-wide window.
        root.add(labelQuestion).expandX().fillX().width(800f).row();
        root.add(tableBody).padTop(8).padBottom(8).row();
        root.add(tableButtons).width(800f).row();

        setPrefWidth(1000f);

        pack();

        addListeners();
    }

    private void addListeners() {
        buttonBuy.addObserver(new IObserver() {

            @Override
            public void onEvent(Object actor, int id, Object... args) {
                // 1 - нажатие на кнопку
                if (id == 1) {
                    // If no listener has been set, clicks are silently ignored.
                    if (listener != null) {
                        listener.buyClicked();
                    }
                }
            }
        });
    }

    /**
     * Создает новый экземпляр окна
     */
    public static BuyBlueprintWindow newInstance() {
        return new BuyBlueprintWindow();
    }

    /**
     * Rebuilds the whole view from baseBlueprint and count. The blueprint wrapper itself is never
     * read here.
     */
    @Override
    public void updateWidget() {
        super.updateWidget();

        Blueprint localBlueprint = blueprint;
        BaseBlueprint localBaseBlueprint = baseBlueprint;
        int localCount = count;

        blueprintWidget.setBaseBlueprint(localBaseBlueprint);
        if (localBaseBlueprint != null) {
            // The total is the unit price times count. For example, a price of 100 with a count of
            // 3 gives 300. This one total is both displayed and checked against the user's money.
            Money money = localBaseBlueprint.getPrice().multiplyBy(localCount);
            labelName.setFormatText(SRGame.getInstance().getString("L_SALE_BLUEPRINT_WINDOW_NAME"),
                    SRUtils.getUpgradeTypeName(localBaseBlueprint.getUpgradeType()));
            // Shows the count followed by a localized suffix, for example 3 plus the suffix text.
            labelCount.setFormatText("%d%s", count, SRGame.getInstance().getString("L_SALE_BLUEPRINT_WINDOW_PRICE"));
            moneyWidgetPrice.setPrice(money);

            User user = SRGame.getInstance().getUser();

            // A count of zero or less, or a zero total, always disables buying. Otherwise the
            // button is enabled if the user can afford the total, or if
            // SRUtils.moneyIsNotEnoughDollar returns true for it; in every other case it is
            // disabled.
            if (localCount > 0 && !SRUtils.moneyIsZero(money)) {

                if (user.getMoney().canAfford(money)) {
                    buttonBuy.setDisabled(false);
                } else {
                    if (SRUtils.moneyIsNotEnoughDollar(money)) {
                        buttonBuy.setDisabled(false);
                    } else {
                        buttonBuy.setDisabled(true);
                    }
                }

            } else {
                buttonBuy.setDisabled(true);
            }

        } else {
            // With no base blueprint, all texts and the price are cleared and the button is
            // disabled.
            labelName.setEmptyText();
            labelCount.setEmptyText();
            moneyWidgetPrice.setEmpty();
            buttonBuy.setDisabled(true);
        }
    }

    public int getCount() {
        return count;
    }

    /**
     * Возвращает блупринт
     */
    public Blueprint getBlueprint() {
        return blueprint;
    }

    /**
     * Задает блупринт
     */
    public void setBlueprint(Blueprint blueprint, int count) {
        this.blueprint = blueprint;
        // The base item is taken from the wrapper because updateWidget reads only baseBlueprint. A
        // null blueprint therefore gives the empty view.
        this.baseBlueprint = blueprint != null ? blueprint.getBaseItem() : null;
        this.count = count;
        updateWidget();
    }

    /**
     * Возвращает базовый блупринт
     */
    public BaseBlueprint getBaseBlueprint() {
        return baseBlueprint;
    }

    /**
     * Задает базовый блупринт для покупки
     */
    public void setBaseBlueprint(BaseBlueprint baseBlueprint, int count) {
        // Clears the wrapper, so getBlueprint returns null when buying by base type while
        // getBaseBlueprint still returns the chosen item.
        this.blueprint = null;
        this.baseBlueprint = baseBlueprint;
        this.count = count;
        updateWidget();
    }

    @Override
    public void setEmpty() {
        // Resets the count to 0 along with both items, so the button ends up disabled.
        this.blueprint = null;
        this.baseBlueprint = null;
        this.count = 0;
        updateWidget();
    }

    public void setListener(BuyBlueprintWindowListener listener) {
        // The base class gets the listener for its own events, and the typed copy is kept for
        // buyClicked.
        super.setListener(listener);
        this.listener = listener;
    }

}
