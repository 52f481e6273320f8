/*
 * A deprecated controller that applies quest outcomes to one user. grantAward copies every part of
 * a QuestAward into the user: experience and money first, then upgrades, lootboxes, coupons and
 * items into the inventory, and finally cars into the garage. completeQuest only checks that the
 * user holds a quest with the id and that the quest is completed; it throws GameException
 * otherwise and changes nothing. completeDailyQuest advances the daily quest once it can be
 * claimed.
 */
package mobi.sr.logic.quests;

import mobi.briderix.common.exception.GameException;

import java.util.List;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.coupon.Coupon;
import mobi.sr.logic.items.IItem;
import mobi.sr.logic.lootbox.Lootbox;
import mobi.sr.logic.user.User;

@Deprecated
public class QuestController implements IQuestController {

    private final User user;

    public QuestController(User user) {
        this.user = user;
    }

    public void grantAward(QuestAward award) throws GameException {
        // Nothing here records that the award was granted, so calling this twice pays experience,
        // money and items twice. Only cars are checked against what the user already has.
        user.gainExperience(award.getExperience());
        user.depositMoney(award.getMoney());

        List<CarUpgrade> upgrades = award.getUpgrades();
        List<IItem> items = award.getItems();

        for (CarUpgrade upgrade : upgrades) {
            user.getInventory().addUpgrade(upgrade);
        }

        for(Lootbox lootbox : award.getLootboxes()) {
            user.getInventory().addLootbox(lootbox);
        }

        for(Coupon coupon : award.getCoupons()) {
            user.getInventory().addCoupon(coupon);
        }

        for (IItem item : items) {
            user.getInventory().addItem(item);
        }

        // Машина выдаётся, только если её ещё нет в гараже
        for (UserCar car : award.getCars()) {
            if (user.getGarage().getCar(car.getId()) == null) {
                user.getGarage().addCar(car);
                // Each newly added car is selected at once, so when several new cars arrive the
                // last one ends up selected.
                user.getGarage().selectCar(car.getId());
            }
        }
    }

    /**
     * Проверка перед сдачей квеста: the user must hold the quest and its counter must have reached
     * the maximum (Quest.isCompleted).
     */
    public void completeQuest(int questId) throws GameException {
        Quest quest = null;
        // Scans the user's quests and stops at the first one with a matching id.
        for (Quest q : user.getQuests().getQuests()) {
            if (q.getId() == questId) {
                quest = q;
                break;
            }
        }
        if (quest == null) {
            throw new GameException("QUEST_NOT_FOUND");
        }
        if (!quest.isCompleted()) {
            throw new GameException("QUEST_NOT_COMPLETED");
        }
    }

    public void completeDailyQuest() throws GameException {
        if (!user.getDailyQuest().canClaim()) {
            // A daily quest that cannot be claimed is reported as QUEST_NOT_FOUND. advance runs
            // only after this check passes.
            throw new GameException("QUEST_NOT_FOUND");
        }
        user.getDailyQuest().advance();
    }

}
