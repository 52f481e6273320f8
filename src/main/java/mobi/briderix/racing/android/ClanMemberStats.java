package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanMemberStatsDataProto;

/**
 * One member's stats row of a clan: name, region, activity points and last login time.
 */
public class ClanMemberStats implements ProtoParam<Clan$ClanMemberStatsDataProto> {
    public long uid;
    public String name;
    public int region;
    public int activity;
    public long time;

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public int getRegion() {
        return region;
    }

    /**
     * The member's activity points, which the member table shows as reputation.
     */
    public int getReputation() {
        return activity;
    }

    public int getValue() {
        return activity;
    }

    public long getTime() {
        return time;
    }

    @Override
    public void loadProto(Clan$ClanMemberStatsDataProto proto) {
        uid = proto.getUid();
        name = proto.getName();
        region = proto.getRegion();
        activity = proto.getActivity();
        time = proto.getTime();
    }

    /**
     * The message builder has no region setter, so the region is not written back.
     */
    @Override
    public Clan$ClanMemberStatsDataProto toProto() {
        Clan$ClanMemberStatsDataProto.Builder builder = Clan$ClanMemberStatsDataProto.newBuilder();
        builder.setUid(uid);
        if (name != null) {
            builder.setName(name);
        }
        builder.setActivity(activity);
        builder.setTime(time);
        return builder.build();
    }

    @Override
    public Clan$ClanMemberStatsDataProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanMemberStatsDataProto.parseFrom(data);
    }

    @Override
    public void reset() {
        uid = 0;
        name = null;
        region = 0;
        activity = 0;
        time = 0;
    }
}
