/*
 * Confirmation window for selling a quantity of a blueprint. Its layout matches the buy window,
 * with an orange question and a sell button. The price shown comes from the blueprint's
 * getSellPrice for the chosen count. setBlueprint and setEmpty store the item and the count and
 * then call updateWidget. A click on the button is passed to the listener's saleClicked.
 * updateWidget here never changes the button's enabled state.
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

public class SaleBlueprintWindow extends TitleWindowBase {

    /**
     * Callback for the sell button. It extends the base window listener, so one object also serves
     * the base class.
     */
    public interface SaleBlueprintWindowListener extends TitleWindowBaseListener {

        void saleClicked();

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
    private SRTextButton buttonSale;

    /**
     * Blueprint
     */
    private Blueprint blueprint;

    /**
     * Кол-во
     */
    private int count;

    /**
     * Listener
     */
    private SaleBlueprintWindowListener listener;

    /**
     * Protected, so instances come from newInstance. The widget tree is built once and refreshed
     * by updateWidget. The price widget is created with the same style as in the buy window, but
     * money checking is not switched on.
     */
    protected SaleBlueprintWindow() {
        DistanceFieldFont font = SRGame.getInstance().getFontTahoma();

        setTitle(SRGame.getInstance().getString("L_SALE_BLUEPRINT_WINDOW_TITLE"));

        labelQuestion = MessageLabel.newInstance(MessageLabel.MessageLabelColor.ORANGE, SRGame.getInstance()
                .getString("L_SALE_BLUEPRINT_WINDOW_QUESTION"));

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
        tableBodyDescriptionPrice.add(labelCount);
        tableBodyDescriptionPrice.add(moneyWidgetPrice);

        tableBodyDescription.add(labelName).left().padBottom(24).row();
        tableBodyDescription.add(tableBodyDescriptionPrice).left().row();

        tableBody.add(blueprintWidget);
        tableBody.add(tableBodyDescription).padLeft(12);

        tableButtons = new Table();
        buttonSale = SRTextButton.newButton(SRTextButton.ButtonColor.GREEN, SRGame.getInstance()
                .getString("L_SALE_BLUEPRINT_WINDOW_SALE"));
        tableButtons.add(buttonSale);

        Table root = getRoot();

        root.add(labelQuestion).expandX().fillX().width(800f).row();
        root.add(tableBody).padTop(8).padBottom(8).row();
        root.add(tableButtons).width(800f).row();

        setPrefWidth(1000f);

        pack();

        addListeners();
    }

    private void addListeners() {
        buttonSale.addObserver(new IObserver() {

            @Override
            public void onEvent(Object actor, int id, Object... args) {
                // 1 - нажатие на кнопку
                if (id == 1) {
                    // If no listener is set, clicks do nothing.
                    if (listener != null) {
                        listener.saleClicked();
                    }
                }
            }
        });
    }

    /**
     * Создает новый экземпляр окна
     */
    public static SaleBlueprintWindow newInstance() {
        return new SaleBlueprintWindow();
    }

    /**
     * Reads only the stored blueprint and count. The base item is looked up fresh on every
     * refresh.
     */
    @Override
    public void updateWidget() {
        super.updateWidget();

        Blueprint localBlueprint = blueprint;
        BaseBlueprint baseBlueprint = localBlueprint != null ? localBlueprint
                .getBaseItem() : null;
        int localCount = count;

        // The picture is set from the wrapper, including null, before the branch, so it is cleared
        // together with the texts.
        blueprintWidget.setBlueprint(blueprint);
        if (localBlueprint != null) {
            // A blueprint without a base item still shows its count and price, and only the name
            // is blanked.
            if (baseBlueprint != null) {
                labelName.setFormatText(SRGame.getInstance().getString("L_SALE_BLUEPRINT_WINDOW_NAME"),
                        SRUtils.getUpgradeTypeName(baseBlueprint.getUpgradeType()));
            } else {
                labelName.setEmptyText();
            }
            // Shows the count followed by a localized suffix, for example 2 plus the suffix text.
            labelCount.setFormatText("%d%s", count, SRGame.getInstance().getString("L_SALE_BLUEPRINT_WINDOW_PRICE"));
            // The blueprint itself computes the sell price for the count. No multiplication is
            // done here.
            moneyWidgetPrice.setPrice(localBlueprint.getSellPrice(localCount));
        } else {
            labelName.setEmptyText();
            labelCount.setEmptyText();
            moneyWidgetPrice.setEmpty();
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
     * Задает блупринт для продажи
     */
    public void setBlueprint(Blueprint blueprint, int count) {
        // The count is stored without checks and shown as given.
        this.blueprint = blueprint;
        this.count = count;
        updateWidget();
    }

    @Override
    public void setEmpty() {
        // Clears the item and sets the count to 0, which blanks every text and the price.
        this.blueprint = null;
        this.count = 0;
        updateWidget();
    }

    public void setListener(SaleBlueprintWindowListener listener) {
        // The base class gets the listener, and the typed copy is kept for saleClicked.
        super.setListener(listener);
        this.listener = listener;
    }

}
