package mobi.sr.logic.challenge.trailer;

import com.google.protobuf.InvalidProtocolBufferException;

import game.app.shared.net.proto.TrailerChallengeProto;
import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.logic.car.SubClass;
import mobi.sr.logic.database.SettingsDatabase;
import mobi.sr.logic.money.Money;

/**
 * Static description of a trailer challenge. It is filled only from a BaseItem message and has no
 * toProto, so nothing here writes it back.
 */
public class BaseDalneVoItem implements IBaseLoader {

    private int level;

    /** Список подклассов */
    private List<SubClass> subClasses;

    private String trackName;

    private int entryCost;

    private int baseAttempts;

    private int proAttempts;

    private float speedFactor;

    private Money price;

    private int difficulty;

    private int prizeCount;

    private int timeLimit;

    private List<String> requirements;

    private int maxLevel;

    /**
     * Returns the stored list itself, so a caller that changes it changes this item.
     */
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

    /**
     * Returns the pro attempt count while SettingsDatabase reports winter, and the base count
     * otherwise.
     */
    public int getAttempts() {
        return SettingsDatabase.isWinter() ? getProAttempts() : getBaseAttempts();
    }

    public int getProAttempts() {
        return proAttempts;
    }

    public int getPrizeCount() {
        return prizeCount;
    }

    @Override
    public TrailerChallengeProto.BaseItem parse(byte[] bytes) throws InvalidProtocolBufferException {
        return TrailerChallengeProto.BaseItem.parseFrom(bytes);
    }

    /**
     * Overwrites every field from the message. The requirement and subclass lists are rebuilt, so
     * earlier contents are dropped rather than merged.
     */
    public void readFromProto(TrailerChallengeProto.BaseItem message) {
        price = Money.fromProto(message.getPrice());
        difficulty = message.getDifficulty();
        baseAttempts = message.getBaseAttempts();
        proAttempts = message.getProAttempts();
        entryCost = message.getEntryCost();
        timeLimit = message.getTimeLimit();
        prizeCount = message.getPrizeCount();
        message.getUnusedFirst();
        speedFactor = message.getSpeedFactor();
        level = message.getLevel();
        trackName = message.getTrackName();
        message.getUnusedSecond();

        List<String> list = message.getRequirementsList();
        requirements = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            requirements.add(list.get(i));
        }

        List<String> subclasses = message.getSubClassesList();
        this.subClasses = new ArrayList<>();
        for (int i = 0; i < subclasses.size(); i++) {
            // SubClass.valueOf throws IllegalArgumentException for a name with no matching
            // constant. The read then stops with the fields above already overwritten.
            this.subClasses.add(SubClass.valueOf(subclasses.get(i)));
        }

        this.maxLevel = message.getMaxLevel();

    }

    @Override
    public void fromProto(Object obj) {
        readFromProto((TrailerChallengeProto.BaseItem) obj);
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
