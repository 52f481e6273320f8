/*
 * Settings for a clan tournament: award amounts, lootbox ids, seasonal track ids, car ids and a
 * level cap. Ids default to -1 and awards to empty Money. An instance is built either from a
 * protobuf message or from a bare id. toProto and loadProto copy the same fields in both
 * directions; type, extraAward and maxLevel are left out. getCurrentTrackId chooses the winter or
 * summer track from the season reported by SettingsCache.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Base$BaseClanTournamentProto;
import com.google.protobuf.InvalidProtocolBufferException;

public class ClanTournament implements ProtoParam {

    /**
     * -1 marks an unset id; every int id field below starts at the same value.
     */
    public int id = -1;

    public RaceType2 type = RaceType2.CLAN_TOURNAMENT;

    public Money firstPlaceAward = Money.empty();

    public Money secondPlaceAward = Money.empty();

    public Money thirdPlaceAward = Money.empty();

    public Money extraAward = Money.empty();

    public int firstPlaceLootboxId = -1;

    public int secondPlaceLootboxId = -1;

    public int thirdPlaceLootboxId = -1;

    public int clanCarLootboxId = -1;

    public int clanLootboxId = -1;

    public int clanSuperlootboxId = -1;

    public int summerTrackId = -1;

    public int winterTrackId = -1;

    /**
     * Neither toProto nor loadProto touches this field, so it stays 3 on an instance built from a
     * proto.
     */
    public int maxLevel = 3;

    public int carIdOnCreate = -1;

    public int carIdOnBossWin = -1;

    public int additionalLootId = -1;

    public ClanTournament(Base$BaseClanTournamentProto proto){
        super();
        // Field initializers have already run before this call, so type, extraAward and maxLevel
        // keep their declared defaults while every other field is overwritten from the proto.
        loadProto(proto);
    }

    public ClanTournament(int id){
        super();
        this.id = id;
    }

    public int getCarIdOnCreate() {
        return carIdOnCreate;
    }

    public int getClanCarLootboxId() {
        return clanCarLootboxId;
    }

    public int getClanLootboxId() {
        return clanLootboxId;
    }

    public int getClanSuperlootboxId() {
        return clanSuperlootboxId;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public Money getFirstPlaceAward() {
        return firstPlaceAward;
    }

    public int getFirstPlaceLootboxId() {
        return firstPlaceLootboxId;
    }

    public int getId() {
        return id;
    }

    public int getIdAlias() {
        return getId();
    }

    public Money getSecondPlaceAward() {
        return secondPlaceAward;
    }

    public int getSecondPlaceLootboxId() {
        return secondPlaceLootboxId;
    }

    public int getSummerTrackId() {
        return summerTrackId;
    }

    public Money getThirdPlaceAward() {
        return thirdPlaceAward;
    }

    public int getThirdPlaceLootboxId() {
        return thirdPlaceLootboxId;
    }

    public int getCurrentTrackId() {
        // Only WINTER selects the winter track; every other season returns the summer track.
        switch (SettingsCache.getCurrentSeason()) {
            case WINTER:
                return getWinterTrackId();
            default:
                return getSummerTrackId();
        }
    }

    public int getWinterTrackId() {
        return winterTrackId;
    }

    @Override
    public Base$BaseClanTournamentProto toProto() {
        Base$BaseClanTournamentProto.Builder builder =
                Base$BaseClanTournamentProto.newBuilder();

        // Each field set here is read back by loadProto under the same name, so a message built
        // here reloads to the same values for these fields.
        builder.setId(id);
        builder.setFirstPlaceAward(firstPlaceAward.toProto());
        builder.setSecondPlaceAward(secondPlaceAward.toProto());
        builder.setThirdPlaceAward(thirdPlaceAward.toProto());
        builder.setSummerTrackId(summerTrackId);
        builder.setWinterTrackId(winterTrackId);
        builder.setClanCarLootboxId(clanCarLootboxId);
        builder.setClanLootboxId(clanLootboxId);
        builder.setClanSuperlootboxId(clanSuperlootboxId);
        builder.setFirstPlaceLootboxId(firstPlaceLootboxId);
        builder.setSecondPlaceLootboxId(secondPlaceLootboxId);
        builder.setThirdPlaceLootboxId(thirdPlaceLootboxId);
        builder.setCarIdOnBossWin(carIdOnBossWin);
        builder.setCarIdOnCreate(carIdOnCreate);
        builder.setAdditionalLootId(additionalLootId);

        return builder.build();
    }

    @Override
    public Base$BaseClanTournamentProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseClanTournamentProto.parseFrom(data);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // Checked exceptions from ProtoCodec2.parseBytes are rethrown unchanged, without a
            // throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object applyProto(Object instance) {
        return ProtoCodec2.applyProto(this, instance);
    }

    @Override
    public void loadProto(Object object) {
        // Any object that is not a Base$BaseClanTournamentProto fails this cast with a
        // ClassCastException.
        loadProto((Base$BaseClanTournamentProto) object);
    }

    public void loadProto(Base$BaseClanTournamentProto proto) {
        // reset is empty, so type, extraAward and maxLevel keep whatever values they had before
        // this call.
        reset();

        id = proto.getId();

        firstPlaceAward.setFromProto(proto.getFirstPlaceAward());

        secondPlaceAward.setFromProto(proto.getSecondPlaceAward());

        thirdPlaceAward.setFromProto(proto.getThirdPlaceAward());

        summerTrackId = proto.getSummerTrackId();
        winterTrackId = proto.getWinterTrackId();

        firstPlaceLootboxId = proto.getFirstPlaceLootboxId();
        secondPlaceLootboxId = proto.getSecondPlaceLootboxId();
        thirdPlaceLootboxId = proto.getThirdPlaceLootboxId();
        clanCarLootboxId = proto.getClanCarLootboxId();
        clanLootboxId = proto.getClanLootboxId();
        clanSuperlootboxId = proto.getClanSuperlootboxId();

        carIdOnBossWin = proto.getCarIdOnBossWin();
        carIdOnCreate = proto.getCarIdOnCreate();

        additionalLootId = proto.getAdditionalLootId();
    }

    @Override
    public void reset() {

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown with its
        // own type; the RuntimeException return type only lets callers write throw before the
        // call.
        throw (T) thrown;
    }
}
