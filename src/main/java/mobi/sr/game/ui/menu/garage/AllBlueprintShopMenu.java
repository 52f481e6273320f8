/*
 * Runs a blueprint shop screen: a left panel shows the selected blueprint and its buy button, a
 * vertical list of ShopBlueprintWidgets fills the rest, and a purchase window sits on the stage.
 * loadShop must run before show, because show fills the list from the widgets loadShop builds.
 * Each widget wraps the inventory copy if the user owns that blueprint, or the shop's base
 * blueprint if not. Checking a widget loads it into the panel, and the panel's buy opens the
 * window. The window's buy checks funds, sends the purchase and, on reply, refreshes the panel and
 * the matching widget from the inventory. onEvent refreshes the buy controls while visible, and
 * setBlueprint picks a widget to select and centre on the next show.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.briderix.common.net.Pack;
import mobi.briderix.net.GdxPackListener;
import mobi.sr.game.SRGame;
import mobi.sr.game.utils.observer.IObserver;
import mobi.sr.game.utils.SRUtils;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.AnimationVisibleManager;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.garage.ShopBlueprintWidget;
import mobi.sr.game.ui.garage.ShopBlueprintsLeftPanel;
import mobi.sr.game.ui.itemlist.DragHorizontalScrollPane;
import mobi.sr.game.ui.itemlist.vertical.AllVerticalItemList;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.windows.garage.all.BuyBlueprintWindow;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.inventory.Inventory;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.base.BaseBlueprint;
import mobi.sr.logic.items.wrappers.Blueprint;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.shop.Shop;
import mobi.sr.logic.user.User;

@Deprecated
public class AllBlueprintShopMenu extends MenuBase implements IObserver {

    public static abstract class AllBlueprintShopMenuListener extends AbstractMenuBaseListener {
    }

    /**
     * Typed copy used for backClicked, kept alongside the base class registration.
     */
    private AllBlueprintShopMenuListener listener;

    private ShopBlueprintsLeftPanel shopBlueprintsLeftPanel;
    /**
     * Set by setBlueprint and read only in show, where the widget with the same base id is checked
     * and scrolled into view.
     */
    private Blueprint target;

    private AnimationVisibleManager leftPanelVisibility;
    private AllVerticalItemList<ShopBlueprintWidget> allVerticalItemListBlueprint;
    private AnimationVisibleManager listVisibility;
    private BuyBlueprintWindow buyBlueprintWindow;
    /**
     * Built by loadShop. fillAllBlueprints and fillBlueprints copy these into the list, and
     * updateBlueprint changes them in place.
     */
    private Array<ShopBlueprintWidget> shopBlueprintWidgets;

    public AllBlueprintShopMenu(GameStage stage) {
        super(stage, false);

        shopBlueprintsLeftPanel = ShopBlueprintsLeftPanel.newInstance();
        shopBlueprintsLeftPanel.setVisible(false);
        addActor(shopBlueprintsLeftPanel);
        leftPanelVisibility = new AnimationVisibleManager(shopBlueprintsLeftPanel);

        allVerticalItemListBlueprint = AllVerticalItemList.newInstance();
        allVerticalItemListBlueprint.setVisible(false);
        addActor(allVerticalItemListBlueprint);
        listVisibility = new AnimationVisibleManager(allVerticalItemListBlueprint);

        buyBlueprintWindow = BuyBlueprintWindow.newInstance();
        // Added to the stage rather than to this menu, so the window lies over the whole stage and
        // not inside the menu's bounds.
        stage.addActor(buyBlueprintWindow);

        shopBlueprintWidgets = new Array<ShopBlueprintWidget>();

        addListeners();
    }

    private void addListeners() {
        AnimationVisibleManager.Animator carInfoWidgetAnimator = new AnimationVisibleManager.Animator() {

            @Override
            public Action obtainShowAction(Actor actor) {
                // Jumps the panel to x = -width, fully off the left edge, then slides it to 0. A
                // 400-wide panel starts at x -400.
                return Actions.sequence(Actions.moveTo(-actor.getWidth(), 0), moveToAction(0, 0));
            }

            @Override
            public Action obtainHideAction(Actor actor) {
                return moveToAction(-actor.getWidth(), 0);
            }

        };
        AnimationVisibleManager.Animator itemContainerAnimator = new AnimationVisibleManager.Animator() {

            @Override
            public Action obtainShowAction(Actor actor) {
                // Sets alpha to 0 at once, then runs transparent000Action, so each show starts
                // from the same alpha.
                return Actions.sequence(Actions.parallel(Actions.alpha(0)), transparent000Action());
            }

            @Override
            public Action obtainHideAction(Actor actor) {
                return transparent100Action();
            }

        };

        leftPanelVisibility.setAnimator(carInfoWidgetAnimator);
        shopBlueprintsLeftPanel.setListener(new ShopBlueprintsLeftPanel.ShopBlueprintsLeftPanelListener() {
            @Override
            public void buyClicked() {
                // The panel may hold an owned Blueprint or only a shop BaseBlueprint, and the
                // owned one wins. A count of zero or less opens nothing.
                Blueprint blueprint = shopBlueprintsLeftPanel.getBlueprint();
                BaseBlueprint baseBlueprint = shopBlueprintsLeftPanel.getBaseBlueprint();
                int buyCount = shopBlueprintsLeftPanel.getBuyCount();
                if (buyCount > 0) {
                    if (blueprint != null) {
                        buyBlueprintWindow.setBlueprint(blueprint, buyCount);
                        buyBlueprintWindow.show();
                    } else if (baseBlueprint != null) {
                        buyBlueprintWindow.setBaseBlueprint(baseBlueprint, buyCount);
                        buyBlueprintWindow.show();
                    }
                }
            }

            @Override
            public void backClicked() {
                if (listener != null) listener.backClicked();
            }
        });
        listVisibility.setAnimator(itemContainerAnimator);
        allVerticalItemListBlueprint.setListener(new AllVerticalItemList.AllVerticalItemListListener<ShopBlueprintWidget>() {
            @Override
            public void checked(ShopBlueprintWidget checkedWidget) {
                // A null widget means nothing is checked, so the panel is cleared. An owned
                // blueprint is preferred over the shop's base one.
                if (checkedWidget == null) {
                    shopBlueprintsLeftPanel.setEmpty();
                } else if (checkedWidget.getBlueprint() != null){
                    shopBlueprintsLeftPanel.setBlueprint(checkedWidget.getBlueprint());
                } else {
                    shopBlueprintsLeftPanel.setBaseBlueprint(checkedWidget.getBaseBlueprint());
                }
            }
        });
        buyBlueprintWindow.setListener(new BuyBlueprintWindow.BuyBlueprintWindowListener() {
            @Override
            public void buyClicked() {
                // The window closes before the checks, so it stays closed even when the purchase
                // goes no further.
                buyBlueprintWindow.hide();
                // Price and id come from the panel's base blueprint, and the count from the panel,
                // not from the window.
                final BaseBlueprint baseBlueprint = shopBlueprintsLeftPanel.getBaseBlueprint();
                final int buyCount = shopBlueprintsLeftPanel.getBuyCount();
                if (baseBlueprint != null && buyCount > 0) {
                    // Total cost is unit price times count, so a price of 50 at count 3 gives 150.
                    Money moneyForBuyItem = baseBlueprint.getPrice().multiplyBy(buyCount);
                    User user = SRGame.getInstance().getUser();
                    if (user.getMoney().canAfford(moneyForBuyItem)) {
                        // Loading is hidden either in onReceive or in the catch below when buyItem
                        // throws before a reply.
                        stage.showLoading(null);
                        try {
                            SRGame.getInstance().getController().buyItem(baseBlueprint.getBaseId(), buyCount,
                                    ItemType.BLUEPRINT, new GdxPackListener() {
                                        @Override
                                        public void onReceive(Pack pack) {
                                            stage.hideLoading();
                                            // A reply that is not ok only hides loading and
                                            // changes nothing else.
                                            if (pack.isOk()) {
                                                try {
                                                    IItem item = SRGame.getInstance().getController().handleBuyItem(pack);
                                                    if (item != null) {
                                                        Blueprint blueprint = Blueprint.create(item);
                                                        // Re-reads the blueprint from the inventory by base
                                                        // id, so the panel and widget get the inventory's
                                                        // copy rather than the returned item.
                                                        IItem realBlueprint = SRGame.getInstance().getUser().getInventory().getItem(blueprint.getBaseId(), ItemType.BLUEPRINT);
                                                        if (realBlueprint != null) {
                                                            updateBlueprint(Blueprint.create(realBlueprint));
                                                        }
                                                    }
                                                } catch (GameException e) {
                                                    stage.handleGameException(e);
                                                }
                                            }
                                        }
                                    });
                        } catch (GameException e) {
                            stage.hideLoading();
                            stage.handleGameException(e);
                        }
                    } else if (SRUtils.moneyIsNotEnoughDollar(user, moneyForBuyItem)) {
                        stage.showNotEnoughMoney(moneyForBuyItem);
                    }
                }
            }

            @Override
            public void closeClicked() {

            }
        });
    }

    private void fillAllBlueprints() {
        // Rebuilds the list from all widgets in loadShop order. composition(false) then lays the
        // items out.
        allVerticalItemListBlueprint.clearItems();
        for (ShopBlueprintWidget widget: shopBlueprintWidgets) {
            allVerticalItemListBlueprint.addItem(widget);
        }
        allVerticalItemListBlueprint.composition(false);
    }

    /**
     * Same rebuild as fillAllBlueprints, but keeps only widgets whose base blueprint has the given
     * upgrade type.
     */
    private void fillBlueprints(UpgradeType upgradeType){
        allVerticalItemListBlueprint.clearItems();
        for (ShopBlueprintWidget widget: shopBlueprintWidgets) {
            UpgradeType widgetUpgradeType = widget.getBaseBlueprint().getUpgradeType();
            if (widgetUpgradeType == upgradeType) {
                allVerticalItemListBlueprint.addItem(widget);
            }
        }
        allVerticalItemListBlueprint.composition(false);
    }

    /**
     * A null blueprint clears the panel. The panel is updated only if it shows the same base id,
     * and only the first widget with that base id is updated.
     */
    private void updateBlueprint(Blueprint blueprint){
        if (blueprint == null) {
            shopBlueprintsLeftPanel.setEmpty();
            return;
        }
        if (shopBlueprintsLeftPanel.getBaseBlueprint() != null){
            if (shopBlueprintsLeftPanel.getBaseBlueprint().getBaseId() == blueprint.getBaseId()) {
                shopBlueprintsLeftPanel.setBlueprint(blueprint);
            }
        }
        for (ShopBlueprintWidget widget: shopBlueprintWidgets) {
            if (widget.getBaseBlueprint() != null) {
                if (widget.getBaseBlueprint().getBaseId() == blueprint.getBaseId()) {
                    widget.setBlueprint(blueprint);
                    break;
                }
            }
        }
    }

    @Override
    public void show(CompleteHandler onShowHandler) {
        super.show(onShowHandler);

        float width = getWidth();
        float height = getHeight();

        // The panel takes its preferred width and full height, and the list fills the rest to its
        // right. For width 1280 and a 400-wide panel, the list is 880 wide at x 400.
        shopBlueprintsLeftPanel.setSize(shopBlueprintsLeftPanel.getPrefWidth(), height);

        allVerticalItemListBlueprint.setSize(width - shopBlueprintsLeftPanel.getWidth(), height);
        allVerticalItemListBlueprint.setPosition(shopBlueprintsLeftPanel.getWidth(), 0);

        fillAllBlueprints();
        allVerticalItemListBlueprint.composition(false);
        if (target != null) {
            BaseBlueprint targetBaseBlueprint = target.getBaseItem();
            // Select the target blueprint and scroll it into the middle of the list
            for (ShopBlueprintWidget widget : allVerticalItemListBlueprint.getItems()) {
                BaseBlueprint baseBlueprint = widget.getBaseBlueprint();
                if (targetBaseBlueprint.getBaseId() == baseBlueprint.getBaseId()) {
                    widget.setChecked(true);
                    DragHorizontalScrollPane pane = allVerticalItemListBlueprint.getPane();
                    // Scrolls to a viewport-sized rectangle whose corner is the widget centre
                    // minus half the viewport, so the widget lands in the middle. A centre y of
                    // 900 with a 600-high viewport gives a rectangle starting at y 600.
                    pane.scrollTo(widget.getX(Align.center) - pane.getScrollWidth() * 0.5f,
                                  widget.getY(Align.center) - pane.getScrollHeight() * 0.5f, pane.getScrollWidth(), pane.getScrollHeight());
                    break;
                }
            }
        }
        // The animations start after sizing and filling, so their slide offsets use the final
        // panel width.
        leftPanelVisibility.show();
        listVisibility.show();
    }

    @Override
    public void hide(CompleteHandler onHideHandler) {
        super.hide(onHideHandler);

        float width = getWidth();
        leftPanelVisibility.hide();
        listVisibility.hide();
    }

    public void loadShop(int  shopId) {
        List<BaseBlueprint> baseBlueprints = Shop.getInstance().getBlueprints(shopId);
        Inventory inventory = SRGame.getInstance().getUser().getInventory();
        IItem item;
        // Replaces the widgets but does not touch the list. The list changes only on the next
        // fill, for example in show.
        shopBlueprintWidgets.clear();
        for (BaseBlueprint currentBlueprint : baseBlueprints) {
            item = inventory.getItem(currentBlueprint.getBaseId(), ItemType.BLUEPRINT);
            if (item != null) {
                ShopBlueprintWidget widget = ShopBlueprintWidget.newInstance(Blueprint.create(item));
                shopBlueprintWidgets.add(widget);
            } else {
                ShopBlueprintWidget widget = ShopBlueprintWidget.newInstance(currentBlueprint);
                shopBlueprintWidgets.add(widget);
            }
        }
    }

    @Override
    public void onEvent(Object sender, int event, Object... args) {
        // Ignores sender, event and args. It only refreshes the buy button, and the window if it
        // is open, while the menu is visible.
        if (isVisible()) {
            shopBlueprintsLeftPanel.updateButtonBuy();
            if (buyBlueprintWindow.isVisible()) {
                buyBlueprintWindow.updateWidget();
            }
        }
    }

    public void setBlueprint(Blueprint target) {
        this.target = target;
    }

    public void setListener(AllBlueprintShopMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void hardwareBackPressed() {
        // Back is forwarded only while the menu is shown and a listener is set.
        if (isShown() && listener != null) listener.backClicked();
    }

}
