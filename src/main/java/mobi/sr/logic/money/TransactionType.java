/*
 * Lists transaction kinds; each constant's ordinal gives its bit in a filter type mask.
 */
package mobi.sr.logic.money;

/**
 * Тип транзакции.
 */
public enum TransactionType {
    NONE, BUY, SELL, BANK, LEVEL, QUEST, MAIL, AWARD, EXCHANGE, HACKING, WIN_BET, LOST_BET, PLACE_BET, RETURN_BET, UPDATE_VERSION, DAILYQ, CLANS, REFUND_PENALTY, SELL_MARKET, CHARGE_PENALTY, RECALL_MARKET, CRAFT, CONTRACT_REWARD, CHAMPIONSHIP_REWARD;

    public static long toBitMask(TransactionType pTransactionType) {
        // Example: SELL, ordinal 2, gives 1 << 2 = 4; the shift is on an int, then widened.
        return 1 << pTransactionType.ordinal();
    }
}
