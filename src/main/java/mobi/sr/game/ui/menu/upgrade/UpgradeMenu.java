/*
 * Builds an upgrade screen with a full-screen background and a table holding an UpgradeListWidget,
 * plus six popup windows added straight to the stage so they float over the menu. Callbacks wire
 * the popups together: the buy-blueprints window sends a purchase request to the game controller,
 * the buy-upgrade window opens the success or failure window from a CraftResult, and the tools
 * window takes turns with the buy-upgrade window. The windowsState field remembers an open
 * buy-upgrade window across hide() and show() of the menu. Events from an observed User are not
 * applied at once; onEvent sets a flag and act() refreshes the list on the next frame.
 */
package mobi.sr.game.ui.menu.upgrade;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.utils.ToolsStore;
import mobi.sr.game.res.SRSounds;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.base.Image;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.menu.upgrade.toolswindow.BuyToolsWindow;
import mobi.sr.game.ui.windows.upgrades.UpgradeListWidget;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.craft.CraftResult;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.User;

public class UpgradeMenu extends MenuBase implements IObserver {

    /**
     * Records which popup the menu must reopen when it is shown again.
     */
    private static enum WindowsState {
        NONE, BUY_UPGRADE, BUY_BLUEPRINTS
    }

    /**
     * Lets the buy-upgrade window report its own visibility so windowsState can follow it.
     */
    interface WindowListener {
        void onHide();

        void onShow();
    }

    public interface UpgradeListListener extends UpgradeListWidget.Listener {}

    private UpgradeListListener listener;
    private UpgradeListItem.UpgradeItemListener upgradeItemListener;

    /**
     * Set by onEvent and cleared by act(), so several events in one frame collapse into a single
     * list refresh.
     */
    private boolean needsHandleClick = false;
    private Image background;
    private WindowsState windowsState;

    private Table root;
    private UpgradeListWidget upgradeList;

    private UpgradeSuccessWindow improveSuccessWindow;
    private UpgradeFailedWindow improveFailedWindow;
    private BuyToolsWindow buyToolsWindow;
    private BuyBlueprintsWindow buyBlueprintWindow;
    private BuyUpgradeWindow buyUpgradeWindow;
    private BuyPointsWindow buyPointsWindow;

    /**
     * User from the latest event, kept until act() passes it to updateUpgrades and then clears it.
     */
    private User lastSender;

    /**
     * Конструктор класса.
     *
     * @param stage
     *            GameStage
     */
    public UpgradeMenu(GameStage stage) {
        super(stage);

        TextureAtlas atlasCommon = SRGame.getInstance().getAtlasCommon();

        background = new Image(atlasCommon.findRegion("quest_menu_bg"));
        background.setFillParent(true);
        addActor(background);

        this.windowsState = WindowsState.NONE;

        this.root = new Table();
        this.root.setFillParent(true);
        addActor(root);

        upgradeList = new UpgradeListWidget();
        getRoot().add(upgradeList).grow();

        // The result windows start hidden and fill the stage; they go on the stage rather than the
        // menu so they draw above it.
        this.improveSuccessWindow = new UpgradeSuccessWindow(stage);
        this.improveSuccessWindow.hideNow();
        this.improveSuccessWindow.setFillParent(true);
        stage.addActor(this.improveSuccessWindow);

        this.improveFailedWindow = new UpgradeFailedWindow(stage);
        this.improveFailedWindow.hideNow();
        this.improveFailedWindow.setFillParent(true);
        stage.addActor(this.improveFailedWindow);

        this.buyToolsWindow = new BuyToolsWindow();
        stage.addActor(this.buyToolsWindow);

        this.buyBlueprintWindow = new BuyBlueprintsWindow();
        stage.addActor(this.buyBlueprintWindow);

        this.buyBlueprintWindow.setListener(new BuyBlueprintsWindow.BuyBlueprintsWindowListener() {

            @Override
            public void onBuy() {
                buyBlueprintWindow.hide();
                final BaseBlueprint baseBlueprint = buyBlueprintWindow.getBaseBlueprint();
                int count = buyBlueprintWindow.getCount();
                // A missing blueprint or a count of zero or less closes the window without buying.
                // The total cost is the unit price times the count, so 3 blueprints at 100 each
                // cost 300.
                if (baseBlueprint != null && count > 0) {
                    Money needMoney = baseBlueprint.getPrice().multiplyBy(count);
                    final User user = SRGame.getInstance().getUser();
                    if (user.getMoney().canAfford(needMoney)) {
                        // The loading overlay stays up until the server reply arrives or the
                        // request throws, and both paths hide it again.
                        UpgradeMenu.this.stage.showLoading(null);
                        SRGame.getInstance().getSound(SRSounds.BUY).play();

                        try {
                            SRGame.getInstance().getController()
                                    .buyItem(baseBlueprint.getBaseId(), count,
                                            ItemType.BLUEPRINT, new GdxPackListener() {

                                                @Override
                                                public void onReceive(Pack pack) {
                                                    // Loading is hidden first so it clears even for an
                                                    // error reply; a pack that is not ok is otherwise
                                                    // ignored.
                                                    UpgradeMenu.this.stage.hideLoading();
                                                    if (pack.isOk()) {
                                                        try {
                                                            // handleBuyItem applies the purchase from the reply
                                                            // and may throw GameException, which the stage
                                                            // reports.
                                                            IItem item = SRGame
                                                                    .getInstance()
                                                                    .getController()
                                                                    .handleBuyItem(pack);
                                                            if (item != null) {
                                                                Blueprint blueprint = Blueprint
                                                                        .create(item);
                                                                SRGame.getInstance().getUser()
                                                                        .getInventory().findItem(
                                                                        blueprint.getBaseId(),
                                                                        blueprint.getItemType());
                                                            }
                                                        } catch (GameException ex) {
                                                            UpgradeMenu.this.stage.handleGameException(ex);
                                                        }
                                                    }

                                                }
                                            });
                        } catch (GameException ex) {
                            UpgradeMenu.this.stage.hideLoading();
                            UpgradeMenu.this.stage.handleGameException(ex);
                        }

                    } else {
                        // When funds are short, the not-enough-money dialog appears only if
                        // SRUtils reports dollars as the shortfall; otherwise nothing is shown.
                        if (SRUtils.moneyIsNotEnoughDollar(user, needMoney)) {
                            UpgradeMenu.this.stage.showNotEnoughMoney(needMoney);
                        }
                    }
                }
            }

            @Override
            public void onCancel() {
                buyBlueprintWindow.hide();
            }
        });

        buyUpgradeWindow = BuyUpgradeWindow.newInstance(this);
        stage.addActor(buyUpgradeWindow);
        buyUpgradeWindow.setListener(new BuyUpgradeWindow.BuyUpgradeWindowListener() {

            @Override
            public void onUpgrade(CraftResult craftResult) {
                // The craft outcome picks the result window; both were given the same CarUpgrade
                // in showBuyUpgradeWindow.
                if (craftResult.isSuccess()) {
                    improveSuccessWindow.show();

                } else {
                    improveFailedWindow.show();
                }
            }

            @Override
            public void onTools() {
                buyToolsWindow.show();
            }

            @Override
            public void onClose() {
                // Do nothing.
            }
        });

        // Keeps windowsState in step with the buy-upgrade window so the menu can reopen it later.
        buyUpgradeWindow.setWindowListener(new WindowListener() {

            @Override
            public void onShow() {
                windowsState = WindowsState.BUY_UPGRADE;
            }

            @Override
            public void onHide() {
                windowsState = WindowsState.NONE;
            }
        });

        // The tools and buy-upgrade windows take turns: opening tools hides the upgrade window,
        // and only after that hide completes is shading turned on and the tools window raised, so
        // it ends on top. Closing tools reopens the upgrade window the same way.
        this.buyToolsWindow.setShowListener(new BuyToolsWindow.BuyToolsWindowShowListener() {

            @Override
            public void onShow() {
                buyUpgradeWindow.hide(new CompleteHandler() {

                    @Override
                    public void onComplete() {
                        buyToolsWindow.getStage().showShading();
                        buyToolsWindow.toFront();
                    }
                });
            }

            @Override
            public void onHide() {
                buyUpgradeWindow.show(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        buyUpgradeWindow.getStage().showShading();
                        buyUpgradeWindow.toFront();
                    }
                });
            }

        });

        buyPointsWindow = new BuyPointsWindow();
        stage.addActor(buyPointsWindow);
        buyPointsWindow.setListener(new BuyPointsWindow.BuyPointsWindowListener() {

            @Override
            public void onCancel() {
                buyPointsWindow.hide();
            }

            @Override
            public void onBank() {
                // The bank click goes to the listener set through
                // setListener(UpgradeItemListener); if none is set, the window just closes.
                if (upgradeItemListener != null) {
                    upgradeItemListener.onBankClicked();
                }
                buyPointsWindow.hide();
            }
        });

        pack();
    }

    @Override
    public void act(float delta) {
        // The flag is cleared before the refresh, and the refresh runs before super.act so
        // children act on the updated list in the same frame.
        if (needsHandleClick) {
            needsHandleClick = false;
            updateUpgrades(lastSender, true);
            lastSender = null;
        }
        super.act(delta);
    }


    @Override
    public void show(CompleteHandler completeHandler) {
        super.show(completeHandler);
        // Only a remembered buy-upgrade window is reopened, with update() reloading its contents;
        // NONE opens nothing.
        switch (windowsState) {
        case BUY_UPGRADE:
            buyUpgradeWindow.show();
            buyUpgradeWindow.update();
            break;
        default:
            break;
        }
    }

    @Override
    public void hide(CompleteHandler completeHandler) {
        super.hide(completeHandler);
        // An open buy-upgrade window closes with the menu. The state is set after hide() because
        // that call may fire the window listener's onHide and set NONE, and the menu must still
        // reopen the window on its next show.
        if (buyUpgradeWindow.isVisible()) {
            buyUpgradeWindow.hide();
            this.windowsState = WindowsState.BUY_UPGRADE;
        }
    }

    /**
     * Установить позицию скрола.
     * 
     * @param percent
     *            float
     */
    public void setScrollPercent(float percent) {
        this.upgradeList.setScrollPercent(percent);
    }

    /**
     * Обновляет список.
     */
    public void updateUpgrades(User type, boolean needUpdate) {
        // Hands the user and the refresh flag to the list widget; act() always passes true.
        this.upgradeList.updateCar(type, needUpdate);
    }

    /**
     * Возвращает корневой лейаут.
     * 
     * @return Table
     */
    public Table getRoot() {
        return root;
    }

    /**
     * Обработчик событий.
     */

    @Override
    public void onEvent(Object sender, int event, Object... args) {
        // Ignored when sender is null, when the menu is hidden, or when sender is not a User. A
        // matching event scrolls the list to the top at once but leaves the rebuild to act().
        if (sender != null) {
            if (isVisible()) {
                if (sender instanceof User) {
                    this.setScrollPercent(0f);
                    this.needsHandleClick = true;
                    this.lastSender = (User) sender;
                }
            }
        }
    }

    /**
     * Stored on the list widget and here; this overload and the UpgradeItemListener one keep
     * separate listeners.
     */
    public void setListener(UpgradeListListener listener) {
        this.upgradeList.setListener(listener);
        this.listener = listener;
    }

    public void setListener(UpgradeListItem.UpgradeItemListener listener) {
        this.upgradeList.setListener(listener);
        this.upgradeItemListener = listener;
    }

    public void showBuyWindow(Blueprint bluePrint, BaseBlueprint baseBlueprint, int max,
            boolean canBuy) {
        // Without permission to buy, the points window opens instead and the call ends.
        if (!canBuy) {
            showBuyPintsWindow();
            return;
        }

        // A max of zero or less or a null blueprint leaves the window closed. refound is the
        // blueprint-point part of the base item's price multiplied by max.
        if (max > 0 && bluePrint != null) {
            int refound = bluePrint.getBaseItem().getPrice().multiplyBy(max).getBlueprintPoints();
            this.buyBlueprintWindow.setBlueprint(bluePrint, max, refound);
            this.buyBlueprintWindow.show();
        }
    }

    public void showBuyPintsWindow() {
        buyPointsWindow.show();
    }

    /**
     * Показывает окно покупки апгрейда.
     */
    public void showBuyUpgradeWindow(Blueprint blueprint, CarUpgrade upgrade, ToolsStore toolsStore) {
        // The same ToolsStore goes to both the upgrade and tools windows, and the upgrade goes to
        // both result windows before the window opens, so whichever result onUpgrade shows
        // describes this upgrade.
        buyUpgradeWindow.setToolsStore(toolsStore);
        buyToolsWindow.setToolsStore(toolsStore);

        improveSuccessWindow.setCarUpgrade(upgrade);
        improveFailedWindow.setCarUpgrade(upgrade);
        buyUpgradeWindow.setUpgrade(upgrade, blueprint);
        buyUpgradeWindow.show();
    }

    @Override
    public void setListener(MenuBase.MenuBaseListener listener) {
        super.setListener(listener);
    }
}
