/*
 * Holds one challenge track's settings in public fields and converts them to and from
 * Base$BaseChallengeTrackProto. parseProto turns bytes into a message, loadProto copies a message
 * into the fields, and toProto builds a new message from them. loadProto calls reset first, so the
 * award is a fresh Money before it is filled.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseChallengeTrackProto;

public class BaseChallengeTrack implements ProtoParam<Base$BaseChallengeTrackProto> {
    public int baseId = 0;
    public int challengeId = 0;
    public int trackId = 0;
    public int level = 0;
    public float time = 0;
    public Money award = Money.empty();
    public int lootId = 0;
    public String image = null;
    public int distance = 0;

    /**
     * Sets only the id; every other field keeps its default until loadProto or a caller sets it.
     */
    public BaseChallengeTrack(int baseId) {
        this.baseId = baseId;
    }

    public BaseChallengeTrack() {
    }

    public int getBaseId() {
        return baseId;
    }

    @Override
    public void loadProto(Base$BaseChallengeTrackProto proto) {
        // Swaps in a new empty Money so setFromProto below fills a fresh object, not one an
        // earlier caller may still hold through the public award field.
        reset();
        baseId = proto.getBaseId();
        challengeId = proto.getChallengeId();
        trackId = proto.getTrackId();
        time = proto.getTime();
        level = proto.getLevel();
        award.setFromProto(proto.getAward());
        lootId = proto.getLootId();
        distance = proto.getDistance();
        image = proto.getImage();
    }

    @Override
    public Base$BaseChallengeTrackProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseChallengeTrackProto.parseFrom(data);
    }

    @Override
    public Base$BaseChallengeTrackProto toProto() {
        Base$BaseChallengeTrackProto.Builder builder = Base$BaseChallengeTrackProto.newBuilder();
        builder.setBaseId(baseId);
        builder.setChallengeId(challengeId);
        builder.setTrackId(trackId);
        builder.setTime(time);
        builder.setLevel(level);
        builder.setAward(award.toProto());
        builder.setLootId(lootId);
        builder.setDistance(distance);
        builder.setImage(image);
        return builder.build();
    }

    @Override
    public void reset() {
        award = Money.empty();
    }
}
