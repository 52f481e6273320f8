/*
 * Holds a track id and a list of challenges, and converts them to and from a ChallengeZoneProto.
 * Each challenge is a from/to range with a count and a type string. The proto stores challenges as
 * four parallel repeated fields. loadProto zips them by index into Challenge objects, and toProto
 * splits them back out. applyProto and parseBytes hand off to ProtoCodec2.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.List;

import lombok.SneakyThrows;
import mobi.sr.common.proto.compiled.TrailerChallenges$ChallengeZoneProto;

public class DalneVoZone implements ProtoParam<TrailerChallenges$ChallengeZoneProto> {
    public int trackId;

    public List<Challenge> challenges;

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(TrailerChallenges$ChallengeZoneProto proto) {
        // Replaces any earlier list, so loading never appends to previous challenges.
        challenges = new ArrayList<>();
        List<Float> from = proto.getFromList();
        List<Float> to = proto.getToList();
        List<Integer> count = proto.getCountList();
        List<String> type = proto.getTypeList();

        // The size of the from list sets the count. The to, count and type lists must each have at
        // least as many entries, or get(i) throws.
        for (int i = 0; i < from.size(); i++) {
            challenges.add(new Challenge(from.get(i), to.get(i), count.get(i), type.get(i)));
        }

        trackId = proto.getTrackId();
    }

    public int getTrackId() {
        return trackId;
    }

    public List<Challenge> getChallenges() {
        // Created on demand so callers always get a non-null list they can add to.
        if (challenges == null) {
            challenges = new ArrayList<>();
        }

        return challenges;
    }

    @Override
    public TrailerChallenges$ChallengeZoneProto parseProto(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return null;
    }

    @Override
    public TrailerChallenges$ChallengeZoneProto toProto() {
        TrailerChallenges$ChallengeZoneProto.Builder builder = TrailerChallenges$ChallengeZoneProto.newBuilder();
        // Reads the field directly, so challenges must already be non-null, for example after
        // loadProto or getChallenges.
        if (challenges.size() > 0) {
            // Writes the i-th value of each repeated field together, which keeps the four lists
            // aligned by index.
            for (int i = 0; i < challenges.size(); i++) {
                builder.addFrom(challenges.get(i).getFrom());
                builder.addTo(challenges.get(i).getTo());
                builder.addCount(challenges.get(i).getCount());
                builder.addType(challenges.get(i).getType());
            }
        }

        builder.setTrackId(trackId);
        return builder.build();
    }

    @Override
    @SneakyThrows
    public Object parseBytes(byte[] bytes) {
        return ProtoCodec2.parseBytes(this, bytes);
    }

    /**
     * One challenge entry; all of its fields are public and mutable.
     */
    public static class Challenge {
        public float from;
        public float to;
        public int count;
        public String type;

        public Challenge(float from, float to, int count, String type) {
            this.from = from;
            this.to = to;
            this.count = count;
            this.type = type;
        }

        public int getCount() {
            return count;
        }

        public float getFrom() {
            return from;
        }

        public String getType() {
            return type;
        }

        public float getTo() {
            return to;
        }
    }
}
