/*
 * Holds one challenge definition and converts it to and from its protobuf message. loadProto
 * copies every field in, toProto builds a message from the same fields, and parseBytes and
 * applyProto hand the work to ProtoCodec2. Sub-class limits are stored as RaceClass values but
 * travel as their string names. getTrackIdForSeason chooses between the two track ids based on the
 * current season.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.TrailerChallenges$BaseDalneVoItemProto;

/**
 * Challenge definition read from and written to BaseDalneVoItemProto. Both limit lists
 * are rebuilt on every read.
 */
public class DalneVoItem implements ProtoParam {

    /**
     * Converted with Money.deserialize on load and Money.serialize on save.
     */
    public Money award;

    public int baseId;
    public int summerTrackId;
    public int winterTrackId;
    public int lootId;
    public int bonusLootId;
    public int carId;
    public String image;

    public float time;
    public int itemsCount;
    public String itemsType;

    public int trackLength;
    public List<String> carClassLimits;
    public List<RaceClass> carSubClassLimits;
    public int hpLimits;

    public DalneVoItem() {
        super();
    }

    @Override
    public Object applyProto(Object source) {
        return ProtoCodec2.applyProto(this, source);
    }

    @Override
    public void loadProto(Object data) {
        // Any argument that is not a BaseDalneVoItemProto fails here with a ClassCastException.
        this.loadProto((TrailerChallenges$BaseDalneVoItemProto) data);
    }

    public void loadProto(TrailerChallenges$BaseDalneVoItemProto data) {
        this.award = Money.deserialize(data.getAward());
        this.baseId = data.getBaseId();
        this.summerTrackId = data.getSummerTrackId();
        this.winterTrackId = data.getWinterTrackId();
        this.lootId = data.getLootId();
        this.bonusLootId = data.getBonusLootId();
        this.carId = data.getCarId();
        this.image = data.getImage();
        this.time = data.getTime();
        this.itemsCount = data.getItemsCount();
        this.itemsType = data.getItemsType();
        this.trackLength = data.getTrackLength();
        List<String> carClassLimits = data.getCarClassLimitsList();
        // Copying into an ArrayList gives a list that can be changed later, since protobuf
        // repeated-field getters return unmodifiable lists.
        this.carClassLimits = new ArrayList<>();

        for (int index = 0; index < carClassLimits.size(); ++index) {
            String limit = carClassLimits.get(index);
            this.carClassLimits.add(limit);
        }

        List<String> carSubClassLimits = data.getCarSubClassLimitsList();
        this.carSubClassLimits = new ArrayList<>();

        for (int index = 0; index < carSubClassLimits.size(); ++index) {
            String name = carSubClassLimits.get(index);
            // Each name is turned back into a RaceClass with valueOf. toProto writes it out with
            // toString, so the two must produce matching text.
            RaceClass raceClass = RaceClass.valueOf(name);
            this.carSubClassLimits.add(raceClass);
        }

        this.hpLimits = data.getHpLimits();
    }

    public Money getAward() {
        return award;
    }

    public int getBaseId() {
        return baseId;
    }

    public int getBonusLootId() {
        return bonusLootId;
    }

    public List<String> getCarClassLimits() {
        return carClassLimits;
    }

    public int getCarId() {
        return carId;
    }

    public List<RaceClass> getCarSubClassLimits() {
        return carSubClassLimits;
    }

    public int getHpLimits() {
        return hpLimits;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public String getItemsType() {
        return itemsType;
    }

    public int getLootId() {
        return lootId;
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            // Any failure, checked or not, is rethrown as is rather than wrapped.
            throw rethrowUnchecked(e);
        }
    }

    public int getSummerTrackId() {
        return summerTrackId;
    }

    public float getTime() {
        return time;
    }

    public int getTrackIdForSeason() {
        // Only WINTER selects the winter track; every other season falls back to the summer track.
        switch (SettingsCache.getCurrentSeason()) {
            case WINTER:
                return this.getWinterTrackId();
            default:
                return this.getSummerTrackId();
        }
    }

    public int getWinterTrackId() {
        return winterTrackId;
    }

    @Override
    public TrailerChallenges$BaseDalneVoItemProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return TrailerChallenges$BaseDalneVoItemProto.parseFrom(data);
    }

    @Override
    public TrailerChallenges$BaseDalneVoItemProto toProto() {
        TrailerChallenges$BaseDalneVoItemProto.Builder builder = TrailerChallenges$BaseDalneVoItemProto.newBuilder();
        // award must be set before this call, since serialize is called on it. Protobuf setters
        // also reject null, so image and itemsType must be non-null, and both limit lists must
        // exist.
        builder.setAward(this.award.serialize());
        builder.setBaseId(this.baseId);
        builder.setSummerTrackId(this.summerTrackId);
        builder.setWinterTrackId(this.winterTrackId);
        builder.setLootId(this.lootId);
        builder.setBonusLootId(this.bonusLootId);
        builder.setCarId(this.carId);
        builder.setImage(this.image);
        builder.setTime(this.time);
        builder.setItemsCount(this.itemsCount);
        builder.setItemsType(this.itemsType);
        builder.setTrackLength(this.trackLength);
        builder.addAllCarClassLimits(this.carClassLimits);
        // Reverses the valueOf conversion done in loadProto.
        for (RaceClass raceClass : this.carSubClassLimits) {
            builder.addCarSubClassLimits(raceClass.toString());
        }

        builder.setHpLimits(this.hpLimits);
        return builder.build();
    }

    /**
     * The unchecked cast to T lets a checked exception leave without being declared. The
     * RuntimeException return type only lets callers write throw, so the compiler sees that path
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
