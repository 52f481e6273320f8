/*
 * Names the four actions for depositing and withdrawing money and gold, each with its own opaque
 * token string.
 */
package mobi.briderix.racing.android;

public enum MoneyGoldTransaction {
    MONEY_DEPOSIT("CgkIkqyt9dMOEAIQCA"),
    MONEY_WITHDRAW("CgkIkqyt9dMOEAIQCQ"),
    GOLD_DEPOSIT("CgkIkqyt9dMOEAIQCg"),
    GOLD_WITHDRAW("CgkIkqyt9dMOEAIQCw");
    
    public final String token;

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static MoneyGoldTransaction[] getAll() {
        return new MoneyGoldTransaction[]{MONEY_DEPOSIT, MONEY_WITHDRAW, GOLD_DEPOSIT, GOLD_WITHDRAW};
    }

    private MoneyGoldTransaction(String str) {
        this.token = str;
    }
}
