/*
 * Hosts the crafting panel and its help window on one overlay screen, and turns a finished slot
 * layout into a server craft request. A craft reads its recipe, source scheme and slot items from
 * the SlotAllocator singleton. It then opens an AssemblyDialog to choose a count, and sends the
 * request. A successful reply updates the active user's inventory and wallet and reseeds the
 * allocator with the crafted item. While the screen lives, an InviteScreenHandler is subscribed to
 * TimedEntry messages on the network pipe, and dispose removes it.
 */
package mobi.briderix.racing.android;

import net.engio.mbassy.listener.Handler;
import mobi.briderix.common.exception.GameException;
import mobi.briderix.racing.android.ConfirmDialog3.ConfirmCallback;

public class CraftScreen extends BaseScreen2 {
    public OverlayStage rootView;

    public CraftPanel craftPanel;
    public CraftHelpScreen helpPanel;

    public BaseScreen dialog;
    public InviteScreenHandler eventListener = new InviteScreenHandler(this);

    /**
     * -1 means no selection is saved, and updateViewport then restores nothing.
     */
    public int savedIndex = -1;
    public int savedSubIndex = -1;

    public CraftScreen(BaseScreen previous) {
        super(previous, true);

        setTitle("CraftStage");

        // The screen itself is the stage that the assembly dialog is attached to.
        rootView = this;
        craftPanel = addWindow(new CraftPanel(this));
        helpPanel = addWindow(new CraftHelpScreen(this));

        setupListeners();

        GameApp.getInstance().getNetworkPipe().subscribe(TimedEntry.class, eventListener);
    }

    private void setupListeners() {
        craftPanel.setCraftListener(new CraftPanel.CraftListener() {
            @Override
            public void onBackPressed() {
                // Created once and reused on later back presses, unless assignDialog or setDialog
                // has replaced it.
                if (dialog == null)
                    dialog = new MapLoadingScreen(GameApp.getInstance());

                GameApp.getInstance().showScreen(dialog);
            }

            @Override
            public void onCraftDone() {
                final SlotAllocator allocator = SlotAllocator.getInstance();
                // With no single recipe selected, a craft does nothing.
                final CraftRecipe recipe = allocator.getSingleTemplate();
                if (recipe == null)
                    return;

                final CraftSchemeData source = allocator.getSource();
                final Money money = source.getMoney();

                final Item2[] items = allocator.getSlots();
                final AssemblyDialog assembly;
                // For a generic blueprint, the first slot must be filled. The preselected count is
                // how many full slot loads the inventory holds, e.g. 7 owned with a slot capacity
                // of 3 preselects 2.
                if(recipe.getItemType() == ItemType.IT_BLUEPRINT_GENERIC) {
                    if(items.length == 0 || items[0] == null)
                        return;

                    Item2 slotItem = items[0];
                    int slotMax = allocator.getSlotCapacity(0);
                    int inventoryCount = GameApp.getInstance().getActiveUser().getInventory().
                            countOf(slotItem.getType(), slotItem.getLevel());
                    assembly = AssemblyDialog.createAssembling(money);
                    assembly.selectIndex(inventoryCount / slotMax);
                } else {
                    assembly = AssemblyDialog.createCrafting(money, recipe);
                }

                // Any empty slot stops here, so the dialog is never shown for an incomplete
                // layout.
                for (Item2 item : items) {
                    if (item == null)
                        return;
                }

                assembly.bindListeners(new ConfirmCallback() {
                    @Override
                    public void onClose() {
                        assembly.hide();
                    }

                    @Override
                    public void onConfirm() {
                        try {
                            assembly.hide();
                            int count = assembly.getSelectedIndex();
                            // A count of 0 only closes the dialog and sends no request.
                            if(count > 0) {
                                Item2 item = ItemTypeRegistry.getInfo(recipe.getItemType(), recipe.getItemId());
                                // The workshop item is shown before the request is sent. Both
                                // onSuccess and onError show the workshop panel again.
                                getCraftPanel(CraftScreen.this).showWorkshopItem(item, count);
                                GameApp.getInstance().getGameSession().requestCraft(count, recipe.getId(), source.getSchemeId(), items, new RequestCallback(CraftScreen.this) {
                                    @Override
                                    public void onSuccess(Packet packet) {
                                        getCraftPanel(CraftScreen.this).setWorkshopPanelVisible(true);
                                        int totalCount = 0;
                                        ContainerNode node = null;
                                        try {
                                            // The reply holds three byte blocks in a fixed order:
                                            // items taken, items given, then the price charged.
                                            Inventory takeInventory = Inventory.fromBytes(packet.readBytes());
                                            Inventory giveInventory = Inventory.fromBytes(packet.readBytes());
                                            Money actualPrice = Money.fromBytes(packet.readBytes());
                                            totalCount = giveInventory.countAll();

                                            // Taken items are removed before given ones are added.
                                            // The third block is then taken from the user's
                                            // money.
                                            GameApp.getInstance().getActiveUser().getInventory().removeAll(takeInventory);
                                            GameApp.getInstance().getActiveUser().getInventory().addAll(giveInventory);
                                            GameApp.getInstance().getActiveUser().userWallet.deduct(actualPrice);

                                            ((MoneyHeaderRow)getTopBar().findItem(ButtonId.CURRENCY)).
                                                    animateDecrease(actualPrice.getMoney(), actualPrice.getGold());

                                            AnalyticsReporter.reportMasterExchange(source.getSchemeId(), totalCount);

                                            // The first crafted item becomes the allocator's new
                                            // source, together with the total crafted count.
                                            node = giveInventory.getAllItems().iterator().next();
                                        } catch (GameException ex) {
                                            this.screen.showResult(ex);
                                        }
                                        SlotAllocator.getInstance().setup(node, totalCount);
                                        getCraftPanel(CraftScreen.this).update();
                                    }

                                    @Override
                                    public void onError(Packet packet) {
                                        getCraftPanel(CraftScreen.this).setWorkshopPanelVisible(true);
                                        super.onError(packet);
                                    }
                                });
                            }
                        } catch (GameException ex) {
                            // Failures raised while preparing or sending the request show the
                            // workshop panel again and report the error on this screen.
                            getCraftPanel(CraftScreen.this).setWorkshopPanelVisible(true);
                            showResult(ex);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                assembly.onStageReady(getRootView(CraftScreen.this));
            }

            @Override
            public void onAttached() {
                CraftPanel.CraftListener.super.onAttached();
            }

            @Override
            public void onDismissed() {
                CraftPanel.CraftListener.super.onDismissed();
            }

            @Override
            public void onShowing() {
                // Each screen rebuilds the top bar from scratch and then shows only the buttons it
                // uses. The help window shows a smaller set.
                getTopBar().resetAll();
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.GARAGE);
                getTopBar().showPanel(ButtonId.CRAFT_HELP);
                getTopBar().showPanel(ButtonId.CURRENCY);
                getTopBar().showPanel(ButtonId.BANK);
            }
        });

        helpPanel.setCallback(new BaseDialog2.DialogCallback() {
            @Override
            public void onBackPressed() {
                // Back in the help window closes it and returns to the window below.
                closeWindow();
            }

            @Override
            public void onAttached() {
                BaseDialog2.DialogCallback.super.onAttached();
            }

            @Override
            public void onDismissed() {
                BaseDialog2.DialogCallback.super.onDismissed();
            }

            @Override
            public void onShowing() {
                getTopBar().resetAll();
                getTopBar().resetAll();
                getTopBar().showPanel(ButtonId.BACK);
                getTopBar().showPanel(ButtonId.GARAGE);
            }
        });
    }

    public static CraftPanel getCraftPanel(CraftScreen screen) {
        return screen.craftPanel;
    }

    public static OverlayStage getRootView(CraftScreen screen) {
        return screen.rootView;
    }

    public static BaseScreen getDialog(CraftScreen screen) {
        return screen.dialog;
    }

    public static BaseScreen setDialog(CraftScreen screen, BaseScreen source) {
        screen.dialog = source;
        return source;
    }

    @Override
    public void dispose() {
        super.dispose();
        // Pairs with the subscription made in the constructor, so the handler stops getting
        // TimedEntry messages once the screen is gone.
        GameApp.getInstance().getNetworkPipe().unsubscribe(TimedEntry.class, eventListener);
    }

    @Override
    public void updateViewport() {
        super.updateViewport();
        // The crafting panel is shown again on every viewport update, and any saved selection is
        // then applied to it.
        showWindow(craftPanel);

        if(savedIndex != -1) {
            craftPanel.selectCraftType(savedIndex);

            // A saved sub index is only used when a main index is saved as well.
            if(savedSubIndex != -1)
                craftPanel.showCraftList(savedSubIndex);
        }
    }

    public void assignDialog(BaseScreen dialog) {
        this.dialog = dialog;
    }

    public void setSavedIndices(int index, int subIndex) {
        this.savedIndex = index;
        this.savedSubIndex = subIndex;
    }

    /**
     * Marked as an MBassador event handler. A ShowCraftHelpEvent opens the help window.
     */
    @Handler
    public void onShowCraftHelpEvent(ShowCraftHelpEvent event) {
        showWindow(helpPanel);
    }
}
