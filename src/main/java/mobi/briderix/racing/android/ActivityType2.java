/*
 * Lists the kinds of player activity as constants, and lets each constant build a
 * SelfReferencingTask record tagged with itself.
 */
package mobi.briderix.racing.android;

public enum ActivityType2 {

    UNDEFINDED,

    APPLY_CRUTCH_USER_CONTEXT,

    APPLY_CRUTCH_CAR_CONTEXT,

    TOP,

    USER_LOGON,

    END_RACE,

    OPEN_LOOTBOX,

    MARKET_SELL,

    MARKET_SELL_SUCCESS,

    MARKET_BUY,

    COMPLETE_DAY_TASK,

    COMPLETE_ALL_DAY_TASK,

    COMPLETE_ALL_WEEK_TASK,

    COMPLETE_WEEK_TASK,

    EXCHANGE,

    DEPOSIT_MONEY,

    ENGINE_UPGRADE,

    SLOT_UPGRADE,

    CAR_WASH,

    CAR_PAINT,

    DONATE,

    RATE_VINYL,

    TC_POINTS_UP,

    USER_ACTIVE,

    CHAT,

    MAIL,

    CLAN,

    BRAKE_RACE,

    OTHER_ACTIVITY,

    UPGRADE,

    BUY_CAR,

    ADD_NEW_CAR_IN_GARAGE,

    BOSS,

    VENDOR,

    COMPLETE_ANY_CONTRACT_TASK,

    USER_LEVEL_CHANGE;

    /**
     * Pairs this constant with the race parameters the caller passes in, handing the params object
     * over unchanged.
     */
    public SelfReferencingTask createRecord(RaceParams params) {
        return new SelfReferencingTask(this, params);
    }

    /**
     * Works like createRecord, except it first wraps the user in a new RaceParams.
     */
    public SelfReferencingTask createRecordForCar(User user) {
        return new SelfReferencingTask(this, new RaceParams(user));
    }

}
