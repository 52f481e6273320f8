/*
 * Key-value payload of a ContractTaskEvent, built on ParamMap. The user is set at construction;
 * finish data, race award, money and a count are added by chained setters that each return this,
 * and typed getters read them back.
 */
package mobi.sr.logic.contract;

import common.lib.core.util.ParamMap;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.user.User;

public class ContractTaskParam extends ParamMap {

    public ContractTaskParam(User user) {
        this.put("user", user);
    }

    public ContractTaskParam setMoney(Money money) {
        // Stores the result of Money.duplicate, not the instance passed in.
        this.put("money", Money.duplicate(money));
        return this;
    }

    public FinishParams getFinishParams() {
        return (FinishParams) this.get("finishParams");
    }

    public Money getMoney() {
        return (Money) this.get("money");
    }

    public RaceAward getRaceAward() {
        return (RaceAward) this.get("raceAward");
    }

    public User getUser() {
        return (User) this.get("user");
    }

    public ContractTaskParam setRaceAward(RaceAward award) {
        this.put("raceAward", award);
        return this;
    }

    public ContractTaskParam setFinishParams(FinishParams finishParams) {
        this.put("finishParams", finishParams);
        return this;
    }

    public ContractTaskParam setCount(int count) {
        this.put("count", Integer.valueOf(count));
        return this;
    }

    /**
     * Reads the key that setCount writes; yields 0 when no count was set.
     */
    public int getAmount() {
        return this.getInt("count", 0);
    }
}
