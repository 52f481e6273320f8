/*
 * Describes which leaderboard to request and converts it to and from Top$TopTypeProto. Filters
 * cover time or solo tops, car class, swap, championship and current season, challenge and stage
 * ids, and a competition type. Fluent setters build a request, and create() starts from a
 * championship top for the current season. -1 marks an unset challenge or stage id, UNDEFINED an
 * unset type; these and a null car class are left out of the proto. equals and hashCode cover the
 * filter fields, so instances can serve as keys in hash-based collections.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Top$TopTypeProto;

public class TopRequestType implements ProtoParam {

    public boolean isTimeTop;
    public boolean isSolo;
    public String carClass;
    public boolean isSwap;
    public boolean isChampionshipTop;
    public boolean isCurrentSeason;
    /**
     * -1 means no challenge, and toProto then skips the id.
     */
    public int challengeId = -1;
    public boolean isChallengeTop;
    public int stageId = -1;
    public boolean isStageTop;

    /**
     * UNDEFINED means no type, and toProto then skips it.
     */
    public CompetitionType type = CompetitionType.UNDEFINED;

    /**
     * Only the championship and current-season flags are set; everything else keeps its default.
     */
    public static TopRequestType create() {
        return new TopRequestType()
                .setChampionshipTop(true)
                .setCurrentSeason(true);
    }

    public TopRequestType setChampionshipTop(boolean isChampionshipTop) {
        this.isChampionshipTop = isChampionshipTop;
        return this;
    }

    public TopRequestType setCurrentSeason(boolean isCurrentSeason) {
        this.isCurrentSeason = isCurrentSeason;
        return this;
    }

    public TopRequestType setSwap(boolean isSwap) {
        this.isSwap = isSwap;
        return this;
    }

    public TopRequestType setSolo(boolean isSolo) {
        this.isSolo = isSolo;
        return this;
    }

    public TopRequestType setStageId(int stageId) {
        this.stageId = stageId;
        return this;
    }

    public TopRequestType setStageTop(boolean isStageTop) {
        this.isStageTop = isStageTop;
        return this;
    }

    public TopRequestType setTimeTop(boolean isTimeTop) {
        this.isTimeTop = isTimeTop;
        return this;
    }

    @Override
    public Top$TopTypeProto toProto() {
        final Top$TopTypeProto.Builder builder = Top$TopTypeProto.newBuilder();
        builder.setIsTimeTop2(this.isTimeTop);
        builder.setIsSolo2(this.isSolo);
        if (this.carClass != null) {
            builder.setCarClass3(this.carClass);
        }
        builder.setIsSwap2(this.isSwap);
        builder.setIsChampionshipTop2(this.isChampionshipTop);
        builder.setIsCurrentSeason2(this.isCurrentSeason);
        builder.setIsChallengeTop2(this.isChallengeTop);
        if (this.challengeId != -1) {
            builder.setChallengeId3(this.challengeId);
        }
        builder.setIsStageTop2(this.isStageTop);
        if (this.stageId != -1) {
            builder.setStageId(this.stageId);
        }

        if (this.type != CompetitionType.UNDEFINED) {
            builder.setType30(this.type.id);
        }

        builder.setPayload6(com.google.protobuf.ByteString.copyFrom(this.createPayload()));
        return builder.build();
    }

    /**
     * Casts and hands over to the typed overload, so any other object type throws
     * ClassCastException.
     */
    @Override
    public void loadProto(final Object description) {
        this.loadProto((Top$TopTypeProto) description);
    }

    /**
     * A null proto throws IllegalArgumentException. reset runs first, so fields absent from the
     * proto take defaults, not stale values. Unlike create(), this leaves championship and current
     * season false unless the proto sets them. A proto with only stageId 7 yields all flags false,
     * challengeId -1, stageId 7 and type UNDEFINED.
     */
    public void loadProto(final Top$TopTypeProto proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        this.reset();

        if (proto.hasIsTimeTop()) {
            this.isTimeTop = proto.getIsTimeTop();
        }

        if (proto.hasIsSolo()) {
            this.isSolo = proto.getIsSolo();
        }

        if (proto.hasCarClass()) {
            this.carClass = proto.getCarClass();
        }

        if (proto.hasIsSwap()) {
            this.isSwap = proto.getIsSwap();
        }

        if (proto.hasIsChampionshipTop()) {
            this.isChampionshipTop = proto.getIsChampionshipTop();
        }

        if (proto.hasIsCurrentSeason()) {
            this.isCurrentSeason = proto.getIsCurrentSeason();
        }

        if (proto.hasIsChallengeTop()) {
            this.isChallengeTop = proto.getIsChallengeTop();
        }

        if (proto.hasChallengeId()) {
            this.challengeId = proto.getChallengeId();
        }

        if (proto.hasIsStageTop()) {
            this.isStageTop = proto.getIsStageTop();
        }

        if (proto.hasStageId()) {
            this.stageId = proto.getStageId();
        }

        if (proto.hasType()) {
            // Reverses toProto's use of type.id.
            this.type = CompetitionType.fromId(proto.getType());
        }

        if (proto.hasPayload()) {
            this.setPayload(proto.getPayload().toByteArray());
        }

    }

    public String getCarClass() {
        return carClass;
    }

    public int getChallengeId() {
        return challengeId;
    }

    public int getStageId() {
        return stageId;
    }

    /**
     * getClass equality means a subclass instance never equals a base instance. carClass is
     * compared null-safely, and every field used by hashCode is compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final TopRequestType that = (TopRequestType) o;
        if (type != that.type) {
            return false;
        }
        if (isTimeTop != that.isTimeTop) {
            return false;
        }
        if (isSolo != that.isSolo) {
            return false;
        }
        if (isChampionshipTop != that.isChampionshipTop) {
            return false;
        }
        if (isCurrentSeason != that.isCurrentSeason) {
            return false;
        }
        if (isChallengeTop != that.isChallengeTop) {
            return false;
        }
        if (challengeId != that.challengeId) {
            return false;
        }
        if (carClass != null ? !carClass.equals(that.carClass) : that.carClass != null) {
            return false;
        }
        if (isStageTop != that.isStageTop) {
            return false;
        }
        if (stageId != that.stageId) {
            return false;
        }
        return isSwap == that.isSwap;

    }

    public boolean isChampionshipTop() {
        return isChampionshipTop;
    }

    public boolean isCurrentSeason() {
        return isCurrentSeason;
    }

    public boolean isSolo() {
        return isSolo;
    }

    public boolean isStageTop() {
        return isStageTop;
    }

    public boolean isSwap() {
        return isSwap;
    }

    public boolean isTimeTop() {
        return isTimeTop;
    }

    /**
     * Combines the same fields as equals with multiplier 31. Enum hashCode is identity-based, so
     * the value can differ between runs and should not be stored.
     */
    @Override
    public int hashCode() {
        int result = (isTimeTop ? 1 : 0);
        result = 31 * result + type.hashCode();
        result = 31 * result + (isSolo ? 1 : 0);
        result = 31 * result + (carClass != null ? carClass.hashCode() : 0);
        result = 31 * result + (isSwap ? 1 : 0);
        result = 31 * result + (isChampionshipTop ? 1 : 0);
        result = 31 * result + (isCurrentSeason ? 1 : 0);
        result = 31 * result + (isChallengeTop ? 1 : 0);
        result = 31 * result + challengeId;
        result = 31 * result + (isStageTop ? 1 : 0);
        result = 31 * result + stageId;
        return result;
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        // Any Throwable from parsing, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (final Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object applyProto(Object protoType) {
        return ProtoCodec2.applyProto(this, protoType);
    }

    @Override
    public Top$TopTypeProto parseProto(final byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return Top$TopTypeProto.parseFrom(bytes);
    }

    /**
     * Leaves the same state as a new instance, not the state create() gives.
     */
    @Override
    public void reset() {
        this.isTimeTop = false;
        this.isSolo = false;
        this.carClass = null;
        this.isSwap = false;
        this.isChampionshipTop = false;
        this.isCurrentSeason = false;
        this.isChallengeTop = false;
        this.challengeId = -1;
        this.isStageTop = false;
        this.stageId = -1;
        this.type = CompetitionType.UNDEFINED;
    }

    public byte[] createPayload() {
        return new byte[1];
    }

    public void setPayload(byte[] payload) {
    }

    @Override
    public String toString() {
        return "TopRequestType{" +
                "isTimeTop=" + isTimeTop +
                ", isSolo=" + isSolo +
                ", carClass='" + carClass + '\'' +
                ", isSwap=" + isSwap +
                ", isChampionshipTop=" + isChampionshipTop +
                ", isCurrentSeason=" + isCurrentSeason +
                ", isChallengeTop=" + isChallengeTop +
                ", challengeId=" + challengeId +
                ", isStageTop=" + isStageTop +
                ", stageId=" + stageId +
                '}';
    }

    public TopRequestType setCarClass(final String carClass) {
        // A null or empty argument, as judged by StringUtils.isNullOrEmpty, is stored as "A", so
        // after this setter toProto always writes a car class.
        this.carClass = StringUtils.isNullOrEmpty(carClass) ? "A" : carClass;
        return this;
    }

    public TopRequestType setChallengeId(final int challengeId) {
        this.challengeId = challengeId;
        return this;
    }

    public TopRequestType setChallengeTop(final boolean isChallengeTop) {
        this.isChallengeTop = isChallengeTop;
        return this;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
