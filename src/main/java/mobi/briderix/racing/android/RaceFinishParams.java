/*
 * Carries the outcome of a race, including enemy and track signatures, the user's car, timing
 * statistics and damage data, and converts it to and from Race$FinishParamsProto. Unset numbers
 * hold -1, and unset signatures and behavior hold null; reset restores those defaults. loadProto
 * always resets first, so fields the proto lacks come back as defaults rather than keeping old
 * values. Several values are also exposed through the Part accessors under other names, as noted
 * on each override.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.race.behavior.Behavior;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Race$FinishParamsProto;

public class RaceFinishParams implements Part, ProtoParam<Race$FinishParamsProto>
{
    public RaceType2 type = RaceType2.NONE;
    public long enemyId = -1L;
    public byte[] enemySig = null;
    public byte[] userSig = null;
    public float enemyTime = -1.0f;
    public float enemyBreak = -1.0f;
    public float userBreak = -1.0f;
    public int userDistance = -1;
    public Behavior behavior = null;
    public byte[] trackSig = null;
    public long userCarId = -1L;
    /**
     * Final and reused: reset and loadProto change it in place rather than replacing it.
     */
    public final RaceStatistic raceStatistic = new RaceStatistic();
    public int userDetonationCount = -1;
    public float maxPsi=-1;
    /**
     * Unlike the other numeric fields, its default is 0 rather than -1, both at construction and
     * after reset.
     */
    public float maxChassisBodyRotation;
    public float nitroQuantity=-1;
    public boolean broken;

    public RaceFinishParams()
    {
        super();
    }

    /**
     * Returns null for null input and for bytes that fail to parse; a parse failure is reported to
     * analytics first.
     */
    public static RaceFinishParams fromBytes(byte[] bytes)
    {
        if (bytes == null) {
            return null;
        }
        RaceFinishParams params = new RaceFinishParams();
        try {
            params.loadProto(Race$FinishParamsProto.parseFrom(bytes));
            return params;
        } catch (InvalidProtocolBufferException e) {
            AnalyticsReporter.reportException(e);
            return null;
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public RaceFinishParams setBroken(boolean broken) {
        this.broken=broken;
        return this;
    }

    @Override
    public RaceType2 getType()
    {
        return type;
    }

    public long getEnemyId()
    {
        return enemyId;
    }

    public byte[] getEnemySig()
    {
        return enemySig;
    }

    public byte[] getTrackSig()
    {
        return trackSig;
    }

    public byte[] getUserSig()
    {
        return userSig;
    }

    /**
     * Returns the race time held in raceStatistic.
     */
    public float getRaceStatisticValue()
    {
        return raceStatistic.getRaceTime();
    }

    public void setMaxPsi(float maxPsi) {
        this.maxPsi = maxPsi;
    }

    public void setMaxSpeed(float speed){
        raceStatistic.setMaxSpeed(speed);
    }

    public void setNitroQuantity(float nitroQuantity) {
        this.nitroQuantity = nitroQuantity;
    }

    /**
     * Part's weight reports maxPsi.
     */
    @Override
    public float getWeight()
    {
        return maxPsi;
    }

    /**
     * Part's power reports maxChassisBodyRotation.
     */
    @Override
    public float getPower()
    {
        return maxChassisBodyRotation;
    }

    /**
     * Part's durability reports nitroQuantity.
     */
    @Override
    public float getDurability()
    {
        return nitroQuantity;
    }

    /**
     * Part's locked flag reports whether the user's car was broken.
     */
    @Override
    public boolean isLocked()
    {
        return broken;
    }

    /**
     * Part's level reports the user's detonation count.
     */
    @Override
    public int getLevel()
    {
        return userDetonationCount;
    }

    /**
     * Part's slot count reports userDistance.
     */
    @Override
    public int getSlots()
    {
        return userDistance;
    }

    public void setBehavior(Behavior behavior)
    {
        this.behavior = behavior;
    }

    public void setEnemyId(long enemyId)
    {
        this.enemyId = enemyId;
    }

    public void setEnemySig(byte[] enemySig)
    {
        this.enemySig = enemySig;
    }

    public void setEnemyTime(float enemyTime)
    {
        this.enemyTime = enemyTime;
    }

    /**
     * Stored as the statistic's quality, which getProgress reads back.
     */
    public void setRaceStatisticDistance(float value)
    {
        raceStatistic.setQuality(value);
    }

    public void setRaceStatisticValue(float value)
    {
        raceStatistic.setRaceTime(value);
    }

    public void setTimeTo100(float value)
    {
        raceStatistic.setTimeTo100(value);
    }

    public void setTimeTo200(float value)
    {
        raceStatistic.setTimeTo200(value);
    }

    public void setTrackSig(byte[] trackSig)
    {
        this.trackSig = trackSig;
    }

    public void setType(RaceType2 type)
    {
        this.type = type;
    }

    public void setUserDetonationCount(int userDetonationCount)
    {
        this.userDetonationCount = userDetonationCount;
    }

    public void setUserDistance(int userDistance)
    {
        this.userDistance = userDistance;
    }

    /**
     * The signature and the car id are set together, and toProto writes both.
     */
    public void setUserSigAndCarId(byte[] sig, long carId)
    {
        this.userSig = sig;
        this.userCarId = carId;
    }

    @Override
    public void reset() {
        raceStatistic.reset();
        type = RaceType2.NONE;
        enemyId = -1L;
        enemySig = null;
        userSig = null;
        enemyTime = -1.0f;
        enemyBreak = -1.0f;
        userBreak = -1.0f;
        userDistance = -1;
        behavior = null;
        trackSig = null;
        userCarId = -1L;
        userDetonationCount = -1;
        maxPsi=-1;
        maxChassisBodyRotation=0;
        nitroQuantity=-1;
        broken = false;
    }

    @Override
    public Race$FinishParamsProto toProto() {
        Race$FinishParamsProto.Builder proto = Race$FinishParamsProto.newBuilder();
        // Types map across by constant name, so RaceType2 and the proto Type enum must share
        // names; a name with no match makes valueOf throw IllegalArgumentException.
        proto.setType(Race$FinishParamsProto.Type.valueOf(type.toString()));
        proto.setEnemyId(enemyId);
        // enemySig, behavior and trackSig are optional and left unset when null. userSig is copied
        // with no such check, so it must be set before this is called.
        if (enemySig != null) {
            proto.setEnemySig(ByteString.copyFrom(enemySig));
        }
        proto.setUserSig(ByteString.copyFrom(userSig));
        proto.setUserCarId(userCarId);
        proto.setEnemyTime(enemyTime);
        proto.setRaceStatistic(raceStatistic.toProto());
        proto.setEnemyBreak(enemyBreak);
        proto.setUserBreak(userBreak);
        proto.setUserDistance(userDistance);
        proto.setUserDetonationCount(userDetonationCount);
        proto.setMaxPsi(maxPsi);
        proto.setNitroQuantity(nitroQuantity);
        proto.setMaxChassisBodyRotation(maxChassisBodyRotation);
        proto.setIsBrokenUserCar(broken);
        if (behavior != null) {
            proto.setBehavior(behavior.toProto());
        }
        if (trackSig != null) {
            proto.setTrackSig(ByteString.copyFrom(trackSig));
        }
        return proto.build();
    }

    @Override
    public Race$FinishParamsProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Race$FinishParamsProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(Race$FinishParamsProto proto) {
        // Clears the previous contents so that optional fields missing from the proto stay null.
        reset();
        type = RaceType2.valueOf(proto.getType().toString());
        enemyId = proto.getEnemyId();
        if (proto.hasEnemySig()) {
            enemySig = proto.getEnemySig().toByteArray();
        }
        userSig = proto.getUserSig().toByteArray();
        userCarId = proto.getUserCarId();
        enemyTime = proto.getEnemyTime();
        raceStatistic.readProto(proto.getRaceStatistic());
        enemyBreak = proto.getEnemyBreak();
        userBreak = proto.getUserBreak();
        userDistance = proto.getUserDistance();
        userDetonationCount = proto.getUserDetonationCount();
        maxPsi = proto.getMaxPsi();
        nitroQuantity = proto.getNitroQuantity();
        broken = proto.getIsBrokenUserCar();
        maxChassisBodyRotation=proto.getMaxChassisBodyRotation();
        if (proto.hasBehavior()) {
            behavior = Behavior.createFromProto(proto.getBehavior());
        }
        if (proto.hasTrackSig()) {
            trackSig = proto.getTrackSig().toByteArray();
        }
    }

    /**
     * The timestamp reports the user's car id.
     */
    @Override
    public long getTimestamp() {
        return userCarId;
    }

    /**
     * Progress reports the statistic's quality, which setRaceStatisticDistance writes.
     */
    @Override
    public float getProgress() {
        return raceStatistic.quality;
    }

    public void setMaxChassisBodyRotation(float maxChassisBodyRotation) {
        this.maxChassisBodyRotation=maxChassisBodyRotation;
    }
}
