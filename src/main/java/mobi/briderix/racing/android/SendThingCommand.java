/*
 * Console command that sends an item: the second argument is the item type, upper-cased, the third
 * is the numeric id and an optional fourth is the count, which defaults to 1. For example,
 * "sendThing chip_1 8" sends one CHIP_1 item with id 8.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class SendThingCommand extends InventoryAction {
   @Override
   public void execute(List<String> args) {
      if (args.size() < 3) {
         System.out.println("Missing args! Usage: sendThing CHIP_1 8 [10]");
      } else {
         ItemType type = ItemTypeRegistry.parseType(StringUtils.toUpperCaseLocale(args.get(1)));
         int itemId = Integer.parseInt(args.get(2));
         int count;
         if (args.size() > 3) {
            count = Integer.parseInt(args.get(3));
         } else {
            count = 1;
         }

         GameApp.getInstance().getGameSession().sendItem(type, itemId, count);
      }

   }
}
