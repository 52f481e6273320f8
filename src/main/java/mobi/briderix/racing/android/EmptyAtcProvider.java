/*
 * Inventory action named getAtc that has no title and does nothing when executed, ignoring its
 * parameters.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class EmptyAtcProvider extends InventoryAction {

    @Override
    public String getActionName() {
        return "getAtc";
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void execute(List<String> parameters) {

    }
}
