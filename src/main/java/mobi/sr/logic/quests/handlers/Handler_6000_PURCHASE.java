/*
 * Counts in-app purchases of at least 6000 gold toward a quest by advancing its counter by one for
 * each qualifying purchase event.
 */
package mobi.sr.logic.quests.handlers;

import mobi.sr.common.net.methods.Methods;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.quests.IQuestHandler;
import mobi.sr.logic.quests.Quest;
import mobi.sr.logic.user.User;

/**
 * Обработчик квеста 6000 покупка внутриигровых ресурсов
 */
public class Handler_6000_PURCHASE implements IQuestHandler {

   Handler_6000_PURCHASE() {

   }

   @Override
   public boolean isTrigger() {
      return false;
   }

   @Override
   public boolean onEvent(User user, Quest quest, int eventId, Object... args) {
      if (eventId == Methods.inappPurchase.getId() && args.length > 0) {
         // The instanceof test guards the cast, and exactly 6000 gold qualifies.
         if (args[0] instanceof Money && Money.class.cast(args[0]).getGold() >= 6000) {
            quest.updateCounter(1);
         }
      }
      // Returns true for every event, counted or not.
      return true;
   }

}
