/*
 * Turns a wallet Transaction into the one-line text shown for it in the wallet list.
 * getDescription dispatches on the transaction type: simple types map straight to a localized
 * string from SRGame, while award, mail, quest, sell, buy and bank types go to helpers that also
 * look at the transaction's Methods value and its free-form description field. That description
 * field holds different things per type: a RaceType name for awards, a numeric car id for car buys
 * and sells, text appended as is for quests and mail, and the whole result for bank entries.
 */
package mobi.sr.game.ui.wallet;

import mobi.sr.common.net.methods.Methods;
import mobi.sr.game.SRGame;
import mobi.sr.logic.money.Transaction;
import mobi.sr.logic.race.RaceType;

public class TransactionDescriptionFactory {

    /**
     * Called by WalletListItem for each row it builds. Each case either returns a fixed localized
     * label or delegates to the helper that knows how to read that type's description.
     */
    public static String getDescription(Transaction transaction) {
        switch (transaction.getType()) {
            case AWARD:
                return getAwardDesc(transaction);
            case LEVEL:
                return SRGame.getInstance().getString("L_LEVEL_TRANSACTION_TYPE");
            case MAIL:
                return getMailDesc(transaction);
            case QUEST:
                return getQuestDesc(transaction);
            case SELL:
                return getSellDesc(transaction);
            case BUY:
                return getBuyDesc(transaction);
            case BANK:
                return getBankDesc(transaction);
            case EXCHANGE:
                return SRGame.getInstance().getString("L_EXCHANGE_TRANSACTION_TYPE");
            case WIN_BET:
                return getWinBet(transaction);
            case LOST_BET:
                return getLostBet(transaction);
            case UPDATE_VERSION:
                return SRGame.getInstance().getString("L_UPDATE_VERSION_TRANSACTION_TYPE");
            case DAILYQ:
                return SRGame.getInstance().getString("L_DAILYQ_TRANSACTION_TYPE");
            case CLANS:
                return SRGame.getInstance().getString("L_CLAN_TRANSACTION_TYPE");
            case REFUND_PENALTY:
                return SRGame.getInstance().getString("L_REFUND_PENALTY");
            // Any type without its own case gets the generic label instead of failing.
            default:
                return SRGame.getInstance().getString("L_NONE_TRANSACTION_TYPE");
        }
    }

    private static String getLostBet(Transaction transaction) {
        return SRGame.getInstance().getString("L_LOST_BET_TRANSACTION_TYPE");
    }

    private static String getWinBet(Transaction transaction) {
        return SRGame.getInstance().getString("L_WIN_BET_TRANSACTION_TYPE");
    }

    /**
     * The checks run in order. A null description gives the plain race award label. A changeLeague
     * method comes next, before any parsing, so its description is never read as a race type.
     * Otherwise the description must be the exact name of a RaceType constant.
     */
    private static String getAwardDesc(Transaction transaction) {
        if (transaction.getDescription() == null) {
            return SRGame.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
        }

        if (transaction.getMethod() == Methods.changeLeague) {
            return SRGame.getInstance().getString("L_CHANGE_LEAGUE_TRANSACTION_TYPE");
        }

        // RaceType.valueOf is case-sensitive and throws IllegalArgumentException for any other
        // text, e.g. "challenge" instead of "CHALLENGE".
        RaceType type = RaceType.valueOf(transaction.getDescription());

        switch (type) {
            case CHALLENGE:
                return SRGame.getInstance().getString("L_RACE_CHALLENGE_TRANSACTION_TYPE");
            case POINTS:
                return SRGame.getInstance().getString("L_RACE_POINTS_TRANSACTION_TYPE");
            case FAST:
            // FAST and RACE share the plain award label, the same text used for a null description
            // and for the default.
            case RACE:
                return SRGame.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
            case TIME:
                return SRGame.getInstance().getString("L_RACE_TIME_TRANSACTION_TYPE");
            case TOURNAMENT:
                return SRGame.getInstance().getString("L_RACE_TOURNAMENT_TRANSACTION_TYPE");
            default:
                return SRGame.getInstance().getString("L_RACE_AWARD_TRANSACTION_TYPE");
        }
    }

    /**
     * With a description, the result is the quest label, a colon, a space and the description. For
     * example, label L and description X give "L: X".
     */
    private static String getQuestDesc(Transaction transaction) {
        if (transaction.getDescription() == null) {
            return SRGame.getInstance().getString("L_QUEST_TRANSACTION_TYPE");
        } else {
            return SRGame.getInstance().getString("L_QUEST_TRANSACTION_TYPE") + ": "
                    +
                    transaction.getDescription();
        }
    }

    /**
     * Only sellCar reads the description, as a car id; the upgrade, item and other sell methods
     * use fixed labels. The switch needs a non-null method, since switching on a null enum throws
     * NullPointerException.
     */
    private static String getSellDesc(Transaction tr) {
        Methods method = tr.getMethod();
        switch (method) {
            case sellCar:
                if (tr.getDescription() == null) {
                    return SRGame.getInstance().getString("L_SELL_CAR_TRANSACTION_TYPE");
                } else {
                    // Integer.valueOf requires the description to be a decimal car id. For
                    // example, "17" is passed to getCarName as 17, while any other text throws
                    // NumberFormatException.
                    return SRGame.getInstance().getString("L_SELL_CAR_TRANSACTION_TYPE") + " " +
                            SRGame.getInstance().getCarName(Integer.valueOf(tr.getDescription()));
                }
            case sellUpgrades:
            case sellUpgrade:
                return SRGame.getInstance().getString("L_SELL_UPGRADE_TRANSACTION_TYPE");
            case sellItem:
                return SRGame.getInstance().getString("L_SELL_ITEM_TRANSACTION_TYPE");
            default:
                return SRGame.getInstance().getString("L_SELL_TRANSACTION_TYPE");
        }
    }

    /**
     * Maps each spending method to its own label. buyCar is the only case that reads the
     * description, parsed as a car id as in getSellDesc, and the same non-null method rule
     * applies.
     */
    private static String getBuyDesc(Transaction tr) {
        Methods method = tr.getMethod();
        switch (method) {
            case buyCar:
                if (tr.getDescription() == null) {
                    return SRGame.getInstance().getString("L_BUY_CAR_TRANSACTION_TYPE");
                } else {
                    return SRGame.getInstance().getString("L_BUY_CAR_TRANSACTION_TYPE") + " " +
                            SRGame.getInstance().getCarName(Integer.valueOf(tr.getDescription()));
                }
            case upgradeEngine:
                return SRGame.getInstance().getString("L_BUY_UPGRADE_ENGINE_TRANSACTION_TYPE");
            case buyUpgrade:
                return SRGame.getInstance().getString("L_BUY_UPGRADE_TRANSACTION_TYPE");
            case buyTournamentTry:
                return SRGame.getInstance().getString("L_BUY_TOURNAMENT_TRY_TRANSACTION_TYPE");
            case buyItem:
                return SRGame.getInstance().getString("L_BUY_ITEM_TRANSACTION_TYPE");
            case paintCar:
                return SRGame.getInstance().getString("L_BUY_PAINT_TRANSACTION_TYPE");

            case washCar:

                return SRGame.getInstance().getString("L_BUY_WASH_TRANSACTION_TYPE");
            case startDynoTest:
                return SRGame.getInstance().getString("L_BUY_DYNO_TEST_TRANSACTION_TYPE");
            case buyNumber:
                return SRGame.getInstance().getString("L_BUY_CAR_NUMBER_TRANSACTION_TYPE");
            case createRace:
                return SRGame.getInstance().getString("L_BUY_RACE_TRANSACTION_TYPE");
            case craftUpgrade:
                return SRGame.getInstance().getString("L_CRAFT_UPGRADE_TRANSACTION_TYPE");
            case refuel:
                return SRGame.getInstance().getString("L_REFUEL_TRANSACTION_TYPE");
            case updateUserName:
                return SRGame.getInstance().getString("L_CHANGE_NAME_TRANSACTION_TYPE");
            case fastRace:
                return SRGame.getInstance().getString("L_START_FAST_RACE_TYPE");

            // Methods without a case here fall back to the generic buy label.
            default:
                return SRGame.getInstance().getString("L_BUY_TRANSACTION_TYPE");
        }
    }

    /**
     * readAllMails gets the plural mail label and every other method the single one. Both append a
     * colon, a line break and the description when there is one, giving "L:\nX", and nothing when
     * it is null.
     */
    private static String getMailDesc(Transaction transaction) {
        Methods method = transaction.getMethod();
        switch (method) {
            case readAllMails:
                return SRGame.getInstance().getString("L_MAILS_TRANSACTION_TYPE") +
                        (transaction.getDescription() == null ? "" : ":\n" + transaction.getDescription());
            default:
                return SRGame.getInstance().getString("L_MAIL_TRANSACTION_TYPE") +
                        (transaction.getDescription() == null ? "" : ":\n" + transaction.getDescription());
        }
    }

    /**
     * Bank entries show the stored description as is, so a bank transaction with no description
     * yields null here.
     */
    private static String getBankDesc(Transaction tr) {
        return tr.getDescription();
    }
}
