/*
 * Kinds of gameplay event that can advance contract tasks. createEvent builds an event either with
 * a fresh ContractTaskParam holding only the user, or with a param the caller has already filled.
 */
package mobi.sr.logic.contract;

import mobi.sr.logic.user.User;

public enum ContractTaskEventType {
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
    DONATE;

    public ContractTaskEvent createEvent(User user) {
        ContractTaskParam ctp = new ContractTaskParam(user);
        return new ContractTaskEvent(this, ctp);
    }

    public ContractTaskEvent createEvent(ContractTaskParam ctp) {
        return new ContractTaskEvent(this, ctp);
    }
}
