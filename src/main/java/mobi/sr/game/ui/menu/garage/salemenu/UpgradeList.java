/*
 * Turns a list of upgrades into SaleUpgradeWidget cards inside a DefaultList, optionally followed
 * by one buy-button tile. Each setItems overload first calls clearItemList, which frees the
 * previous cards, empties the widget list and id map, and detaches the shop-link observer. It then
 * adds one card per upgrade and finally decides whether to append the buy button. The button is
 * appended when the shop list for the slot's upgrade type is non-empty and the button is marked
 * visible. Otherwise it is appended when a shop link was set through setShopLink and the slot type
 * is in that link's type list. Clicks on the buy-button item reach the UpgradeListListener through
 * clicked.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.ui.SRButton;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.Button;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.utils.defaultlist.DefaultList;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;

/**
 * Специальный список с видами апгрейдов
 *
 */
public class UpgradeList extends DefaultList implements Disposable {

    /** Слушатель события нажатия на кнопку добавления апгрейда */
    public static interface UpgradeListListener {
        /**
         * Вызывается, когда кнопка добавления апгрейда была нажата
         */
        void onBuyClicked();
    }

    /** Слушатель событий виджета */
    private UpgradeListListener upgradeListListener;

    /** кнопка добавления апгрейда */
    private SRButton buyButton;

    /** Видимость кнопки добавления апгрейда */
    private boolean buyButtonVisible = true;

    /** Listener на ссылку в магазин */
    private IPressedObserver shopLink;

    /** Список виджетов */
    private List<SaleUpgradeWidget> saleUpgradeWidgets;

    /** Карта идентификаторов и виджетов */
    private Map<Long, SaleUpgradeWidget> widgetsIdMap;

    /** Список типов апгрейдов для которых доступен линк на магазин **/
    private List<UpgradeSlotType> upgradeTypeList;

    /** Сурс для компаратора карточек **/
    private UpgradeWidget.UpgradeComparatorSource upgradeComparatorSource;

    /** Звук клика */
    private Sound soundClick;

    /**
     * Конструктор класса
     */
    public UpgradeList() {
        super();
        // Hex string parsed by libGDX Color.valueOf and used as the list background.
        setBgColor(Color.valueOf("222631"));

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        soundClick = SRGame.getInstance().getSound(SRSounds.BUTTON_CLICK);

        Button.ButtonStyle style = new Button.ButtonStyle();
        style.up = new TextureRegionDrawable(atlasCommon.findRegion("store_buy_button_up"));
        style.down = new TextureRegionDrawable(atlasCommon.findRegion("store_buy_button_down"));
        // The disabled state reuses the up region, so a disabled button looks like an unpressed
        // one.
        style.disabled = new TextureRegionDrawable(atlasCommon.findRegion("store_buy_button_up"));
        buyButton = SRButton.newInstance(style);

        saleUpgradeWidgets = new ArrayList<SaleUpgradeWidget>();
        // Filled only by the CarUpgrade overload of setItems, so removeItems finds cards only
        // after that overload has run.
        widgetsIdMap = new HashMap<>();
        upgradeTypeList = new ArrayList<>();
    }

    @Override
    public void clicked(DefaultListItem item) {
        final Actor widget = item.getWidget();

        // Only the buy button is acted on; items wrapping sale cards or other actors return here
        // with no callback.
        if (!(widget instanceof SRButton)) {
            return;
        }

        SRButton button = (SRButton) widget;

        // Compared against the current getBuyButton result, so a button swapped in with
        // setBuyButton is the one recognised.
        if (button.equals(getBuyButton())) {
            if (upgradeListListener != null) {
                upgradeListListener.onBuyClicked();
            }
        }
    }

    /**
     * Установить слушателя событий виджета
     */
    public void setUpgradeListListener(UpgradeListListener upgradeListListener) {
        this.upgradeListListener = upgradeListListener;
    }

    /**
     * Получить кнопку добавления апгрейда
     */
    public SRButton getBuyButton() {
        return buyButton;
    }

    /**
     * Установить кнопку добавления апгрейда
     */
    public void setBuyButton(SRButton buyButton) {
        // Later setItems, setShopLink and clicked calls all read the button through getBuyButton,
        // so they act on the new one.
        this.buyButton = buyButton;
    }

    /**
     * Получить видимость кнопки
     *
     * @return true - видима
     */
    public boolean isBuyButtonVisible() {
        return buyButtonVisible;
    }

    /**
     * Установить видимость кнопки
     *
     * @param visibly флаг видимости
     */
    public void setBuyButtonVisible(boolean visibly) {
        // Read only while setItems runs, so a change takes effect on the next setItems call.
        this.buyButtonVisible = visibly;
    }

    /**
     * Установить список
     *
     * @param upgrades список апгрейдов
     * @param type тип слота
     * @param scale скейл виджета
     * @param showBuyButton false - пометить апгрейды как купленные
     */
    public void setItems(List<? extends Upgrade> upgrades,
            UpgradeSlotType type, float scale, boolean showBuyButton) {
        // Resetting first keeps saleUpgradeWidgets and widgetsIdMap limited to this call's cards.
        // It also removes the shop-link observer so it is not added twice below.
        clearItemList();

        for (Upgrade upgrade : upgrades) {
            SaleUpgradeWidget widget = SaleUpgradeWidget.newInstance(upgrade, type);
            widget.setUpgradeComparatorSource(upgradeComparatorSource);
            // Each card starts in the IN_STORE state with upgrade.getPrice2() as its price. When
            // showBuyButton is false the state is then switched to BOUGHT, while the price stays
            // the same.
            widget.getPriceWidget().setState(PriceWidget.PriceWidgetState.IN_STORE);
            widget.getPriceWidget().setMoney(upgrade.getPrice2());
            addItem(widget);
            saleUpgradeWidgets.add(widget);

            if(!showBuyButton) {
                widget.getPriceWidget().setState(PriceWidget.PriceWidgetState.BOUGHT);
            }
        }

        // The first branch wins. If the shop has any upgrade of this slot's type and the button is
        // visible, the button is added without the shop-link observer. Only otherwise is the shop
        // link attached, and only for slot types listed in setShopLink. Example: with shop entries
        // present and buyButtonVisible false, the button appears only if a shop link covers the
        // type.
        if (!SRUtils.getUpgradeShopList(1, SRUtils.getUpgradeType(type), null, null).isEmpty() && isBuyButtonVisible()) {
            // Fixed 241 by 241 size for the tile; addItem is passed false for this item, unlike
            // the cards.
            getBuyButton().setSize(241, 241);
            addItem(getBuyButton(), false);
        } else if (shopLink != null && upgradeTypeList.contains(type)) {
            getBuyButton().addObserver(shopLink);
            getBuyButton().setSize(241, 241);
            addItem(getBuyButton(), false);
        }
    }

    /**
     * Установить список
     *
     * @param upgrades список апгрейдов машины
     * @param type тип слота
     * @param scale скейл виджета
     */
    public void setItems(List<CarUpgrade> upgrades,
        UpgradeSlotType type, float scale) {
        // Same flow as the other overload, but cards always show BOUGHT with the car upgrade's
        // sell price. Each card is also registered by upgrade id for removeItems.
        clearItemList();

        for(CarUpgrade upgrade : upgrades) {
            SaleUpgradeWidget widget = SaleUpgradeWidget.newInstance(upgrade, type);
            widget.setUpgradeComparatorSource(upgradeComparatorSource);
            widget.getPriceWidget().setState(PriceWidget.PriceWidgetState.BOUGHT);
            widget.getPriceWidget().setMoney(upgrade.getSellPrice());
            addItem(widget);
            saleUpgradeWidgets.add(widget);
            // A repeated id replaces the earlier map entry, so removeItems reaches only the last
            // card with that id.
            widgetsIdMap.put(upgrade.getId(), widget);
        }

        if (!SRUtils.getUpgradeShopList(1, SRUtils.getUpgradeType(type), null, null).isEmpty() && isBuyButtonVisible()) {
            getBuyButton().setSize(241, 241);
            addItem(getBuyButton(), false);
        } else if(shopLink != null && upgradeTypeList.contains(type)){
            getBuyButton().addObserver(shopLink);
            getBuyButton().setSize(241, 241);
            addItem(getBuyButton(), false);
        }
    }

    /**
     * Удалить виджеты
     *
     * @param ids id upgrade
     */
    public void removeItems(long... ids) {
        // Ids are handled one at a time in the given order; an empty call does nothing.
        for(long id : ids) {
            SaleUpgradeWidget widget = widgetsIdMap.get(id);
            removeItem(widget);
        }
    }

    /**
     * Настроить кнопку ссылку на магазин
     *
     * @param observer обработчик события нажатия
     * @param typeList список типов
     */
    public void setShopLink(IPressedObserver observer,
            List<UpgradeSlotType> typeList) {
        // The old observer is detached from the current button before it is replaced, so that
        // button stops calling the previous handler.
        if (shopLink != null) {
            getBuyButton().removeObserver(shopLink);
        }

        shopLink = observer;
        // The new link is not attached here; setItems attaches it when it next builds the list.
        upgradeTypeList = typeList;
    }

    /**
     * Очистить список
     */
    private void clearItemList() {
        // Calls free on every card from the previous build, then drops the references.
        for(SaleUpgradeWidget widget : saleUpgradeWidgets) {
            widget.free();
        }

        saleUpgradeWidgets.clear();
        widgetsIdMap.clear();

        if (shopLink != null) {
            getBuyButton().removeObserver(shopLink);
        }
    }

    public UpgradeWidget.UpgradeComparatorSource getUpgradeComparatorSource() {
        return upgradeComparatorSource;
    }

    public List<SaleUpgradeWidget> getSaleUpgradeWidgets() {
        return saleUpgradeWidgets;
    }

    /**
     * Only cards created by later setItems calls get this source; existing cards keep the one they
     * were given.
     */
    public void setUpgradeComparatorSource(UpgradeWidget.UpgradeComparatorSource upgradeComparatorSource) {
        this.upgradeComparatorSource = upgradeComparatorSource;
    }
}
