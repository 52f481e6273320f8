/*
 * Represents one clan member: identity, rank, permission flags, an optional assigned car, a
 * time-limited status and an accumulated deposit. Members are built from a user and type, as a
 * synthetic moderator, or from a proto; toProto writes what readProto reads. The deposit object is
 * created once per instance, and addDeposit, clearDeposit and readProto work on it without
 * reassigning the field. Expiry is an absolute millisecond time compared against Joda-Time's
 * DateTimeUtils.currentTimeMillis.
 */
package mobi.sr.logic.clan;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.common.proto.IBaseLoader;
import mobi.sr.common.proto.compiled.Clan$ClanMemberProto;

import org.joda.time.DateTimeUtils;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.money.Money;
import mobi.sr.logic.user.UserInfo;

/**
 * Класс представляющий члена клана
 *
 * */
public class ClanMember implements IBaseLoader {
    private long memberId;
    /**
     * Absolute expiry in milliseconds. At 0, before extendExpiry or readProto sets it, the member
     * reads as already expired.
     */
    private long expiryTime;
    private boolean active = false;
    private boolean locked = false;
    private boolean canConfigCars = false;
    private boolean canPaintCars = false;
    private ClanMemberType type;
    private UserInfo user;
    private UserCar car;
    /**
     * Never null: both constructors create a Money(0, 0), and no method reassigns the field
     * afterwards.
     */
    private Money deposit;

    private ClanMember() {
        this.deposit = new Money(0, 0);
    }

    /**
     * Builds a LEADER with user id -1 and the name "Moderator", so it has every LEADER permission
     * without a real account id.
     */
    public static ClanMember createModerator() {
        UserInfo info = new UserInfo(-1L);
        info.setName("Moderator");

        return new ClanMember(info, ClanMemberType.LEADER);
    }

    public static ClanMember fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }

        try {
            return ClanMember.fromProto(Clan$ClanMemberProto.parseFrom(data));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    public boolean isActive() {
        return active;
    }

    /** Может настраивать машины клана */
    public boolean isCanConfigCars() {
        return canConfigCars;
    }

    /** Может красить машины клана */
    public boolean isCanPaintCars() {
        return canPaintCars;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * True only while time remains, so at the exact expiry instant it is already false.
     */
    public boolean hasExpiry() {
        return getTimeLeft() > 0;
    }

    public void extendExpiry() {
        // 86400 * 1000 = 86,400,000 ms, so expiry becomes 24 hours from now. This replaces any
        // later expiry rather than adding to it.
        this.expiryTime = DateTimeUtils.currentTimeMillis() + (86400 * 1000);
    }

    public void clearCar() {
        this.car = null;
    }

    public void clearDeposit() {
        this.deposit.reset();
    }

    public void refreshClock() {
        DateTimeUtils.currentTimeMillis();
    }

    public void setType(ClanMemberType type) {
        this.type = type;
    }

    @Override
    public void fromProto(Object proto) {
        readProto((Clan$ClanMemberProto)proto);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getId() {
        return memberId;
    }

    public ClanMemberType getType() {
        return type;
    }

    public UserInfo getUser() {
        return user;
    }

    /**
     * Время до истечения
     *
     * @return время (в мс)
     * */
    public long getTimeLeft() {
        long currentTime = DateTimeUtils.currentTimeMillis();
        long timeLeft = this.expiryTime - currentTime;

        // Clamps a past expiry to 0. For example, an expiry 5,000 ms ahead gives 5000, and one
        // already passed gives 0, never a negative value.
        if (timeLeft <= 0) {
            timeLeft = 0;
        }

        return timeLeft;
    }

    public UserCar getCar() {
        return car;
    }

    public boolean hasDeposit() {
        return !deposit.isZero();
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    /**
     * Создает объект члена клана из протобуфа
     * */
    public static ClanMember fromProto(Clan$ClanMemberProto proto) {
        if (proto == null) {
            return null;
        }

        ClanMember result = new ClanMember();
        result.readProto(proto);

        return result;
    }

    public void addDeposit(Money money) {
        this.deposit.add(money);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void readProto(Clan$ClanMemberProto proto) {
        // Dropping the car first keeps a car from an earlier read from surviving a proto that has
        // no user car.
        this.clearCar();

        memberId = proto.getId();
        // An unknown code leaves type null, and toProto cannot then write the member because it
        // reads type.code.
        type = ClanMemberType.fromCode(proto.getType());
        // Info is read without a has-check, unlike the user car below.
        user = UserInfo.fromProto(proto.getInfo());

        proto.getWeeklyPayment();
        if (proto.hasUserCar()) {
            car = UserCar.newInstance(proto.getUserCar());
        }
        active = proto.getActive();
        locked = proto.getLocked();
        canConfigCars = proto.getCanConfigCars();
        canPaintCars = proto.getCanPaintCars();
        expiryTime = proto.getExpiryTime();
        this.deposit.applyProto(proto.getDeposit());
    }

    public ClanMember(UserInfo user, ClanMemberType type) {
        // A null user or type is rejected with IllegalArgumentException; memberId is taken from
        // the user's id.
        if (user == null || type == null) {
            throw new IllegalArgumentException();
        }

        this.user = user;
        this.type = type;
        this.memberId = user.getId();

        DateTimeUtils.currentTimeMillis();
        this.deposit = new Money(0, 0);
    }

    /**
     * The same fields readProto reads.
     */
    public Clan$ClanMemberProto toProto() {
        Clan$ClanMemberProto.Builder builder = Clan$ClanMemberProto.newBuilder()
                .setId10(memberId).setType21(type.code).setInfo3(user.toProto())
                .setCanConfigCars2(canConfigCars).setCanPaintCars2(canPaintCars);
        if (car != null) {
            builder.setUserCar3(car.toProto());
        }
        // Only the car is optional. Id, type, user, flags, expiry and deposit are always written,
        // so user and type must be set before this call.
        return builder.setActive(active).setLocked(locked).setExpiryTime(expiryTime)
                .setDeposit(deposit.toProto()).build();
    }

    @Override
    public Clan$ClanMemberProto parse(byte[] data) throws InvalidProtocolBufferException {
        return Clan$ClanMemberProto.parseFrom(data);
    }
}
