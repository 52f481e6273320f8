/*
 * Describes what a user receives for a level: money, skill points and car upgrades, plus the level
 * number. Instances come from the message through load, from a Money value, from createDefault, or
 * from the level constructor, which derives money from the configured entry fee. add merges
 * another award's money and skill points into this one.
 */
package mobi.sr.logic.user;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.common.exception.GameException;
import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.User$LevelUpAwardProto;
import mobi.sr.common.proto.compiled.CarUpgrade$CarUpgradeProto;
import mobi.sr.common.utils.Utils;

import java.util.LinkedList;
import java.util.List;

import mobi.sr.logic.car.upgrades.CarUpgrade;
import mobi.sr.logic.config.Config;
import mobi.sr.logic.money.Money;

public class LevelUpAward implements IBaseLoader {

    private int                  level       = 0;
    private Money                money       = Money.create();
    private int                  skillPoints = 0;
    private List<CarUpgrade> carUpgrades = null;

    private LevelUpAward() {
        this.carUpgrades = new LinkedList<CarUpgrade>();
    }

    /**
     * Each currency gets its own Utils.random(1, 2000) value. Level and skill points stay 0.
     */
    public static LevelUpAward createDefault() {
        LevelUpAward award = new LevelUpAward();
        Money.MoneyBuilder builder = Money.newBuilder();
        builder.money(Utils.random(1, 2000));
        builder.gold(Utils.random(1, 2000));
        builder.tournamentPoints(Utils.random(1, 2000));
        award.setMoney(builder.build());
        return award;
    }

    /**
     * Level is ignored: an award counts as empty when its money is zero, it has no skill points
     * above 0 and it has no upgrades.
     */
    public boolean isEmpty() {
        if (!this.money.isZero())
            return false;
        if (this.skillPoints > 0)
            return false;
        if (this.carUpgrades != null && this.carUpgrades.size() > 0)
            return false;
        return true;
    }

    /**
     * Level is left as is; load sets it right after.
     */
    public void clear() {
        this.carUpgrades.clear();
        this.money = Money.create();
        this.skillPoints = 0;
    }

    public void setMoney(Money money) {
        this.money = money;
    }

    @Override
    public void fromProto(Object protoObject) {
        load((User$LevelUpAwardProto) protoObject);
    }

    public void setSkillPoints(int points) {
        this.skillPoints = points;
    }

    public int getSkillPoints() {
        return skillPoints;
    }

    public int getLevel() {
        return this.level;
    }

    public Money getMoney() {
        return money;
    }

    public List<CarUpgrade> getCarUpgrades() {
        return carUpgrades;
    }

    /**
     * Only money and skill points are merged; the other award's upgrades and level are not.
     */
    public void add(LevelUpAward data) {
        this.money.add(data.getMoney());
        this.skillPoints += data.skillPoints;
    }

    public static LevelUpAward fromProto(User$LevelUpAwardProto proto) throws GameException {
        LevelUpAward success = new LevelUpAward();
        success.load(proto);
        return success;
    }

    /**
     * clear runs first so upgrades from an earlier load are not kept alongside the new ones.
     */
    public void load(User$LevelUpAwardProto proto) {
        clear();
        this.level = proto.getLevel();
        this.money.applyProto(proto.getMoney());
        this.skillPoints = proto.getSkillPoints();
        for (CarUpgrade$CarUpgradeProto carUpgradeProto : proto.getCarUpgradesList()) {
            this.carUpgrades.add(CarUpgrade.fromProto(carUpgradeProto));
        }

    }

    public static LevelUpAward fromMoney(Money money) {
        LevelUpAward award = new LevelUpAward();
        award.setMoney(money);
        return award;
    }

    /**
     * Money starts as a copy of the configured entry fee, then has a Money added to it built from
     * the copy's money amount times the level and from the level itself. With an entry fee money
     * amount of 100 at level 3, new Money(300, 3) is added to the copy. Skill points are fixed at
     * 75.
     */
    public LevelUpAward(int level) {
        Money exp = Config.entryFee.copy();
        exp.add(new Money(exp.getMoney() * level, level));
        this.getMoney().add(exp);
        this.setSkillPoints(75);
        this.level = level;
        this.carUpgrades = new LinkedList<CarUpgrade>();
    }

    @Override
    public User$LevelUpAwardProto parse(byte[] data) throws InvalidProtocolBufferException {
        return User$LevelUpAwardProto.parseFrom(data);
    }

}
