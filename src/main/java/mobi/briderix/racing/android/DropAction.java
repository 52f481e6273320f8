/*
 * An inventory action that reports the DROP unit and its localized label text.
 */
package mobi.briderix.racing.android;

public class DropAction extends Angle {
    public DropAction() {
    }

    @Override
    public ItemAction getUnit() {
        return ItemAction.DROP;
    }


    @Override
    public String getLabel() {
        return GameApp.getInstance().getString("L_INVENTORY_ACTION_DROP");
    }
}
