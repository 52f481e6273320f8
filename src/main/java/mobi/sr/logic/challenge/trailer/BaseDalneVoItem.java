/*
 * Holds the static definition of one trailer challenge, filled from a
 * TrailerChallenges$BaseDalneVoItemProto. parse turns raw bytes into that message, and fromProto
 * or readFromProto then copies each proto value into a field and replaces both lists with new
 * ones. Several fields hold proto values under other names: getBaseId and getDifficulty both
 * return the proto's baseId, and getLevel and getItemsCount both return itemsCount. Check
 * readFromProto before relying on a getter's name. getAttempts and getTrackId choose between the
 * summer and winter track ids on each call, through SettingsDatabase.isWinter.
 */
package mobi.sr.logic.challenge.trailer;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.TrailerChallenges$BaseDalneVoItemProto;
import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.database.SettingsDatabase;
import mobi.sr.logic.money.Money;

public class BaseDalneVoItem implements IBaseLoader {

    /**
     * Proto's itemsCount; getItemsCount returns it too.
     */
    private int level;

    /** Список подклассов */
    private List<SubClass> subClasses;

    /**
     * Proto's itemsType; getItemsType returns it too.
     */
    private String trackName;

    /**
     * Proto's lootId; getLootId returns it too.
     */
    private int entryCost;

    /**
     * Proto's summerTrackId, chosen by getAttempts outside winter.
     */
    private int baseAttempts;

    /**
     * Proto's winterTrackId, chosen by getAttempts in winter.
     */
    private int proAttempts;

    /**
     * Proto's time value.
     */
    private float speedFactor;

    private Money price;

    /**
     * Proto's baseId. getBaseId returns it too, and TrailerChallenges.getItemByBaseId matches
     * items on it.
     */
    private int difficulty;

    /**
     * Proto's carId. getCarId returns it too, and DalneVoItem.hasReward treats -1 here as no
     * reward.
     */
    private int prizeCount;

    /**
     * Proto's bonusLootId.
     */
    private int timeLimit;

    /**
     * The proto's car class limit strings, in proto order.
     */
    private List<String> requirements;

    /**
     * Proto's hpLimits.
     */
    private int maxLevel;

    private String image;

    public List<SubClass> getSubClasses() {
        return subClasses;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getLevel() {
        return level;
    }

    public String getTrackName() {
        return trackName;
    }

    public int getEntryCost() {
        return entryCost;
    }

    public int getBaseAttempts() {
        return baseAttempts;
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    public int getAttempts() {
        return SettingsDatabase.isWinter() ? getProAttempts() : getBaseAttempts();
    }

    public int getProAttempts() {
        return proAttempts;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    /** Награда (the proto's award) */
    public Money getAward() {
        return price;
    }

    /** Идентификатор испытания (the proto's baseId, the database key) */
    public int getBaseId() {
        return difficulty;
    }

    /** Машина испытания (the proto's carId; 0 or less: none fixed) */
    public int getCarId() {
        return prizeCount;
    }

    public String getImage() {
        return image;
    }

    /** Список лута награды (the proto's lootId) */
    public int getLootId() {
        return entryCost;
    }

    /** Трасса сезона: the winter track while SettingsDatabase reports winter, else the summer one */
    public int getTrackId() {
        return getAttempts();
    }

    /** Количество груза (the proto's itemsCount) */
    public int getItemsCount() {
        return level;
    }

    /** Тип груза (the proto's itemsType) */
    public String getItemsType() {
        return trackName;
    }

    @Override
    public TrailerChallenges$BaseDalneVoItemProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return TrailerChallenges$BaseDalneVoItemProto.parseFrom(bytes);
    }

    public void readFromProto(TrailerChallenges$BaseDalneVoItemProto message) {
        // The award arrives as a string and is converted by Money.fromString.
        price = Money.fromString(message.getAward());
        difficulty = message.getBaseId();
        baseAttempts = message.getSummerTrackId();
        proAttempts = message.getWinterTrackId();
        entryCost = message.getLootId();
        timeLimit = message.getBonusLootId();
        prizeCount = message.getCarId();
        image = message.getImage();
        speedFactor = message.getTime();
        level = message.getItemsCount();
        trackName = message.getItemsType();
        message.getTrackLength();

        List<String> list = message.getCarClassLimitsList();
        // A new list on each call, so reading a second message replaces the old limits instead of
        // adding to them.
        requirements = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            requirements.add(list.get(i));
        }

        List<String> subclasses = message.getCarSubClassLimitsList();
        this.subClasses = new ArrayList<>();
        for (int i = 0; i < subclasses.size(); i++) {
            // Each subclass limit name is converted with SubClass.valueOf, in proto order.
            this.subClasses.add(SubClass.valueOf(subclasses.get(i)));
        }

        this.maxLevel = message.getHpLimits();

    }

    @Override
    public void fromProto(Object obj) {
        // The cast throws ClassCastException for any other message type.
        readFromProto((TrailerChallenges$BaseDalneVoItemProto) obj);
    }

    public Money getPrice() {
        return price;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public List<String> getRequirements() {
        return requirements;
    }
}
