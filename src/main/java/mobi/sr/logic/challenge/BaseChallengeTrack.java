/*
 * Holds one challenge track record from a base proto: the ids of its challenge and track, level,
 * distance, target time, loot id, image and a money award. The constructor sets only id; the other
 * fields keep Java defaults until load, which also overwrites id.
 */
package mobi.sr.logic.challenge;

import mobi.sr.common.proto.compiled.Base$BaseChallengeTrackProto;

import mobi.sr.logic.money.Money;

/**
 * Описание трассы испытания из базы: уровень, дистанция, время и награда.
 */
public class BaseChallengeTrack {

    private int id;

    private int baseId;

    private int challengeId;

    private int trackId;

    private int level;

    private int distance;

    /**
     * ChallengeTrack.isCompleted compares against this value: a best time at or below it counts as
     * passed.
     */
    private float time;

    private int lootId;

    private String image;

    /**
     * Final and handed out by getAward; load writes into this same instance through applyProto
     * instead of creating a new one.
     */
    private final Money award = Money.create();

    public BaseChallengeTrack(int id) {
        this.id = id;
    }

    /**
     * Заполнение из прото; награда заменяется наградой из прото
     */
    public void load(Base$BaseChallengeTrackProto proto) {
        this.id = proto.getId();
        this.baseId = proto.getBaseId();
        this.challengeId = proto.getChallengeId();
        this.trackId = proto.getTrackId();
        this.level = proto.getLevel();
        this.distance = proto.getDistance();
        this.time = proto.getTime();
        this.lootId = proto.getLootId();
        this.image = proto.getImage();
        this.award.applyProto(proto.getAward());
    }

    public int getId() {
        return id;
    }

    public int getBaseId() {
        return baseId;
    }

    public int getChallengeId() {
        return challengeId;
    }

    public int getTrackId() {
        return trackId;
    }

    public int getLevel() {
        return level;
    }

    public int getDistance() {
        return distance;
    }

    public float getTime() {
        return time;
    }

    public int getLootId() {
        return lootId;
    }

    public String getImage() {
        return image;
    }

    public Money getAward() {
        return award;
    }
}
