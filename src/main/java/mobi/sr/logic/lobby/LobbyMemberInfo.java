/*
 * Holds one lobby member's user info, car and ready status, read from a member-info protobuf
 * message; a new object starts as NOT_READY until fromProto overwrites all three fields.
 */
package mobi.sr.logic.lobby;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.LobbyProtos$MemberInfo;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.user.UserInfo;

public class LobbyMemberInfo implements IBaseLoader<LobbyProtos$MemberInfo> {

    private UserInfo info;
    private UserCar car;
    private LobbyProtos$MemberInfo.Status status;

    public LobbyMemberInfo() {
        this.status = LobbyProtos$MemberInfo.Status.NOT_READY;
    }

    /**
     * A null message throws here, while the static newInstance returns null instead. Each field is
     * replaced, so no earlier values survive.
     */
    public void fromProto(LobbyProtos$MemberInfo proto) {
        if (proto == null) {
            throw new IllegalArgumentException("proto is null");
        }

        this.info = UserInfo.fromProto(proto.getInfo());
        this.car = UserCar.newInstance(proto.getCar());
        this.status = proto.getStatus();
        proto.getPosition();
    }

    /**
     * Only decodes the bytes into a message; the caller must pass it to fromProto to fill this
     * object.
     */
    @Override
    public LobbyProtos$MemberInfo parse(byte[] data) throws InvalidProtocolBufferException {
        return LobbyProtos$MemberInfo.parseFrom(data);
    }

    @Override
    public String toString() {
        return "LobbyMemberInfo{" + "info=" + info + ", car=" + car + ", status=" + status + '}';
    }

    /**
     * Null in gives null out, unlike the instance fromProto.
     */
    public static LobbyMemberInfo newInstance(LobbyProtos$MemberInfo proto) {
        if (proto == null) {
            return null;
        }

        LobbyMemberInfo result = new LobbyMemberInfo();
        result.fromProto(proto);
        return result;
    }
}
