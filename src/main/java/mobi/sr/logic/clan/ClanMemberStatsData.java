/*
 * Holds one member's row of clan statistics read from a proto: name, region, activity and last
 * login time. The uid is not kept here; ClanStatsData keys each row by it.
 */
package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanMemberStatsDataProto;

/**
 * Rank and region share one field, as do points and activity, so getRank equals getAreaID and
 * getPoints equals getActivity.
 */
public class ClanMemberStatsData implements IBaseLoader {
    /** Имя игрока */
    private String name = null;
    /** Ранг */
    private int rank;
    /** Очки */
    private long points = 0;

    /** Время последнего входа */
    private long lastLoginTime = 0;

    /**
     * Every field is overwritten on each read; the uid is read and discarded.
     */
    public void readProto(Clan$ClanMemberStatsDataProto proto) {
        proto.getUid();
        this.name = proto.getName();
        this.rank = proto.getRegion();
        this.points = proto.getActivity();
        this.lastLoginTime = proto.getTime();
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$ClanMemberStatsDataProto)proto);
    }

    public int getRank() {
        return rank;
    }

    public long getPoints() {
        return points;
    }

    public String getName() {
        return name;
    }

    /** Регион игрока (the proto's region, kept as rank) */
    public int getAreaID() {
        return rank;
    }

    /** Активность (the proto's activity, kept as points) */
    public long getActivity() {
        return points;
    }

    public long getLastLoginTime() {
        return lastLoginTime;
    }

    @Override
    public Clan$ClanMemberStatsDataProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanMemberStatsDataProto.parseFrom(data);
    }
}
