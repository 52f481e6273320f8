/*
 * Notification event carrying a type, a message and target user ids, converted to and from
 * Notification$NotificationEventProto. fromProto overwrites all three fields. buildProto leaves
 * out an empty message and, on request, the user list, and toProto always includes the users.
 */
package mobi.briderix.racing.android;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;

import mobi.sr.common.proto.compiled.Notification$NotificationEventProto;

public class NotificationEvent implements ProtoParam {
    public NotificationType type;
    /**
     * Starts empty and is replaced on each fromProto.
     */
    public List<Long> userIds = new ArrayList<>();
    /**
     * Defaults to an empty string rather than null.
     */
    public String message = "";

    @Override
    public Object applyProto(Object proto) {
        return ProtoCodec2.applyProto(this, proto);
    }

    @Override
    public void loadProto(Object proto) {
        fromProto((Notification$NotificationEventProto) proto);
    }

    /**
     * Returns this so calls can be chained, as the setters can.
     */
    public NotificationEvent addUserId(long userId) {
        this.userIds.add(userId);
        return this;
    }

    public void fromProto(Notification$NotificationEventProto proto) {
        this.type = proto.getType();
        // A message absent from the proto becomes an empty string.
        this.message = proto.hasMessage() ? proto.getMessage() : "";
        // Clears before adding, so ids from an earlier load are not kept.
        this.userIds.clear();
        this.userIds.addAll(proto.getUsersList());
    }

    public String getMessage() {
        return this.message;
    }

    public NotificationEvent setMessage(String message) {
        this.message = message;
        return this;
    }

    public NotificationType getType() {
        return this.type;
    }

    public NotificationEvent setType(NotificationType type) {
        this.type = type;
        return this;
    }

    @Override
    public Notification$NotificationEventProto toProto() {
        return this.buildProto(true);
    }

    /**
     * Only the type is always set. A null or empty message and an empty user list are left out,
     * and the users are also left out when includeUserList is false.
     */
    public Notification$NotificationEventProto buildProto(boolean includeUserList) {
        Notification$NotificationEventProto.NotificationEventBuilder builder = Notification$NotificationEventProto.newBuilder().setType26(this.type);
        if (this.message != null && !this.message.isEmpty()) {
            builder.setMessage4(this.message);
        }

        if (includeUserList && this.userIds.size() > 0) {
            builder.addAllUsers2(this.userIds);
        }

        // buildPartial builds without the protobuf check that required fields are set.
        return builder.buildPartial();
    }

    @Override
    public Notification$NotificationEventProto parseProto(byte[] bytes) throws InvalidProtocolBufferException {
        return Notification$NotificationEventProto.parseFrom(bytes);
    }

    /**
     * Exceptions from ProtoCodec2 pass through unchanged, unchecked.
     */
    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
