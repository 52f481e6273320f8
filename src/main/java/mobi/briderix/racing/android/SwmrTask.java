/*
 * Inventory action identified by the name "swmr", with a null title. Executing it ignores its
 * arguments and calls crossfadeToSecondary on the app.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SwmrTask extends InventoryAction {

   @Override
   public void execute(List<String> args) {
      GameApp.getInstance().crossfadeToSecondary();
   }

   @Override
   public String getTitle() {
      return null;
   }

   @Override
   public String getActionName() {
      return "swmr";
   }
}
