/*
 * Item panel offering three choices as buttons along its bottom: swap engine, swap cage, or take
 * the car apart. Observers bound in the constructor lead to the static notify methods, which call
 * the SwapStageListener directly, so setListener must run before any button fires. updateBounds
 * refreshes the buttons each time. Engine and cage are disabled once the item is owned. Take-apart
 * also needs a take-apart ticket in the active user's inventory and an actionable state, and a
 * hint says which of the two is missing.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class SwapStageDialog extends ItemPanel {

    public final LabeledButtonPanel engineButton;
    public final LabeledButtonPanel cageButton;
    public final LabeledButtonPanel takeApartButton;

    public interface SwapStageListener {
        void onEngineSelected();
        void onCageSelected();
        void onTakeApartSelected();
    }

    public SwapStageListener listener;

    public SwapStageDialog(final SkinAccess skinAccess) {

        header.setTitle(skinAccess.getString("L_SWAP_STAGE_CAN_SWAP")).setMessage(skinAccess.getString("L_SWAP_STAGE_CAN_SWAP_DESC_CLASS_O"));

        engineButton = new LabeledButtonPanel(skinAccess.getDrawable("atlas/UIElements.pack", "icon_engine"), skinAccess.getString("L_CHANGE_ENGINE_BUTTON"), "");
        engineButton.pack();
        cageButton = new LabeledButtonPanel(skinAccess.getDrawable("atlas/UIElements.pack", "icon_car_front"), skinAccess.getString("L_CHANGE_CAGE_BUTTON"), "");
        cageButton.pack();
        takeApartButton = new LabeledButtonPanel(skinAccess.getDrawable("atlas/UIElements.pack", "take_a_part_car_icon"), skinAccess.getString("L_TAKE_A_PART"), "");
        // Only take-apart gets a custom style and a fixed 406 by 100 size, applied before pack so
        // that pack uses them.
        takeApartButton.setButtonStyle(UiButtons.createTakeApartButtonStyle());
        takeApartButton.setButtonSize(406, 100);
        takeApartButton.pack();

        Table tableButtons = new Table();
        tableButtons.setFillParent(true);
        tableButtons.pad(60f);
        // uniformX gives the three cells equal widths, and expand().bottom() pins the row to the
        // bottom of the 60-padded area.
        tableButtons.add(engineButton).expand().bottom().uniformX();
        tableButtons.add(takeApartButton).expand().bottom().uniformX();
        tableButtons.add(cageButton).expand().bottom().uniformX();

        addActor(tableButtons);

        bindButtons();
    }

    public static void notifyCageSelected(SwapStageDialog dialog, Object event) {
        dialog.listener.onCageSelected();
    }

    public static void notifyEngineSelected(SwapStageDialog dialog, Object event) {
        dialog.listener.onEngineSelected();
    }

    public static void notifyTakeApartSelected(SwapStageDialog dialog, Object event) {
        dialog.listener.onTakeApartSelected();
    }

    private void bindButtons() {
        
        engineButton.addObserver(new EventForwarder14(this));
        
        cageButton
            .addObserver(new CageChoiceForwarder(this));

        takeApartButton.addObserver(
                new TakeApartChoiceForwarder(this));
    }

    public void setListener(SwapStageListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateBounds() {
        super.updateBounds();
        // When the item is owned, both swap buttons are disabled and take-apart is disabled as
        // well.
        boolean added = isOwnedBy(item);

        engineButton.setDisabled(added);
        cageButton.setDisabled(added);

        User activeUser = GameApp.getInstance().getActiveUser();
        Inventory stock = activeUser.getInventory();
        // Looks for a take-apart ticket at level 1; with no ticket, the button is disabled and the
        // first hint is shown.
        ContainerNode ticket = stock.findPart(1, InventoryItemType.TAKE_APART_TICKET);
        boolean actionable = isActionable();
        boolean disabled = (ticket == null || !actionable || added);
        takeApartButton.setDisabled(disabled);

        // Hint order: a missing ticket wins, then a non-actionable state. With both present, the
        // label is cleared, even when the button is disabled only because the item is owned.
        String str = "";
        if (ticket == null) {
            str = GameApp.getInstance().getString("L_TAKE_A_PART_HINT1");
        } else if (!actionable) {
            str = GameApp.getInstance().getString("L_TAKE_A_PART_HINT2");
        }
        takeApartButton.setLabelText(str);
    }

}
