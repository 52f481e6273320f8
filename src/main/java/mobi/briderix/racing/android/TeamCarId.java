/*
 * Identifies a team car by user id, platform and record flag, with a proto form and an optional
 * listener told of changes. The setters, copyFrom, setDefaults and loadProto call notifyChanged;
 * reset and the two- and three-argument constructors do not. There are two defaults: setDefaults
 * uses Platform.UNDEFENDED, which isDefault checks, while reset, run at the start of loadProto,
 * uses Platform.ANDROID, which toProto leaves out of the message.
 */
package mobi.briderix.racing.android;

import mobi.sr.common.proto.compiled.Team$TCIdProto;

public class TeamCarId implements ProtoParam<Team$TCIdProto> {

    public long userId;
    public Platform platformId;
    public boolean record;
    public Callbacks.ValueCallback<TeamCarId> listener;

    public TeamCarId() {
        this.userId = -1;
        setDefaults();
    }

    /**
     * userId is unboxed into the long field, so a null argument throws NullPointerException.
     */
    public TeamCarId(Long userId, Platform platformId) {
        this(userId, platformId, false);
    }

    public TeamCarId(Long userId, Platform platformId, boolean record) {
        this.userId = userId;
        this.platformId = platformId;
        this.record = record;
    }

    /**
     * The listener is not carried over to the copy.
     */
    public TeamCarId copy() {
        return new TeamCarId(userId, platformId, record);
    }

    /**
     * Copies the three values but not the listener, then notifies once.
     */
    public TeamCarId copyFrom(TeamCarId from) {
        this.userId = from.userId;
        this.platformId = from.platformId;
        this.record = from.record;
        notifyChanged();
        return this;
    }

    @Override
    public void loadProto(Team$TCIdProto msg) {
        // Resetting first makes fields absent from the message fall back to ANDROID and false,
        // matching what toProto omits; a message with only userId 42 loads as 42, ANDROID, false.
        reset();
        userId = msg.getUserId();
        if (msg.hasPlatformId()) {
            platformId = Platform.fromId(msg.getPlatformId());
        }
        if (msg.hasRecord()) {
            record = msg.getRecord();
        }
        notifyChanged();
    }

    public Platform getPlatformId() {
        return platformId;
    }

    /**
     * The listener takes no part in equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamCarId teamCarId = (TeamCarId) o;

        if (userId != teamCarId.userId) return false;
        if (record != teamCarId.record) return false;
        return platformId == teamCarId.platformId;

    }

    public long getUserId() {
        return userId;
    }

    public boolean getRecord() {
        return record;
    }

    public boolean isDefault() {
        return this.userId == -1 && this.platformId == Platform.UNDEFENDED && this.record == false;
    }

    @Override
    public int hashCode() {
        // The long userId is folded into an int by XOR-ing its high and low halves.
        int result = 31 + (int) (userId ^ (userId >>> 32));
        result = 31 * result + platformId.hashCode();
        result = 31 * result + (record ? 1 : 0);
        return result;
    }

    public final void notifyChanged() {
        if (listener != null) {
            listener.invoke(this);
        }
    }

    @Override
    public Team$TCIdProto parseProto(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return Team$TCIdProto.parseFrom(data);
    }

    public TeamCarId setRecord(boolean record) {
        this.record = record;
        notifyChanged();
        return this;
    }

    public TeamCarId setDefaults() {
        this.userId = -1;
        this.record = false;
        this.platformId = Platform.UNDEFENDED;
        notifyChanged();
        return this;
    }

    public TeamCarId setPlatformId(Platform platformId) {
        this.platformId = platformId;
        notifyChanged();
        return this;
    }

    @Override
    public void reset() {
        userId = -1;
        platformId = Platform.ANDROID;
        record = false;
    }

    public TeamCarId setUserId(long userId) {
        this.userId = userId;
        notifyChanged();
        return this;
    }

    @Override
    public String toString() {
        // Joins the user id, platform and record flag with underscores.
        return "" + this.getUserId() + "_" + this.getPlatformId() + "_" + this.getRecord();
    }

    @Override
    public Team$TCIdProto toProto() {
        Team$TCIdProto.TCIdBuilder builder = Team$TCIdProto.newBuilder();
        builder.setUserId5(userId);
        if (platformId != Platform.ANDROID) {
            builder.setPlatformId2(platformId.getId());
        }
        if (record == true) {
            builder.setRecord2(record);
        }
        return builder.build();
    }
}
