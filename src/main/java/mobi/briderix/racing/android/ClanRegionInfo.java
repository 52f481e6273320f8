/*
 * Holds a clan's state in one region (the region id plus optional clan info, tournament, user
 * tournament and boss raid) and converts it to and from Clan$RegionInfoProto. toProto writes the
 * id and only the parts that are non-null. loadProto clears everything through reset() before
 * reading, so any part missing from the proto comes back as null. fromProto and fromBytes build
 * new instances and return null instead of throwing on null input, while parseBytes and applyProto
 * route through ProtoCodec2.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;
import mobi.sr.common.proto.compiled.Clan$RegionInfoProto;

public class ClanRegionInfo implements ProtoParam<Clan$RegionInfoProto> {

    public int regionId;
    public ClanInfo info;
    public ClanTournament2 tournament;
    public ClanUserTournament userTournament;

    /**
     * Null when the region has no boss raid; getBossRaidRewards depends on that.
     */
    public ClanBossRaidInstance bossRaid;

    /**
     * Leaves regionId at 0 until loadProto or reset sets it; fromProto builds instances through
     * this constructor.
     */
    public ClanRegionInfo(){}

    public ClanRegionInfo(int region) {
        regionId = region;
    }

    /**
     * Returns null rather than throwing when no boss raid is set.
     */
    public ClanBossInfo getBossRaidRewards() {
        return (bossRaid == null) ? null : bossRaid.getBossInfo();
    }

    public ClanBossRaidInstance getBossRaid() {
        return bossRaid;
    }

    public ClanInfo getInfo() {
        return info;
    }
    public ClanUserTournament getUserTournament() {
        return userTournament;
    }

    public int getRegionId() {
        return regionId;
    }

    public ClanTournament2 getTournament() {
        return tournament;
    }

    /**
     * Returns -1 when there is no tournament, so callers get an id without a null check.
     */
    public long getTournamentId() {
        return tournament == null ? -1L : tournament.getId();
    }

    public boolean hasTournament() {
        return tournament != null;
    }

    /**
     * Возвращает объект Proto-буфера, содержащего данные объекта.
     *
     * @return объект Proto-буфера, содержащего данные объекта
     */
    @Override
    public Clan$RegionInfoProto toProto() {
        final Clan$RegionInfoProto.Builder builder = Clan$RegionInfoProto.newBuilder();

        // Идентификатор региона //
        builder.setRid(regionId);

        // Компактная информация о клане //
        if(info != null) builder.setInfo(info.toProto());
        // Each optional sub-message is set only when its field is non-null, so the proto's has*
        // checks tell an absent part from a present one, and loadProto relies on that.
        if(bossRaid != null) builder.setBossRaidInstance(bossRaid.toProto());
        if(tournament != null) builder.setClanTournament(tournament.toProto());
        if(userTournament != null) builder.setClanUserTournament(userTournament.toProto());

        return builder.build();
    }

    public void setBossRaid(ClanBossRaidInstance bossRaid) {
        this.bossRaid = bossRaid;
    }

    /**
     * Применяет данные {@code proto} для текущего объекта.
     *
     * @param proto Proto-объект с данными для применения
     */
    @Override
    public void loadProto(Clan$RegionInfoProto proto) {
        // A null proto is rejected before reset(), so this failure leaves the current data
        // untouched.
        if(proto == null) {
            throw new IllegalArgumentException("proto is null");
        }
        // Clearing first means every field not filled below ends as null; regionId is briefly -1
        // until it is overwritten with the proto's rid.
        reset();

        regionId = proto.getRid();

        if (proto.hasInfo()) {
            info = ClanInfo.fromProto(proto.getInfo());
        } else {
            info = null;
        }

        if (proto.hasClanTournament()) {
            if (tournament != null) {
                tournament.applyProto(proto.getClanTournament());
            } else {
                tournament = new ClanTournament2(proto.getClanTournament());
            }

        } else {
            tournament = null;
        }

        if (proto.hasClanUserTournament()) {
            if (userTournament == null) {
                userTournament = new ClanUserTournament();
            }
            userTournament.applyProto(proto.getClanUserTournament());
        } else {
            userTournament = null;
        }

        // The boss raid is rebuilt through fromProto rather than updated in place.
        if (proto.hasBossRaidInstance()) {
            bossRaid = ClanBossRaidInstance.fromProto(proto.getBossRaidInstance());
        } else {
            bossRaid = null;
        }
    }

    /**
     * Применяет данные Proto-буфера, сериализованного в массив байтов.
     *
     * @param data массив байтов для применения
     *
     * @return результат применения данных
     */
    @Override
    public ClanRegionInfo parseBytes(byte[] data) {
        // Any failure from ProtoCodec2, including a checked InvalidProtocolBufferException, is
        // rethrown unchanged through sneakyThrow instead of being wrapped.
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Clan$RegionInfoProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$RegionInfoProto.parseFrom(data);
    }

    /**
     * Производит копирование данных из объекта {@code object} в текущий объект.
     *
     * @param object копируемый объект
     *
     * @return объект с полностью скопированными данными
     */
    @Override
    public ClanRegionInfo applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    /**
     * Сбрасывает данные объекта.
     */
    @Override
    public void reset() {
        // regionId goes to -1 rather than 0, and loadProto always overwrites it with the proto's
        // value.
        regionId = -1;
        info = null;
        bossRaid = null;
        tournament = null;
        userTournament = null;
    }

    /**
     * Returns null for a null proto; otherwise fills a fresh instance through applyProto.
     */
    public static ClanRegionInfo fromProto(Clan$RegionInfoProto proto) {
        ClanRegionInfo instance = null;
        if(proto != null) {
            instance = new ClanRegionInfo();
            instance.applyProto(proto);
        }

        return instance;
    }

    /**
     * Returns null both for null bytes and for bytes that fail to parse, so callers cannot tell
     * the two cases apart and must handle null.
     */
    public static ClanRegionInfo fromBytes(byte[] bytes) {
        ClanRegionInfo instance = null;
        if(bytes != null) {
            try {
                final Clan$RegionInfoProto proto = Clan$RegionInfoProto.parseFrom(bytes);
                instance = fromProto(proto);
            } catch (InvalidProtocolBufferException e) {
            }
        }

        return instance;
    }

    public void setTournament(ClanTournament2 tournament) {
        this.tournament = tournament;
    }
    public void setUserTournament(ClanUserTournament userTournament) {
        this.userTournament = userTournament;
    }

    // Пробрасывает проверяемое исключение без объявления в сигнатуре
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // leaves as it is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
