/*
 * Panel that offers a downgrade for a selected car upgrade, reusing the blueprint craft panel with
 * a downgrade button and a red icon. toggle shows or hides the panel for an item. bindBlueprint
 * records the item and owner and enables the button only for owned items. A click hands the stored
 * owner and item to the select listener.
 */
package mobi.briderix.racing.android;

public class DowngradeDialog extends BlueprintCraftPanel4 {

    /**
     * Set by bindBlueprint and read by onDowngradeClicked; null means there is nothing to
     * downgrade.
     */
    public CarUpgrade2 currentItem;
    public BlueprintHelper currentOwner;
    public final InventoryFilter upgradeRules;

    public DowngradeDialog(InventoryFilter upgradeRules, BlueprintSelectListener listener, SkinAccess skin) {
        super(listener, skin);
        this.upgradeRules = upgradeRules;
        viewer.setCanUpgradeDrawable(skin.getDrawable("atlas/Common.pack", "upgrade_red_icon"));

        upgradeButton.resetButton();
        upgradeButton.addObserver(new OwnerCallbackForwarder(this, listener));
    }

    /**
     * A click with no bound item does nothing; otherwise the listener gets the owner and item
     * stored by the last bindBlueprint call.
     */
    public static void onDowngradeClicked(DowngradeDialog dialog, BlueprintSelectListener listener, Object event) {
        CarUpgrade2 item = dialog.currentItem;
        if (item != null) {
            listener.onSelect(dialog.currentOwner, item);
        }
    }

    /**
     * Builds the button with the downgrade icon and the localized L_DOWNGRADE title in place of
     * the parent's button.
     */
    @Override
    public BlueprintCraftPanel createUpgradeButton(SkinAccess skin) {
        BlueprintCraftPanel window = new BlueprintCraftPanel(skin.getDrawable("atlas/UIElements.pack", "downgrade_button_icon"));
        window.setTitle(skin.getString("L_DOWNGRADE"));
        return window;
    }

    /**
     * Picking the item already shown closes the panel. Any other item shows the panel and rebinds
     * it, and bindBlueprint may hide it again if that item is not owned.
     */
    @Override
    public void toggle(CarUpgrade2 item, BlueprintHelper owner) {
        if (viewer.getSource() == item) {
            hide();
        } else {
            show();
            bindBlueprint(item, owner);
        }
    }

    @Override
    public void bindBlueprint(CarUpgrade2 item, BlueprintHelper owner) {
        this.currentItem = item;
        this.currentOwner = owner;
        // A downgrade is allowed only for a non-null item that upgradeRules reports as owned; the
        // button state, the icon and the panel's visibility all follow this flag.
        boolean allowed = item != null && upgradeRules.isOwned(item);
        upgradeButton.setDisabled(!allowed);

        viewer.setSource(item);
        viewer.resetPending();

        viewer.setCanUpgradeVisible(allowed);

        // Status falls back to the text "null" when there is no item or car model.
        setStatus(item != null && item.getCarModel() != null ? item.getCarModel().describe(GameApp.getInstance()) : "null");
        // The selector gets the copy from copyWithLeftGrade next to the item itself; this step is
        // skipped when there is no item.
        if (item != null) selector.setBlueprints(item.copyWithLeftGrade(), item);

        // An item that is not owned never leaves the panel open, even right after toggle showed
        // it.
        if (!allowed) hide();
    }

}
