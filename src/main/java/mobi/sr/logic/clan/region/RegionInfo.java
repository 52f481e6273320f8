/*
 * Holds what a clan faces in one region: the region number, the clan's info, the tournament, the
 * clan's own tournament participation and a boss raid. Instances come from newInstance or
 * fromProto, both of which run readProto. readProto resets every part, then fills each one the
 * proto has and leaves the others null. The setters let callers swap the tournament, participation
 * or raid afterwards without any checks.
 */
package mobi.sr.logic.clan.region;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$RegionInfoProto;

import mobi.sr.logic.clan.ClanInfo;
import mobi.sr.logic.clan_tournament.ClanTournament;
import mobi.sr.logic.clan_tournament.ClanUserTournament;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossInfo;
import mobi.sr.logic.clan_tournament.bossrace.ClanBossRaidInstance;

/**
 * Класс, описывающий текущую ситуацию вокруг клана в регионе (Турнир,
 * возможно, рейд по боссу, данные по участию самого клана в турнире)
 */
public class RegionInfo implements IBaseLoader {

    /**
     * Номер региона
     */
    private int regionId;
    /**
     * Null when the proto has no info part.
     */
    private ClanInfo clan;
    /**
     * Турнир
     */
    private ClanTournament tournament;
    /**
     * Инфа участия в турнире
     */
    private ClanUserTournament userTournament;
    /**
     * Рейд по боссу
     */
    private ClanBossRaidInstance bossRaid;

    /**
     * Конструктор
     */
    private RegionInfo() {
    }

    /**
     * Ключ названия региона (L_REGION_NAME_ + id) for the regions 1..10; null for any other id.
     */
    public static String getRegion(int regionId) {
        if (regionId < 1 || regionId > 10) {
            return null;
        }
        return "L_REGION_NAME_" + regionId;
    }

    /**
     * Returns null both for null data and for bytes that fail to parse, so a caller cannot tell
     * the two apart.
     */
    public static RegionInfo newInstance(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            return RegionInfo.fromProto(Clan$RegionInfoProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Номер региона
     */
    public int getRegionId() {
        return regionId;
    }

    public ClanTournament getTournament() {
        return tournament;
    }

    public long getTournamentId() {
        // Gives -1 when there is no tournament, so callers can compare ids without a null check.
        if (tournament == null) return -1;
        return tournament.getId();
    }

    public boolean hasTournament() {
        return tournament != null;
    }

    public void reset() {
        // -1 marks that no region has been read; readProto sets the real number right after.
        this.regionId = -1;
        this.clan = null;
        this.bossRaid = null;
        this.tournament = null;
        this.userTournament = null;
    }

    public void readProto(Clan$RegionInfoProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // Because reset nulls tournament and userTournament, the checks below always find them
        // null. Each read therefore builds new tournament objects, and any object handed out
        // earlier keeps its old state.
        reset();

        this.regionId = proto.getRid();

        if (proto.hasInfo()) {
            this.clan = ClanInfo.fromProto(proto.getInfo());
        } else {
            this.clan = null;
        }

        // Example: a proto with a tournament but no boss raid leaves tournament set and bossRaid
        // null.
        if (proto.hasClanTournament()) {
            if (tournament != null) {
                tournament.fillFromProto(proto.getClanTournament());
            } else {
                tournament = new ClanTournament(proto.getClanTournament());
            }
        } else {
            tournament = null;
        }

        if (proto.hasClanUserTournament()) {
            if (userTournament == null) {
                userTournament = new ClanUserTournament();
            }

            userTournament.fillFromProto(proto.getClanUserTournament());
        } else {
            userTournament = null;
        }

        if (proto.hasBossRaidInstance()) {
            bossRaid = ClanBossRaidInstance.newInstance(proto.getBossRaidInstance());
        } else {
            bossRaid = null;
        }
    }

    /**
     * Получить информацию о боссе текущего рейда.
     *
     * @return ClanBossInfo или null, если рейда нет.
     */
    public ClanBossInfo getBossInfo() {
        return bossRaid == null ? null : bossRaid.getBossInfo();
    }

    public ClanBossRaidInstance getBossRaid() {
        return bossRaid;
    }

    public ClanInfo getClan() {
        return clan;
    }

    public ClanUserTournament getUserTournament() {
        return userTournament;
    }

    /**
     * Unlike readProto, which throws IllegalArgumentException on null, this returns null.
     */
    public static RegionInfo fromProto(Clan$RegionInfoProto proto) {
        if (proto == null) {
            return null;
        }

        final RegionInfo result = new RegionInfo();
        result.readProto(proto);
        return result;
    }

    @Override
    public Clan$RegionInfoProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$RegionInfoProto.parseFrom(data);
    }

    public void setTournament(ClanTournament tournament) {
        this.tournament = tournament;
    }

    public void setUserTournament(ClanUserTournament userTournament) {
        this.userTournament = userTournament;
    }

    public void setBossRaid(ClanBossRaidInstance bossRaid) {
        this.bossRaid = bossRaid;
    }

    /**
     * The cast means any object other than a Clan$RegionInfoProto fails with ClassCastException.
     */
    @Override
    public void fromProto(Object proto) {
        readProto((Clan$RegionInfoProto) proto);
    }
}
