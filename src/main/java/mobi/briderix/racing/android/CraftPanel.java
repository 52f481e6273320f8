/*
 * Runs the crafting screen: a tab bar picks a craft scheme, the CraftView shows its slots, and the
 * right-hand content cell switches between a workshop hint and an item grid for the chosen slot.
 * Slot contents live in the SlotAllocator singleton, which grid picks write into. Assemble is
 * enabled from the allocator's completeness check. setCraftListener wires the tab, grid and view
 * callbacks, so selections do nothing until it has been called. A dim overlay and a RewardPopup
 * are added to the screen itself rather than to this dialog.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;

public class CraftPanel extends BaseDialog2 {

    /**
     * Slot whose candidate grid is shown; -1 means no slot is selected.
     */
    public int selectedIndex = -1;

    public Table root;
    public Image backgroundImage;
    public Image lockedImage;
    public RewardPopup workshopPanel;
    public ItemGrid2 craftList;

    public CraftTabBar tabBar;
    public CraftView craftControls;

    public Cell contentCell;
    public Table workshopTable;
    public Image workshopIcon;

    /**
     * Active scheme id, or -1 before the first accepted selectCraftType; it decides whether the
     * panel must be reset when the scheme changes.
     */
    public int craftType = -1;
    public CraftListener listener;

    public CraftPanel(final BaseScreen2 gameScreen) {
        super(gameScreen);

        final TextureAtlas uiElementsAtlas = GameApp.getInstance().getUiElementsAtlas();
        final TextureAtlas craftAtlas = GameApp.getInstance().getAtlas("atlas/Craft.pack");

        root = new Table();
        root.setFillParent(true);

        backgroundImage = new Image(uiElementsAtlas.findRegion("bg"));
        backgroundImage.setFillParent(true);

        root.addActor(backgroundImage);

        lockedImage = new Image(new RoundedColorDrawable(Colors.color0F0E1C80));
        lockedImage.setFillParent(true);
        // Taps are ignored while the view still reports its popup as shown; otherwise the popup is
        // hidden and the overlay hides itself.
        lockedImage.addListener(new HoldClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!craftControls.isPopupShown()){
                    hideControls();
                    lockedImage.setVisible(false);

                }
            }
        });
        gameScreen.addActor(lockedImage);
        lockedImage.setVisible(false);

        workshopPanel = new RewardPopup(gameScreen);
        workshopPanel.reset();
        workshopPanel.setFillParent(true);
        gameScreen.addActor(workshopPanel);

        craftList = new ItemGrid2(gameScreen.getWidth());
        craftList.setVisible(false);

        tabBar = new CraftTabBar();
        craftControls = new CraftView(craftAtlas, gameScreen);

        tabBar.setHeight(150);

        final Actor divider = new Image(new RoundedColorDrawable(Colors.color545B99));
        divider.getColor().a = 0.3f;

        workshopTable = new Table();

        workshopIcon = new Image(craftAtlas.findRegion("workshop"));
        // The icon is drawn at twice its region size and is placed by hand in layout(), since it
        // is a plain child rather than a table cell.
        workshopIcon.setSize(workshopIcon.getWidth() * 2, workshopIcon.getHeight() * 2);
        workshopTable.addActor(workshopIcon);

        final AdaptiveLabel craftMessage = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(), Colors.colorD7EFFC, 28);
        craftMessage.setAlignment(Align.center);
        craftMessage.setText(GameApp.getInstance().getOrDefault("CRAFT_HINT_2"));

        workshopTable.add(craftMessage).fill();

        // First row holds the tab bar spanning three columns; the second holds the controls, a
        // thin divider and the content cell.
        root.add(tabBar).pad(30).growX().minHeight(90).colspan(3).row();
        root.add(craftControls).padRight(100);
        root.add(divider).size(4f, 760f).padBottom(20f);
        // The cell handle is kept so that reset() and showCraftList() can swap its actor and
        // padding.
        contentCell = root.add(workshopTable).grow().padBottom(100f).padRight(50f).center();

        addActor(root);
    }

    @Override
    public void layout() {
        super.layout();
        // Centres the icon once the table has its size; for example, a 600x400 table and a 128x128
        // icon give position (236, 136).
        workshopIcon.setPosition(workshopTable.getWidth() / 2 - workshopIcon.getWidth() / 2,
                workshopTable.getHeight() / 2 - workshopIcon.getHeight() / 2);
    }

    /**
     * Returns to no selected slot and puts the workshop hint back in the content cell with the
     * padding used at construction.
     */
    public void reset() {
        selectedIndex = -1;
        craftList.setVisible(false);
        craftList.reset();
        craftControls.refreshCounts();
        craftControls.setAssembleEnabled(false);
        // Assemble ends up enabled only if the allocator already holds a complete set.
        craftControls.setAssembleEnabled(SlotAllocator.getInstance().isComplete());
        craftControls.resetView();
        contentCell.setActor(workshopTable).fill().padBottom(100).padRight(50);
    }

    /**
     * Rebuilds the grid for the current slot and refreshes counts and assemble state from the
     * allocator; selectedIndex is passed on as-is, even when it is -1.
     */
    public void update() {
        craftControls.refreshCounts();
        craftControls.setAssembleEnabled(SlotAllocator.getInstance().isComplete());
        craftList.reset();
        craftList.populateItems(selectedIndex);
    }


    /**
     * Schemes the cache doesn't know are ignored. Changing from an active scheme calls reset(),
     * which sets selectedIndex to -1, so the clamp block below runs only when no scheme was active
     * before.
     */
    public void selectCraftType(final int craftType) {
        if (CraftSchemeCache.getScheme(craftType) == null) return;
        if (this.craftType != -1) {
            reset();
        }

        this.craftType = craftType;
        // The allocator must hold the new scheme before clampSlot is asked about it below.
        SlotAllocator.getInstance().load(CraftSchemeCache.getScheme(craftType));
        updateControlsForType(craftType);
        craftControls.show();
        craftControls.setScheme(craftType);
        craftControls.showItemInfo(null);
        // Assemble stays off right after a scheme loads, whatever the scheme is.
        craftControls.setAssembleEnabled(false);
        tabBar.selectTab(craftType);

        if (selectedIndex != -1) {
            // Brings an earlier slot index within the new scheme's slot range.
            selectedIndex = SlotAllocator.getInstance().clampSlot(selectedIndex);
            craftControls.selectItem(selectedIndex);
            craftList.reset();
            craftList.populateItems(selectedIndex);
        }
    }

    public final void hideControls() {
        craftControls.hidePopup();
    }

    /**
     * Swaps the content cell to the grid, top-aligned with no padding, and fills it with
     * candidates for the given slot.
     */
    public void showCraftList(final int index) {
        this.selectedIndex = index;
        craftControls.selectItem(selectedIndex);
        contentCell.setActor(craftList);
        contentCell.grow().top().padBottom(0f).padRight(0f);
        craftList.show();
        craftList.reset();
        craftList.populateItems(selectedIndex);
    }

    public void setCraftListener(final CraftListener listener) {
        super.setCallback(listener);
        this.listener = listener;
        tabBar.setSelectionListener((index) -> CraftPanel.this.selectCraftType(index));
        craftList.setListener(new ItemGrid2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final Item2 item) {
                // Each pick goes into the allocator first; the view then reads back that slot's
                // count and the allocator's result. Assemble is on exactly when the allocator
                // reports a complete set.
                SlotAllocator.getInstance().assignItem(selectedIndex, item);
                craftControls.updateCheckedItem(item);
                final int count = SlotAllocator.getInstance().getSlotCount(selectedIndex);
                craftControls.updateCount(count, selectedIndex);
                craftControls.showItemInfo(SlotAllocator.getInstance().getResult());
                if (SlotAllocator.getInstance().isComplete()) {
                    craftControls.setAssembleEnabled(true);
                } else {
                    craftControls.setAssembleEnabled(false);
                }
            }
        });

        craftControls.setListener(new CraftView.CraftListener() {
            @Override
            public void onItemSelected(final int index) {
                showCraftList(index);
                // Re-packs the dialog because the content cell just changed actor and padding.
                CraftPanel.this.pack();
            }

            @Override
            public void onHintOpened() {
                // The overlay stays up until a tap with no popup shown dismisses it.
                lockedImage.setVisible(true);
            }

            @Override
            public void onAssemble() {
                if (listener != null) {
                    listener.onCraftDone();
                }
            }
        });
    }

    public void setWorkshopPanelVisible(boolean visible) {
        workshopPanel.setAutoHide(visible);
    }

    /**
     * Scheme 1 is the only one that shows the hint button; every other id hides it.
     */
    public final void updateControlsForType(final int craftType) {
        switch (craftType) {
            case 1: {
                craftControls.showHintButton();
                break;
            }
            default: {
                craftControls.hideHintButton();
                break;
            }
        }
    }

    /**
     * Shows the item at 240 units, together with its description and level, in the screen-level
     * popup.
     */
    public void showWorkshopItem(final Item2 itemReference, final int level) {
        workshopPanel.show(new ItemSlotActor(itemReference, 240f), itemReference.describe(GameApp.getInstance()), level);
    }

    public interface CraftListener extends BaseDialog2.DialogCallback {

        void onCraftDone();
    }
}
