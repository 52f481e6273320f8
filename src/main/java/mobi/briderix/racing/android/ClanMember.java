/*
 * Holds one clan member: id, rank, user info, last action time, car permissions, lock expiry and
 * accumulated penalty money. It converts to and from Clan$ClanMemberProto. fromBytes and fromProto
 * create an empty instance through the no-arg constructor and fill it with loadProto. toProto and
 * toProtoWithUserCar both start from newProtoBuilder and differ only in which car field they add.
 * Time values come from DateTimeUtils.currentTimeMillis, so lock and activity times are compared
 * against the same clock.
 */
package mobi.briderix.racing.android;

import mobi.sr.logic.user.UserInfo;
import com.google.protobuf.InvalidProtocolBufferException;

import mobi.sr.common.proto.compiled.Clan$ClanMemberProto;
import org.joda.time.DateTimeUtils;
import mobi.briderix.utils.TimeConst;

public class ClanMember implements ProtoParam {

    public long id;
    public ClanRank type;
    public UserInfo info;
    public UserCar userCar;
    /**
     * Set when loading from either car field of the proto; getActiveCar reads its descriptor.
     */
    public ScalableTarget safeCar;
    public long lastActionTime;
    public boolean canConfigCars = false;
    public boolean canPaintCars = false;
    /**
     * Absolute time in milliseconds at which the lock ends; any value at or before now, including
     * the default 0, means not locked.
     */
    public long lockTime;
    /**
     * Set by both constructors and changed in place afterwards; loadProto and clearPenalty depend
     * on it not being null.
     */
    public Money penalty;

    /**
     * Leaves info and type null, so loadProto must run before toProto, because newProtoBuilder
     * reads type.level and info.
     */
    public ClanMember() {
        penalty = Money.withMoneyAndGold(0, 0);
    }

    public ClanMember(UserInfo info, ClanRank type) {
        // Both arguments are required; a null in either one throws IllegalArgumentException before
        // any field is set.
        if (info == null || type == null) {
            throw new IllegalArgumentException();
        }
        this.info = info;
        this.type = type;
        this.id = info.getId();
        this.lastActionTime = DateTimeUtils.currentTimeMillis();
        this.penalty = Money.withMoneyAndGold(0, 0);
    }

    public static ClanMember createModerator() {
        // A member with user id -1 that is always given LEADER rank.
        UserInfo info = new UserInfo(-1);
        info.setName("Moderator");
        return new ClanMember(info, ClanRank.LEADER);
    }

    public static ClanMember fromProto(Clan$ClanMemberProto proto) {
        // A null proto gives null instead of an empty member.
        if (proto == null) {
            return null;
        }
        ClanMember clanMember = new ClanMember();
        clanMember.loadFromProto(proto);
        return clanMember;
    }

    public static ClanMember fromBytes(final byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Clan$ClanMemberProto proto = null;
        try {
            proto = Clan$ClanMemberProto.parseFrom(bytes);
        } catch (InvalidProtocolBufferException ex) {
            return null;
        }

        return ClanMember.fromProto(proto);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Clan$ClanMemberProto parseProto(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanMemberProto.parseFrom(data);
    }

    public void addPenalty(Money money) {
        penalty.add(money);
    }

    public void clearPenalty() {
        penalty.zeroAll();
    }

    public boolean canConfigCars() {
        return canConfigCars;
    }

    public void setCanConfigCars(boolean canConfigCars) {
        this.canConfigCars = canConfigCars;
    }

    public boolean canPaintCars() {
        return canPaintCars;
    }

    public boolean isLocked() {
        return getLockTimeLeft() > 0;
    }

    public void lockForDay() {
        // Sets the expiry to one day after now, replacing any earlier lock instead of extending
        // it.
        this.lockTime = DateTimeUtils.currentTimeMillis() + TimeConst.DAY_MS;
    }

    @Override
    public void reset() {
        // Clears both car references so a reload does not keep a car the new proto lacks.
        this.userCar = null;
        this.safeCar = null;
    }

    public void setCanPaintCars(boolean canPaintCars) {
        this.canPaintCars = canPaintCars;
    }

    public void setInfo(UserInfo info) {
        this.info = info;
    }

    public void setType(ClanRank type) {
        this.type = type;
    }

    @Override
    public Clan$ClanMemberProto toProto() {
        Clan$ClanMemberProto.Builder builder = this.newProtoBuilder();
        if (safeCar != null) {
            // Writes only the safe car; the full user car is written only by toProtoWithUserCar.
            builder.setSafeCar2(CarSafeConverter.getInstance().toProto(safeCar));
        }
        return builder.build();
    }

    public Clan$ClanMemberProto toProtoWithUserCar() {
        Clan$ClanMemberProto.Builder builder = this.newProtoBuilder();
        if (userCar != null) {
            builder.setUserCar3(userCar.toProto());
        }
        return builder.build();
    }

    public void touchLastAction() {
        this.lastActionTime = DateTimeUtils.currentTimeMillis();
    }

    @Override
    public Object applyProto(Object other) {
        return ProtoCodec2.applyProto(this, other);
    }

    @Override
    public void loadProto(Object proto) {
        this.loadProto((Clan$ClanMemberProto) proto);
    }

    @Override
    public Object parseBytes(byte[] bytes) {
        try {
            return ProtoCodec2.parseBytes(this, bytes);
        } catch (Throwable undeclared) {
            // Passes any throwable from the codec up unchanged, checked exceptions included,
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public final Clan$ClanMemberProto.Builder newProtoBuilder() {
        Clan$ClanMemberProto.Builder builder = Clan$ClanMemberProto.newBuilder();
        builder.setId10(id);
        builder.setType21(this.type.level);
        builder.setInfo3(info.toProto());
        builder.setLastActionTime2(lastActionTime);
        builder.setCanConfigCars2(canConfigCars);
        builder.setCanPaintCars2(canPaintCars);
        builder.setLockTime2(lockTime);
        builder.setPenaltyMoney2(penalty.toProto());
        return builder;
    }

    public void loadProto(Clan$ClanMemberProto proto) {
        // Reset first, because the cars are set only when their proto fields are present.
        this.reset();
        this.id = proto.getId();
        this.type = ClanRank.fromLevel(proto.getType());
        this.info = UserInfo.fromProto(proto.getInfo());
        this.lastActionTime = proto.getLastActionTime();
        if (proto.hasSafeCar()) {
            this.safeCar = CarSafeConverter.getInstance().fromSafeProto(proto.getSafeCar());
        }
        // When both fields are present, the safe car built from the user car replaces the one read
        // from the safe-car field.
        if (proto.hasUserCar()) {
            this.userCar = UserCar.fromProto(proto.getUserCar());
            this.safeCar = CarSafeConverter.getInstance().fromCar(userCar);
        }
        this.canConfigCars = proto.getCanConfigCars();
        this.canPaintCars = proto.getCanPaintCars();
        this.lockTime = proto.getLockTime();
        // Updates the existing Money object instead of replacing it, so the no-arg constructor's
        // instance must exist.
        this.penalty.setFromProto(proto.getPenaltyMoney());
    }

    public UserInfo getInfo() {
        return info;
    }

    public long getLastActionTime() {
        return lastActionTime;
    }

    public long getId() {
        return this.id;
    }

    public long getLockTimeLeft() {
        // For example, lockTime = now + 5000 gives 5000; a lockTime 3000 in the past gives -3000,
        // which is reported as 0.
        long timeLeft = this.lockTime - DateTimeUtils.currentTimeMillis();
        if (timeLeft > 0) {
            return timeLeft;
        }
        return 0;
    }

    public ScalableTarget getSafeCar() {
        return safeCar;
    }

    public ClanRank getType() {
        return type;
    }

    public UserCar getActiveCar() {
        // Null when no safe car is set; otherwise the safe car's descriptor.
        return safeCar == null ? null : safeCar.getDescriptor();
    }

    public boolean hasPenalty() {
        return !penalty.isAllZero();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

}
