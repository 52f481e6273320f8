/*
 * Inventory action that ignores its parameters and refreshes the current game session.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ShopDataRefresher extends InventoryAction {
   @Override
   public void execute(List<String> params) {
      GameApp.getInstance().getGameSession().refresh();
   }
}
