/*
 * Holds one clan's entry in a regional ranking (clan info, points, region ids and place) and
 * converts it to and from Clan$RegionTopItemProto. fromProto and parseFromBytes turn null or
 * unparsable input into null, while loadProto rejects null with an exception.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Clan$RegionTopItemProto;

public class ClanRegionTop implements ProtoParam<Clan$RegionTopItemProto> {
    public ClanInfo info;
    public int points = 0;
    public List<Integer> regions = new ArrayList<Integer>();
    public int place = 0;

    public ClanRegionTop() {

    }

    public ClanRegionTop(ClanInfo info) {
        this.info = info;
    }

    /**
     * Returns null for a null proto instead of throwing, as loadProto would.
     */
    public static ClanRegionTop fromProto(Clan$RegionTopItemProto proto) {
        if (proto == null) {
            return null;
        }

        ClanRegionTop result = new ClanRegionTop();
        result.loadProto(proto);

        return result;
    }

    public static ClanRegionTop parseFromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            Clan$RegionTopItemProto proto = Clan$RegionTopItemProto.parseFrom(data);
            return ClanRegionTop.fromProto(proto);
        } catch (InvalidProtocolBufferException e) {
            // Malformed bytes are swallowed and reported as null, so callers cannot tell bad data
            // from absent data.
            return null;
        }
    }

    public ClanInfo getInfo() {
        return info;
    }

    public int getPlace() {
        return place;
    }

    public int getPoints() {
        return points;
    }

    public List<Integer> getRegions() {
        return regions;
    }

    @Override
    public Clan$RegionTopItemProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$RegionTopItemProto.parseFrom(data);
    }

    @Override
    public void loadProto(Clan$RegionTopItemProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        // reset swaps in a new regions list, so addAll does not append to regions from an earlier
        // load; a list obtained earlier from getRegions keeps its old contents.
        reset();
        info = ClanInfo.fromProto(proto.getInfo());
        points = proto.getPoints();
        regions.addAll(proto.getRegionsList());
        place = proto.getPlace();
    }

    @Override
    public Clan$RegionTopItemProto toProto() {
        Clan$RegionTopItemProto.Builder proto = Clan$RegionTopItemProto.newBuilder();

        // info must be set before toProto, since a null info throws NullPointerException here.
        proto.setInfo7(info.toProto());
        proto.setPoints5(points);
        proto.addAllRegions2(regions);
        proto.setPlace3(place);

        return proto.build();
    }

    @Override
    public void reset() {
        this.regions = new ArrayList<Integer>();
    }
}
