package mobi.briderix.racing.android;

/**
 * Take-apart action of a take-apart ticket; its label is the localized take-apart text.
 */
public class DisassembleAction extends Angle {
    public DisassembleAction() {
    }

    @Override
    public ItemAction getUnit() {
        return ItemAction.TAKE_APART;
    }

    @Override
    public String getLabel() {
        return GameApp.getInstance().getString("L_INVENTORY_ACTION_TAKE_APART");
    }
}
