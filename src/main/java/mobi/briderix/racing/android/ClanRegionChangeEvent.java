/*
 * Event carrying a region id and a clan id, converted to and from Clan$ClanRegionChangeEventProto.
 * The proto's rid and cid fields map to regionId and clanId. The static factories return null for
 * null input, and fromBytes also returns null after reporting a parse failure, so callers must
 * handle null.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanRegionChangeEventProto;

public class ClanRegionChangeEvent implements ProtoParam {
    public int regionId;
    public long clanId;

    public ClanRegionChangeEvent(final Clan$ClanRegionChangeEventProto proto) {
        loadProto(proto);
    }

    public ClanRegionChangeEvent(int regionId, long clanId) {
        this.regionId = regionId;
        this.clanId = clanId;
    }

    /**
     * Null check for callers; the proto constructor itself would fail on null because loadProto
     * reads from the proto.
     */
    public static ClanRegionChangeEvent fromProto(final Clan$ClanRegionChangeEventProto proto) {
        if (proto == null) {
            return null;
        }

        return new ClanRegionChangeEvent(proto);
    }

    public static ClanRegionChangeEvent fromBytes(final byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return fromProto(Clan$ClanRegionChangeEventProto.parseFrom(data));
        } catch (final InvalidProtocolBufferException e) {
            // failed to parse.
            ErrorReporter.report(e);
            return null;
        }
    }

    @Override
    public Clan$ClanRegionChangeEventProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanRegionChangeEventProto.parseFrom(data);
    }

    @Override
    public void loadProto(Object proto) {
        loadProto((Clan$ClanRegionChangeEventProto) proto);
    }

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable e) {
            // Any Throwable from ProtoCodec2.parseBytes is rethrown as it is, even a checked one.
            throw sneakyThrow(e);
        }
    }

    public void loadProto(Clan$ClanRegionChangeEventProto proto) {
        this.regionId = proto.getRid();
        this.clanId = proto.getCid();
    }

    public int getRegionId() {
        return regionId;
    }

    @Override
    public Clan$ClanRegionChangeEventProto toProto() {
        final Clan$ClanRegionChangeEventProto.Builder builder = Clan$ClanRegionChangeEventProto.newBuilder();
        builder.setRid(regionId);
        builder.setCid(clanId);
        return builder.build();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
