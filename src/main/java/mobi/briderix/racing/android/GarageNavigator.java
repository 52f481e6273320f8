/*
 * Inventory action named "garage" whose execute ignores its list and shows a fresh
 * GarageLoadScreen; it offers no title.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class GarageNavigator extends InventoryAction {
    @Override
    public void execute(List<String> data) {
        GameApp.getInstance().showScreen(new GarageLoadScreen(GameApp.getInstance()));
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getActionName() {
        return "garage";
    }
}
