/*
 * Holds the outcome of one race: experience, money and items in a drop box, championship results
 * before and after, the result, type, times, places, clan points and an award multiplier. It
 * converts to and from Race$RaceAwardProto, and fromBytes returns null for bytes that fail to
 * parse. populate applies the award to a User by adding money, experience, the new championship
 * result and the drop box inventory.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Race$RaceAwardProto;

public class RaceAward implements ItemDescriptor, ProtoParam {

    /**
     * Returned by getBreakReason. Only setSource writes it; neither loadProto nor reset changes
     * it.
     */
    public LoadStatus source;
    public int experience = 0;
    public ChampionshipResult newChampionshipResult;
    public ChampionshipResult oldChampionshipResult;
    public DropboxData dropBox;
    public RaceOutcome result;
    public RaceType2 type = RaceType2.NONE;
    public boolean canRepeat = false;
    public Enemy enemy;
    public int lastPlace = 0;
    public int currentPlace = 0;
    /**
     * Starts as a single -1 and is not written to or read from the proto.
     */
    public int[] splitIndexes;
    public float userTime;
    public float trackTime;
    public float bestTime;
    public int clanPoints;
    public float awardMultiplier;

    public RaceAward(RaceType2 type) {
        this.result = RaceOutcome.NONE;
        this.enemy = null;
        this.experience = 0;
        this.dropBox = new DropboxData();
        // -1 means the time is not set yet. loadProto replaces all three times with the values
        // from the proto.
        this.bestTime = -1;
        this.trackTime = -1;
        this.userTime = -1;
        this.type = type;
        this.canRepeat = false;
        this.splitIndexes = new int[]{-1};
        this.lastPlace = 0;
        this.currentPlace = 0;
        this.clanPoints = 0;
        this.awardMultiplier = 1.0f;
    }

    public static RaceAward fromProto(Race$RaceAwardProto proto) {
        // Type NONE lasts only until loadProto overwrites it with the proto's type.
        RaceAward result = new RaceAward(RaceType2.NONE);
        result.loadProto(proto);
        return result;
    }

    public static RaceAward fromBytes(byte[] bytes) {
        Race$RaceAwardProto proto;
        try {
            proto = Race$RaceAwardProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes give null instead of an exception, so callers must check the result.
            return null;
        }
        return fromProto(proto);
    }

    /**
     * Sets the source of this award.
     *
     * @return reference on this object
     */
    public RaceAward setSource(LoadStatus status) {
        this.source = status;
        return this;
    }

    public void setCanRepeat(boolean canRepeat) {
        this.canRepeat = canRepeat;
    }

    public void setEnemy(Enemy enemy) {
        this.enemy = enemy;
    }

    public void setResult(RaceOutcome value) {
        this.result = value;
    }

    @Override
    public Race$RaceAwardProto toProto() {
        Race$RaceAwardProto.Builder proto = Race$RaceAwardProto.newBuilder();
        proto.setExp(this.experience);
        if (newChampionshipResult != null) {
            proto.setNewChampionshipResult(newChampionshipResult.toProto());
        }
        if (oldChampionshipResult != null) {
            proto.setOldChampionshipResult(oldChampionshipResult.toProto());
        }
        // dropBox is serialized with no null check. The constructor always creates it, and only
        // external assignment of the public field could leave it null.
        proto.setDropBox(dropBox.toProto());
        proto.setResult(this.result.getValue());
        // The type is carried by name: type.toString() must match a constant of the proto Type
        // enum, and loadProto maps it back with RaceType2.valueOf. If the names do not match,
        // valueOf throws IllegalArgumentException.
        proto.setType(Race$RaceAwardProto.Type.valueOf(type.toString()));
        proto.setIsCanRepeat(canRepeat);
        proto.setUserTime(userTime);
        proto.setTrackTime(trackTime);
        proto.setBestTime(bestTime);
        proto.setLastPlace(lastPlace);
        proto.setCurrentPlace(currentPlace);
        proto.setAwardMulti(awardMultiplier);
        proto.setClanPoints(clanPoints);
        if (enemy != null) {
            proto.setEnemy(enemy.toProto());
        }
        return proto.build();
    }

    @Override
    public Object applyProto(Object builder) {
        return ProtoCodec2.applyProto(this, builder);
    }

    @Override
    public void loadProto(Object proto) {
        // Throws ClassCastException when proto is not a Race$RaceAwardProto.
        loadProto((Race$RaceAwardProto) proto);
    }

    @Override
    public ChampionshipResult getNewChampionshipResult() {
        return this.newChampionshipResult;
    }

    @Override
    public Money getMoney() {
        return dropBox.getMoney();
    }

    @Override
    public LoadStatus getBreakReason() {
        return this.source;
    }

    @Override
    public boolean isCanRepeat() {
        return this.canRepeat;
    }

    @Override
    public int getClanPoints() {
        return clanPoints;
    }

    @Override
    public DropboxData getDropbox() {
        return dropBox;
    }

    @Override
    public RaceOutcome getResult() {
        return this.result;
    }

    @Override
    public RaceType2 getType() {
        return this.type;
    }

    @Override
    public ChampionshipResult getOldChampionshipResult() {
        return this.oldChampionshipResult;
    }

    @Override
    public float getAwardMultiplier() {
        return awardMultiplier;
    }

    @Override
    public int getExp() {
        return experience;
    }

    public User populate(User app) throws CarIdException {
        // The steps run in order: money, experience, championship result, then inventory. If a
        // later step throws, the earlier steps stay applied to app.
        app.applyWalletUpdate(this.getMoney());
        app.addExp(this.getExp());
        if (this.newChampionshipResult != null) {
            // The result is converted to the logic package's ChampionshipResult by serializing it
            // to its proto and parsing that proto back.
            app.getUserInfo().setChampionshipResult(mobi.sr.logic.championship.ChampionshipResult.fromProto(this.newChampionshipResult.toProto()));
        }
        if (this.dropBox != null) {
            app.getInventory().addAll(dropBox.getInventory());
        }
        return app;
    }

    public void loadProto(Race$RaceAwardProto award) {
        // reset clears only the drop box, canRepeat and the places. The championship results and
        // enemy are cleared here, so a proto without them leaves no earlier values.
        reset();
        this.newChampionshipResult = null;
        this.oldChampionshipResult = null;
        this.enemy = null;
        this.experience = award.getExp();
        if (award.hasNewChampionshipResult()) {
            this.newChampionshipResult = ChampionshipResult.fromProto(award.getNewChampionshipResult());
        }
        if (award.hasOldChampionshipResult()) {
            this.oldChampionshipResult = ChampionshipResult.fromProto(award.getOldChampionshipResult());
        }
        // reset has already cleared the drop box, so only the proto's contents end up in it.
        this.dropBox.applyProto(award.getDropBox());
        this.result = RaceOutcome.fromValue(award.getResult());
        this.type = RaceType2.valueOf(award.getType().toString());
        this.canRepeat = award.getIsCanRepeat();
        this.userTime = award.getUserTime();
        this.trackTime = award.getTrackTime();
        this.bestTime = award.getBestTime();
        this.lastPlace = award.getLastPlace();
        this.currentPlace = award.getCurrentPlace();
        this.awardMultiplier = award.getAwardMulti();
        this.clanPoints = award.getClanPoints();
        if (award.hasEnemy()) {
            this.enemy = Enemy.fromProto(award.getEnemy());
        }
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            // Any throwable, including checked ones, is rethrown unchanged through sneakyThrow,
            // although parseBytes declares none.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public int getCurrentPlace() {
        return currentPlace;
    }

    @Override
    public void reset() {
        this.dropBox.reset();
        this.canRepeat = false;
        this.lastPlace = 0;
        this.currentPlace = 0;
    }

    public Enemy getEnemy() {
        return enemy;
    }

    public int getLastPlace() {
        return lastPlace;
    }

    public float getTrackTime() {
        return trackTime;
    }

    public float getUserTime() {
        return userTime;
    }

    @Override
    public Race$RaceAwardProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Race$RaceAwardProto.parseFrom(bytes);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
