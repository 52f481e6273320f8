/*
 * Drives a garage screen where the player browses upgrades for one car slot, either from their
 * inventory for the current car or from the shop, and installs, sells or buys them. Two
 * WidgetsList panels share the bottom 291 pixels and slide vertically in and out through
 * showInventory and showShop. Above them, a ListControlPanel exposes install, sell, buy, preview
 * and sorter buttons; their callbacks notify the UpgradeStoreMenuListener and then reload the
 * lists. An optional Sorter narrows tires and disks to one radius, and a graph panel with a dyno
 * render slides in from the right for the slot types picked in setSlotType. setSlotType must run
 * before show, because show loads lists for the stored slot and loadUpgradeList rejects a null
 * slot.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeValuer;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.User;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.base.SRScrollPane;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.salemenu.graph.GraphInfoWidget;
import mobi.sr.game.ui.menu.garage.salemenu.graph.GraphicRenderWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;

@Deprecated
public class UpgradeStoreMenu extends MenuBase implements Disposable, IObserver {

    /**
     * Интерфейс-обработчик событий меню
     * 
     */
    public interface UpgradeStoreMenuListener extends MenuBase.MenuBaseListener {

        /**
         * Событие: покупка
         * 
         * @param upgrade
         *            информация об апгрейде
         */
        public void onBuyClicked(CarUpgrade upgrade);

        /**
         * Событие: продажа
         * 
         * @param upgrade
         *            информация об апгрейде
         */
        public void onSellClicked(CarUpgrade upgrade);

        /**
         * Событие: нажатие сортировщик
         * 
         */
        public void onSorterClicked();

        /**
         * Событие: надеть
         * 
         * @param slotType
         *            - тип слота установки
         * 
         * @param upgrade
         *            - апгрейд
         */
        public void onInstallClicked(UpgradeSlotType slotType, CarUpgrade upgrade, boolean move);

        /**
         * Событие: снять
         * 
         * @param slotType
         *            - тип слота установки
         */
        public void onUninstallClicked(UpgradeSlotType slotType, boolean switchMode);

        /**
         * Установить фейк-апгрейд в слот, имитация вещи
         */
        public void installDummyUpgrade(UpgradeSlotType slot, CarUpgrade upgrade, boolean move);

        /**
         * Установить апгрейд
         */
        public void installUpgrade(UpgradeSlotType slot, CarUpgrade upgrade, boolean move);
    }

    /**
     * Last shop list fetched by loadShop. The radius filter trims this same list in place, so it
     * holds only the items actually shown.
     */
    private List<? extends Upgrade> shopItems;
    /**
     * Upgrades of the current type for the current car, as fetched by the latest loadInventory
     * before any radius filtering.
     */
    private List<CarUpgrade> inventoryItems;
    /**
     * Optional radius filter. It may be null: every use is null-checked, and setSorter hides the
     * sorter button in that case.
     */
    private Sorter sorter;

    private Sorter.SorterListener sorterListener = new Sorter.SorterListener() {
        @Override
        public void onReloadInventory(SorterItem item) {
            // A reload request refreshes only the inventory, on page 1 for the current slot, and
            // then runs update.
            loadInventory(1, upgradeSlotType, true);
        }

        @Override
        public void onItemSelected(SorterItem item) {
            // Picking a radius closes the sorter, shows the chosen radius on the sorter button and
            // reloads both lists. Each reload reads its radius from sorter.getCurrentRadius.
            hideSorter();
            listControlPanel.getSorterButton().setRadius(item.getRadius());
            loadInventory(1, upgradeSlotType, true);
            loadShop(1, upgradeSlotType, true);
        }
    };

    /**
     * Supplies the item that list widgets compare against, namely the upgrade in the inventory
     * frame. If the frame is empty or the levels match, it returns null and no comparison is
     * shown. For example, a frame at level 3 and a widget at level 5 get a comparison built from a
     * white clone of the frame's upgrade, while 3 against 3 gets none.
     */
    private final UpgradeWidget.UpgradeComparatorSource upgradeComparatorSource = new UpgradeWidget.UpgradeComparatorSource() {
        @Override
        public UpgradeWidget<?> getCompareSource(UpgradeWidget<?> widget) {
            Upgrade carUpgrade = inventoryList.getFrame().getUpgrade();
            if (carUpgrade != null && widget.getUpgrade().getLevel() != carUpgrade.getLevel()) {
                return UpgradeWidget.newInstance(carUpgrade.cloneAsWhite());
            }
            return null;
        }
    };

    /**
     * Set together by setSlotType. upgradeType is derived from the slot and drives inventory
     * lookups, dummy previews and the disk-only sorter button in the shop view.
     */
    private UpgradeSlotType upgradeSlotType;
    private UpgradeType upgradeType;

    private UpgradeStoreMenuListener listener;
    /**
     * Records which list is in front: showInventory sets it to true and showShop sets it to false.
     */
    private boolean showInventory = true;

    /**
     * Inventory-side selection. Selecting the frame, which holds the slot's current item, puts the
     * install button in state 1. Selecting a list row puts it in state 0. Selling is allowed only
     * for list rows.
     */
    private WidgetsList.WidgetsListListener inventoryListener = new WidgetsList.WidgetsListListener() {
        @Override
        public void onFrameSelected() {
            listControlPanel.getInstallButton().setState(1);
            listControlPanel.getSellButton().setDisabled(true);

            // An empty frame leaves nothing to act on, so the install button is disabled and no
            // tooltip is shown.
            if (inventoryList.getFrame().isEmpty()) {
                listControlPanel.getInstallButton().setDisabled(true);

            } else {
                listControlPanel.getInstallButton().setDisabled(false);

                upgradeToolTipWidget.show(inventoryList.getFrame().getUpgrade(), upgradeSlotType);

                // Tapping an already selected frame while its tooltip is open closes the tooltip,
                // so repeated taps toggle it.
                if (upgradeToolTipWidget.isVisible() && inventoryList.getFrame().isSelected()) {
                    upgradeToolTipWidget.hide();
                }
            }

            inventoryList.getFrame().getUpgrade();
        }

        @Override
        public void onListSelected(DefaultListItem item, Upgrade selectedUpgrade) {
            SRGame game = SRGame.getInstance();
            User user = game.getUser();
            UserCar config = user.getGarage().getCurrentCar();

            listControlPanel.getInstallButton().setDisabled(true);

            // Проверка на то что слот можно поставить
            if (selectedUpgrade != null) {
                boolean notEnoughMoney;
                boolean slotIncompatible;

                // The first flag is set when the upgrade's getLevel2() is above the user's level;
                // for example, level2 12 against user level 10 disables install. The second flag
                // is set when canInstallOn rejects this slot for the current car.
                notEnoughMoney = selectedUpgrade.getLevel2() > user.getLevel();
                slotIncompatible = !selectedUpgrade.canInstallOn(config, upgradeSlotType);

                listControlPanel.getInstallButton().setDisabled(notEnoughMoney || slotIncompatible);

            } else {
                // With no upgrade behind the row the button is enabled. Its visibility is read
                // before setDisabled and written back afterwards, so this step never changes
                // whether it shows.
                boolean visible = listControlPanel.getInstallButton().isVisible();
                listControlPanel.getInstallButton().setDisabled(false);
                listControlPanel.getInstallButton().setVisible(visible);
            }

            listControlPanel.getSellButton().setDisabled(false);
            // The price is cleared first and set again only when the row holds a SaleUpgradeWidget
            // with a CarUpgrade. This stops a price from an earlier row staying on the button.
            listControlPanel.getSellButton().setPrice(null);

            if (item != null) {
                Actor actor = item.getWidget();
                if (actor instanceof SaleUpgradeWidget) {
                    final SaleUpgradeWidget uw = (SaleUpgradeWidget) actor;
                    CarUpgrade carUpgrade = uw.getCarUpgrade();
                    if (carUpgrade != null) {
                        listControlPanel.getSellButton().setPrice(carUpgrade.getSellPriceWithGrade());
                    }
                }
            }

            listControlPanel.getInstallButton().setState(0);

            // While the frame is selected, the tooltip always shows. For a row, tapping the
            // already selected row with the tooltip open hides it, and any other tap shows it for
            // the new upgrade.
            if (inventoryList.getFrame().isSelected()) {
                upgradeToolTipWidget.show(selectedUpgrade, upgradeSlotType);

            } else if (item != null) {
                if (upgradeToolTipWidget.isVisible() && item == inventoryList.getList().getSelected()) {
                    upgradeToolTipWidget.hide();

                } else {
                    upgradeToolTipWidget.show(selectedUpgrade, upgradeSlotType);
                }
            }
        }
    };
    /**
     * Shop-side selection. Frame selection needs no handling here.
     */
    private WidgetsList.WidgetsListListener shopListener = new WidgetsList.WidgetsListListener() {
        @Override
        public void onFrameSelected() {

        }

        @Override
        public void onListSelected(DefaultListItem item, Upgrade selectedUpgrade) {
            SRGame game = SRGame.getInstance();
            User user = game.getUser();
            UserCar config = user.getGarage().getCurrentCar();

            // Selling is never possible in the shop view. The install button acts as the buy
            // button (state 2) and carries the shop price.
            listControlPanel.getSellButton().setDisabled(true);

            listControlPanel.getInstallButton().setDisabled(true);

            boolean superDisabledBuy = false;

            if (item != null) {
                Actor actor = item.getWidget();
                if (actor instanceof SaleUpgradeWidget) {
                    Upgrade upgrade = ((SaleUpgradeWidget) actor).getUpgrade();
                    if (upgrade != null) {
                        // Affordability is checked against getPrice2(), the same value shown on
                        // the button. For example, price2 5000 with 4000 in the wallet marks the
                        // buy as super-disabled.
                        superDisabledBuy = !SRGame.getInstance().getUser()
                                .getMoney().canAfford(upgrade.getPrice2());

                        listControlPanel.getInstallButton().setPrice(upgrade.getPrice2());
                    }
                }
            }

            listControlPanel.getInstallButton().setState(2);

            // Проверка на то что слот можно поставить
            if (selectedUpgrade != null) {
                boolean notEnoughMoney;
                boolean slotIncompatible;

                notEnoughMoney = selectedUpgrade.getLevel2() > user.getLevel();
                slotIncompatible = !selectedUpgrade.canInstallOn(config, upgradeSlotType);

                // Any of the three reasons super-disables the button, but only level or slot
                // problems hide it. An unaffordable item therefore still shows its price, while a
                // blocked one shows no button.
                listControlPanel.getInstallButton().setSuperDisabled(notEnoughMoney || slotIncompatible || superDisabledBuy);
                listControlPanel.getInstallButton().setVisible(!notEnoughMoney && !slotIncompatible);

            } else {
                boolean visible = listControlPanel.getInstallButton().isVisible();
                listControlPanel.getInstallButton().setDisabled(false);
                listControlPanel.getInstallButton().setVisible(visible);
            }

            if (shopList.getFrame().isSelected()) {
                upgradeToolTipWidget.show(selectedUpgrade, upgradeSlotType);

            } else {
                if (item != null) {
                    if (upgradeToolTipWidget.isVisible() && item == shopList.getList().getSelected()) {
                        upgradeToolTipWidget.hide();

                    } else {
                        upgradeToolTipWidget.show(selectedUpgrade, upgradeSlotType);
                    }

                }

                // When a shop row is chosen, a placeholder CarUpgrade with id -1 and the row's
                // level goes to installDummyUpgrade, so the car can show the item before purchase.
                // revertDummy removes it by passing null.
                if (checkListener(listener) && selectedUpgrade != null) {
                    CarUpgrade dummyInv = new CarUpgrade(-1L, selectedUpgrade.getLevel(), upgradeType);
                    listener.installDummyUpgrade(upgradeSlotType, dummyInv, true);
                }

            }
        }
    };
    private ListControlPanel.ListControlPanelListener controlPanelListener = new ListControlPanel.ListControlPanelListener() {

        @Override
        public void onBuy() {
            // The buy request carries a new CarUpgrade with id -1, built from the selected shop
            // widget's level and type. Only the listener is informed here; buyBegin is the method
            // that sends a request.
            DefaultListItem item = shopList.getList().getSelected();
            if (item != null) {
                Actor actor = item.getWidget();
                if (actor instanceof SaleUpgradeWidget) {
                    final SaleUpgradeWidget uw = (SaleUpgradeWidget) actor;
                    CarUpgrade inv = new CarUpgrade(-1L, uw.getUpgrade().getLevel(), uw.getUpgrade().getUpgradeType());

                    if (checkListener(listener)) {
                        listener.onBuyClicked(inv);
                    }
                }
            }
        }

        @Override
        public void onUninstall() {
            // The listener is notified before the reload, so the reloaded lists reflect what it
            // changed. The tooltip then drops its installed reference, and both action buttons are
            // disabled.
            if (checkListener(listener)) {
                listener.onUninstallClicked(upgradeSlotType, true);
            }

            upgradeToolTipWidget.setInstalledUpgrade(null);

            loadInventory(1, upgradeSlotType, true);

            if (sorter != null) {
                sorter.updateForInventory();
            }

            listControlPanel.getInstallButton().setState(0);
            listControlPanel.getInstallButton().setDisabled(true);
            listControlPanel.getSellButton().setDisabled(true);
        }

        @Override
        public void onPreview() {
            // The preview button slides the graph in or out (shown at x 0, hidden one width to
            // the right).
            if (graphWidget.getX() == 0) {
                hideGraph();
            } else {
                showGraph();
            }
        }

        @Override
        public void onSorter() {
            if (checkListener(listener)) {
                listener.onSorterClicked();
            }
        }

        @Override
        public void onSell() {
            // The upgrade is captured once, before the dialog opens, so the yes handler acts on
            // the selection at tap time. With nothing selected, the dialog still opens without a
            // price, and yes only reloads.
            final CarUpgrade carUpgrade = getSelectedCarUpgrade();
            MoneyWidget moneyWidget = MoneyWidget.newInstance(MoneyWidget.MoneyWidgetStyle
                    .newSairaDefault());
            moneyWidget.setDimension(5, 1, true);
            if (carUpgrade != null) {
                moneyWidget.setPrice(carUpgrade.getSellPriceWithGrade());
            }

            final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance().getString("L_UPGRADE_SELL"),
                    SRGame.getInstance().getString("L_UPGRADE_SELL_MESSAGE"));

            // The shared priceLabel caption and the money amount go into one table, appended as a
            // new row under the message.
            Table content = new Table();
            content.add(priceLabel).padRight(10);
            content.add(moneyWidget).left().padTop(16).padBottom(16);

            // The message label's style object is edited in place (size 32, regular font) and then
            // set back, so the label applies the change.
            confirmWindow.getMessageLabel().getStyle().fontSize = 32;
            confirmWindow.getMessageLabel().getStyle().font = SRGame.getInstance().getFontCenturyGothicRegular();
            confirmWindow.getMessageLabel().setStyle(confirmWindow.getMessageLabel().getStyle());
            confirmWindow.getMessageTable().row();
            confirmWindow.getMessageTable().add(content).expand().center();

            confirmWindow.showInStage(getStage());
            confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                @Override
                public void noClicked() {
                    confirmWindow.hide();
                }

                @Override
                public void closeClicked() {
                    confirmWindow.hide();
                }

                @Override
                public void yesClicked() {
                    // Yes hides the dialog, reports the sale, reloads page 1 and refreshes the
                    // sorter, then disables both action buttons.
                    confirmWindow.hide();

                    if (carUpgrade != null && checkListener(listener)) {
                        listener.onSellClicked(carUpgrade);
                    }

                    loadInventory(1, upgradeSlotType, true);

                    if (sorter != null) {
                        sorter.updateForInventory();
                    }

                    listControlPanel.getInstallButton().setDisabled(true);
                    listControlPanel.getSellButton().setDisabled(true);
                }
            });
        }

        @Override
        public void onInstall() {
            // Installing follows the same notify, reload and sorter refresh steps as selling. It
            // then selects the frame, which switches the panel to state 1 for the newly held item.
            final CarUpgrade carUpgrade = getSelectedCarUpgrade();

            if (carUpgrade != null && checkListener(listener)) {
                listener.onInstallClicked(upgradeSlotType, carUpgrade, true);
            }

            loadInventory(1, upgradeSlotType, true);

            if (sorter != null) {
                sorter.updateForInventory();
            }

            inventoryList.selectFrame();
            listControlPanel.getSellButton().setDisabled(true);
            listControlPanel.getInstallButton().setState(1);

            if (inventoryList.getFrame().isEmpty()) {
                listControlPanel.getInstallButton().setDisabled(true);

            } else {
                listControlPanel.getInstallButton().setDisabled(false);

                // The tooltip's installed reference comes from the item captured before the
                // reload, and the tooltip then shows whatever the frame now holds.
                if (carUpgrade != null) {
                    upgradeToolTipWidget.setInstalledUpgrade(carUpgrade.getUpgrade());
                }
                upgradeToolTipWidget.show(inventoryList.getFrame().getUpgrade(), upgradeSlotType);
            }
        }
    };

    /**
     * Shared caption reused by every sell confirmation dialog.
     */
    private AdaptiveLabel priceLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROPERTY_PRICE").toUpperCase() + ":",
            SRGame.getInstance().getFontCenturyGothicRegular(), Color.WHITE, 32);

    /**
     * Graph panel. The dyno render grows to fill the panel beside a 550-wide info column, and the
     * panel slides horizontally between x 0 and x equal to the menu width.
     */
    private Table graphWidget;
    private GraphicRenderWidget graphicRenderWidget;
    private GraphInfoWidget graphInfoWidget;
    private Table root;
    private AdaptiveLabel label;
    private WidgetsList inventoryList;
    private WidgetsList shopList;
    private ListControlPanel listControlPanel;
    private UpgradeToolTipWidget upgradeToolTipWidget;
    private Image listsBg;

    /**
     * Конструктор меню
     * 
     * @param stage
     */
    public UpgradeStoreMenu(GameStage stage) {
        super(stage, false);
        SRGame.getInstance().getAtlasBase();

        // The graph panel is built and added here. setSlotType later removes it, and re-adds it
        // only for certain slots.
        this.graphWidget = new Table();
        Image graphBg = new Image(new RoundedColorDrawable(Color.valueOf("1f2638")));
        graphBg.setFillParent(true);
        this.graphWidget.addActor(graphBg);
        this.graphWidget.padTop(25);
        this.graphicRenderWidget = new GraphicRenderWidget();
        this.graphWidget.add(graphicRenderWidget).grow();

        this.graphInfoWidget = new GraphInfoWidget();
        Table table = new Table();
        Image infoBg = new Image(new RoundedColorDrawable(Color.valueOf("32394b")));
        infoBg.setFillParent(true);
        table.addActor(infoBg);
        table.add(graphInfoWidget).width(550).growY();

        this.graphWidget.add(table).width(550).fillY().padBottom(30).center();
        this.addActor(graphWidget);
        this.root = new Table();
        this.root.setFillParent(true);

        this.label = AdaptiveLabel.newInstance("UpgradeStoreMenu", SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE, 60);
        root.add(label).expand().center().row();
        inventoryList = new WidgetsList(true);
        inventoryList.setListener(inventoryListener);
        // The inventory list's own buy button switches the menu to the shop view.
        inventoryList.getList().setUpgradeListListener(new UpgradeList.UpgradeListListener() {

            @Override
            public void onBuyClicked() {
                if (upgradeType == UpgradeType.DISK) {
                    sorter.getUpgradeSlotType();
                }
                UpgradeStoreMenu.this.showShop();
            }
        });
        shopList = new WidgetsList(false);
        shopList.setListener(shopListener);
        // The shop list hides its own buy button, because buying goes through the control panel's
        // install button in state 2.
        shopList.getList().setBuyButtonVisible(false);
        listControlPanel = new ListControlPanel();
        listControlPanel.setListener(controlPanelListener);
        upgradeToolTipWidget = new UpgradeToolTipWidget();
        listsBg = new Image(new RoundedColorDrawable(Color.valueOf("222631")));

        // Both lists share one comparison source, so shop items are also compared against the
        // frame's upgrade.
        inventoryList.setUpgradeComparatorSource(upgradeComparatorSource);
        shopList.setUpgradeComparatorSource(upgradeComparatorSource);

        // Later actors draw on top, so both lists render over the rounded background that shares
        // their 0 to 291 band.
        this.addActor(listControlPanel);
        this.addActor(listsBg);
        this.addActor(inventoryList);
        this.addActor(shopList);
    }

    public void setSlotType(UpgradeSlotType upgradeSlotType) {
        this.upgradeSlotType = upgradeSlotType;
        this.upgradeType = SRUtils.getUpgradeType(upgradeSlotType);

        // Removing and then re-adding the graph makes it the last child, drawn above the lists and
        // the panel. Any slot outside the list below ends up with no graph at all.
        graphWidget.remove();

        // Exactly twelve slot types get the graph panel.
        switch (this.upgradeSlotType) {
            case AIR_FILTER_SLOT:
            case INTERCOOLER_SLOT:
            case PIPE_SLOT:
            case INTAKE_MAINFOLD_SLOT:
            case WESTGATE_SLOT:
            case TURBO_1_SLOT:
            case TURBO_2_SLOT:
            case CAMSHAFT_SLOT:
            case ECU_SLOT:
            case EXHAUST_MAINFOLD_SLOT:
            case EXHAUST_MUFFLER_SLOT:
            case EXHAUST_OUTLET_SLOT:
                addActor(graphWidget);
                break;

            default:
                graphWidget.remove();
                break;
        }
    }

    public UpgradeSlotType getSlotType() {
        return upgradeSlotType;
    }

    public UpgradeType getUpgradeType() {
        return upgradeType;
    }

    /**
     * A typed copy is kept so the store-specific callbacks can be called without casting. The base
     * class receives the same object.
     */
    public void setListener(UpgradeStoreMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    public boolean isShowInventory() {
        return showInventory;
    }

    public void setShowInventory(boolean showInventory) {
        this.showInventory = showInventory;
    }

    @Override
    public void onEvent(Object obj, int code, Object... args) {
    }

    @Override
    public void hide(CompleteHandler completehandler) {
        super.hide(completehandler);

        float width = getWidth();

        // The sorter is hidden with zero duration so it never lingers during the exit animation.
        if (sorter != null) {
            sorter.hide(0.0f);
        }
        // The graph slides off to the right at the same height that show and showGraph use.
        graphWidget.addAction(moveToAction(width, listControlPanel.getY() + listControlPanel.getHeight() + 60));
    }

    @Override
    public void show(CompleteHandler completehandler) {
        // Requires setSlotType first: loadUpgradeList below throws IllegalArgumentException when
        // the stored slot is null.
        super.show(completehandler);

        float width = getWidth();
        float height = getHeight();

        // Fixed layout from the bottom: the lists and their background cover y 0 to 291, the
        // control panel covers 291 to 404, and the tooltip and graph start at 404. For example, a
        // menu height of 1080 gives the graph 676 pixels.
        inventoryList.setSize(width, 291);
        shopList.setSize(width, 291);
        listsBg.setSize(width, 291);
        listsBg.setPosition(0, 0);

        listControlPanel.setSize(width, 113);
        listControlPanel.setPosition(0, 291);

        if (sorter != null) {
            sorter.hide(0.0f);
        }

        upgradeToolTipWidget.setSize(width, upgradeToolTipWidget.getHeight());
        upgradeToolTipWidget.setPosition(0, listControlPanel.getY() + listControlPanel.getHeight());
        upgradeToolTipWidget.hide(0.0f);

        float graphWidgetHeight = height - (listControlPanel.getY() + listControlPanel.getHeight());
        graphWidget.setSize(width, graphWidgetHeight);
        // The graph starts one width to the right, and showGraph queues the slide-in. However,
        // showInventory(0) below ends with hideGraph, which clears that action and moves the graph
        // back to x equal to width. After show the graph is therefore out of view until preview or
        // the shop view brings it in.
        graphWidget.setPosition(width, listControlPanel.getY() + listControlPanel.getHeight());
        showGraph();
        // Первоначальная загрузка списка
        loadUpgradeList(1, upgradeSlotType);
        // A zero duration snaps both lists into place, because moveTo with time 0 finishes on the
        // first frame.
        showInventory(0.0f);
    }

    /**
     * Returns null when no row is selected or the row is not a SaleUpgradeWidget. Otherwise it
     * searches the user's inventory for the current car and type by id, and returns null when no
     * id matches.
     */
    private CarUpgrade getSelectedCarUpgrade() {
        if (inventoryList.getList().getSelected() == null) {
            return null;
        }

        Actor actor = inventoryList.getList().getSelected().getWidget();
        if (actor instanceof SaleUpgradeWidget) {
            final SaleUpgradeWidget uw = (SaleUpgradeWidget) actor;
            uw.getUpgrade().getLevel();
            UpgradeType upgradeType = this.upgradeType;
            long carId = SRGame.getInstance().getUser().getGarage().getCurrentCarId();
            List<CarUpgrade> inventoryItems = SRGame.getInstance().getUser().getInventory().getUpgrades(upgradeType, carId);

            for (CarUpgrade item : inventoryItems) {
                // The match is by id, so the result is the inventory's own instance rather than
                // the one held by the widget.
                if (item.getId() == uw.getCarUpgrade().getId()) {
                    return item;
                }
            }
        }
        return null;
    }

    public void showSorter() {
        if (sorter != null) {
            // The sorter is brought to front before showing so it covers every other child,
            // including a graph re-added later.
            sorter.toFront();
            sorter.show();
        }
    }

    public void setSorter(Sorter sorter) {
        this.sorter = sorter;

        // A null sorter hides the sorter button. Otherwise the button shows the sorter's radius,
        // and the sorter gets this menu's listener, fills the menu and starts hidden with no
        // animation.
        if (this.sorter == null) {
            listControlPanel.getSorterButton().setVisible(false);

        } else {

            listControlPanel.getSorterButton().setVisible(true);
            listControlPanel.getSorterButton().setRadius(this.sorter.getCurrentRadius());

            this.sorter.setListener(sorterListener);
            this.sorter.setFillParent(true);
            this.sorter.hide(0.0f);
            addActor(sorter);
        }
    }

    public Sorter getSorter() {
        return sorter;
    }

    public void hideSorter() {
        if (sorter != null) {
            sorter.hide();
        }
    }

    public void update() {
        // Both lists are refreshed against the inventory frame's current CarUpgrade, which may be
        // null when the slot is empty.
        inventoryList.update(inventoryList.getFrame().getCarUpgrade(), upgradeSlotType);
        shopList.update(inventoryList.getFrame().getCarUpgrade(), upgradeSlotType);
    }

    public void loadUpgradeList(int page, UpgradeSlotType inventorySlotType) {
        if (inventorySlotType == null) {
            throw new IllegalArgumentException("slotType cannot be null");
        }

        // Both lists load without their own update, and update runs once at the end.
        loadShop(page, inventorySlotType, false);
        loadInventory(page, inventorySlotType, false);

        update();
    }

    public void loadShop(int page, UpgradeSlotType inventorySlotType, boolean update) {
        // With no sorter, the radius passed on is -1, which disables radius filtering in both
        // overloads.
        if (sorter != null) {
            float currentRadius = sorter.getCurrentRadius();
            loadShop(page, inventorySlotType, currentRadius);
        } else {
            loadShop(page, inventorySlotType, -1);
        }

        if (update) {
            update();
        }
    }

    public void loadShop(int page, UpgradeSlotType inventorySlotType, float currentRadius) {
        final UserCar config = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        // Fetches the shop list for the slot's upgrade type and the current car's base car, then
        // narrows it to the given radius.
        shopItems = SRUtils.getUpgradeShopList(page, SRUtils.getUpgradeType(inventorySlotType), config.getBaseCar(), null);

        // Оставляем только шины и диски выбранного радиуса
        if (currentRadius > 0) {
            // The loop walks backwards so each remove leaves the indices still to be visited
            // unchanged. For example, with radius 17, [tire 16, tire 17, disk 17] becomes [tire
            // 17, disk 17]. Items other than tires and disks are never removed here.
            for (int i = shopItems.size() - 1; i >= 0; i--) {
                Upgrade item = shopItems.get(i);
                if (item.getUpgradeType() == UpgradeType.TIRES && ((BaseTires) item).getRadius() != currentRadius) {
                    shopItems.remove(i);
                }

                if (item.getUpgradeType() == UpgradeType.DISK && ((BaseDisk) item).getRadius() != currentRadius) {
                    shopItems.remove(i);
                }
            }
        }

        // The list is cleared before new items are set, so rows from an earlier load never remain.
        shopList.getList().clearList();
        shopList.setItems(shopItems, inventorySlotType, currentRadius, true);
    }

    public void loadInventory(int page, UpgradeSlotType inventorySlotType, boolean update) {
        if (sorter != null) {
            float currentRadius = sorter.getCurrentRadius();
            loadInventory(page, inventorySlotType, currentRadius);
        } else {
            loadInventory(page, inventorySlotType, -1);
        }

        if (update) {
            update();
        }
    }

    public void loadInventory(int page, UpgradeSlotType inventorySlotType, float currentRadius) {
        // Inventory is read for the current car only, and page is not used in the lookup.
        inventoryItems = SRGame.getInstance().getUser().getInventory().getUpgrades(SRUtils.getUpgradeType(inventorySlotType),
                SRGame.getInstance().getUser().getGarage().getCurrentCarId());

        List<CarUpgrade> filteredItems = new ArrayList<CarUpgrade>();

        for (CarUpgrade upgrade : inventoryItems) {
            // Only radius -1 means no filter. With any other radius, only disks and tires of
            // exactly that radius are kept, and every other type is left out. For example, radius
            // 17 keeps a 17 disk and drops a 16 tire.
            if (currentRadius > -1) {
                if (upgrade.getUpgradeType() == UpgradeType.DISK && ((BaseDisk) upgrade.getUpgrade()).getRadius() == currentRadius) {
                    filteredItems.add(upgrade);
                }
                if (upgrade.getUpgradeType() == UpgradeType.TIRES && ((BaseTires) upgrade.getUpgrade()).getRadius() == currentRadius) {
                    filteredItems.add(upgrade);
                }
            } else {
                filteredItems.add(upgrade);
            }
        }

        inventoryList.getList().clearList();

        inventoryList.setItems(filteredItems, inventorySlotType, currentRadius);

        // After each load, the tooltip's upgrade is set from the frame whenever the slot holds an
        // item.
        CarUpgrade carUpgrade = inventoryList.getFrame().getCarUpgrade();
        if (carUpgrade != null) {
            upgradeToolTipWidget.setUpgrade(carUpgrade.getUpgrade());
        }
    }

    public void showInventory() {
        showInventory(0.25f);
    }

    /**
     * Slides the inventory up to y 0 and the shop down by its own height before hiding it.
     * clearActions first stops any slide still running from an earlier switch.
     */
    public void showInventory(float time) {
        setShowInventory(true);
        upgradeToolTipWidget.hide();

        inventoryList.clearActions();
        inventoryList.setVisible(true);

        inventoryList.addAction(Actions.moveTo(0, 0, time, Interpolation.sine));

        shopList.clearActions();
        shopList.addAction(Actions.sequence(
                Actions.moveTo(0, -shopList.getHeight(), time, Interpolation.sine),
                Actions.hide()));

        // Clearing both the row and the frame selection leaves no item active, so both action
        // buttons are disabled below.
        inventoryList.getList().selectItem(null);
        inventoryList.deselectFrame();

        // The shop pane's horizontal scroll percent is read before the sorter update and written
        // back afterwards. A NaN reading is skipped.
        final SRScrollPane pane = shopList.getList().getPane();

        float scrollPercentX = pane.getScrollPercentX();

        if (sorter != null) {
            sorter.updateForInventory();
            listControlPanel.getSorterButton().setVisible(true);
            listControlPanel.getSorterButton().setRadius(sorter.getCurrentRadius());
        }

        if (!Float.isNaN(scrollPercentX)) {
            pane.setScrollPercentX(scrollPercentX);
        }

        // The sell button reappears in this view, having been hidden by showShop.
        listControlPanel.getSellButton().setVisible(true);
        listControlPanel.getInstallButton().setDisabled(true);
        listControlPanel.getSellButton().setDisabled(true);

        CarUpgrade carUpgrade = inventoryList.getFrame().getCarUpgrade();
        if (carUpgrade != null) {
            upgradeToolTipWidget.setInstalledUpgrade(carUpgrade.getUpgrade());

        } else {
            upgradeToolTipWidget.setInstalledUpgrade(null);
        }

        // In the inventory view the graph slides away and is set up again for the current car.
        hideGraph();
        setupGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
    }

    public void showShop() {
        showShop(0.25f);
    }

    /**
     * The reverse of showInventory: the inventory slides down and hides, and the shop slides up to
     * y 0.
     */
    public void showShop(float time) {
        setShowInventory(false);
        upgradeToolTipWidget.hide();

        inventoryList.clearActions();
        inventoryList.addAction(Actions.sequence(
                Actions.moveTo(0, -inventoryList.getHeight(), time, Interpolation.sine),
                Actions.hide()));

        shopList.clearActions();
        shopList.setVisible(true);
        shopList.addAction(Actions.moveTo(0, 0, time, Interpolation.sine));

        shopList.getList().selectItem(null);
        shopList.deselectFrame();

        final SRScrollPane pane = inventoryList.getList().getPane();
        float scrollPercentX = pane.getScrollPercentX();

        // With a sorter, it switches to shop mode and the shop reloads with the current radius.
        if (sorter != null) {
            sorter.updateForShop();
            loadShop(1, upgradeSlotType, true);
        }

        if (!Float.isNaN(scrollPercentX)) {
            pane.setScrollPercentX(scrollPercentX);
        }

        // In the shop view the sell button is hidden and the sorter button shows only for disks.
        listControlPanel.getSellButton().setVisible(false);
        listControlPanel.getInstallButton().setDisabled(true);
        listControlPanel.getSorterButton().setVisible(upgradeType == UpgradeType.DISK);

        CarUpgrade carUpgrade = inventoryList.getFrame().getCarUpgrade();
        if (carUpgrade != null) {
            upgradeToolTipWidget.setInstalledUpgrade(carUpgrade.getUpgrade());

        } else {
            upgradeToolTipWidget.setInstalledUpgrade(null);
        }

        // In the shop view the graph slides in and is set up for the current car.
        showGraph();
        setupGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
    }

    public void showGraph() {
        showGraph(0.25f);
    }

    public void showGraph(float time) {
        float width = getWidth();
        float height = getHeight();
        graphWidget.clearActions();
        // The graph moves to x 0 just above the control panel. Earlier actions are cleared, so the
        // latest show or hide call decides the final position.
        graphWidget.addAction(Actions.moveTo(0, listControlPanel.getY() + listControlPanel.getHeight(), time, Interpolation.sine));
    }

    public void hideGraph() {
        hideGraph(0.25f);
    }

    public void hideGraph(float time) {
        float width = getWidth();
        float height = getHeight();
        graphWidget.clearActions();
        // Same height as showGraph, but the target is x equal to width, one full width to the
        // right.
        graphWidget.addAction(Actions.moveTo(width, listControlPanel.getY() + listControlPanel.getHeight(), time, Interpolation.sine));
    }

    /**
     * Проверяет, есть ли в инвентаре апгрейд лучше того, что установлен в машину.
     * 
     * @param possibleBetterUpgrade
     *            {@link Upgrade}
     * 
     * @return true - если в инвентаре есть лучше, чем установленный.
     */
    private boolean hasBetter(Upgrade possibleBetterUpgrade) {
        List<CarUpgrade> items = this.inventoryItems;
        CarUpgrade installedUpgrade = inventoryList.getFrame().getCarUpgrade();
        if (installedUpgrade != null) {
            for (CarUpgrade item : items) {
                if (item.isReady()) {
                    if (UpgradeValuer.compare(installedUpgrade.getUpgrade(), item.getUpgrade()) == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void buyBegin(CarUpgrade upgrade) {
        // A loading overlay covers the screen while the purchase request is outstanding.
        stage.showLoading(SRGame.getInstance().getBaseString("L_LOADING_WIDGET_BUY"));

        final Upgrade carUpgrade = upgrade.getUpgrade();

        if (carUpgrade != null) {
            GdxPackListener packListener = new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    // Nothing more happens if the response does not yield an item. A GameException
                    // while registering it is printed, the overlay is hidden and the preview cleared.
                    final CarUpgrade inv = CarUpgrade.fromBytes(pack.readBytes());
                    if (inv != null) {
                        try {
                            // Ordering matters here. The item is registered with the controller,
                            // the overlay is hidden and the dummy preview removed, and then the
                            // listener installs the real item. The lists reload only after that,
                            // so the inventory view shows the installed result.
                            SRGame.getInstance().getController().addBoughtUpgrade(inv);
                            stage.hideLoading();
                            revertDummy();
                            if (listener != null) {
                                listener.installUpgrade(upgradeSlotType, inv, true);
                            }
                            loadUpgradeList(1, upgradeSlotType);
                            showInventory();
                        } catch (GameException e) {
                            e.printStackTrace();
                            stage.hideLoading();
                            revertDummy();
                        }
                    }
                }
            };
            try {
                // Only the level and type of the requested upgrade go to the controller. The
                // placeholder id -1 built in onBuy is not sent.
                SRGame.getInstance().getController().buyUpgrade(carUpgrade.getLevel(), carUpgrade.getUpgradeType(), packListener);
            } catch (GameException e) {
                // A GameException from sending the request is printed and the overlay is hidden.
                e.printStackTrace();
                stage.hideLoading();
            }
        }
    }

    public void revertDummy() {
        if (checkListener(listener)) {
            // Passing null tells the listener to clear the dummy preview from the slot.
            listener.installDummyUpgrade(upgradeSlotType, null, true);
        }
    }

    /**
     * Puts the frame's CarUpgrade back into the current car's slot through the slot's install
     * method. It returns false and changes nothing when the frame is empty.
     */
    public boolean setPrevUpgrade() {
        final WidgetsList.Frame frame = inventoryList.getFrame();
        if (frame.getCarUpgrade() == null) {
            return false;
        }

        CarUpgrade carUpgradeInstalled = frame.getCarUpgrade();

        UserCar config = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        config.getSlot(upgradeSlotType).install(carUpgradeInstalled, config);
        return true;
    }

    public void setupGraph(UserCar hammer) {
        // The info column updates only when the render widget accepts the car. setupGraph shows
        // the render widget's own test as the current result.
        boolean result = graphicRenderWidget.setupGraph(hammer);
        if (result) {
            graphInfoWidget.showCurrent(graphicRenderWidget.getTest());
        }
    }

    public void updateGraph(UserCar hammer) {
        // The new result comes from a fresh createDynoTest on the car's config, not from the
        // render widget.
        boolean result = graphicRenderWidget.updateGraph(hammer);
        if (result) {
            graphInfoWidget.showNew(hammer.getConfig().createDynoTest());
        }
    }

    public void resetGraph(UserCar hammer) {
        boolean result = graphicRenderWidget.resetGraph(hammer);
        // Resetting restores the current result from the render widget and hides the new one.
        if (result) {
            graphInfoWidget.showCurrent(graphicRenderWidget.getTest());
            graphInfoWidget.hideNew();
        }
    }

    @Override
    public void dispose() {
        // Only the graph renderer is released here.
        disposeGraph();
    }

    public void disposeGraph() {
        graphicRenderWidget.dispose();
    }
}
