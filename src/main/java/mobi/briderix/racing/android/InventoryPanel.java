/*
 * A modal inventory dialog that builds its children lazily in init and holds back act and layout
 * until then. Category tabs, a select-all row, an item list and an item grid all share one
 * InventoryController, so a selection made in one is seen by the others. Event-bus handlers turn
 * actions into confirmation dialogs, loot box openings or screen changes, and after each change
 * the current category is rebuilt through refreshGroup. refreshGroup keeps the inventory version
 * last seen for each category and skips the rebuild when it is unchanged.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.inventory.BaseThingKey;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import java.util.HashMap;
import java.util.Map;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.racing.android.InventoryController.InventoryCategory;

public class InventoryPanel extends BaseDialog2 implements Lifecycle {
    /**
     * These four positions serve both layout and the show and hide slides, so changing one moves
     * both the resting place and the animation target.
     */
    public final Vector2 selectFewPosition = new Vector2(52, 52);
    public final Vector2 upgradePosition = new Vector2(30, 147);
    public final Vector2 listPosition = new Vector2(0, 0);
    public final Vector2 gridPosition = new Vector2(415, 147);
    public Sound buySound;
    public Sound clickSound;
    public HelpInventoryPanel dimOverlay;
    public CategoryTabs upgradePanel;
    public BaseGroup contentGroup;
    public CheckableRow selectFewButton;
    public ItemSwitcher itemGrid;
    public ItemsPanel itemList;
    /**
     * True while the content is faded out and the dim overlay is shown; showPanel and hidePanel
     * keep it in step with those two fades.
     */
    public boolean panelHidden;
    /**
     * Set by selection changes and cleared in act, so several changes in one frame play the click
     * sound once.
     */
    public boolean clickPending;
    public final InventoryController selection = new InventoryController();
    /**
     * Per category, the inventory version recorded at its last rebuild; a category with no entry
     * is always rebuilt.
     */
    public final Map<InventoryController.InventoryCategory, Integer> lastSeenVersions = new HashMap<>();

    public final HelpInventoryPanel createOverlay() {
        // The overlay starts fully transparent and hidden, so hidePanel's show plus fade-in is
        // what first brings it up.
        dimOverlay = new HelpInventoryPanel();
        dimOverlay.getColor().a = 0f;
        dimOverlay.setFillParent(true);
        dimOverlay.setVisible(false);
        return dimOverlay;
    }

    /**
     * Cross-fades back: content is shown then faded in while the overlay fades out and is hidden
     * only at the end. Clearing both actors' actions first stops a half-finished hidePanel from
     * fighting this one.
     */
    public final void showPanel(float duration) {
        panelHidden = false;
        contentGroup.clearAllActions();
        contentGroup.addAction(Actions.sequence(Actions.show(), Actions.fadeIn(duration)));

        dimOverlay.clearActions();
        dimOverlay.addAction(Actions.sequence(Actions.fadeOut(duration), Actions.hide()));
    }

    public final void hidePanel(float duration) {
        panelHidden = true;
        contentGroup.clearAllActions();
        contentGroup.addAction(Actions.sequence(Actions.fadeOut(duration), Actions.hide()));

        dimOverlay.clearActions();
        dimOverlay.addAction(Actions.sequence(Actions.show(), Actions.fadeIn(duration)));
    }

    public InventoryPanel(BaseScreen2 parent) {
        super(parent);
    }

    @Override
    public void act(float delta) {
        // Before init the sounds and children do not exist, so nothing runs, not even the base
        // act.
        if (!isInitialized())
            return;

        super.act(delta);
        if (clickPending) {
            clickSound.play();
            clickPending = false;
        }
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public void hideAnimated(Task event) {
        // Cancels running actions on the dialog before the base hide, so a show fade still in
        // progress does not override the fade to alpha 0 added below.
        clearActions();
        super.hideAnimated(event);

        selectFewButton.clearActions();
        // Both the select-all row and the category tabs slide left by their own width, ending just
        // off the left edge, over 0.2 seconds.
        selectFewButton.addAction(Actions.moveTo(-selectFewButton.getWidth(), selectFewPosition.y, 0.2f));

        upgradePanel.clearActions();
        upgradePanel.addAction(Actions.moveTo(-upgradePanel.getWidth(), upgradePosition.y, 0.2f));

        addAction(Actions.alpha(0, 0.2f));
    }

    @Override
    public void init() {
        // Repeat calls return at once; markInitialized at the end is what makes act, layout and
        // later init calls proceed.
        if (isInitialized())
            return;
        buySound = GameApp.getInstance().getSound("sounds/buy.mp3");
        clickSound = GameApp.getInstance().getSound("sounds/gnrl_button_click_v3.mp3");

        TextureAtlas.AtlasRegion bgRegion = GameApp.getInstance().getUiElementsAtlas().findRegion("bg");
        ImageWidget bg = new ImageWidget(bgRegion);
        bg.setFillParent(true);
        addActor(bg);

        // Added after the background and before the content group, so the dim overlay draws above
        // the background but under all content.
        addActor(dimOverlay = createOverlay());

        contentGroup = new BaseGroup();
        contentGroup.setFillParent(true);
        addActor(contentGroup);

        upgradePanel = new CategoryTabs();
        contentGroup.addActor(upgradePanel);

        final BitmapFont font = GameApp.getInstance().getUbuntuRegularFont();
        AdaptiveLabel.AdaptiveLabelStyle style = new AdaptiveLabel.AdaptiveLabelStyle(font, Color.WHITE, 26);
        CheckBoxImage.CheckBoxStyle checkBoxStyle = CheckBoxImage.CheckBoxStyle.createDefault();
        CheckableRow.RowStyle rowStyle = new CheckableRow.RowStyle(checkBoxStyle, style);

        selectFewButton = new CheckableRow(rowStyle, GameApp.getInstance().getString("L_SELECT_FEW"));
        selectFewButton.setRowWidth(330);
        selectFewButton.setRowHeight(54);
        contentGroup.addActor(selectFewButton);

        itemList = new ItemsPanel(selection);
        contentGroup.addActor(itemList);

        itemGrid = new ItemSwitcher(getStage(), selection);
        contentGroup.addActor(itemGrid);

        // Raised above the item list and grid, which were added after it and would otherwise draw
        // on top.
        selectFewButton.toFront();
        selectFewButton.setOnChange(value -> {
            // Checking the row selects every item in the controller and unchecking clears the
            // selection; onSelect then syncs the check state back.
            if (selectFewButton.isChecked()) {
                selection.selectAll();
            } else {
                selection.clearSelection();
            }
        });

        markInitialized();
    }

    @Override
    public void layout() {
        if (!isInitialized())
            return;

        // Children are positioned only after the base layout, and only once init has created them.
        super.layout();
        selectFewButton.setPosition(selectFewPosition.x, selectFewPosition.y);
        upgradePanel.setPosition(upgradePosition.x, upgradePosition.y);
        itemList.setPosition(listPosition.x, listPosition.y);
        itemGrid.setPosition(gridPosition.x, gridPosition.y);
        itemGrid.setPrefHeight(791);
    }

    @Override
    public void registerWithStage() {
        super.registerWithStage();
        // Rebuilds the current category on stage registration, if one is set; refreshGroup skips
        // the work when the inventory version is unchanged.
        if (selection.getCurrentCategory() != null)
            refreshGroup(selection.getCurrentCategory());
    }

    @Handler
    public void onMarket(MarketInventoryAction event) {
        event.getSlot();
        GarageLoadScreen preload = new GarageLoadScreen(GameApp.getInstance());
        // Opens the shop filtered to selling for the event's slot, with a garage loading screen as
        // its parent.
        ShopScreen2 shop = new ShopScreen2(GameApp.getInstance()).
                setParent(preload).
                setFilter(TradeAction.SELL, event.getSlot());
        GameApp.getInstance().showScreen(shop);
    }

    @Handler
    public void onDrop(DropAction event) {
        if (selection.getSelectedItems().size == 0)
            return;

        // Quantity dialog only for a single stack holding more than one item: one stack of 3 goes
        // here, while two stacks or a single stack of 1 take the bulk confirmation.
        if (selection.getSelectedItems().size == 1 && selection.getSelectedItems().get(0).getCount() > 1) {
            showSingleConfirm("L_CONFITM_DROP_TITLE", FlatWindow.ButtonType.DROP.getKey());
        } else {
            showBulkConfirm("L_CONFITM_DROP_TITLE", "L_CONFIRM_MESSAGE_DROP");
        }
    }

    @Handler
    public void onSell(SellAction event) {
        if (selection.getSelectedItems().size == 0)
            return;

        // Same split as dropping: only a lone stack with a count above 1 gets the quantity dialog.
        if (selection.getSelectedItems().size == 1 && selection.getSelectedItems().get(0).getCount() > 1) {
            showSingleConfirm("L_CONFIRM_SELL_TITLE", FlatWindow.ButtonType.SELL.getKey());
        } else {
            showBulkConfirm("L_CONFIRM_SELL_TITLE", "L_CONFIRM_MESSAGE_SELL");
        }
    }

    @Handler
    public void onSelect(InventoryController.SelectionChanged event) {
        // Keeps the select-all check in step with the controller, refreshes the list, and queues
        // the click sound for the next frame.
        selectFewButton.setChecked(selection.isAllSelected());
        itemList.update();
        clickPending = true;
    }

    @Handler
    public void onInfo(InventoryInfoItem event) {
        // Looks the loot box up by the level of the event's item and posts an info event carrying
        // its key.
        BaseEntry item = GameApp.getInstance().getActiveUser().getInventory().findLootbox(event.getItem().getLevel());
        LootBoxInfoEvent infoEvent = new LootBoxInfoEvent(item.getKey());
        getStage().postEvent(infoEvent);
    }

    @Handler
    public void onUpdate(InventoryController.ItemChanged event) {
        itemList.refreshPriceBar();
    }

    @Handler
    public void onCraft(CraftAction event) {
        final CraftRecipe recipe = event.getTarget();
        final CraftItemsGroup group = event.getRecipe();
        final int schemeId = recipe.getSchemeId();
        final CraftLoader loader = new CraftLoader(GameApp.getInstance(), new GarageLoadScreen(GameApp.getInstance()));
        // The loader gets the recipe's scheme id and the index of the chosen group within that
        // recipe.
        loader.withOffsets(schemeId, recipe.indexOfGroup(group.getGroupId()));
        GameApp.getInstance().showScreen(loader);
    }

    @Handler
    public void onHullsEvent(EmptyContent event) {
        // Only fades the content out when the dialog is showing and the content is not already
        // hidden.
        if (isShown() && !panelHidden) {
            hidePanel(0.2f);
        }
    }

    @Handler
    public void onTakeApart(DisassembleAction event) {
        // The loading screen's load step shows a map loading screen, so the garage screen appears
        // first and the map screen follows.
        GarageLoadingScreen loadingScreen = new GarageLoadingScreen(GameApp.getInstance(), new Loadable() {
            @Override
            public void load() {
                MapLoadingScreen mapLoadingScreen = new MapLoadingScreen(getGame());
                getGame().showScreen(mapLoadingScreen);
            }

            public GameApp getGame() {
                return GameApp.getInstance();
            }
        });
        GameApp.getInstance().showScreen(loadingScreen);
    }

    @Handler
    public void onOpen(InventoryOpenAction event) {
        BaseThingKey item = event.getItem();
        ThingKey module = event.getModule();

        // The item and the module are handled independently, so an event carrying both opens the
        // loot box and also asks about the car key.
        if (item != null) {
            openLootBox(item);
        }

        if (module != null) {
            // Only car keys are handled; the dialog names the car by its base id, and confirming
            // posts a ComponentHolder wrapping the key.
            if (module.getType() == ItemType.IT_CAR_KEY) {
                int carId = module.getBaseId();
                String carName = GameApp.getInstance().getCarName(carId);
                new ConfirmDialog4("L_CONFIRM_OPEN_TITLE")
                        .addText(getStage().getGame().formatString("CAR_KEY", GameUtils.getConcatFormat().format(carName, "?").toString()))
                        .setOnConfirm(() -> {
                            ComponentHolder holder = new ComponentHolder(module);
                            getStage().postEvent(holder);
                        })
                        .onStageReady(getStage());
            }
        }
    }

    @Handler
    public void onGroupSelected(InventoryController.InventoryCategory group) {
        updateGroup(group);
    }

    public final void openLootBox(final BaseThingKey key) {
        // Stacks of fewer than 5 open one box at once with no dialog: 4 boxes open 1 directly,
        // while 5 or more ask for a count. The count is capped by the maxOpenedLootBox setting,
        // and the dialog shows the first selected item, so a selection is needed on that path.
        if (GameApp.getInstance().getActiveUser().getInventory().getLootboxStack(key.getLevel()).getCount() < 5) {
            BaseEntry item = GameApp.getInstance().getActiveUser().getInventory().findLootbox(key.getLevel());
            LootBoxOpenEvent evt = new LootBoxOpenEvent(item.getKey(), 1);
            getStage().postEvent(evt);
            return;
        }

        final ItemConfirmDialog dialog = ItemConfirmDialog.create("L_CONFIRM_OPEN_TITLE", FlatWindow.ButtonType.OPEN.getKey());
        dialog.setItemAndLimit(selection.getSelectedItems().get(0), SettingsCache.get("maxOpenedLootBox").getIntValue());
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                // The loot box is looked up again by level at confirm time, and the chosen count
                // is sent with its key.
                BaseEntry item = GameApp.getInstance().getActiveUser().getInventory().findLootbox(key.getLevel());
                LootBoxOpenEvent evt = new LootBoxOpenEvent(item.getKey(), dialog.getCount());
                getStage().postEvent(evt);
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    public void updateGroup(InventoryController.InventoryCategory group) {
        // Order is switch the grid, rebuild the data, then mark the tab, so the tab is selected
        // after its content is ready.
        itemGrid.switchTo(group);
        refreshGroup(group);
        upgradePanel.selectCategory(group);
    }

    public final void refreshGroup(InventoryController.InventoryCategory group) {
        Inventory inventory = GameApp.getInstance().getActiveUser().getInventory();
        Integer version = lastSeenVersions.get(group);
        // Skips the rebuild when the inventory still matches the version recorded for this
        // category; with no recorded entry it always rebuilds.
        if (version != null && inventory.isVersion(version))
            return;

        // The old selection and view are cleared before the data and view are rebuilt, then the
        // current version is stored so the next call can skip.
        selection.clearCategory(group);
        itemGrid.resetView(group);
        selection.refreshCategory(group);
        itemGrid.refreshView(group);
        lastSeenVersions.put(group, inventory.getVersion());
    }

    public final void showSingleConfirm(final String key, String caption) {
        final ItemConfirmDialog dialog = ItemConfirmDialog.create(key, caption);
        // Shows the first selected item; callers reach here only when exactly one stack with a
        // count above 1 is selected.
        dialog.setItem(selection.getSelectedItems().get(0));
        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                try {
                    // Uses the count picked in the dialog; a CarIdException is reported on the
                    // stage, and the finally block rebuilds the category and price bar whether or
                    // not it succeeded.
                    selection.useItems(dialog.getCount());
                } catch (CarIdException e) {
                    getStage().showResult(e);
                } finally {
                    updateGroup(selection.getCurrentCategory());
                    itemList.refreshPriceBar();
                }
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    public final void showBulkConfirm(String title, String message) {
        final Array<ContainerNode> selectedItems = selection.getSelectedItems();

        Money money = Money.withMoneyAndGold(0, 0);
        int itemsCount = 0;
        // Totals count and cost over all selected stacks: stacks of 2 and 3 give 5, formatted into
        // the message together with GameUtils.getConfirmMessage(5).
        for (ContainerNode node : selectedItems) {
            itemsCount += node.getCount();
            money.add(node.getCost());
        }
        // With a zero total cost the body is just the message and a question mark; otherwise a
        // cost row sits between the message and the question mark.
        boolean free = money.isEmpty();
        ConfirmDialog3 dialog = (ConfirmDialog3) ConfirmDialog3.createYesNo(title).disableTouch();

        AdaptiveLabel.AdaptiveLabelStyle labelStyle = new AdaptiveLabel.AdaptiveLabelStyle();
        labelStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        labelStyle.fontColor = Colors.colorRefD7EFFCAlt2;
        labelStyle.fontSize = 28f;
        AdaptiveLabel label = AdaptiveLabel.createWithStyle(String.format(GameApp.getInstance().getString(message), itemsCount, GameUtils.getConfirmMessage(itemsCount)), labelStyle);
        AdaptiveLabel question = AdaptiveLabel.createWithStyle(GameApp.getInstance().getString("L_QUESTIONMARK"), labelStyle);
        Table body = new Table();
        if (free) {
            body.add(label);
            body.add(question).left();
        } else {
            final CarStatsPanel2.ComparisonStyle comparisonStyle = CarStatsPanel2.ComparisonStyle.createMediumSized(42f, 34f);
            final CarStatsPanel2 comparison = CarStatsPanel2.create(comparisonStyle);
            comparison.setEqualizeWidths(false);
            comparison.setAlign(Align.center);
            comparison.setGridSize(5, 1, true);
            comparison.replaceCar(money);
            body.add(label).padTop(30).colspan(2).row();
            body.add(comparison).padTop(30).right();
            body.add(question).padTop(30).left();
        }
        dialog.setBodyActor(body);

        dialog.bindListeners(new ConfirmDialog3.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dialog.hide();
                try {
                    // The buy sound plays before applySelection is attempted, so it also plays
                    // when that call throws.
                    if (buySound != null) {
                        buySound.play();
                    }
                    selection.applySelection();
                } catch (CarIdException e) {
                    getStage().showResult(e);
                } finally {
                    // Runs whether applySelection succeeds or throws, so the list never shows
                    // items from before the attempt.
                    updateGroup(selection.getCurrentCategory());
                    itemList.refreshPriceBar();
                }
            }

            @Override
            public void onCancel() {
                dialog.hide();
            }
        });
        dialog.onStageReady(getStage());
    }

    @Override
    public void setCallback(BaseDialog2.DialogCallback callback) {
        super.setCallback(callback);
    }

    @Override
    public void showAnimated(Task event) {
        clearActions();
        super.showAnimated(event);

        // Alpha is reset to 0 before fading in over 0.2 seconds, so a repeat show always starts
        // from transparent.
        setAlpha(0);
        addAction(Actions.alpha(1, 0.2f));

        selectFewButton.clearActions();
        // Both rows are placed just off the left edge before sliding to their resting positions;
        // the item list only moves, with no start position reset.
        selectFewButton.setPosition(-selectFewButton.getWidth(), selectFewPosition.y);
        selectFewButton.addAction(Actions.moveTo(selectFewPosition.x, selectFewPosition.y, 0.2f));

        upgradePanel.clearActions();
        upgradePanel.setPosition(-upgradePanel.getWidth(), upgradePosition.y);
        upgradePanel.addAction(Actions.moveTo(upgradePosition.x, upgradePosition.y, 0.2f));

        itemList.clearActions();
        itemList.addAction(Actions.moveTo(listPosition.x, listPosition.y, 0.2f));

        // With no tab selected, the dialog opens on UPGRADES, and clickPending is cleared
        // afterwards so that default choice plays no click.
        if (!upgradePanel.hasSelection()) {
            updateGroup(InventoryController.InventoryCategory.UPGRADES);
            clickPending = false;
        }
    }

    public boolean isNotHidden() {
        // Returns false on the call that starts un-hiding the content and true once it is not
        // hidden; the 0.2 second fade-in runs after this returns.
        if (panelHidden) {
            showPanel(0.2f);
            return false;
        }
        return true;
    }
}
