/*
 * Holds a player's state: uid, state hash, last login time and online presence. It converts this
 * state to and from Friends$UserInfoStateProto, with toProto writing it out. loadProto and
 * fromBytes read through mergeFrom, which resets every field before copying the proto, so no
 * earlier value survives. fromBytes returns null instead of throwing when the input is null or
 * cannot be parsed.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Friends$UserInfoStateProto;

public class UserInfoState implements ProtoParam {

    /** UID игрока */
    public long uid;

    /** Хэш состояния */
    public int hash = -1;

    /** Время последнего входа */
    public long lastLoginTime = -1;

    /** Состояние онлайн */
    public Presence onlineState;

    /**
     * Only uid is set; hash and lastLoginTime stay -1 and onlineState stays null.
     */
    public UserInfoState(long uid) {
        this.uid = uid;
    }

    /**
     * Конструктор
     */
    public UserInfoState(long uid, int hash, long lastLoginTime) {
        this.uid = uid;
        this.hash = hash;
        this.lastLoginTime = lastLoginTime;
    }

    /**
     * Конструктор.
     */
    public UserInfoState() {
        super();
    }

    /**
     * @return the hash
     */
    public int getHash() {
        return hash;
    }

    /**
     * @return the lastLoginTime
     */
    public long getLastLoginTime() {
        return lastLoginTime;
    }

    /**
     * @return the onlineState
     */
    public Presence getOnlineState() {
        return onlineState;
    }

    /**
     * @return the uid
     */
    public long getUid() {
        return uid;
    }

    /**
     * @param onlineState the onlineState to set
     */
    public void setOnlineState(Presence onlineState) {
        this.onlineState = onlineState;
    }

    /**
     * @param hash the hash to set
     */
    public void setHash(int hash) {
        this.hash = hash;
    }

    @Override
    public void reset() {
        // reset also sets uid to -1 and sets the online state to offline rather than null, so a
        // reset object differs from a newly constructed one.
        this.uid = -1;
        this.hash = -1;
        this.lastLoginTime = -1;
        this.onlineState = Presence.FRIEND_IS_OFFLINE;
    }

    @Override
    public Object applyProto(Object object) {
        return ProtoCodec2.applyProto(this, object);
    }

    @Override
    public void loadProto(Object object) {
        mergeFrom((Friends$UserInfoStateProto) object);
    }

    public void mergeFrom(Friends$UserInfoStateProto proto) {
        // Resetting first means a proto without an online state leaves the object offline instead
        // of keeping the previous state.
        this.reset();

        this.uid = proto.getUid();
        this.hash = proto.getHash();
        this.lastLoginTime = proto.getLastLoginTime();
        if (proto.hasOnlineState()) {
            this.onlineState = proto.getOnlineState();
        }
    }

    @Override
    public Friends$UserInfoStateProto toProto() {
        final Friends$UserInfoStateProto.UserInfoStateBuilder builder = Friends$UserInfoStateProto.newBuilder();

        builder.setUid(getUid());
        builder.setLastLoginTime(getLastLoginTime());
        builder.setHash(getHash());
        // The online state is written only when it is set, so an object that was never given a
        // presence produces a proto without one.
        if (this.onlineState != null) {
            builder.setOnlineState(getOnlineState());
        }

        return builder.build();
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable throwable) {
            // This throw is never reached, because sneakyThrow always throws the original
            // throwable unwrapped; it only lets the method end without returning a value.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Friends$UserInfoStateProto parseProto(final byte[] bytes) throws InvalidProtocolBufferException {
        return Friends$UserInfoStateProto.parseFrom(bytes);
    }

    public static UserInfoState fromBytes(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        try {
            final Friends$UserInfoStateProto proto =
                    Friends$UserInfoStateProto.parseFrom(bytes);
            final UserInfoState result = new UserInfoState();
            result.mergeFrom(proto);

            return result;
        } catch (final InvalidProtocolBufferException ex) {
            // Unparsable bytes also give null, so callers cannot tell this case from null input.
            return null;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased, so no check happens at runtime and the throwable propagates as
        // it is.
        throw (T) throwable;
    }

}
