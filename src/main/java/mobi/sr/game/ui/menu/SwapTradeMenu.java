/*
 * Runs a swap-parts trading screen that shows either parts offered by the server for purchase or
 * the player's packed inventory parts grouped for sale, laid out as a grid of item widgets under a
 * cooldown timer. changeLayout drives everything: the purchase layout requests the list
 * asynchronously and builds in the response callback, while the sell layout builds at once from
 * getSellItemList. Pressing a widget opens a confirmation popup; confirming sends a buy or sell
 * request, and on success changeLayout runs again with the same layout to refresh the grid. Each
 * build replaces root's children and the widgets list, and the timer widget disables the grid
 * while a cooldown is pending.
 */
package mobi.sr.game.ui.menu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.sr.game.SRGame;
import mobi.sr.game.a.StagePackListener;
import mobi.sr.game.stages.SwapTradeStage;
import mobi.sr.game.ui.UIFactory;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.sr.game.ui.base.AdaptiveScaleContainer;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.menu.swaptrade.FullScreenTimerWidget;
import mobi.sr.game.ui.menu.swaptrade.SwapTradeItemWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.windows.CustomYewNoWindow;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.logic.car.base.BaseSwapParts;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.database.SwapPartsDatabase;
import mobi.sr.logic.swapshop.SwapShopItem;
import mobi.sr.logic.swapshop.SwapShopItemList;
import mobi.sr.logic.user.TimersAndCounters;

public class SwapTradeMenu extends MenuBase {

    /**
     * Column count of the grid; build uses it both for row breaks and for deciding which cells get
     * right padding.
     */
    private final int WIDGETS_IN_ROW = 4;

    /**
     * Adds tab-switch callbacks on top of the base menu callbacks; setListener wraps any
     * implementation so tab switches also rebuild this menu.
     */
    public interface SwapTradeListener extends MenuBase.MenuBaseListener {
        void sellClicked();
        void purchaseClicked();
    }

    /**
     * Selects the shown tab; build maps it onto SwapTradeItemWidget.LAYOUT and
     * getTimerWidgetContainer maps it onto a timer type.
     */
    enum LAYOUT {
        SELL,
        PURCHASE
    }

    /**
     * A hex background colour plus string keys that are resolved through SRGame.getString when
     * popups and labels are built.
     */
    private enum RES {
        BG_COLOR("191f2f"),
        STRING_TIMER_LABEL_SELL("L_SWAPTRADE_TIMER_LABEL_SELL"),
        STRING_TIMER_LABEL_PURCHASE("L_SWAPTRADE_TIMER_LABEL_BUY"),
        STRING_POPUP_SELL_TITLE("L_SWAPTRADE_POPUP_TITLE_SELL"),
        STRING_POPUP_BUY_TITLE("L_SWAPTRADE_POPUP_TITLE_BUY"),
        STRING_POPUP_SELL_TEXT_1("L_SWAPTRADE_POPUP_BODY_SELL_1"),
        STRING_POPUP_SELL_TEXT_2("L_SWAPTRADE_POPUP_BODY_SELL_2"),
        STRING_POPUP_BUY_TEXT_1("L_SWAPTRADE_POPUP_BODY_BUY_1"),
        ;

        String value;
        RES(String value) {
            this.value = value;
        }
    }

    /**
     * Widgets currently in the grid; build refills it, and the timer widget reads it to disable
     * and re-enable them.
     */
    private List<SwapTradeItemWidget> widgets;

    private final SwapTradeStage stage;
    private Table root;

    /**
     * Key is the upgrade level matched against CarUpgrade.getLevel and used as the sell item id;
     * the sell grid follows this map's iteration order, which HashMap does not guarantee.
     */
    private HashMap<Integer, UpgradeType> eligibleSwapUpgrades;

    private SwapTradeListener listener;

    /**
     * Root must exist and the eligible types must be filled before changeLayout, because a sell
     * build reads both; the menu opens on the purchase tab, which starts a server request.
     */
    public SwapTradeMenu(SwapTradeStage stage) {
        super(stage, false);
        this.stage = stage;
        this.widgets = new ArrayList<>();

        this.root = new Table();
        this.root.setFillParent(true);
        this.root.setBackground(new RoundedColorDrawable(Color.valueOf(RES.BG_COLOR.value)));

        addActor(root);

        initUpgradeTypes();

        changeLayout(LAYOUT.PURCHASE);
    }

    /**
     * Fills the level-to-type table that getSellItemList walks; only these seven entries can
     * appear on the sell tab.
     */
    private void initUpgradeTypes() {
        this.eligibleSwapUpgrades = new HashMap<>();
        // init only eligible swap upgrades
        this.eligibleSwapUpgrades.put(1, UpgradeType.FRONT_HUB);
        this.eligibleSwapUpgrades.put(2, UpgradeType.REAR_HUB);
        this.eligibleSwapUpgrades.put(3, UpgradeType.FRONT_SHAFT);
        this.eligibleSwapUpgrades.put(4, UpgradeType.REAR_SHAFT);
        this.eligibleSwapUpgrades.put(5, UpgradeType.FRONT_SUSPENSION_SUPPORT);
        this.eligibleSwapUpgrades.put(6, UpgradeType.REAR_SUSPENSION_SUPPORT);
        this.eligibleSwapUpgrades.put(14, UpgradeType.CARDAN_SHAFT);
    }

    /**
     * Builds a confirmation window showing the part's getPrice2 price; on Yes it sends a buy
     * request and, on success, starts the local buy cooldown, notifies listeners of the user
     * change and rebuilds the same layout so the new timer shows up.
     */
    private YesNoWindow getPopupWidgetBuy(final LAYOUT layout, final int partId) {
        final SwapTradeMenu me = this;
        Table table = new Table();
        MoneyWidget.MoneyWidgetStyle disStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();
        MoneyWidget moneyWidget = MoneyWidget.newInstance(disStyle);

        BaseSwapParts swapParts = SwapPartsDatabase.get(partId);

        moneyWidget.setPrice(swapParts.getPrice2().copy());

        AdaptiveLabel label1 = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(SRGame.getInstance().getString(RES.STRING_POPUP_BUY_TEXT_1.value));

        AdaptiveScaleContainer sl1 = new AdaptiveScaleContainer(label1);

        Table sub1 = new Table();
        sub1.add(sl1);
        sub1.add(moneyWidget).left();

        table.add(sub1);

        return new CustomYewNoWindow(SRGame.getInstance().getString(RES.STRING_POPUP_BUY_TITLE.value))
                .setCustomMessageContent(table)
                .setOnYes(() -> {
                    // A GameException thrown while sending the request is handed to the stage's
                    // handler instead of escaping the click callback.
                    try {
                        SRGame.getInstance()
                                .getController()
                                .buySwapDetail(partId, new StagePackListener(me.getStage()) {
                                    @Override
                                    public void onOkPack(Pack pack) {
                                        // Starting the timer before changeLayout matters: the
                                        // rebuild reads getNextTime for the buy timer and disables
                                        // the grid.
                                        SRGame.getInstance()
                                                .getUser()
                                                .getTimersAndCounters()
                                                .startTimer(TimersAndCounters.TimerType.BUY_SWAP_DETAIL);
                                        SRGame.getInstance().getController().notifyEvent(SRGame.getInstance().getUser());
                                        me.changeLayout(layout);
                                    }
                                });
                    } catch (GameException e) {
                        me.getStage().handleGameException(e);
                    }
                });
    }

    /**
     * Builds a two-row confirmation window: the first row shows the part's sell price and the
     * second its getPrice2 price. On Yes it sells one packed upgrade of that part's type, then
     * notifies and rebuilds; unlike the buy path it starts no timer locally.
     */
    private YesNoWindow getPopupWidgetSell(final LAYOUT layout, final int partId) {
        final SwapTradeMenu me = this;
        Table table = new Table();

        MoneyWidget.MoneyWidgetStyle disStyle = MoneyWidget.MoneyWidgetStyle.newSairaDefault();

        MoneyWidget moneyWidget = MoneyWidget.newInstance(disStyle);
        MoneyWidget m2 = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle.newSairaDefault());

        BaseSwapParts swapParts = SwapPartsDatabase.get(partId);

        moneyWidget.setPrice(swapParts.getSellPrice().copy());
        m2.setPrice(swapParts.getPrice2().copy());

        AdaptiveLabel label1 = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(
                SRGame.getInstance().getString(RES.STRING_POPUP_SELL_TEXT_1.value));
        AdaptiveLabel label2 = UIFactory.AdaptiveLabelFactory.getAdaptiveLabel(
                SRGame.getInstance().getString(RES.STRING_POPUP_SELL_TEXT_2.value));

        AdaptiveScaleContainer sl1 = new AdaptiveScaleContainer(label1);
        AdaptiveScaleContainer sl2 = new AdaptiveScaleContainer(label2);

        Table sub1 = new Table();
        Table sub2 = new Table();

        sub1.add(sl1);
        sub1.add(moneyWidget).left();

        sub2.add(sl2);
        sub2.add(m2);

        table.add(sub1);
        table.row();
        table.add(sub2);

        return new CustomYewNoWindow(SRGame.getInstance().getString(RES.STRING_POPUP_SELL_TITLE.value))
                .setCustomMessageContent(table)
                .setOnYes(() -> {
                    // The inventory id is looked up when Yes is pressed, not when the popup opens,
                    // so it reflects the inventory at that moment.
                    long swapId = getUpgradeToSell(partId);
                    try {
                        SRGame.getInstance()
                                .getController()
                                .sellSwapDetail(swapId, new StagePackListener(me.getStage()) {
                                    @Override
                                    public void onOkPack(Pack pack) {
                                        SRGame.getInstance().getController().notifyEvent(SRGame.getInstance().getUser());
                                        me.changeLayout(layout);
                                    }
                                });
                    } catch (GameException e) {
                        me.getStage().handleGameException(e);
                    }
                });
    }

    /**
     * Shows the loading overlay, then fills the grid; it is also called from the listener wrappers
     * and after each successful trade to refresh the view.
     */
    public void changeLayout(final LAYOUT layout) {
        final SwapTradeMenu me = this;
        this.stage.showLoading(null);
        if (layout == LAYOUT.PURCHASE) {
            SRGame.getInstance()
                    .getController()
                    .getSwapDetailsList(new StagePackListener(this.getStage()) {
                        @Override
                        public void onOkPack(Pack pack) {
                            // Parses the response bytes into the shop list; the overlay is hidden
                            // here only after the build, on the success path.
                            me.build(layout, SwapShopItemList.fromBytes(pack.readBytes()).getItems());
                            me.stage.hideLoading();
                        }
                    });

        } else {
            // Sell data comes from the local inventory, so building and hiding the overlay happen
            // in the same call.
            me.build(layout, this.getSellItemList());
            me.stage.hideLoading();
        }
    }

    /**
     * Produces one item for every eligible entry, including entries with count 0. For example, two
     * packed level-1 FRONT_HUB upgrades plus one unpacked one give item id 1 with count 2. A match
     * requires equal level, equal type and packed state, so the setItemId inside the loop writes
     * back the same key.
     */
    private List<SwapShopItem> getSellItemList() {
        List<SwapShopItem> items = new ArrayList<>();

        List<CarUpgrade> inventoryUpgrades = SRGame.getInstance()
                .getUser()
                .getInventory().getSellableUpgrades(SRGame.getInstance().getUser().getGarage().getCars());

        for (Map.Entry<Integer, UpgradeType> entry : eligibleSwapUpgrades.entrySet()) {
            SwapShopItem item = new SwapShopItem();
            item.setItemId(entry.getKey());
            int counter = 0;
            for (CarUpgrade carUpgrade : inventoryUpgrades) {
                if (carUpgrade.getLevel() == entry.getKey() &&
                        carUpgrade.getUpgradeType() == entry.getValue() &&
                        carUpgrade.isPacked()) {
                    counter++;
                    item.setItemId(carUpgrade.getLevel());
                }
            }
            item.setCount(counter);
            items.add(item);
        }
        return items;
    }

    /**
     * Wraps the given listener: sell and purchase clicks rebuild the menu before forwarding, and
     * the other callbacks pass straight through. Inside the wrapper, listener is the parameter,
     * which shadows the field, so calls reach the caller's listener instead of looping back into
     * the wrapper. The wrapper is what gets stored, given to super and returned by getListener.
     */
    public void setListener(SwapTradeListener listener) {
        final SwapTradeMenu menu = this;
        super.setListener(this.listener = new SwapTradeListener() {
            @Override
            public void sellClicked() {
                menu.changeLayout(LAYOUT.SELL);
                listener.sellClicked();
            }

            @Override
            public void purchaseClicked() {
                menu.changeLayout(LAYOUT.PURCHASE);
                listener.purchaseClicked();
            }

            @Override
            public void backClicked() {
                listener.backClicked();
            }

            @Override
            public void onShow() {
                listener.onShow();
            }

            @Override
            public void onHide() {
                listener.onHide();
            }

            @Override
            public void onPreShow() {
                listener.onPreShow();
            }
        });
    }

    public SwapTradeListener getListener() {
        return this.listener;
    }

    /**
     * Clearing first makes each call a full replacement; null items leave an empty root and add no
     * timer widget.
     */
    private void build(LAYOUT layout, List<SwapShopItem> items) {
        this.root.clearChildren();
        this.widgets.clear();

        if (items == null) {
            return;
        }

        SwapTradeItemWidget.LAYOUT lt;
        if (layout == LAYOUT.PURCHASE) {
            lt = SwapTradeItemWidget.LAYOUT.PURCHASE;
        } else {
            lt = SwapTradeItemWidget.LAYOUT.SELL;
        }


        SwapTradeItemWidget w;

        for (int i = 0; i < items.size(); i++) {
            w = new SwapTradeItemWidget(lt, items.get(i));
            w.setObserver(this.getWidgetClickedObserver(layout, items.get(i).getItemId()));
            this.widgets.add(w);
            // With 4 per row, indices 0 to 2 get 40 of right padding and index 3 gets 0; after
            // index 3 a row break and a 40-high empty spacer row follow, so index 4 starts the
            // next row.
            this.root.add(w).height(415).width(395).padRight(i % WIDGETS_IN_ROW < WIDGETS_IN_ROW - 1 ? 40 : 0);
            if (i % WIDGETS_IN_ROW == WIDGETS_IN_ROW - 1) {
                this.root.row();
                this.root.add().height(40).row();
            }
        }

        // timer
        this.root.addActor(getTimerWidgetContainer(layout));
    }

    /**
     * Picks the sell or buy timer by layout and reads the remaining time. When time remains, it
     * disables every grid widget and re-enables them on completion; otherwise it hides itself
     * immediately.
     */
    private FullScreenTimerWidget getTimerWidgetContainer(LAYOUT layout) {
        final SwapTradeMenu me = this;
        TimersAndCounters.TimerType type;

        type = layout == LAYOUT.SELL ? TimersAndCounters.TimerType.SELL_SWAP_DETAIL : TimersAndCounters.TimerType.BUY_SWAP_DETAIL;

        FullScreenTimerWidget widget =  new FullScreenTimerWidget(layout == LAYOUT.SELL, 160);
        widget.getTimerLabelWidget().config.minFontSize = 76f;
        widget.getTimerLabelWidget().config.minPadBottom = 2f;
        widget.getTimerLabelWidget().build();
        final long currentTimeWait = SRGame.getInstance().getUser().getTimersAndCounters().getNextTime(type);
        widget.setTime(currentTimeWait);

        if (currentTimeWait > 0) {
            for (SwapTradeItemWidget w : widgets) {
                w.disable(true);
            }
            // The completion callback reads me.widgets when it runs, so it acts on whatever grid
            // is current at that moment.
            widget.setOnComplete(() -> {
                for (SwapTradeItemWidget w : me.widgets) {
                    w.disable(false);
                }
            });
        } else {
            widget.hide(0);
        }

        return widget;
    }

    /**
     * Returns the id of the first upgrade in the inventory list that has the part's upgrade type
     * and is packed, matching on type and packed state only; it returns -1 when none matches.
     */
    private long getUpgradeToSell(int partId) {
        BaseSwapParts swapParts = SwapPartsDatabase.get(partId);

        UpgradeType type = swapParts.getUpgradeType();
        List<CarUpgrade> upgrades = SRGame.getInstance().getUser().getInventory().getUpgradesByType(type);

        for (CarUpgrade carUpgrade : upgrades) {
            if (carUpgrade.getUpgradeType() == type && carUpgrade.isPacked()) {
                return carUpgrade.getId();
            }
        }

        return -1;
    }

    /**
     * The popup is created anew on each press, so its prices are read from SwapPartsDatabase at
     * press time; baseId is the item id shown by the pressed widget.
     */
    private IPressedObserver getWidgetClickedObserver(LAYOUT layout, int baseId) {
        final SwapTradeMenu me = this;
        if (layout == LAYOUT.SELL) {
            return (sender, data) -> {
                getPopupWidgetSell(layout, baseId).showInStage(me.getStage());
            };
        }
        return (sender, data) -> {
            getPopupWidgetBuy(layout, baseId).showInStage(me.getStage());
        };
    }

}
