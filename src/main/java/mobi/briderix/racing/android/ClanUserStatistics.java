/*
 * Holds one per-user statistics item (uid, date, money and optional user info) and converts it to
 * and from its protobuf message. loadProto and fromProto copy a message into the fields, and
 * toProto writes them back, leaving info out when it is null. applyProto and parseBytes hand off
 * to ProtoCodec2, and parseBytes passes on whatever that throws unchanged, checked exceptions
 * included.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanUserStatisticsItemProto;

public class ClanUserStatistics implements ProtoParam {
    public Money money;
    public long uid;
    public long date;
    public UserInfo info;

    /**
     * Leaves money null, and toProto calls money.toProto, so this object must be loaded before it
     * is converted, as fromProto does.
     */
    public ClanUserStatistics() {
    }

    /**
     * Starts with empty money and a zero date, so toProto works before anything else is set.
     */
    public ClanUserStatistics(long uid) {
        this.uid = uid;
        money = Money.empty();
        date = 0;
    }

    public long getDate() {
        return date;
    }

    public UserInfo getInfo() {
        return info;
    }

    public Money getMoney() {
        return money;
    }

    public long getUid() {
        return uid;
    }

    @Override
    public Clan$ClanUserStatisticsItemProto parseProto(final byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanUserStatisticsItemProto.parseFrom(data);
    }

    @Override
    public void reset() {

    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setInfo(UserInfo info) {
        if (info != null) {
            // Rebuilds the value through toProto and fromProto instead of storing the caller's
            // reference.
            this.info = UserInfo.fromProto(info.toProto());
        } else {
            this.info = null;
        }
    }

    @Override
    public void loadProto(final Object proto) {
        // The cast is unchecked, so a message of any other type throws ClassCastException.
        loadProto((Clan$ClanUserStatisticsItemProto) proto);
    }

    public void loadProto(final Clan$ClanUserStatisticsItemProto proto) {
        reset();

        this.uid = proto.getUid();
        this.date = proto.getDate();
        this.money = Money.fromProto(proto.getMoney());

        // reset does nothing, so a message without info leaves any info already held on this
        // object in place.
        if (proto.hasInfo()) {
            this.info = UserInfo.fromProto(proto.getInfo());
        }
    }

    @Override
    public Clan$ClanUserStatisticsItemProto toProto() {
        Clan$ClanUserStatisticsItemProto.ClanUserStatisticsItemBuilder protoBuilder =
                Clan$ClanUserStatisticsItemProto.newBuilder();

        protoBuilder.setUid(uid);
        protoBuilder.setDate(date);
        protoBuilder.setMoney(money.toProto());

        if (info != null) {
            protoBuilder.setInfo(info.toProto());
        }

        return protoBuilder.build();
    }

    @Override
    public Object applyProto(final Object data) {
        return ProtoCodec2.applyProto(this, data);
    }

    @Override
    public Object parseBytes(final byte[] data) {
        try {
            return ProtoCodec2.parseBytes(this, data);
        } catch (Throwable thrown) {
            // rethrow's unchecked generic cast lets a checked exception leave a method that does
            // not declare it. The RuntimeException return type only lets the call be written as a
            // throw statement.
            throw rethrow(thrown);
        }
    }

    public static ClanUserStatistics fromProto(final Clan$ClanUserStatisticsItemProto proto) {
        // A null message gives null rather than an empty record.
        if (proto == null) {
            return null;
        }

        ClanUserStatistics result = new ClanUserStatistics();
        result.loadProto(proto);

        return result;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
