/*
 * Builds a crafting panel: a top area with title, hint text and a swappable central icon, a row of
 * component slot buttons with "have/need" counters, an assemble button, a hint button, and a hint
 * popup placed on the screen. setScheme must run first; it sets the title and rebuilds the slots
 * from SlotAllocator, after which updateCount, refreshCounts, checkItem and resetView work on
 * those slots. User actions reach the owner only through the CraftListener, and each is dropped
 * while no listener is set. The panel starts hidden and fully transparent, and show fades it in.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ButtonGroup;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;

public class CraftView extends Table {

    public TextureAtlas atlas;
    public CraftListener listener;
    public ImageWidget stickerIcon;
    public ImageWidget setIcon;
    public ImageWidget fuseIcon;
    public ImageWidget blueprintIcon;
    public ImageWidget lootboxIcon;
    public Table itemsTable;
    public AdaptiveLabel hintLabel;
    public AdaptiveLabel titleLabel;
    public AdaptiveLabel[] countLabels;
    public int[] requiredCounts;
    public Table infoTable;
    public ButtonFactory assembleButton;
    public ButtonGroup<ItemIconButton> buttonGroup;
    public String schemeName;
    public int schemeIndex;
    public HintTable popup;
    public Cell iconCell;
    public SoundButtonContainer hintButton;

    public CraftView(TextureAtlas atlas, BaseScreen2 screen) {
        super();
        this.atlas = atlas;
        this.infoTable = new Table();
        this.setIcon = new ImageWidget(atlas.findRegion("set_detail_icon"));
        this.fuseIcon = new ImageWidget(atlas.findRegion("fuse_icon"));
        this.blueprintIcon = new ImageWidget(atlas.findRegion("blueprint_icon"));
        this.stickerIcon = new ImageWidget(atlas.findRegion("sticker_icon"));
        this.lootboxIcon = new ImageWidget(atlas.findRegion("lootbox_result_icon"));
        // The background is added with addActor rather than as a cell, so it sits behind the
        // laid-out rows, and its doubled size also sets the size of infoTable's cell in this
        // table.
        ImageWidget background = new ImageWidget(atlas.findRegion("item_button_bg"));
        background.setSize(background.getWidth() * 2f, background.getHeight() * 2f);
        this.hintLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.colorA9CC45, 23f);
        this.titleLabel = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuMediumFont(),
                Colors.colorD7EFFC, 27f);
        this.hintLabel.setAlignment(Align.center);
        this.titleLabel.setAlignment(Align.center);
        infoTable.addActor(background);
        infoTable.add(titleLabel).growX().top().row();
        infoTable.add(hintLabel).growX().padTop(10f).row();
        // The cell is kept so showItemInfo can swap the scheme icon for an item preview without
        // rebuilding the table.
        this.iconCell = infoTable.add(setIcon).expand().padTop(12f);
        iconCell.row();
        Table componentsTable = new Table();
        ImageWidget componentsBackground = new ImageWidget(atlas.findRegion("craft_hint_bg"));
        componentsTable.addActor(componentsBackground);
        AdaptiveLabel componentsTitle = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(),
                Colors.color82BBDA, 25f);
        componentsTitle.setAlignment(Align.center);
        componentsTable.add(componentsTitle).bottom();
        componentsTitle.setText(GameApp.getInstance().getString("L_CRAFT_COMPONENTS_TITLE"));
        // The cell is sized to the hint background so the title label sits on top of that image.
        infoTable.add(componentsTable).size(componentsBackground.getWidth(), componentsBackground.getHeight()).padBottom(10f);
        infoTable.pack();
        this.itemsTable = new Table();
        ButtonFactory.ButtonParams params = new ButtonFactory.ButtonParams(1, true, false);
        params.font = GameApp.getInstance().getUbuntuRegularFont();
        params.fontSize = 28f;
        ButtonFactory created = ButtonFactory.create(params,
                GameApp.getInstance().getString("L_BUTTON_ASSEMBLE_TITLE"), "uni_arrow");
        this.assembleButton = created;
        assembleButton.setClickListener(new HandleListenerAdapter(this));
        this.popup = new HintTable(atlas, screen);
        // Centres the popup horizontally and puts its bottom edge at the screen's top edge
        // (scene2d y grows upward), so it starts above the visible area.
        popup.setPosition(screen.getWidth() / 2 - popup.getWidth() / 2, screen.getHeight());
        screen.addActor(popup);
        ClickableButton.ClickableButtonStyle ds = new ClickableButton.ClickableButtonStyle();
        TextureAtlas uiAtlas = GameApp.getInstance().getUiElementsAtlas();
        ds.up = new TextureRegionDrawable(uiAtlas.findRegion("hint_button_up"));
        ds.down = new TextureRegionDrawable(uiAtlas.findRegion("hint_button_down"));
        this.hintButton = SoundButtonContainer.create(ds);
        hintButton.setClickListener(new ForwardingSubscriber2(this));
        hintButton.setVisible(false);
        Table hintButtonTable = new Table();
        hintButtonTable.setFillParent(true);
        hintButtonTable.add(hintButton).padLeft(30f).expand().align(Align.topLeft);
        // Every cell added to this table after this call gets a 125 left pad unless the cell
        // overrides it, as the assemble button's pad call does.
        this.defaults().padLeft(125f);
        this.add(infoTable).center().size(background.getWidth(), background.getHeight() - 15f).row();
        this.add(itemsTable).center().padTop(15f).row();
        this.add(assembleButton).center().pad(15f, 135f, 60f, 12f).width(400f).bottom().height(90f);
        this.addActor(hintButtonTable);
        // At most one slot can be checked and none is allowed, so resetView can uncheck
        // everything.
        this.buttonGroup = new ButtonGroup<>();
        buttonGroup.setMaxCheckCount(1);
        buttonGroup.setMinCheckCount(0);
        // Leaves the panel invisible with alpha 0 and the assemble button disabled until the owner
        // calls setAssembleEnabled(true).
        this.init();
    }

    public static void forwardSelect(CraftView v, int k, Object b) {
        if (v.listener != null)
            v.listener.onItemSelected(k);
    }

    /**
     * Opens the hint popup, not assembly; clicks are ignored while the popup is animating or no
     * listener is set.
     */
    public static void onAssembleClick(CraftView v, Object b) {
        if (!v.popup.isAnimating() && v.listener != null) {
            v.popup.toFront();
            v.popup.show();
            v.listener.onHintOpened();
        }
    }

    /**
     * Clicks on a disabled assemble button are swallowed, so onAssemble fires only after
     * setAssembleEnabled(true).
     */
    public static void onAssembleRequest(CraftView v, Object b) {
        if (v.assembleButton.isDisabled())
            return;
        if (v.listener != null) {
            v.listener.onAssemble();
        }
    }

    /**
     * Recreates one button and one counter per allocator slot; the arrays are sized to the slot
     * total at this moment, so refreshCounts and updateCount assume that total has not changed
     * since setScheme. A slot with capacity 3 starts with the label "0/3".
     */
    private void rebuildItemList() {
        this.itemsTable.clearChildren();
        this.buttonGroup.clear();
        this.countLabels = new AdaptiveLabel[SlotAllocator.getInstance().getSlotTotal()];
        this.requiredCounts = new int[SlotAllocator.getInstance().getSlotTotal()];
        for (int i = 0; i < SlotAllocator.getInstance().getSlotTotal(); i++) {
            this.requiredCounts[i] = SlotAllocator.getInstance().getSlotCapacity(i);
            Table slotTable = new Table();
            ItemIconButton b = new ItemIconButton(atlas, i);
            // The binding carries the slot index i, so clicks can be reported by index.
            b.setClickListener(new IndexedBinding(this, i));
            buttonGroup.add(b);
            AdaptiveLabel scl = AdaptiveLabel.createEmpty(GameApp.getInstance().getUbuntuRegularFont(), Colors.colorD7EFFC, 24f);
            this.countLabels[i] = scl;
            scl.setText("0/" + this.requiredCounts[i]);
            slotTable.add(b).height(134f).width(134f).row();
            slotTable.add(scl).pad(10f);
            itemsTable.add(slotTable).padRight(15f).padLeft(15f);
        }
    }

    private void init() {
        this.setColor(0f, 0f, 0f, 0f);
        this.setVisible(false);
        assembleButton.setDisabled(true);
    }

    public void setAssembleEnabled(boolean val) {
        assembleButton.setDisabled(!val);
    }

    /**
     * Checks every button whose index matches; because the group allows one checked button, a
     * previously checked slot is unchecked.
     */
    public void checkItem(int slot) {
        for (ItemIconButton b : this.buttonGroup.getButtons()) {
            if (b.getIndex() == slot) {
                b.setChecked(true);
            }
        }
    }

    public void hidePopup() {
        this.popup.hide();
    }

    public void hideHintButton() {
        this.hintButton.setVisible(false);
    }

    public boolean isPopupShown() {
        return this.popup.isAnimating();
    }

    public void selectItem(int slot) {
        this.checkItem(slot);
    }

    /**
     * A null item shows the scheme's default icon: 1 fuse, 2 set, 3 sticker, 4 lootbox, and any
     * other value, 0 included, the blueprint. A non-null item shows a 210-unit preview and the
     * item's description, and only that path repacks infoTable before the whole panel is packed.
     */
    public void showItemInfo(Item2 item) {
        if (item == null) {
            switch (this.schemeIndex) {
                case 1:
                    this.iconCell.setActor(fuseIcon);
                    break;
                case 2:
                    this.iconCell.setActor(setIcon);
                    break;
                case 3:
                    this.iconCell.setActor(stickerIcon);
                    break;
                case 4:
                    this.iconCell.setActor(lootboxIcon);
                    break;
                default:
                    this.iconCell.setActor(blueprintIcon);
                    break;
            }
            this.hintLabel.setText(GameApp.getInstance().getOrDefault("CRAFT_HINT"));
        } else {
            ItemSlotActor slotActor = new ItemSlotActor(item, 210f);
            this.iconCell.setActor(slotActor);
            this.hintLabel.setText(item.describe(GameApp.getInstance()));
            this.infoTable.pack();
        }
        this.pack();
    }

    /**
     * Requires a checked slot: getChecked gives null when none is checked.
     */
    public void updateCheckedItem(Item2 item) {
        this.buttonGroup.getChecked().setItem(item, this.atlas);
    }

    /**
     * Rewrites the counter and turns it green once the need is met. With a need of 3, val 2 gives
     * "2/3" in the light colour and val 3 gives "3/3" in green. countLabels is null until
     * setScheme has run.
     */
    public void updateCount(int val, int i) {
        this.countLabels[i].setText(val + "/" + this.requiredCounts[i]);
        if (val >= this.requiredCounts[i]) {
            this.countLabels[i].getStyle().fontColor = Colors.colorA9CC45;
        } else {
            this.countLabels[i].getStyle().fontColor = Colors.colorD7EFFC;
        }
    }

    public void setListener(CraftListener listener) {
        this.listener = listener;
    }

    /**
     * The scheme number picks both the localized title key, such as CRAFT_SCHEME_2, and the
     * default icon in showItemInfo.
     */
    public void setScheme(int scheme) {
        GameApp app = GameApp.getInstance();
        String itemName = app.getOrDefault("CRAFT_SCHEME_" + scheme);
        this.schemeIndex = scheme;
        this.schemeName = itemName;
        this.titleLabel.setText(itemName);
        this.rebuildItemList();
    }

    public void showHintButton() {
        this.hintButton.setVisible(true);
    }

    /**
     * Order: default icon, empty slots, no checked slot, then counters re-read from the allocator.
     */
    public void resetView() {
        this.showItemInfo(null);
        this.clearItems();
        buttonGroup.uncheckAll();
        this.refreshCounts();
    }

    public void refreshCounts() {
        for (int i = 0; i < SlotAllocator.getInstance().getSlotTotal(); i++) {
            this.updateCount(SlotAllocator.getInstance().getSlotCount(i), i);
        }
    }

    public void clearItems() {
        for (ItemIconButton b : this.buttonGroup.getButtons()) {
            b.setItem(null, this.atlas);
        }
    }

    /**
     * Fades in from the alpha 0 set by init, and keeps the popup hidden until the hint is
     * requested.
     */
    public void show() {
        this.setVisible(true);
        this.addAction(Actions.fadeIn(0.3f));
        this.popup.setVisible(false);
    }

    public interface CraftListener {
        void onHintOpened();

        void onAssemble();

        void onItemSelected(int k);
    }

}
