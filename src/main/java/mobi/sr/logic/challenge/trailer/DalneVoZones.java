/*
 * Holds the zones of a trailer challenge track, read from a TrailerChallenges$ChallengeZoneProto.
 * readFromProto builds one Zone per index from four parallel proto lists and stores the proto's
 * trackId as lapCount. fromProto casts its argument and passes it to readFromProto.
 */
package mobi.sr.logic.challenge.trailer;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.TrailerChallenges$ChallengeZoneProto;
import app.core.common.proto.IBaseLoader;

import java.util.ArrayList;
import java.util.List;

public class DalneVoZones implements IBaseLoader {

    private List<Zone> zones;
    private int lapCount;

    @Override
    public TrailerChallenges$ChallengeZoneProto parse(byte[] bytes) throws InvalidProtocolBufferException {
        return null;
    }

    public void readFromProto(TrailerChallenges$ChallengeZoneProto proto) {
        // Replaces any earlier zones instead of appending to them.
        zones = new ArrayList<>();
        List<Float> starts = proto.getFromList();
        List<Float> ends = proto.getToList();
        List<Integer> types = proto.getCountList();
        List<String> names = proto.getTypeList();
        // The from list drives the loop, so the to, count and type lists must be at least as long
        // or get throws IndexOutOfBoundsException. Example: from [0, 100] and to [50, 200] give
        // zones 0–50 and 100–200.
        for (int i = 0; i < starts.size(); i++) {
            zones.add(new Zone(starts.get(i), ends.get(i), types.get(i), names.get(i)));
        }
        lapCount = proto.getTrackId();
    }


    @Override
    public void fromProto(Object obj) {
        readFromProto((TrailerChallenges$ChallengeZoneProto) obj);
    }

    public int getLapCount() {
        return lapCount;
    }

    public List<Zone> getZones() {
        // Creates an empty list on first use, so callers get a list even before any proto was
        // read.
        if (zones == null) {
            zones = new ArrayList<>();
        }
        return zones;
    }

    /**
     * One stretch of track from start to end. It stores the proto's count value as type and its
     * type string as name.
     */
    public static class Zone {

        private float start;
        private float end;
        private int type;
        private String name;

        public Zone(float start, float end, int type, String name) {
            this.start = start;
            this.end = end;
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public float getStart() {
            return start;
        }

        public String getName() {
            return name;
        }

        public float getEnd() {
            return end;
        }
    }
}
