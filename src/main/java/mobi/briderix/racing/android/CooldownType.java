/*
 * Lists the cooldown kinds with their lifetimes in milliseconds, exposed through the Expirable
 * interface.
 */
package mobi.briderix.racing.android;

import mobi.briderix.utils.TimeConst;

/**
 * 
 * Types of expiring cooldowns.
 *
 */
public enum CooldownType implements BonusFormatter.Expirable {
    
    /**
     * The first three last five TimeConst.MINUTE_MS; the last two last ten TimeConst.SECOND_MS.
     */
    DAILYQ(5 * TimeConst.MINUTE_MS),
    PENALTY(5 * TimeConst.MINUTE_MS),
    CLAN_PENALTY(5 * TimeConst.MINUTE_MS),
    CHAT_SEND_MESSAGE(10 * TimeConst.SECOND_MS),
    TRANSACTION_CHECK(10 * TimeConst.SECOND_MS);
    
    public final long cooldownMillis;
    
    
    private CooldownType(long cooldownMillis) {
        this.cooldownMillis = cooldownMillis;
    }
    
    /**
     * Returns an array of all valid types.
     */
    public static CooldownType[] allTypes() {
        // Builds a fresh array on every call, in declaration order.
        return new CooldownType[]{DAILYQ, PENALTY, CLAN_PENALTY, CHAT_SEND_MESSAGE, TRANSACTION_CHECK};
    }
    
    @Override
    public long getLifetimeMillis() {
        return cooldownMillis;
    }
}
