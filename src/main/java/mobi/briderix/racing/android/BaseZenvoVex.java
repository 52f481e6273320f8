/*
 * Holds one speed zone of a track: its id, track id, zone type, start and end, and minimum,
 * maximum and recommended speeds, plus a hasCloseSign flag. toProto copies these values into a new
 * Base$BaseZenvoVexProto, and loadProto copies them back out of one through the setters.
 * applyProto and parseBytes hand the work to ProtoCodec2 with this object as the target. toString
 * lists the values as "[tag : value]" pieces.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Base$BaseZenvoVexProto;

public class BaseZenvoVex implements ProtoParam {

    public int id;
    public int trackId;
    public Base$BaseZenvoVexProto.ZenvoVexType zoneType;
    public float start;
    public float end;
    public float minSpeed;
    public float maxSpeed;
    public float recommendedSpeed;
    /**
     * Starts true, and neither toProto nor loadProto reads or writes it, so a loaded object keeps
     * whatever value it already had.
     */
    public boolean hasCloseSign = true;

    public float getEnd() {
        return end;
    }

    public int getId() {
        return id;
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getMinSpeed() {
        return minSpeed;
    }

    public float getRecommendedSpeed() {
        return recommendedSpeed;
    }

    public float getStart() {
        return start;
    }

    public Base$BaseZenvoVexProto.ZenvoVexType getZoneType() {
        return zoneType;
    }

    public boolean hasCloseSign() {
        return hasCloseSign;
    }

    public void setEnd(float end) {
        this.end = end;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setRecommendedSpeed(float recommendedSpeed) {
        this.recommendedSpeed = recommendedSpeed;
    }

    public void setStart(float start) {
        this.start = start;
    }

    public void setTrackId(int trackId) {
        this.trackId = trackId;
    }

    public void setZoneType(Base$BaseZenvoVexProto.ZenvoVexType zoneType) {
        this.zoneType = zoneType;
    }

    /**
     * Copies eight fields into a fresh builder; zoneType must be set first, because generated
     * protobuf setters throw NullPointerException on null.
     */
    @Override public Base$BaseZenvoVexProto toProto() {
        Base$BaseZenvoVexProto.Builder proto = Base$BaseZenvoVexProto.newBuilder();
        proto.setId(id);
        proto.setTrackID(trackId);
        proto.setType(zoneType);
        proto.setStart(start);
        proto.setEnd(end);
        proto.setMinSpeed(minSpeed);
        proto.setMaxSpeed(maxSpeed);
        proto.setRecommendedSpeed(recommendedSpeed);
        return proto.build();
    }

    /**
     * ProtoCodec2 does the work with this object as the target; nothing here changes state
     * directly.
     */
    @Override public Object applyProto(Object from) {
        return ProtoCodec2.applyProto(this, from);
    }

    /**
     * The cast throws ClassCastException when the message is any other type.
     */
    @Override public void loadProto(Object proto) {
        loadProto((Base$BaseZenvoVexProto) proto);
    }

    /**
     * Assigns through the setters rather than the fields, so a subclass that overrides a setter
     * also sees loaded values.
     */
    public void loadProto(final Base$BaseZenvoVexProto proto) {
        this.setId(proto.getId());
        this.setTrackId(proto.getTrackID());
        this.setZoneType(proto.getType());
        this.setStart(proto.getStart());
        this.setEnd(proto.getEnd());
        this.setMinSpeed(proto.getMinSpeed());
        this.setMaxSpeed(proto.getMaxSpeed());
        this.setRecommendedSpeed(proto.getRecommendedSpeed());
    }

    @Override public Base$BaseZenvoVexProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Base$BaseZenvoVexProto.parseFrom(data);
    }

    /**
     * Any Throwable from ProtoCodec2.parseBytes, checked ones included, is rethrown unchanged
     * through sneakyThrow, so callers can get exceptions this signature does not declare.
     */
    @Override public Object parseBytes(byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each format helper builds the same "[tag : value]" shape, e.g. formatInt("trackID", 7) gives
     * "[trackID : 7]".
     */
    public final String formatInt(String tag, int value) {
        return "[" + tag + " : " + value + "]";
    }

    public final String formatZoneType(String tag, Base$BaseZenvoVexProto.ZenvoVexType value) {
        return "[" + tag + " : " + value + "]";
    }


    public final String formatFloat(String tag, float value) {
        return "[" + tag + " : " + value + "]";
    }

    public final String formatBoolean(String tag, boolean value) {
        return "[" + tag + " : " + value + "]";
    }

    /**
     * Pieces are joined with no separator and id is left out, e.g. trackId 3 gives a string that
     * starts "[trackID : 3][zoneType : ...".
     */
    @Override public String toString() {
        return formatInt("trackID",trackId) +
                formatZoneType("zoneType", zoneType) +
                formatFloat("start", start) +
                formatFloat("end", end) +
                formatFloat("minSpeed", minSpeed) +
                formatFloat("maxSpeed", maxSpeed) +
                formatFloat("recommendedSpeed", recommendedSpeed) +
                formatBoolean("hasCloseSign", hasCloseSign);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no wrapping happens; the RuntimeException return type only
        // lets callers write "throw sneakyThrow(...)" to end a branch.
        throw (T) thrown;
    }
}
