/*
 * Displays a right-aligned row of loot box action buttons that fills its parent and forwards
 * clicks to one LootBoxListener. The table has two cells: nextCell holds the open-next button, and
 * the take-loot and inventory buttons share takeLootCell, which the show methods swap them into.
 * Hiding a button makes it invisible and collapses its cell to zero width; showing it puts it back
 * at 410 wide. Each click looks up the listener when it fires, so the listener may be set later,
 * and nothing happens while it is null.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;

public class LootBoxDialog extends Table {
    public LootBoxListener listener;
    /**
     * Placed in no cell until showInventoryButton puts it into takeLootCell in place of the
     * take-loot button.
     */
    public Buttons inventoryButton;
    public Buttons openNextButton;
    public Buttons takeLootButton;
    public Table   spareTable = new Table();

    public Cell    nextCell;
    public Cell    takeLootCell;

    public final float     buttonWidth = 410;
    public final float     buttonHeight = 90;


    public LootBoxDialog() {
        TextureAtlas commonAtlas = GameApp.getInstance().getUiElementsAtlas();
        Buttons.ButtonStyle buttonStyle = new Buttons.ButtonStyle();
        buttonStyle.up = new NinePatchDrawable(commonAtlas.createPatch("button_up"));
        buttonStyle.down = new NinePatchDrawable(commonAtlas.createPatch("button_down"));
        buttonStyle.disabled = new NinePatchDrawable(commonAtlas.createPatch("button_disabled"));
        buttonStyle.font = GameApp.getInstance().getUbuntuRegularFont();
        buttonStyle.fontSize = 28f;
        buttonStyle.fontColor = Colors.color252424Alt;

        inventoryButton = Buttons.create(GameApp.getInstance().getString("L_INVENTORY_ACTION_OPEN"), buttonStyle);
        openNextButton = Buttons.create(GameApp.getInstance().getString("L_OPEN_NEXT_LOOTBOX"), buttonStyle);
        takeLootButton = Buttons.create(GameApp.getInstance().getString("L_TAKE_LOOTBOX_LOOT"), buttonStyle);

        setFillParent(true);

        right().padRight(50f);

        // Each cell keeps its 20-unit left pad even after a hide method collapses it to zero
        // width.
        nextCell = add(openNextButton).size(buttonWidth, buttonHeight).padLeft(20f);
        takeLootCell = add(takeLootButton).size(buttonWidth, buttonHeight).padLeft(20f);
        bindButtons();
    }

    private void bindButtons() {
        inventoryButton.setClickListener(signal -> {  if(listener != null) { listener.onInventoryOpen(); }  });
        openNextButton.setClickListener(signal -> { if(listener != null) { listener.onOpenNext(); } });
        takeLootButton.setClickListener(signal -> {  if(listener != null) { listener.onTakeLoot(); }  });
    }

    @Override
    public float getHeight() {
        // Fixed at 170 whatever the content, and getPrefHeight reports the same value, so the
        // parent layout reserves exactly this space.
        return 170;
    }

    @Override
    public float getPrefHeight() {
        return getHeight();
    }

    public void setTakeLootDisabled(boolean isDisabled) {
        takeLootButton.setDisabled(isDisabled);
    }

    public void showInventoryButton() {
        // setActor replaces whichever button is in the shared cell, so only one of the take-loot
        // and inventory buttons is shown at a time.
        takeLootCell.setActor(inventoryButton);
        inventoryButton.setVisible(true);
        takeLootCell.width(buttonWidth);
    }

    public void showTakeLootButton() {
        takeLootCell.setActor(takeLootButton);
        takeLootButton.setVisible(true);
        takeLootCell.width(buttonWidth);
    }

    public void showOpenNextButton() {
        nextCell.setActor(openNextButton);
        openNextButton.setVisible(true);
        nextCell.width(buttonWidth);
    }

    public void hideInventoryButton() {
        inventoryButton.setVisible(false);
        // The cell is shared with the take-loot button, so this collapses it whichever of the two
        // buttons it holds at the time.
        takeLootCell.width(0);
    }

    public void hideTakeLootButton() {
        takeLootButton.setVisible(false);
        takeLootCell.width(0);
    }

    public void hideOpenNextButton() {
        openNextButton.setVisible(false);
        nextCell.width(0);
    }

    public LootBoxDialog setListener(LootBoxListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The open-next click, as SignalForwarderB forwards it; nothing happens without a listener.
     */
    public static void fireOpenNext(LootBoxDialog dialog, Object event) {
        if (dialog.listener != null) {
            dialog.listener.onOpenNext();
        }
    }

    public Buttons getInventoryButton() {
        return inventoryButton;
    }

    public Buttons getOpenNextButton() {
        return openNextButton;
    }

    public Buttons getTakeLootButton() {
        return takeLootButton;
    }

    public interface LootBoxListener {
        void onTakeLoot();
        void onOpenNext();
        void onInventoryOpen();
    }
}
