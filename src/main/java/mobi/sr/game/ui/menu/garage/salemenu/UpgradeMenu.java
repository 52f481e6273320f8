/*
 * Drives the garage screen for one upgrade slot: a control panel of actions over two lists that
 * slide in and out, the player's inventory and the shop, with a dyno graph above them. Selecting a
 * row installs a preview dummy through the DummyManager, asks the listener to redraw the car and
 * updates the graph. The panel's sell, install, uninstall and buy actions then rebuild the
 * inventory from the user's inventory data. Every list rebuild is gated by the initShop and
 * initInventory flags, so a caller sets the flag before calling updateShop or updateInventory. A
 * slot type must be set through setSlotType or setUpgradeSlotType before show, because that
 * creates the DummyManager and fixes the upgrade type that show and init read.
 */
package mobi.sr.game.ui.menu.garage.salemenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.event.CarUpgradeSoldoutEvent;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.UpgradeWidget;
import mobi.sr.game.ui.base.AdaptiveLabel;
import mobi.briderix.racing.android.RoundedColorDrawable;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Container;
import mobi.sr.game.ui.base.IPressedObserver;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.garage.salemenu.graph.GraphInfoWidget;
import mobi.sr.game.ui.menu.garage.salemenu.graph.GraphicRenderWidget;
import mobi.sr.game.ui.money.MoneyWidget;
import mobi.sr.game.ui.utils.defaultlist.DefaultListItem;
import mobi.sr.game.ui.windows.YesNoWindow;
import mobi.sr.game.ui.windows.YesNoWindowBase;
import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.base.BaseDisk;
import mobi.sr.logic.car.base.BaseTires;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.Upgrade;
import mobi.sr.logic.car.upgrades.UpgradeSlotType;
import mobi.sr.logic.car.upgrades.UpgradeType;

import net.engio.mbassy.listener.Handler;

public class UpgradeMenu extends MenuBase implements Disposable {

    /**
     * Callbacks to the owner: put a part into a slot or empty it (onUninstall passes null),
     * forward a purchase request, and redraw the car after the preview dummy changes.
     */
    public interface UpgradeMenuListener extends MenuBase.MenuBaseListener {
        void installUpgrade(UpgradeSlotType slotType, CarUpgrade upgrade, boolean close);

        void onBuyClicked(Upgrade upgrade);

        void onUpdateCar();
    }

    /**
     * Supplies the widget that a selected row is compared against, which is a white clone of the
     * upgrade in the inventory list's frame. It returns null when the frame is empty or the levels
     * match. For example, a level-3 row against a level-3 frame shows no comparison, while a
     * level-5 row against it is compared with the cloned level-3 widget.
     */
    private final UpgradeWidget.UpgradeComparatorSource upgradeComparatorSource =
            new UpgradeWidget.UpgradeComparatorSource() {
        @Override
        public UpgradeWidget<?> getCompareSource(UpgradeWidget<?> selectedSaleUpgrageWidget) {
            Upgrade selectedFrameUpgrade = inventoryList.getFrame().getUpgrade();
            if (selectedFrameUpgrade != null) {
                if (selectedSaleUpgrageWidget.getUpgrade().getLevel() == selectedFrameUpgrade.getLevel()) {
                    return null;
                } else {
                    return UpgradeWidget.newInstance(selectedFrameUpgrade.cloneAsWhite());
                }
            }

            return null;
        }
    };

    private Sorter sorter;
    /**
     * Reacts to a radius chosen in the sorter: it closes the picker, shows the radius on the
     * sorter button and rebuilds the shop for that radius.
     */
    private Sorter.SorterListener sorterListener = new Sorter.SorterListener() {
        @Override
        public void onItemSelected(SorterItem item) {
            getSorter().hide();
            controlPanel.getSorterButton().setRadius(item.getRadius());
            // The shop list is always flagged, so it is rebuilt for the new radius even while
            // hidden. The inventory list is flagged only when it is on screen.
            initShop = true;
            updateShop(getShop(item.getRadius()));

            UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

            // The inventory is queried with the radius filter, but updateInventory only rebuilds
            // when initInventory is set, which happens here only while the inventory list is
            // visible or when a rebuild was already pending.
            List<CarUpgrade> inventoryItems = SRGame.getInstance().getUser().getInventory()
                    .getUpgrades(upgradeType, currentCar.getId(), sorter.getCurrentRadius());
            if (isShowInventory() ) {
                initInventory = true;
            }
            updateInventory(inventoryItems);
            // The panel is reset with no selected upgrade; its first argument tells it which list
            // is currently shown.
            controlPanel.update(isShowShop(), false, null, upgradeSlotType, false);
        }

        @Override
        public void onReloadInventory(SorterItem item) {
            UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

            List<CarUpgrade> inventoryItems = SRGame.getInstance().getUser().getInventory()
                    .getUpgrades(upgradeType, currentCar.getId());
            initInventory = true;
            updateInventory(inventoryItems);
        }
    };

    private ListControlPanel.ListControlPanelListener controlPanelListener =
            new ListControlPanel.ListControlPanelListener() {

        @Override
        public void onSorter() {
            if (sorter != null) {
                if (sorter.isVisible()) {
                    sorter.hide();
                } else {
                    sorter.show();
                }
            }
        }

        @Override
        public void onSell() {
            final MoneyWidget moneyWidget = MoneyWidget.newInstance(MoneyWidget
                    .MoneyWidgetStyle.newSairaDefault());
            moneyWidget.setDimension(5, 1, true);

            DefaultListItem li = inventoryList.getList().getSelected();
            if (li != null) {
                Actor sel = li.getWidget();
                if (sel instanceof SaleUpgradeWidget) {
                    final CarUpgrade carUpgrade = ((SaleUpgradeWidget)
                            sel).getCarUpgrade();
                    if (carUpgrade != null) {
                        // A zero sell price hides both the amount and the price label, so the
                        // dialog shows the message alone.
                        if (carUpgrade.getSellPrice().isZero()) {
                            moneyWidget.setVisible(false);
                            priceLabel.setVisible(false);
                        } else {
                            moneyWidget.setVisible(true);
                            priceLabel.setVisible(true);
                        }

                        moneyWidget.setPrice(carUpgrade.getSellPrice());

                        final YesNoWindow confirmWindow = new YesNoWindow(SRGame.getInstance()
                                .getString("L_UPGRADE_SELL"),
                                SRGame.getInstance().getString("L_UPGRADE_SELL_MESSAGE"));

                        // priceLabel is one instance, created in the constructor and placed in the
                        // price row of each new dialog.
                        Table priceRow = new Table();
                        priceRow.add(priceLabel).padRight(10.0f);
                        priceRow.add(moneyWidget).left().padTop(16.0f).padBottom(16.0f);

                        // The label's style object is changed in place and then set again, so the
                        // label applies the new font and size.
                        confirmWindow.getMessageLabel().getStyle().fontSize = 32.0f;
                        confirmWindow.getMessageLabel().getStyle().font =
                                SRGame.getInstance().getFontCenturyGothicRegular();
                        confirmWindow.getMessageLabel().setStyle(confirmWindow.
                                getMessageLabel().getStyle());

                        confirmWindow.getMessageTable().row();
                        confirmWindow.getMessageTable().add(priceRow).expand().center();

                        confirmWindow.showInStage(getStage());
                        confirmWindow.setAutoRemove(true);
                        confirmWindow.setListener(new YesNoWindowBase.YesNoWindowListener() {

                            @Override
                            public void yesClicked() {
                                // The preview dummy is reverted first, which returns the car view
                                // to its installed parts before the sale is sent.
                                confirmWindow.hide();
                                revertDummy();
                                if (sellSound != null) {
                                    sellSound.play();
                                }
                                if (carUpgrade != null) {
                                    try {
                                        // On success the sold-out event is dispatched at once
                                        // through now(), and onCarUpgradeSoldout removes the row
                                        // with that id from the list.
                                        SRGame.getInstance().getController()
                                        .sellUpgrades(carUpgrade.getId());

                                        SRGame.getInstance().getGlobalBus().post(new
                                                CarUpgradeSoldoutEvent(carUpgrade.getId())).now();

                                    } catch (GameException e) {
                                        // On failure the error is shown and the inventory is
                                        // rebuilt from the user's data, filtered by the sorter's
                                        // radius when a sorter is set, so the list matches the
                                        // inventory model again.
                                        getStage().handleGameException(e);

                                        UserCar currentCar = SRGame.getInstance().getUser()
                                                .getGarage().getCurrentCar();

                                        List<CarUpgrade> items;

                                        if (sorter != null) {
                                            items = SRGame.getInstance().getUser().getInventory()
                                                    .getUpgrades(upgradeType, currentCar.getId(),
                                                    sorter.getCurrentRadius());

                                        } else {
                                            items = SRGame.getInstance().getUser().getInventory()
                                                    .getUpgrades(upgradeType, currentCar.getId());
                                        }
                                        initInventory = true;
                                        updateInventory(items);
                                        if (sorter != null) {
                                            sorter.updateForInventory();
                                        }
                                    }
                                    // The panel is reset with nothing selected after either
                                    // outcome.
                                    controlPanel.update(false, false, null, upgradeSlotType, false);
                                }
                            }

                            @Override
                            public void noClicked() {
                                confirmWindow.hide();
                            }

                            @Override
                            public void closeClicked() {
                                confirmWindow.hide();
                            }
                        });
                    }
                }
            }
        }

        @Override
        public void onInstall() {
            DefaultListItem li = inventoryList.getList().getSelected();

            if (li != null) {
                Actor sel = li.getWidget();
                if (sel instanceof SaleUpgradeWidget) {
                    final SaleUpgradeWidget saleUpgradeWidget
                            = (SaleUpgradeWidget) sel;
                    final CarUpgrade carUpgrade = saleUpgradeWidget.getCarUpgrade();
                    if (carUpgrade != null && carUpgrade.isPacked()) {
                        final YesNoWindow ynw = new YesNoWindow(SRGame.getInstance().
                                getString("L_INVENTORY_MENU_CONFIRM_UNPACK_TITLE"),
                                SRGame.getInstance().getString("L_INVENTORY_MENU_CONFIRM_UNPACK_MSG"));

                        ynw.setAutoRemove(true);
                        ynw.showInStage(stage);

                        ynw.setListener(new YesNoWindowBase.YesNoWindowListener() {

                            @Override
                            public void yesClicked() {
                                ynw.hide();
                                installUpgrade(saleUpgradeWidget);
                            }

                            @Override
                            public void noClicked() {
                                ynw.hide();
                            }

                            @Override
                            public void closeClicked() {
                                ynw.hide();
                            }
                        });
                    } else {
                        installUpgrade(saleUpgradeWidget);
                    }
                }
            }

            // These refreshes run straight away, whether or not anything was installed and before
            // any answer to the unpack dialog.
            update();
            controlPanel.update(false, false, null, upgradeSlotType, false);
        }

        @Override
        public void onUninstall() {
            if (uninstallSound != null) {
                uninstallSound.play();
            }
            if (checkListener(upgradeMenuListener)) {
                revertDummy();
                upgradeMenuListener.installUpgrade(upgradeSlotType, null, true);

                UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

                List<CarUpgrade> items;

                if (sorter != null) {
                    items = SRGame.getInstance().getUser().getInventory()
                            .getUpgrades(upgradeType, currentCar.getId(), sorter.getCurrentRadius());

                } else {
                    items = SRGame.getInstance().getUser().getInventory()
                            .getUpgrades(upgradeType, currentCar.getId());
                }
                initInventory = true;
                updateInventory(items);
                if (sorter != null) {
                    sorter.updateForInventory();
                }
            }
            // Clearing the current part runs even without a listener, so the dummy manager no
            // longer tracks a part for this slot.
            dummyManager.setCurrent(null);
            update();
            controlPanel.update(false, false, null, upgradeSlotType, false);
        }

        @Override
        public void onBuy() {
            SRGame.getInstance().getUser().getGarage().getCurrentCar();
            DefaultListItem li = shopList.getList().getSelected();
            if (li != null) {
                Actor sel = li.getWidget();
                if (sel instanceof SaleUpgradeWidget) {
                    SaleUpgradeWidget saleUpgradeWidget = (SaleUpgradeWidget) sel;
                    Upgrade upgrade = saleUpgradeWidget.getUpgrade();
                    if (checkListener(upgradeMenuListener)) {
                        upgradeMenuListener.onBuyClicked(upgrade);
                    }
                }
            }
            controlPanel.update(false, false, null, upgradeSlotType, false);
        }

        @Override
        public void onPreview() {
            toggleGraph();
        }
    };

    /**
     * Handles selections in the inventory list and on its frame.
     */
    private WidgetsList.WidgetsListListener inventoryListener = new WidgetsList.WidgetsListListener() {
        @Override
        public void onListSelected(DefaultListItem li, Upgrade upgrade) {
            UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

            if (li == null) return;

            Actor sel = li.getWidget();

            // A row backed by a SaleUpgradeWidget is previewed on the car and shown as the new
            // graph result. Any other row resets the graph to the car as it is.
            if (sel instanceof SaleUpgradeWidget) {
                SaleUpgradeWidget saleUpgradeWidget = (SaleUpgradeWidget) sel;
                CarUpgrade carUpgrade = saleUpgradeWidget.getCarUpgrade();

                // When the row has no CarUpgrade, false is passed as its packed state.
                controlPanel.update(false, false, saleUpgradeWidget.getUpgrade(),
                        upgradeSlotType, carUpgrade != null ? carUpgrade.isPacked() : false);

                if (checkListener(upgradeMenuListener)) {
                    // Id -1 marks the preview dummy; updateInventory does not record a frame part
                    // with this id as currentUpgrade.
                    CarUpgrade dummyCarUpgrade = new CarUpgrade(-1, saleUpgradeWidget
                            .getUpgrade().getLevel(), saleUpgradeWidget.getUpgrade().getUpgradeType());

                    dummyManager.installDummy(dummyCarUpgrade);
                    upgradeMenuListener.onUpdateCar();
                }

                updateGraph(car);
            } else {
                controlPanel.update(false, false, upgrade, upgradeSlotType, false);
                resetGraph(car);
            }
        }

        @Override
        public void onFrameSelected() {
            UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

            if (inventoryList.getFrame().getCarUpgrade() != null) {
                CarUpgrade carUpgrade = inventoryList.getFrame().getCarUpgrade();

                dummyManager.installDummy(carUpgrade);
                controlPanel.update(false, true, inventoryList.getFrame().getCarUpgrade()
                        .getUpgrade(), upgradeSlotType, carUpgrade.isPacked());
            } else {
                dummyManager.installDummy(null);
                controlPanel.update(false, true, null, upgradeSlotType, false);
            }

            if (checkListener(upgradeMenuListener)) {
                upgradeMenuListener.onUpdateCar();
            }

            resetGraph(car);
        }
    };

    /**
     * Mirrors the inventory listener but passes true as the panel's first argument, which marks
     * shop mode.
     */
    private WidgetsList.WidgetsListListener shopListener = new WidgetsList.WidgetsListListener() {

        @Override
        public void onListSelected(DefaultListItem li, Upgrade upgrade) {
            UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();

            if (li == null) return;

            Actor sel = li.getWidget();

            if (sel instanceof SaleUpgradeWidget) {
                SaleUpgradeWidget saleUpgradeWidget = (SaleUpgradeWidget) sel;
                CarUpgrade carUpgrade = saleUpgradeWidget.getCarUpgrade();
                controlPanel.update(true, false, saleUpgradeWidget.getUpgrade(),
                        upgradeSlotType, carUpgrade != null ? carUpgrade.isPacked() : false);

                if (checkListener(upgradeMenuListener)) {
                    CarUpgrade dummyCarUpgrade = new CarUpgrade(-1, saleUpgradeWidget
                            .getUpgrade().getLevel(),
                            saleUpgradeWidget.getUpgrade().getUpgradeType());

                    dummyManager.installDummy(dummyCarUpgrade);
                    upgradeMenuListener.onUpdateCar();
                }

                updateGraph(car);
            } else {
                controlPanel.update(true, false, upgrade, upgradeSlotType, false);
                resetGraph(car);
            }
        }

        @Override
        public void onFrameSelected() {
            CarUpgrade frameCarUpgrade = inventoryList.getFrame().getCarUpgrade();
            controlPanel.update(true, true, frameCarUpgrade != null
                    ? frameCarUpgrade.getUpgrade() : null, upgradeSlotType, false);

            UserCar car = SRGame.getInstance().getUser().getGarage().getCurrentCar();
            updateGraph(car);
        }

    };

    private UpgradeType upgradeType;
    private UpgradeSlotType upgradeSlotType;

    /**
     * Dirty flags: updateShop and updateInventory return at once unless the matching flag is true,
     * and clear it whenever they rebuild.
     */
    private boolean initShop;
    private boolean initInventory;

    /**
     * Replaced on each setUpgradeSlotType call, with a TiresManager for disk slots and a plain
     * DummyManager for every other slot; it holds the preview dummy and the current real part.
     */
    private DummyManager dummyManager;

    /**
     * Car seen at the last slot change; a different car id marks both lists dirty.
     */
    private UserCar currentCar;

    /**
     * Camera shift for the selected slot; updateCameraOffset changes it in place, and
     * getCameraOffset returns this same instance.
     */
    private Vector2 cameraOffset = new Vector2(0.0f, 0.0f);

    private UpgradeMenuListener upgradeMenuListener;

    /**
     * Last real part read from the inventory frame after a rebuild; dummies with id -1 never
     * replace it.
     */
    private CarUpgrade currentUpgrade;

    private Table root;

    private AdaptiveLabel priceLabel;

    private WidgetsList inventoryList;
    private WidgetsList shopList;
    private ListControlPanel controlPanel;

    /**
     * The list most recently produced by getShop.
     */
    private List<? extends Upgrade> shop;

    private Table graphWidget;
    private GraphicRenderWidget graphicRenderWidget;
    private GraphInfoWidget graphInfoWidget;

    /**
     * Each sound may be null, and every play call checks for null first.
     */
    private Sound     buySound;
    private Sound    sellSound;
    private Sound installSound;
    private Sound   uninstallSound;

    /**
     * Конструктор {@link UpgradeMenu}
     */
    public UpgradeMenu(GameStage stage) {
        super(stage, false);

        this.buySound       = SRGame.getInstance().getSound(SRSounds.BUY);
        this.sellSound      = SRGame.getInstance().getSound(SRSounds.SALE);
        this.installSound   = SRGame.getInstance().getSound(SRSounds.INSTALL_UPGRADE);
        this.uninstallSound = SRGame.getInstance().getSound(SRSounds.UNINSTALL_UPGRADE);

        // Both lists start dirty, so the first show builds them.
        initShop = true;
        initInventory = true;

        root = new Table();
        root.setFillParent(true);
        addActor(root);

        this.priceLabel = AdaptiveLabel.newInstance(SRGame.getInstance().getString("L_PROPERTY_PRICE")
                    .toUpperCase() + ":", SRGame.getInstance().getFontCenturyGothicRegular(),
                Color.WHITE, 32.0f);

        this.inventoryList = new WidgetsList(true);
        this.inventoryList.setListener(inventoryListener);
        // The inventory list's buy entry switches to the shop view; the shop list hides its own
        // buy button.
        this.inventoryList.getList().setUpgradeListListener(new UpgradeList.UpgradeListListener() {

            @Override
            public void onBuyClicked() {
                showShop();
            }
        });

        this.shopList = new WidgetsList(false);
        this.shopList.setListener(shopListener);
        this.shopList.getList().setBuyButtonVisible(false);

        this.controlPanel = new ListControlPanel();
        this.controlPanel.setListener(controlPanelListener);

        graphWidget = new Table();
        Image graphWidgetNodeBgImage = new Image(new RoundedColorDrawable(Color.valueOf("1f2638")));
        graphWidgetNodeBgImage.setFillParent(true);
        graphWidget.addActor(graphWidgetNodeBgImage);
        graphWidget.padTop(25);

        graphicRenderWidget = new GraphicRenderWidget();
        graphWidget.add(graphicRenderWidget).grow();

        graphInfoWidget = new GraphInfoWidget();
        Table graphInfoWidgetContainer = new Table();
        Image graphInfoWidgetContainerBgImage = new Image(new RoundedColorDrawable(Color.valueOf("32394b")));
        graphInfoWidgetContainerBgImage.setFillParent(true);
        graphInfoWidgetContainer.addActor(graphInfoWidgetContainerBgImage);
        graphInfoWidgetContainer.add(graphInfoWidget).width(550).growY();
        // The info panel is fixed at 550 wide beside the render widget, which grows into the rest
        // of the row.
        graphWidget.add(graphInfoWidgetContainer).width(550).fillY().padBottom(30).center();

        Container listContainer = new Container();

        // Root layout from top to bottom: the graph takes the leftover height, the control panel
        // is 113 high, and the list area is 291 high, the same height show gives both lists.
        root.add(graphWidget).grow().row();
        root.add(controlPanel).growX().fillY().height(113).row();
        root.add(listContainer).growX().fillY().height(291).row();

        Image listBgImage = new Image(new RoundedColorDrawable(Color.valueOf("222631")));
        listBgImage.setFillParent(true);
        listContainer.addActor(listBgImage);
        // Both lists sit in the same container; showShop and showInventory slide one into place
        // and move the other down out of view.
        listContainer.addActor(inventoryList);
        listContainer.addActor(shopList);

        inventoryList.setUpgradeComparatorSource(upgradeComparatorSource);
        shopList.setUpgradeComparatorSource(upgradeComparatorSource);

        controlPanel.setGraphReference(graphWidget);
    }

    /**
     * Removes the rows matching the sold upgrade's id from the inventory list; the sell flow posts
     * this event after a successful sale.
     */
    @Handler
    public void onCarUpgradeSoldout(CarUpgradeSoldoutEvent event) {
        inventoryList.getList().removeItems(event.getCarUpgradeId());
    }

    /**
     * Installs a real inventory part: plays the sound, reverts the preview, asks the listener to
     * install the part, records it as current in the dummy manager and rebuilds the inventory with
     * the sorter's radius when one is set. With no CarUpgrade on the widget or no listener, only
     * the sound and the revert happen.
     */
    public void installUpgrade(SaleUpgradeWidget saleUpgradeWidget) {
        if (installSound != null) {
            installSound.play();
        }
        revertDummy();
        CarUpgrade carUpgrade = saleUpgradeWidget.getCarUpgrade();
        if (carUpgrade != null && checkListener(upgradeMenuListener)) {
            upgradeMenuListener.installUpgrade(upgradeSlotType, carUpgrade, true);
            dummyManager.setCurrent(carUpgrade);

            UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

            List<CarUpgrade> items;

            if (sorter != null) {
                items = SRGame.getInstance().getUser().getInventory()
                        .getUpgrades(upgradeType, currentCar.getId(), sorter.getCurrentRadius());

            } else {
                items = SRGame.getInstance().getUser().getInventory()
                        .getUpgrades(upgradeType, currentCar.getId());
            }
            initInventory = true;
            updateInventory(items);
            if (sorter != null) {
                sorter.updateForInventory();
            }
        }
    }

    /**
     * Sets the slot and also moves the camera for it; setUpgradeSlotType on its own leaves the
     * camera offset unchanged.
     */
    public void setSlotType(UpgradeSlotType slotType) {
        setUpgradeSlotType(slotType);
        updateCameraOffset(slotType);
    }

    /**
     * Устанавливает тип слота апгрейда.
     *
     * @param upgrade тип слота апгрейда {@link UpgradeSlotType}
     */
    public void setUpgradeSlotType(UpgradeSlotType upgrade) {
        // A new manager replaces the old one on each call, whether or not the slot changed.
        if (upgrade == UpgradeSlotType.DISK_SLOT ||
                upgrade == UpgradeSlotType.FRONT_DISK_SLOT) {
            dummyManager = new TiresManager();
        } else {
            dummyManager = new DummyManager();
        }
        dummyManager.setUpgradeSlotType(upgrade);

        UpgradeType newType        = SRUtils.getUpgradeType(upgrade);
        final UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();

        // On the first call the remembered car is simply the current car, so only a slot or type
        // change can mark the lists dirty then.
        if (this.currentCar == null) {
            this.currentCar = currentCar;
        }

        // Both lists are marked dirty when the slot, the derived upgrade type or the car id
        // changed. For example, moving from TIRES_SLOT to DISK_SLOT changes the slot, so both
        // lists rebuild on the next show.
        if (upgrade != this.upgradeSlotType
                || newType != this.upgradeType
                || this.currentCar.getId() != currentCar.getId()) {

            this.initInventory = true;
            this.initShop      = true;

            this.currentCar = currentCar;
        }

        this.upgradeSlotType = upgrade;
        this.upgradeType     = newType;

        // The dyno graph is made visible only for the slots listed here; every other slot hides
        // it.
        switch (upgradeSlotType) {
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
            case ROTOR_SLOT:
            case GEARS_SLOT:
                graphWidget.setVisible(true);
                break;

            default:
                graphWidget.setVisible(false);
                break;
        }
    }

    /**
     * Инициализирует список апгрейдов.
     */
    private void init() {
        // Reads the unfiltered inventory on the calling thread and shows the loading overlay; the
        // posted runnable then rebuilds both lists and hides the overlay on the rendering thread,
        // where scene2d actors may be changed.
        final UserCar currentCar = SRGame.getInstance().getUser().getGarage().getCurrentCar();
        final List<CarUpgrade> inventory = SRGame.getInstance().getUser().getInventory().getUpgrades(upgradeType,
                currentCar.getId());

        this.getStage().showLoading(null);

        new Thread(new Runnable() {
            @Override
            public void run() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        updateInventory(inventory);

                        // A radius of -1 asks getShop for the list without any radius filter.
                        updateShop(getShop(-1));

                        getStage().hideLoading();
                    }
                });
            }
        }).start();
    }

    /**
     * Builds the shop for the current car's base car. A radius of zero or less returns the
     * unfiltered list. A positive radius keeps only disks and tires whose radius equals it exactly
     * and drops every other upgrade type; for example, radius 17 keeps a 17 disk and drops a 16
     * disk and any upgrade that is neither a disk nor tires.
     */
    public List<? extends Upgrade> getShop(float radius) {
        final UserCar car = SRGame.getInstance().getUser().getGarage()
                .getCurrentCar();

        if (radius <= 0) {
            shop = SRUtils.getUpgradeShopList(1, upgradeType,
                    car.getBaseCar(), null);
            return shop;
        }

        shop = SRUtils.getUpgradeShopList(1, upgradeType, car.getBaseCar(), radius);

        // Walking from the end means a removal never shifts the items that are still to be
        // checked.
        for (int i = shop.size() - 1; i >= 0; i--) {
            Upgrade upgrade = shop.get(i);
            if (upgrade.getUpgradeType() == UpgradeType.DISK) {
                if (((BaseDisk) upgrade).getRadius() != radius) {
                    shop.remove(upgrade);
                }
            } else if (upgrade.getUpgradeType() == UpgradeType.TIRES) {
                if (((BaseTires) upgrade).getRadius() != radius) {
                    shop.remove(upgrade);
                }
            } else {
                shop.remove(upgrade);
            }
        }

        return shop;
    }

    /**
     * Обновляет список апгрейдов инвентаря.
     *
     * @param items апгрейды из инвентаря
     */
    private void updateInventory(List<CarUpgrade> items) {
        // The flag is cleared before the rebuild, so a second call without setting it again does
        // nothing.
        if (!initInventory) return;

        initInventory = false;

        inventoryList.getList().clearList();

        if (sorter != null) {
            // The sorter's radius is passed to the list; -1 stands for no radius when no sorter is
            // set.
            inventoryList.setItems(items, upgradeSlotType, sorter.getCurrentRadius());
        } else {
            inventoryList.setItems(items, upgradeSlotType, -1.0f);
        }

        // Refreshes the rows against the part now held in the frame.
        inventoryList.update(inventoryList.getFrame().getCarUpgrade(), upgradeSlotType);

        CarUpgrade carUpgrade = inventoryList.getFrame().getCarUpgrade();

        // Only a real part is recorded, because a preview dummy carries id -1.
        if (carUpgrade != null && carUpgrade.getId() != -1) {
            currentUpgrade = inventoryList.getFrame().getCarUpgrade();
        }
    }

    /**
     * Обновляет список апгрейдов магазина.
     *
     * @param items апгрейды магазина
     */
    private void updateShop(List<? extends Upgrade> items) {
        if (!initShop) return;

        initShop = false;

        this.shopList.getList().clearList();
        if (sorter != null) {
            this.shopList.setItems(items, upgradeSlotType,
                    sorter.getCurrentRadius(), true);
        } else {
            this.shopList.setItems(items, upgradeSlotType, -1, true);
        }

        // Shop rows are compared with the inventory list's frame part, not with the shop list's
        // own frame.
        this.shopList.update(inventoryList.getFrame().getCarUpgrade(), upgradeSlotType);
    }

    public void setShopLink(IPressedObserver observer, List<UpgradeSlotType> slots) {
        this.inventoryList.setShopLink(observer, slots);
    }

    public Sorter getSorter() {
        return sorter;
    }

    /**
     * Null hides the sorter button. Otherwise the sorter gets this menu's listener, fills the
     * menu, is hidden with no animation and is added as a child actor.
     */
    public void setSorter(Sorter sorter) {
        this.sorter = sorter;

        if (this.sorter == null) {
            this.controlPanel.getSorterButton().setVisible(false);
        } else {
            this.controlPanel.getSorterButton().setVisible(true);
            this.controlPanel.getSorterButton().setRadius(sorter.getCurrentRadius());
            this.sorter.setListener(sorterListener);
            this.sorter.setFillParent(true);

            this.sorter.hide(0.0f);
            this.addActor(sorter);
        }
    }

    /**
     * Устанавливает слушатель событий {@link UpgradeMenuListener}.
     *
     * @param listener {@link UpgradeMenuListener}
     */
    public void setListener(UpgradeMenuListener listener) {
        // Stored here as well so the sell, install, buy and preview flows can call the typed
        // callbacks.
        super.setListener(listener);
        this.upgradeMenuListener = listener;
    }

    /**
     * Each graph method returns whether the render widget changed, and the info panel is refreshed
     * only then; setupGraph shows the widget's own test as the current result.
     */
    public void setupGraph(UserCar car) {
        boolean modify = graphicRenderWidget.setupGraph(car);
        if (modify) {
            graphInfoWidget.showCurrent(graphicRenderWidget.getTest());
        }
    }

    /**
     * Shows the car's fresh dyno test as the new result next to the current one.
     */
    public void updateGraph(UserCar car) {
        boolean modify = graphicRenderWidget.updateGraph(car);
        if (modify) {
            graphInfoWidget.showNew(car.getConfig().createDynoTest());
        }
    }

    /**
     * Shows the car's dyno test as the current result and hides the new one, ending any preview
     * comparison.
     */
    public void resetGraph(UserCar car) {
        boolean modify = graphicRenderWidget.resetGraph(car);
        if (modify) {
            graphInfoWidget.showCurrent(car.getConfig().createDynoTest());
            graphInfoWidget.hideNew();
        }
    }

    public void disposeGraph() {
        graphicRenderWidget.dispose();
    }

    /**
     * Calls onUpdateCar directly whenever a listener is set, so the car is redrawn without the
     * dummy.
     */
    public void revertDummy() {
        this.dummyManager.revertDummy();

        if (upgradeMenuListener != null) {
            upgradeMenuListener.onUpdateCar();
        }
    }

    /**
     * Returns the selected row's base upgrade. With no row selected it returns the frame's upgrade
     * if the frame is selected. It returns null in other cases, including a row whose widget is
     * not a SaleUpgradeWidget.
     */
    public Upgrade getSelectedUpgrade(WidgetsList list) {
        DefaultListItem li = list.getList().getSelected();

        if (li == null) {
            if (list.getFrame().isSelected()) {
                return list.getFrame().getUpgrade();
            }

            return null;
        }

        Actor sel = li.getWidget();
        if (sel != null && sel instanceof SaleUpgradeWidget) {
            return ((SaleUpgradeWidget) sel).getUpgrade();
        }

        return null;
    }

    public void showShop() {
        showShop(0.25f);
    }

    /**
     * Clearing both action queues first keeps an unfinished slide from ending in the wrong place.
     * The shop moves to y=0 and the inventory moves down by its own height and is then hidden,
     * both over 0.35 s with sine easing.
     */
    public void showShop(float duration) {
        shopList.clearActions();
        inventoryList.clearActions();
        if (sorter != null) {
            sorter.updateForShop();
        }
        shopList.setVisible(true);
        shopList.addAction(Actions.moveTo(0, 0, 0.35f, Interpolation.sine));
        inventoryList.addAction(Actions.sequence(
                Actions.moveTo(0, -inventoryList.getHeight(), 0.35f, Interpolation.sine),
                Actions.hide()));

        Upgrade upgrade = getSelectedUpgrade(shopList);

        controlPanel.update(true, false, upgrade, upgradeSlotType, false);
        // While the shop is shown, the dummy manager tracks the part in the inventory frame.
        dummyManager.setCurrent(inventoryList.getFrame().getCarUpgrade());
    }

    public void showInventory() {
        showInventory(0.25f);
    }

    /**
     * Reverse of showShop; the panel's frame flag follows whether the inventory frame is selected,
     * and the graph resets to the current car.
     */
    public void showInventory(float duration) {
        shopList.clearActions();
        inventoryList.clearActions();
        if (sorter != null) {
            sorter.updateForInventory();
        }

        shopList.addAction(Actions.sequence(Actions.moveTo(0,
                -shopList.getHeight(), 0.35f, Interpolation.sine), Actions.hide()));
        inventoryList.setVisible(true);
        inventoryList.addAction(Actions.moveTo(0, 0, 0.35f, Interpolation.sine));

        Upgrade upgrade = getSelectedUpgrade(inventoryList);

        controlPanel.update(false, inventoryList.getFrame().isSelected(), upgrade, upgradeSlotType, false);
        resetGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
    }

    /**
     * A list becomes invisible only when the hide step at the end of its slide runs, so during a
     * 0.35 s switch both lists report visible.
     */
    public boolean isShowInventory() {
        return inventoryList.isVisible();
    }

    public boolean isShowShop() {
        return shopList.isVisible();
    }

    /**
     * Sends a purchase by level and type and handles the reply in the listener. The returned bytes
     * are decoded into a CarUpgrade, passed to addBoughtUpgrade and installed through the
     * listener, and the inventory is rebuilt without a radius filter before the inventory list is
     * shown. If sending the request throws, the overlay is hidden and the error is shown.
     */
    public void buyUpgrade(Upgrade up) {
        try {
            stage.showLoading(null);
            SRGame.getInstance().getController().buyUpgrade(up.getLevel(),
                    up.getUpgradeType(), new GdxPackListener() {

                @Override
                public void onReceive(Pack pack) {
                    // If decoding gives null, nothing is installed and only the overlay is hidden.
                    CarUpgrade carUpgrade = CarUpgrade.fromBytes(pack
                            .readBytes());
                    if (carUpgrade != null) {
                        try {
                            SRGame.getInstance().getController()
                                    .addBoughtUpgrade(carUpgrade);

                            revertDummy();
                            if (buySound != null) {
                                buySound.play();
                            }
                            if (checkListener(upgradeMenuListener)) {
                                upgradeMenuListener.installUpgrade(upgradeSlotType, carUpgrade, true);

                                UserCar currentCar = SRGame.getInstance()
                                        .getUser().getGarage().getCurrentCar();

                                List<CarUpgrade> items = SRGame
                                        .getInstance()
                                        .getUser()
                                        .getInventory()
                                        .getUpgrades(upgradeType,
                                                currentCar.getId());
                                initInventory = true;
                                updateInventory(items);
                                if (sorter != null) {
                                    sorter.updateForInventory();
                                }
                                dummyManager.setCurrent(inventoryList.getFrame().getCarUpgrade());
                            }
                            showInventory();
                            stage.hideLoading();
                        } catch (GameException e) {
                            getStage().handleGameException(e);
                        }
                    }
                    stage.hideLoading();
                }
            });

            // Runs as soon as the request call returns, without waiting for the reply.
            update();
        } catch (GameException e) {
            stage.hideLoading();
            getStage().handleGameException(e);
        }
    }

    @Override
    public void show(CompleteHandler handler) {
        // Order matters here: init posts a rebuild, and the direct updateInventory call below
        // rebuilds now if the flag is set and clears it, so the posted inventory rebuild then does
        // nothing. dummyManager must already exist, so a slot type must be set before show.
        super.show(handler);

        init();

        final UserCar car = SRGame.getInstance().getUser()
            .getGarage().getCurrentCar();
        updateInventory(SRGame.getInstance().getUser().getInventory()
                .getUpgrades(upgradeType, car.getId()));

        dummyManager.setCurrent(inventoryList.getFrame().getCarUpgrade());

        float width   = getWidth();
        getHeight();
        float heightL = 291.0f;

        // Both lists get the full width and the 291 height of the list row in the root layout, and
        // the shop starts one list height below the view.
        inventoryList.setSize(width, heightL);
        shopList.setSize(width, heightL);

        inventoryList.setPosition(0.0f, 0.0f);
        inventoryList.setVisible(true);
        shopList.setPosition(0.0f, -shopList.getHeight());
        shopList.setVisible(false);

        // showInventory(0) then makes the inventory the active list and resets the graph, and
        // setupGraph finally loads the current car into the renderer.
        showInventory(0.0f);
        showGraph();
        setupGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
    }

    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
    }

    /**
     * Returns 1 when it hid the graph and 0 when it showed it, the same values it gives the
     * preview button's state.
     */
    public int toggleGraph() {
        if (isGraphVisible()) {
            hideGraph();
            return 1;
        } else {
            showGraph();
            return 0;
        }

    }

    /**
     * Counts as visible only when alpha is exactly 1, so during a fade in either direction the
     * graph counts as hidden and a toggle shows it.
     */
    public boolean isGraphVisible() {
        return graphWidget.getColor().a == 1.0f;
    }

    public void showGraph() {
        showGraph(0.25f);
    }

    /**
     * Fades alpha to 1 over 0.35 s with sine easing; only the alpha changes, not the actor's
     * visible flag.
     */
    public void showGraph(float duration) {
        controlPanel.getPreviewButton().setState(0);
        graphWidget.clearActions();
        graphWidget.addAction(Actions.alpha(1.0f, 0.35f, Interpolation.sine));
    }

    public void hideGraph() {
        hideGraph(0.25f);
    }

    /**
     * Fades alpha to 0 over 0.35 s; the widget stays visible and keeps its place in the layout.
     */
    public void hideGraph(float duration) {
        controlPanel.getPreviewButton().setState(1);
        graphWidget.clearActions();
        graphWidget.addAction(Actions.sequence(Actions.alpha(0.0f, 0.35f, Interpolation.sine)));
    }

    /**
     * Refreshes both lists against the inventory frame's part and resets the graph; it does not
     * rebuild any rows.
     */
    public void update() {
        inventoryList.update(inventoryList.getFrame().getCarUpgrade(), upgradeSlotType);
        shopList.update(inventoryList.getFrame().getCarUpgrade(), upgradeSlotType);
        resetGraph(SRGame.getInstance().getUser().getGarage().getCurrentCar());
    }

    /**
     * Освобождает ресурсы используемые классом.
     */
    @Override
    public void dispose() {
        // Releases the graph renderer.
        disposeGraph();
    }

    public Vector2 getCameraOffset() {
        return cameraOffset;
    }

    /**
     * Front slots shift the camera to x=1, while rear slots and the plain disk and tires slots
     * shift it to x=-1; every other slot gets x=0, and y is -0.8 in all cases.
     */
    public void updateCameraOffset(UpgradeSlotType slotType) {
        switch (slotType) {
            case FRONT_DISK_SLOT :
            case FRONT_TIRES_SLOT:
            case FRONT_BRAKE_SLOT:
            case FRONT_BRAKE_PAD_SLOT:
            case FRONT_SUSPENSION_SLOT:
            case FRONT_SPRING_SLOT:
            case FRONT_BUMPER_SLOT: {
                cameraOffset.x = 1.0f;
                cameraOffset.y = -0.8f;
            }
            break;
            case DISK_SLOT:
            case TIRES_SLOT:
            case REAR_BRAKE_SLOT:
            case REAR_BRAKE_PAD_SLOT:
            case REAR_SPRING_SLOT:
            case REAR_SUSPENSION_SLOT:
            case REAR_BUMPER_SLOT: {
                cameraOffset.x = -1.0f;
                cameraOffset.y = -0.8f;
            }
            break;
            default: {
                cameraOffset.x = 0.0f;
                cameraOffset.y = -0.8f;
            }
        }
    }
}
