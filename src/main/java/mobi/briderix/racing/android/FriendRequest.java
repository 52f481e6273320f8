/*
 * Holds a friend request (sender, recipient, optional user info and ttl) and converts it to and
 * from its protobuf message. loadProto resets first and then copies, so optional fields missing
 * from the message end at their defaults. toProto writes user info only when set and ttl only when
 * non-zero. remainingSeconds is derived state, not serialized: updateRemainingTime sets it and
 * hasRemainingTime reads it.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Friends$FriendRequestProto;

public class FriendRequest implements ProtoParam {

    public long senderId;
    public long recipientId;
    public long ttl = 0L;
    public UserInfo userInfo;

    /**
     * Not part of the proto and not cleared by reset; only updateRemainingTime changes it.
     */
    public long remainingSeconds;

    public FriendRequest() {
        // -1 marks an unset id, the same value reset uses.
        senderId = -1;
        recipientId = -1;
        ttl = 0L;
    }

    public FriendRequest(final long senderId, final long recipientId) {
        // ttl keeps its initial 0, which toProto treats as absent.
        this.senderId = senderId;
        this.recipientId = recipientId;
    }

    public FriendRequest(final long senderId, final long recipientId, final long ttl) {
        this.senderId = senderId;
        this.recipientId = recipientId;
        this.ttl = ttl;
    }

    public static FriendRequest fromProto(final Friends$FriendRequestProto proto) {
        final FriendRequest r = new FriendRequest();
        r.loadProto(proto);
        return r;
    }

    @Override
    public Object applyProto(final Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public Friends$FriendRequestProto parseProto(final byte[] bytes)
            throws InvalidProtocolBufferException {
        return Friends$FriendRequestProto.parseFrom(bytes);
    }

    @Override
    public void loadProto(final Object proto) {
        loadProto((Friends$FriendRequestProto) proto);
    }

    public void loadProto(final Friends$FriendRequestProto proto) {
        // Clears userInfo and ttl so a reused instance keeps no values from an earlier message
        // when those optional fields are missing.
        reset();

        senderId = proto.getSenderId();
        recipientId = proto.getRecipientId();

        if (proto.hasUserInfo()) {
            userInfo = UserInfo.fromProto(proto.getUserInfo());
        }

        if (proto.hasTtl()) {
            ttl = proto.getTtl();
        }
    }

    @Override
    public Friends$FriendRequestProto toProto() {
        final Friends$FriendRequestProto.FriendRequestBuilder builder = Friends$FriendRequestProto.newBuilder();
        builder.setSenderId(senderId);
        builder.setRecipientId(recipientId);
        if (userInfo != null) {
            builder.setUserInfo(userInfo.toProto());
        }

        // A zero ttl is left out; on load a missing ttl stays 0, so zero survives a round trip.
        if (ttl != 0L) {
            builder.setTtl(ttl);
        }
        return builder.build();
    }

    public long getTtl() {
        return ttl;
    }

    public long getRecipientId() {
        return recipientId;
    }

    public long getSenderId() {
        return senderId;
    }

    public long getRemainingSeconds() {
        return remainingSeconds;
    }

    public void updateRemainingTime(final long time) {
        // ttl and time share a unit and the difference is divided by 1000. Example: ttl 65000,
        // time 5000 gives 60000 / 1000 = 60; a time past ttl clamps to 0.
        this.remainingSeconds = Math.max(0, getTtl() - time) / 1000L;
    }

    public boolean hasRemainingTime() {
        // True only when at least one whole second remains; 999 left over before division gives 0
        // and returns false.
        return remainingSeconds > 0L;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public Object parseBytes(final byte[] bytes) {
        try {
            // Any failure, checked or not, propagates unchanged through sneakyThrow even though
            // parseBytes declares no exception.
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
        // remainingSeconds is not cleared here.
        senderId = -1;
        recipientId = -1;
        ttl = 0L;
        userInfo = null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so any Throwable is thrown as is; the RuntimeException return type
        // only lets callers write throw so the compiler sees that branch end.
        throw (T) thrown;
    }
}
