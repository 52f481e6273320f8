package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import shared.net.protocol.logic.clan.ClanProto;

/**
 * One member's stats row read from a proto. ClanStatsData keys these rows by member id and sorts
 * them by rank.
 */
public class ClanMemberStatsData implements IBaseLoader {
    /** Имя игрока */
    private String name = null;
    /** Ранг */
    private int rank;
    /** Очки */
    private long points = 0;

    /**
     * Name, rank and points are overwritten on every read.
     */
    public void readProto(ClanProto.ClanMemberStatsProto proto) {
        proto.getMemberId();
        this.name = proto.getName();
        this.rank = proto.getRank();
        this.points = proto.getPoints();
    }

    @Override
    public void fromProto(Object proto) {
        readProto((ClanProto.ClanMemberStatsProto)proto);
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

    @Override
    public ClanProto.ClanMemberStatsProto parse(byte[] data) throws InvalidProtocolBufferException {
        return ClanProto.ClanMemberStatsProto.parseFrom(data);
    }
}
