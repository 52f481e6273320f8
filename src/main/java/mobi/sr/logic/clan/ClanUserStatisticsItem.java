/*
 * Holds one user's contribution to a clan: a money amount and points, with optional user info,
 * converted to and from a proto. Objects come either from the userId constructor, starting at 0
 * points, or from fromProto/fromBytes, which use the private constructor followed by readProto.
 */
package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanUserStatisticsItemProto;

import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

public class ClanUserStatisticsItem implements IBaseLoader {
    private long userId;
    private UserInfo user;
    private Money money;
    private long points;

    private ClanUserStatisticsItem() {
    }

    /**
     * Starts with Money.create() and 0 points, so toProto, which needs money, works before any
     * read.
     */
    public ClanUserStatisticsItem(long userId) {
        this.userId = userId;
        this.money = Money.create();
        this.points = 0;
    }

    /**
     * Null input and unparsable bytes both give null.
     */
    public static ClanUserStatisticsItem fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return ClanUserStatisticsItem.fromProto(Clan$ClanUserStatisticsItemProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public void setPoints(long points) {
        this.points = points;
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$ClanUserStatisticsItemProto) proto);
    }

    public long getPoints() {
        return points;
    }

    public UserInfo getUser() {
        return user;
    }

    public Money getMoney() {
        return money;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUser(UserInfo user) {
        // A null argument clears the user instead of reaching toProto.
        if (user != null) {
            this.user = UserInfo.fromProto(user.toProto());
        } else {
            this.user = null;
        }

    }

    /**
     * Создает объект статистики игрока из протобуфа
     */
    public static ClanUserStatisticsItem fromProto(Clan$ClanUserStatisticsItemProto proto) {
        if (proto == null) {
            return null;
        }

        ClanUserStatisticsItem result = new ClanUserStatisticsItem();
        result.readProto(proto);

        return result;
    }

    public void readProto(Clan$ClanUserStatisticsItemProto proto) {
        reset();

        this.userId = proto.getUid();
        this.points = proto.getPoints();
        // Money is read without a has-check, while info is optional.
        this.money = Money.fromProto(proto.getMoney());

        // When info is absent, the user field keeps whatever it held before this read.
        if (proto.hasInfo()) {
            this.user = UserInfo.fromProto(proto.getInfo());
        }
    }

    public void reset() {
    }

    /**
     * The same fields readProto reads.
     */
    public Clan$ClanUserStatisticsItemProto toProto() {
        // Uid, points and money are always written, so money must be non-null; info is written
        // only when a user is set.
        Clan$ClanUserStatisticsItemProto.ClanUserStatisticsItemBuilder builder = Clan$ClanUserStatisticsItemProto
                .newBuilder().setUid(userId).setPoints(points).setMoney(money.toProto());
        if (user != null) {
            builder.setInfo(user.toProto());
        }
        return builder.build();
    }

    @Override
    public Clan$ClanUserStatisticsItemProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanUserStatisticsItemProto.parseFrom(data);
    }
}
