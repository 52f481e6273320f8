/*
 * Holds a clan id and the stats of each clan member, keyed by user id, and converts them to and
 * from the protobuf clan stats message. Loading goes through loadProto or fromProto: they take the
 * clan id, clear the map and build one ClanMemberStats per data entry. toProto walks the map back
 * into a builder. applyProto and the two byte parsers hand this object to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.Map;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanMemberStatsDataProto;
import mobi.sr.common.proto.compiled.Clan$ClanStatsDataProto;

public class ClanStatsData implements ProtoParam {
    public long clanId;
    /**
     * Keyed by each entry's uid, so in fromProto a later entry with the same uid replaces an
     * earlier one.
     */
    public final Map<Long, ClanMemberStats> memberStats;

    public ClanStatsData(long clanId) {
        this.clanId = clanId;
        this.memberStats = new HashMap<>();
    }



    @Override
    public void loadProto(Object proto) {
        fromProto((Clan$ClanStatsDataProto) proto);
    }

    public void fromProto(Clan$ClanStatsDataProto proto) {
        this.clanId = proto.getClanId();
        // Clearing after the id is set drops members left over from an earlier load, so the map
        // holds only this message's entries.
        reset();

        for (Clan$ClanMemberStatsDataProto statsProto : proto.getDataList()) {
            ClanMemberStats stats = (ClanMemberStats) new ClanMemberStats().applyProto(statsProto);
            memberStats.put(statsProto.getUid(), stats);
        }
    }

    public Map<Long, ClanMemberStats> getMemberStats() {
        // Returns a new map, so callers can add or remove keys without touching this object; the
        // ClanMemberStats values are the same instances.
        return new HashMap<>(memberStats);
    }

    @Override
    public Clan$ClanStatsDataProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Clan$ClanStatsDataProto.parseFrom(bytes);
    }

    @Override
    public Clan$ClanStatsDataProto toProto() {
        Clan$ClanStatsDataProto.Builder builder = Clan$ClanStatsDataProto.newBuilder();
        builder.setClanId(clanId);

        for (Map.Entry<Long, ClanMemberStats> entry : memberStats.entrySet()) {
            // Map keys are not written here; on reload fromProto keys each member by the uid
            // inside its own proto. HashMap iteration gives no fixed order for the data list.
            builder.addData(entry.getValue().toProto());
        }

        return builder.build();
    }

    @Override
    public Object applyProto(Object i) {
        return ProtoCodec2.applyProto(this, i);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable t) {
            // Throwables from ProtoCodec2, checked parse errors included, pass out unwrapped,
            // because this method declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        memberStats.clear();
    }
    /**
     * Same call as parseBytes, but the checked parse exception is declared here instead of being
     * rethrown unchecked.
     */
    public Object fromBytes(byte[] bytes) throws InvalidProtocolBufferException {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
