/*
 * Builds a garage screen that lists the player's upgrades returned by getFreeUpgrades for the
 * garage's cars, plus blueprint items, and lets the player sell them. Each show call takes a fresh
 * snapshot of the inventory into two master widget arrays, and the fill methods copy those arrays
 * into two vertical lists. Callbacks from the right panel switch which left panel and list pair is
 * visible, using AnimationVisibleManager and swapActor to bring the active pair to the front.
 * Picking a list entry loads it into its left panel, and a sale calls the game controller before
 * the matching widget is removed or refreshed. A GameException goes to stage.handleGameException,
 * and then the menu listener's backClicked is called.
 */
package mobi.sr.game.ui.menu.garage;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mobi.briderix.common.exception.GameException;
import mobi.sr.game.SRGame;
import mobi.sr.game.stages.GameStage;
import mobi.sr.game.ui.AnimationVisibleManager;
import mobi.sr.game.ui.base.CompleteHandler;
import mobi.sr.game.ui.garage.allsale.BlueprintsLeftPanel;
import mobi.sr.game.ui.garage.allsale.RightPanel;
import mobi.sr.game.ui.garage.allsale.SaleBlueprintWidget;
import mobi.sr.game.ui.garage.allsale.SaleUpgradeWidget;
import mobi.sr.game.ui.garage.allsale.UpgradeLeftPanel;
import mobi.sr.game.ui.itemlist.sorter.AllSaleVerticalSorter;
import mobi.sr.game.ui.itemlist.vertical.AllVerticalItemList;
import mobi.sr.game.ui.menu.MenuBase;
import mobi.sr.game.ui.windows.garage.all.SaleBlueprintWindow;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.car.upgrades.UpgradeType;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.items.ItemType;
import mobi.sr.logic.items.wrappers.Blueprint;

/**
 * Holds two left panels and two lists that overlap in the same area, with only one pair shown at a
 * time, plus a right panel used as a filter and a blueprint sale window.
 */
public class AllSaleInventoryMenu extends MenuBase {

    /**
     * Adds nothing to the base listener type; it gives setListener a typed reference to keep.
     */
    public abstract static class AllSaleInventoryMenuListener extends AbstractMenuBaseListener {
    }

    /**
     * One-shot request to open the blueprint view on the next show; show resets it after use.
     */
    private boolean blueprintsOpen = false;
    /**
     * Kept alongside the base class copy so the sale-error and back paths can call backClicked
     * directly.
     */
    private AllSaleInventoryMenuListener listener;

    /**
     * Created when the field is initialised, before the constructor body runs; every other child
     * is created inside the constructor.
     */
    private UpgradeLeftPanel upgradeLeftPanel = UpgradeLeftPanel.newInstance();
    /**
     * Each manager wraps one actor, and its show and hide motion comes from an animator assigned
     * in addListeners.
     */
    private AnimationVisibleManager aUpgradeLeftPanel;

    private BlueprintsLeftPanel blueprintsLeftPanel;
    private AnimationVisibleManager aBlueprintsLeftPanel;

    private AllVerticalItemList<SaleUpgradeWidget> saleVerticalItemListUpgrade;
    private AnimationVisibleManager aSaleVerticalItemListUpgrade;

    private AllVerticalItemList<SaleBlueprintWidget> saleVerticalItemListBlueprint;
    private AnimationVisibleManager aSaleVerticalItemListBlueprint;

    private RightPanel rightPanel;

    private SaleBlueprintWindow saleBlueprintWindow;

    /**
     * Master copies rebuilt by loadInventory; a list may hold only a filtered subset, so removing
     * a sold item has to update both the array and the list.
     */
    private Array<SaleUpgradeWidget> saleUpgradeWidgets;
    private Array<SaleBlueprintWidget> saleBlueprintWidgets;

    /**
     * The four swappable children start hidden so their managers can animate them in; rightPanel
     * stays visible and slides in during show.
     */
    public AllSaleInventoryMenu(GameStage stage) {
        super(stage, false);

        upgradeLeftPanel.setVisible(false);
        addActor(upgradeLeftPanel);
        aUpgradeLeftPanel = new AnimationVisibleManager(upgradeLeftPanel);

        blueprintsLeftPanel = BlueprintsLeftPanel.newInstance();
        blueprintsLeftPanel.setVisible(false);
        addActor(blueprintsLeftPanel);
        aBlueprintsLeftPanel = new AnimationVisibleManager(blueprintsLeftPanel);

        saleVerticalItemListUpgrade = AllVerticalItemList.newInstance();
        saleVerticalItemListUpgrade.setVisible(false);
        addActor(saleVerticalItemListUpgrade);
        aSaleVerticalItemListUpgrade = new AnimationVisibleManager(saleVerticalItemListUpgrade);

        saleVerticalItemListBlueprint = AllVerticalItemList.newInstance();
        saleVerticalItemListBlueprint.setVisible(false);
        addActor(saleVerticalItemListBlueprint);
        aSaleVerticalItemListBlueprint = new AnimationVisibleManager(saleVerticalItemListBlueprint);

        rightPanel = RightPanel.newInstance();
        addActor(rightPanel);


        // The window is added to the stage, not to this menu, so it is not one of the menu's own
        // children.
        saleBlueprintWindow = SaleBlueprintWindow.newInstance();
        stage.addActor(saleBlueprintWindow);

        saleUpgradeWidgets = new Array<SaleUpgradeWidget>();
        saleBlueprintWidgets = new Array<SaleBlueprintWidget>();

        // Must run last, because the listeners and animators refer to every child created above.
        addListeners();
    }

    @SuppressWarnings("unchecked")
    private void addListeners() {
        // Slides an actor in from the left: show first jumps it to x = -width, then moves it to 0.
        // For a panel 300 wide it starts at -300, fully off the left edge. Hide moves it back to
        // -300.
        AnimationVisibleManager.Animator vertical = new AnimationVisibleManager.Animator() {
            @Override
            public Action obtainShowAction(Actor actor) {
                return Actions.sequence(
                        Actions.moveTo(-actor.getWidth(), 0),
                        moveToAction(0, 0));
            }

            @Override
            public Action obtainHideAction(Actor actor) {
                return moveToAction(-actor.getWidth(), 0);
            }
        };

        // Changes opacity only: show sets alpha to 0 at once and then runs the base menu's
        // transparent000Action, and hide runs transparent100Action.
        AnimationVisibleManager.Animator horizontal = new AnimationVisibleManager.Animator() {
            @Override
            public Action obtainShowAction(Actor actor) {
                return Actions.sequence(
                        Actions.parallel(Actions.alpha(0)),
                        transparent000Action());
            }

            @Override
            public Action obtainHideAction(Actor actor) {
                return transparent100Action();
            }
        };

        aUpgradeLeftPanel.setAnimator(vertical);
        upgradeLeftPanel.setListener(new UpgradeLeftPanel.UpgradeLeftPanelListener() {
            @Override
            public void saleClicked() {
                // The upgrade is removed locally only after sellUpgrades returns without throwing,
                // so a failed sale leaves the widget in place.
                try {
                    CarUpgrade carUpgrade = upgradeLeftPanel.getCarUpgrade();
                    if (carUpgrade != null) {
                        SRGame.getInstance().getController().sellUpgrades(carUpgrade.getId());
                        removeUpgrade(carUpgrade.getId());
                    }
                } catch (GameException ex) {
                    // After the error is reported, the whole menu asks to go back instead of
                    // staying open.
                    stage.handleGameException(ex);
                    if (checkListener(listener)) {
                        listener.backClicked();
                    }
                }
            }

            @Override
            public void backClicked() {
                if (checkListener(listener)) {
                    listener.backClicked();
                }
            }
        });

        aBlueprintsLeftPanel.setAnimator(vertical);
        blueprintsLeftPanel.setListener(new BlueprintsLeftPanel.BlueprintsLeftPanelListener() {
            @Override
            public void saleClicked() {
                // The number sold comes from the panel's count; if no blueprint is set or the
                // count is zero or less, nothing happens.
                Blueprint blueprint = blueprintsLeftPanel.getBlueprint();
                int count = blueprintsLeftPanel.getSellCount();

                if (blueprint != null && count > 0) {
                    try {
                        // Read before sellItem so the comparison uses the amount owned when the
                        // sale began. For example, owning 5 and selling 5 removes the widget,
                        // while selling 2 only refreshes it.
                        int countBlueprint = blueprint.getCount();
                        SRGame.getInstance().getController().sellItem(blueprint.getId(), count);
                        if (countBlueprint <= count) {
                            removeBlueprint(blueprint.getId());
                        } else {
                            updateBlueprint(blueprint.getId());
                        }
                        // After any successful sale, the list is asked to select its first entry.
                        saleVerticalItemListBlueprint.selectFirst();
                    } catch (GameException ex) {
                        stage.handleGameException(ex);
                        if (checkListener(listener)) {
                            listener.backClicked();
                        }
                    }
                }
            }
            @Override
            public void backClicked() {
                if (checkListener(listener)) {
                    listener.backClicked();
                }
            }
        });

        aSaleVerticalItemListUpgrade.setAnimator(horizontal);
        saleVerticalItemListUpgrade.setListener(new AllVerticalItemList.AllVerticalItemListListener<SaleUpgradeWidget>() {
            @Override
            public void checked(SaleUpgradeWidget item) {
                // A null selection clears the panel instead of failing.
                upgradeLeftPanel.setCarUpgrade(item != null? item.getCarUpgrade(): null);
            }
        });

        aSaleVerticalItemListBlueprint.setAnimator(horizontal);
        saleVerticalItemListBlueprint.setListener(new AllVerticalItemList.AllVerticalItemListListener<SaleBlueprintWidget>() {
            @Override
            public void checked(SaleBlueprintWidget item) {
                blueprintsLeftPanel.setBlueprint(item != null? item.getBlueprint(): null);
            }
        });

        // blueprintsChecked hands off to setBlueprints; the other two callbacks show the upgrade
        // pair and differ only in how the list is filled.
        rightPanel.setListener(new AllSaleVerticalSorter.AllSaleVerticalSorterListener() {
            @Override
            public void blueprintsChecked() {
                setBlueprints();
            }

            @Override
            public void allChecked() {
                aUpgradeLeftPanel.show();
                aBlueprintsLeftPanel.hide();
                // swapActor is called only when the upgrade panel is below the blueprint panel, so
                // the upgrade panel ends up in front of the blueprint panel that is fading away.
                if (upgradeLeftPanel.getZIndex() < blueprintsLeftPanel.getZIndex()) {
                    swapActor(blueprintsLeftPanel, upgradeLeftPanel);
                }
                aSaleVerticalItemListUpgrade.show();
                aSaleVerticalItemListBlueprint.hide();
                // Same z-order rule for the two lists, so the upgrade list ends up in front.
                if (saleVerticalItemListUpgrade.getZIndex() < saleVerticalItemListBlueprint.getZIndex()) {
                    swapActor(saleVerticalItemListBlueprint, saleVerticalItemListUpgrade);
                }
                fillAllUpgrades();
            }

            @Override
            public void upgradeChecked(UpgradeType upgradeType) {
                aUpgradeLeftPanel.show();
                aBlueprintsLeftPanel.hide();
                if (upgradeLeftPanel.getZIndex() < blueprintsLeftPanel.getZIndex()) {
                    swapActor(blueprintsLeftPanel, upgradeLeftPanel);
                }
                aSaleVerticalItemListUpgrade.show();
                aSaleVerticalItemListBlueprint.hide();
                if (saleVerticalItemListUpgrade.getZIndex() < saleVerticalItemListBlueprint.getZIndex()) {
                    swapActor(saleVerticalItemListBlueprint, saleVerticalItemListUpgrade);
                }
                fillUpgrades(upgradeType);
            }
        });

        // Follows the same sale rules as the blueprint panel, but only after the window's hide
        // animation completes, and it reads the blueprint and count at that moment. Unlike the
        // panel path, it does not reselect a list entry afterwards.
        saleBlueprintWindow.setListener(new SaleBlueprintWindow.SaleBlueprintWindowListener() {
            @Override
            public void saleClicked() {
                saleBlueprintWindow.hide(new CompleteHandler() {
                    @Override
                    public void onComplete() {
                        Blueprint blueprint = saleBlueprintWindow.getBlueprint();
                        int count = saleBlueprintWindow.getCount();

                        if (blueprint != null && count > 0) {
                            try {
                                int countBlueprint = blueprint.getCount();
                                SRGame.getInstance().getController().sellItem(blueprint.getId(), count);
                                if (countBlueprint <= count) {
                                    removeBlueprint(blueprint.getId());
                                } else {
                                    updateBlueprint(blueprint.getId());
                                }
                            } catch (GameException ex) {
                                stage.handleGameException(ex);
                                if (checkListener(listener)) {
                                    listener.backClicked();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void closeClicked() {
            }
        });
    }

    /**
     * Only sets the flag; the switch takes effect during the next show, after the default upgrade
     * view has been set up.
     */
    public void BlueprintsOpen() {
        blueprintsOpen = true;
    }

    /**
     * Mirror of the upgrade switch: shows the blueprint pair, hides the upgrade pair, brings the
     * blueprint panel and list to the front when they are below, and rebuilds the list.
     */
    public void setBlueprints() {
        aBlueprintsLeftPanel.show();
        aUpgradeLeftPanel.hide();
        if (blueprintsLeftPanel.getZIndex() < upgradeLeftPanel.getZIndex()) {
            swapActor(blueprintsLeftPanel, upgradeLeftPanel);
        }
        aSaleVerticalItemListUpgrade.hide();
        aSaleVerticalItemListBlueprint.show();
        if (saleVerticalItemListBlueprint.getZIndex() < saleVerticalItemListUpgrade.getZIndex()) {
            swapActor(saleVerticalItemListBlueprint, saleVerticalItemListUpgrade);
        }
        fillBlueprints();
    }

    /**
     * Rebuilds the list from every master widget; composition(false) is called once after all
     * items are added.
     */
    private void fillAllUpgrades() {
        saleVerticalItemListUpgrade.clearItems();
        for (SaleUpgradeWidget widget : saleUpgradeWidgets) {
            saleVerticalItemListUpgrade.addItem(widget);
        }
        saleVerticalItemListUpgrade.composition(false);
    }

    /**
     * Keeps only widgets whose upgrade type is the same enum constant as the chosen filter; an
     * empty result leaves the list empty.
     */
    private void fillUpgrades(UpgradeType upgradeType) {
        saleVerticalItemListUpgrade.clearItems();
        for (SaleUpgradeWidget widget : saleUpgradeWidgets) {
            if (widget.getCarUpgrade().getUpgradeType() == upgradeType) {
                saleVerticalItemListUpgrade.addItem(widget);
            }
        }
        saleVerticalItemListUpgrade.composition(false);
    }

    private void fillBlueprints() {
        saleVerticalItemListBlueprint.clearItems();
        for (SaleBlueprintWidget widget : saleBlueprintWidgets) {
            saleVerticalItemListBlueprint.addItem(widget);
        }
        saleVerticalItemListBlueprint.composition(false);
    }

    /**
     * Clears the left panel if it shows the sold upgrade, then removes the first widget with that
     * id. The list is checked separately because the current filter may have left the widget out.
     * The break stops the loop after removeIndex, so the cached size n is never used on the
     * shortened array.
     */
    private void removeUpgrade(long id) {
        if (upgradeLeftPanel.getCarUpgrade() != null &&
                upgradeLeftPanel.getCarUpgrade().getId() == id) {
            upgradeLeftPanel.setCarUpgrade(null);
        }
        for (int i = 0, n = saleUpgradeWidgets.size; i < n; i++) {
            SaleUpgradeWidget widget = saleUpgradeWidgets.get(i);
            if (widget.getCarUpgrade() != null &&
                    widget.getCarUpgrade().getId() == id) {
                saleUpgradeWidgets.removeIndex(i);
                if (saleVerticalItemListUpgrade.containsItem(widget)) {
                    saleVerticalItemListUpgrade.removeItem(widget);
                }
                break;
            }
        }
    }

    /**
     * Used when a partial sale leaves some copies: the panel and the widget are refreshed in
     * place, and the widget keeps its position in the list.
     */
    private void updateBlueprint(long id) {
        if (blueprintsLeftPanel.getBlueprint() != null &&
                blueprintsLeftPanel.getBlueprint().getId() == id) {
            blueprintsLeftPanel.updateWidget();
        }
        for (int i = 0, n = saleBlueprintWidgets.size; i < n; i++) {
            SaleBlueprintWidget widget = saleBlueprintWidgets.get(i);
            if (widget.getBlueprint() != null &&
                    widget.getBlueprint().getId() == id) {
                widget.updateWidget();
                break;
            }
        }
    }

    /**
     * Same steps as removeUpgrade, but for blueprints: the panel is cleared if needed, then the
     * first widget with a matching id is dropped from the master array and, if present, from the
     * list.
     */
    private void removeBlueprint(long id) {
        if (blueprintsLeftPanel.getBlueprint() != null &&
                blueprintsLeftPanel.getBlueprint().getId() == id) {
            blueprintsLeftPanel.setBlueprint(null);
        }
        for (int i = 0, n = saleBlueprintWidgets.size; i < n; i++) {
            SaleBlueprintWidget widget = saleBlueprintWidgets.get(i);
            if (widget.getBlueprint() != null &&
                    widget.getBlueprint().getId() == id) {
                saleBlueprintWidgets.removeIndex(i);
                if (saleVerticalItemListBlueprint.containsItem(widget)) {
                    saleVerticalItemListBlueprint.removeItem(widget);
                }
                break;
            }
        }
    }

    @Override
    public void show(CompleteHandler handler) {
        // Runs before anything is laid out, so the widget arrays are current before any fill
        // method reads them.
        loadInventory();

        super.show(handler);

        float width = getWidth();
        float height = getHeight();

        upgradeLeftPanel.setSize(upgradeLeftPanel.getPrefWidth(), height);
        blueprintsLeftPanel.setSize(blueprintsLeftPanel.getPrefWidth(), height);
        rightPanel.setSize(rightPanel.getPrefWidth(), height);

        // Each list fills the space between its left panel and the right panel. With width 1280, a
        // 300-wide left panel and a 200-wide right panel, a list is 780 wide and placed at x =
        // 300.
        saleVerticalItemListUpgrade.setSize(width - upgradeLeftPanel.getWidth() - rightPanel.getWidth(), height);
        saleVerticalItemListUpgrade.setPosition(upgradeLeftPanel.getWidth(), 0);

        saleVerticalItemListBlueprint.setSize(width - blueprintsLeftPanel.getWidth() - rightPanel.getWidth(), height);
        saleVerticalItemListBlueprint.setPosition(blueprintsLeftPanel.getWidth(), 0);

        // Places the right panel just past the right edge, then slides it in until its right side
        // meets the menu's edge.
        rightPanel.setPosition(width, 0);
        rightPanel.addAction(moveToAction(width - rightPanel.getWidth(), 0));

        // If the all filter is already set, the list is filled directly; otherwise the right panel
        // is switched to its all state.
        if (rightPanel.isAllChecked()) {
            fillAllUpgrades();
        } else {
            rightPanel.setAllChecked();
        }

        // The upgrade pair is shown on every open, even when the blueprint view is about to
        // replace it below.
        aUpgradeLeftPanel.show();
        aSaleVerticalItemListUpgrade.show();

        // The flag is cleared once used, so only the show that follows a BlueprintsOpen call opens
        // the blueprint view.
        if (blueprintsOpen) {
            setBlueprints();
            blueprintsOpen = false;
        }
    }

    /**
     * Hides only the managers that are currently shown, then slides the right panel back past the
     * right edge.
     */
    @Override
    public void hide(CompleteHandler handler) {
        super.hide(handler);
        float width = getWidth();

        if (aBlueprintsLeftPanel.isShown()) {
            aBlueprintsLeftPanel.hide();
        }
        if (aUpgradeLeftPanel.isShown()) {
            aUpgradeLeftPanel.hide();
        }
        if (aSaleVerticalItemListUpgrade.isShown()) {
            aSaleVerticalItemListUpgrade.hide();
        }
        if (aSaleVerticalItemListBlueprint.isShown()) {
            aSaleVerticalItemListBlueprint.hide();
        }

        rightPanel.addAction(moveToAction(width, 0));
    }

    @SuppressWarnings("unchecked")
    private void loadInventory() {
        List<CarUpgrade> upgrades = SRGame.getInstance().getUser().getInventory()
                .getFreeUpgrades(SRGame.getInstance().getUser().getGarage().getCars());
        // Kept as a raw List and cast to List<IItem> in the loop below.
        List bluePrints = SRGame.getInstance().getUser().getInventory()
                .getItemsByType(ItemType.BLUEPRINT);
        // Sort order: blueprints with no base item first, then ascending grade index, then
        // ascending upgrade type value; equal pairs return 0. For example, grade 1 with type 3
        // comes before grade 2 with type 0.
        Collections.sort(bluePrints, new Comparator<IItem>() {
            @Override
            public int compare(IItem o1, IItem o2) {
                Blueprint blueprint1 = Blueprint.create(o1);
                Blueprint blueprint2 = Blueprint.create(o2);
                boolean noBase1 = blueprint1.getBaseItem() == null;
                boolean noBase2 = blueprint2.getBaseItem() == null;
                if (noBase1 || noBase2) {
                    return noBase1 == noBase2 ? 0 : (noBase1 ? -1 : 1);
                }

                if(blueprint1.getBaseItem().getUpgradeGrade().getIndex() > blueprint2.getBaseItem().getUpgradeGrade().getIndex()){
                    return 1;
                }else if(blueprint1.getBaseItem().getUpgradeGrade().getIndex() < blueprint2.getBaseItem().getUpgradeGrade().getIndex()){
                    return -1;
                }else{
                    if(blueprint1.getBaseItem().getUpgradeType().getValue() > blueprint2.getBaseItem().getUpgradeType().getValue()){
                        return 1;
                    }else if(blueprint1.getBaseItem().getUpgradeType().getValue() < blueprint2.getBaseItem().getUpgradeType().getValue()){
                        return -1;
                    }else{
                        return 0;
                    }
                }
            }
        });

        saleUpgradeWidgets.clear();
        for (CarUpgrade carUpgrade : upgrades) {
            // Upgrades without an upgrade object get no widget.
            if (carUpgrade.getUpgrade() == null) {
                continue;
            }
            SaleUpgradeWidget widget = SaleUpgradeWidget.newInstance(carUpgrade);
            saleUpgradeWidgets.add(widget);
        }

        saleBlueprintWidgets.clear();
        for (IItem item : (List<IItem>) bluePrints) {
            // Items without a base item are skipped, so the comparator's no-base branch only
            // orders items that never get a widget.
            if (item.getBaseItem() == null) {
                continue;
            }
            Blueprint blueprint = Blueprint.create(item);
            SaleBlueprintWidget widget = SaleBlueprintWidget.newInstance(blueprint);
            saleBlueprintWidgets.add(widget);
        }
    }

    /**
     * Stores the listener both in the base class and in the local typed field.
     */
    public void setListener(AllSaleInventoryMenuListener listener) {
        super.setListener(listener);
        this.listener = listener;
    }

    @Override
    public void hardwareBackPressed() {
        if (checkListener(listener)) {
            listener.backClicked();
        }
    }
}
