package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Tappable;

public final  class Clan$ClanMemberProto extends
        GeneratedMessageLite<Clan$ClanMemberProto, Clan$ClanMemberProto.Builder> implements Tappable {
    private Clan$ClanMemberProto() {
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public long getId() {
        return id_;
    }
    private void setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
    }
    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getType() {
        return type_;
    }
    private void setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
    }
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
    }
    public static final int INFO_FIELD_NUMBER = 3;
    private UserInfo$UserInfoProto info_;
    public boolean hasInfo() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public UserInfo$UserInfoProto getInfo() {
        return info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : info_;
    }
    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        info_ = value;
        bitField0_ |= 0x00000004;
    }
    private void clearInfo() {
        info_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }
    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (info_ != null &&
                info_ != UserInfo$UserInfoProto.getDefaultInstance()) {
            info_ =
                    UserInfo$UserInfoProto.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    public static final int LASTACTIONTIME_FIELD_NUMBER = 4;
    private long lastActionTime_;
    public boolean hasLastActionTime() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public long getLastActionTime() {
        return lastActionTime_;
    }
    private void setLastActionTime(long value) {
        bitField0_ |= 0x00000008;
        lastActionTime_ = value;
    }
    private void clearLastActionTime() {
        bitField0_ = (bitField0_ & ~0x00000008);
        lastActionTime_ = 0L;
    }
    public static final int USERCAR_FIELD_NUMBER = 5;
    private UserCar$UserCarProto userCar_;
    public boolean hasUserCar() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public UserCar$UserCarProto getUserCar() {
        return userCar_ == null ? UserCar$UserCarProto.getDefaultInstance() : userCar_;
    }
    private void setUserCar(UserCar$UserCarProto value) {
        value.getClass();
        userCar_ = value;
        bitField0_ |= 0x00000010;
    }
    private void clearUserCar() {
        userCar_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }
    private void mergeUserCar(UserCar$UserCarProto value) {
        value.getClass();
        if (userCar_ != null &&
                userCar_ != UserCar$UserCarProto.getDefaultInstance()) {
            userCar_ =
                    UserCar$UserCarProto.newBuilder(userCar_).mergeFrom(value).buildPartial();
        } else {
            userCar_ = value;
        }
        bitField0_ |= 0x00000010;
    }
    public static final int CANCONFIGCARS_FIELD_NUMBER = 6;
    private boolean canConfigCars_;
    public boolean hasCanConfigCars() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public boolean getCanConfigCars() {
        return canConfigCars_;
    }
    private void setCanConfigCars(boolean value) {
        bitField0_ |= 0x00000020;
        canConfigCars_ = value;
    }
    private void clearCanConfigCars() {
        bitField0_ = (bitField0_ & ~0x00000020);
        canConfigCars_ = false;
    }
    public static final int CANPAINTCARS_FIELD_NUMBER = 7;
    private boolean canPaintCars_;
    public boolean hasCanPaintCars() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public boolean getCanPaintCars() {
        return canPaintCars_;
    }
    private void setCanPaintCars(boolean value) {
        bitField0_ |= 0x00000040;
        canPaintCars_ = value;
    }
    private void clearCanPaintCars() {
        bitField0_ = (bitField0_ & ~0x00000040);
        canPaintCars_ = false;
    }
    public static final int LOCKTIME_FIELD_NUMBER = 8;
    private long lockTime_;
    public boolean hasLockTime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public long getLockTime() {
        return lockTime_;
    }
    private void setLockTime(long value) {
        bitField0_ |= 0x00000080;
        lockTime_ = value;
    }
    private void clearLockTime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        lockTime_ = 0L;
    }
    public static final int PENALTYMONEY_FIELD_NUMBER = 9;
    private Money$MoneyProto penaltyMoney_;
    public boolean hasPenaltyMoney() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public Money$MoneyProto getPenaltyMoney() {
        return penaltyMoney_ == null ? Money$MoneyProto.getDefaultInstance() : penaltyMoney_;
    }
    private void setPenaltyMoney(Money$MoneyProto value) {
        value.getClass();
        penaltyMoney_ = value;
        bitField0_ |= 0x00000100;
    }
    private void clearPenaltyMoney() {
        penaltyMoney_ = null;
        bitField0_ = (bitField0_ & ~0x00000100);
    }
    private void mergePenaltyMoney(Money$MoneyProto value) {
        value.getClass();
        if (penaltyMoney_ != null &&
                penaltyMoney_ != Money$MoneyProto.getDefaultInstance()) {
            penaltyMoney_ =
                    Money$MoneyProto.newBuilder(penaltyMoney_).mergeFrom(value).buildPartial();
        } else {
            penaltyMoney_ = value;
        }
        bitField0_ |= 0x00000100;
    }
    public static final int SAFECAR_FIELD_NUMBER = 10;
    private UserCar$CarSafeProto safeCar_;
    public boolean hasSafeCar() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public UserCar$CarSafeProto getSafeCar() {
        return safeCar_ == null ? UserCar$CarSafeProto.getDefaultInstance() : safeCar_;
    }
    private void setSafeCar(UserCar$CarSafeProto value) {
        value.getClass();
        safeCar_ = value;
        bitField0_ |= 0x00000200;
    }
    private void clearSafeCar() {
        safeCar_ = null;
        bitField0_ = (bitField0_ & ~0x00000200);
    }
    private void mergeSafeCar(UserCar$CarSafeProto value) {
        value.getClass();
        if (safeCar_ != null &&
                safeCar_ != UserCar$CarSafeProto.getDefaultInstance()) {
            safeCar_ =
                    UserCar$CarSafeProto.newBuilder(safeCar_).mergeFrom(value).buildPartial();
        } else {
            safeCar_ = value;
        }
        bitField0_ |= 0x00000200;
    }
    public static Clan$ClanMemberProto parseFrom(
            java.nio.ByteBuffer data)
            throws  com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$ClanMemberProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws  com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$ClanMemberProto parseFrom(
            com.google.protobuf.ByteString data)
            throws  com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$ClanMemberProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws  com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$ClanMemberProto parseFrom(byte[] data)
            throws  com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$ClanMemberProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws  com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$ClanMemberProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Clan$ClanMemberProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clan$ClanMemberProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Clan$ClanMemberProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clan$ClanMemberProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Clan$ClanMemberProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Clan$ClanMemberProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    private int weeklyPayment_;
    private boolean active_;
    private boolean locked_;
    private long expiryTime_;
    private Money$MoneyProto deposit_;

    public boolean hasWeeklyPayment() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getWeeklyPayment() {
        return this.weeklyPayment_;
    }

    private void setWeeklyPayment(int value) {
        this.bitField0_ |= 1024;
        this.weeklyPayment_ = value;
    }

    private void clearWeeklyPayment() {
        this.bitField0_ &= -1025;
        this.weeklyPayment_ = 0;
    }

    public boolean hasActive() {
        return (this.bitField0_ & 2048) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 2048;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -2049;
        this.active_ = false;
    }

    public boolean hasLocked() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean getLocked() {
        return this.locked_;
    }

    private void setLocked(boolean value) {
        this.bitField0_ |= 4096;
        this.locked_ = value;
    }

    private void clearLocked() {
        this.bitField0_ &= -4097;
        this.locked_ = false;
    }

    public boolean hasExpiryTime() {
        return (this.bitField0_ & 8192) != 0;
    }

    public long getExpiryTime() {
        return this.expiryTime_;
    }

    private void setExpiryTime(long value) {
        this.bitField0_ |= 8192;
        this.expiryTime_ = value;
    }

    private void clearExpiryTime() {
        this.bitField0_ &= -8193;
        this.expiryTime_ = 0L;
    }

    public boolean hasDeposit() {
        return (this.bitField0_ & 16384) != 0;
    }

    public Money$MoneyProto getDeposit() {
        return this.deposit_ == null ? Money$MoneyProto.getDefaultInstance() : this.deposit_;
    }

    private void setDeposit(Money$MoneyProto value) {
        value.getClass();
        this.deposit_ = value;
        this.bitField0_ |= 16384;
    }

    private void mergeDeposit(Money$MoneyProto value) {
        value.getClass();
        if (this.deposit_ == null || this.deposit_ == Money$MoneyProto.getDefaultInstance()) {
            this.deposit_ = value;
        } else {
            this.deposit_ = Money$MoneyProto.newBuilder(this.deposit_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 16384;
    }

    private void clearDeposit() {
        this.deposit_ = null;
        this.bitField0_ &= -16385;
    }


    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Clan$ClanMemberProto, Builder> implements Tappable {

        public boolean hasWeeklyPayment() {
            return ((Clan$ClanMemberProto) this.instance).hasWeeklyPayment();
        }

        public int getWeeklyPayment() {
            return ((Clan$ClanMemberProto) this.instance).getWeeklyPayment();
        }

        public Builder setWeeklyPayment(int value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).setWeeklyPayment(value);
            return this;
        }

        public Builder clearWeeklyPayment() {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).clearWeeklyPayment();
            return this;
        }

        public boolean hasActive() {
            return ((Clan$ClanMemberProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((Clan$ClanMemberProto) this.instance).getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).setActive(value);
            return this;
        }

        public Builder clearActive() {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).clearActive();
            return this;
        }

        public boolean hasLocked() {
            return ((Clan$ClanMemberProto) this.instance).hasLocked();
        }

        public boolean getLocked() {
            return ((Clan$ClanMemberProto) this.instance).getLocked();
        }

        public Builder setLocked(boolean value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).setLocked(value);
            return this;
        }

        public Builder clearLocked() {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).clearLocked();
            return this;
        }

        public boolean hasExpiryTime() {
            return ((Clan$ClanMemberProto) this.instance).hasExpiryTime();
        }

        public long getExpiryTime() {
            return ((Clan$ClanMemberProto) this.instance).getExpiryTime();
        }

        public Builder setExpiryTime(long value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).setExpiryTime(value);
            return this;
        }

        public Builder clearExpiryTime() {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).clearExpiryTime();
            return this;
        }

        public boolean hasDeposit() {
            return ((Clan$ClanMemberProto) this.instance).hasDeposit();
        }

        public Money$MoneyProto getDeposit() {
            return ((Clan$ClanMemberProto) this.instance).getDeposit();
        }

        public Builder setDeposit(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).setDeposit(value);
            return this;
        }

        public Builder mergeDeposit(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).mergeDeposit(value);
            return this;
        }

        public Builder clearDeposit() {
            copyOnWrite();
            ((Clan$ClanMemberProto) this.instance).clearDeposit();
            return this;
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setId10(long value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setId(value);
            return this;
        }
        public Builder setType21(int value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setType(value);
            return this;
        }

        public Builder setInfo3(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setInfo(value);
            return this;
        }

        public Builder setLastActionTime2(long value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setLastActionTime(value);
            return this;
        }
        public Builder setUserCar3(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setUserCar(value);
            return this;
        }

        public Builder setCanConfigCars2(boolean value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setCanConfigCars(value);
            return this;
        }
        public Builder setCanPaintCars2(boolean value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setCanPaintCars(value);
            return this;
        }
        public Builder setLockTime2(long value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setLockTime(value);
            return this;
        }
        public Builder setPenaltyMoney2(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setPenaltyMoney(value);
            return this;
        }
        public Builder setSafeCar2(UserCar$CarSafeProto value) {
            copyOnWrite();
            ((Clan$ClanMemberProto) instance).setSafeCar(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Clan$ClanMemberProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "type_",
                        "info_",
                        "lastActionTime_",
                        "userCar_",
                        "canConfigCars_",
                        "canPaintCars_",
                        "lockTime_",
                        "penaltyMoney_",
                        "safeCar_", "weeklyPayment_", "active_", "locked_", "expiryTime_", "deposit_"};
                // Encoded field layout for the fields listed above
                String info =
                        "\u0001\u000f\0\u0001\u0001\u000f\u000f\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1002\u0003\u0005\u1009\u0004\u0006\u1007\u0005\u0007\u1007\u0006\b\u1002\u0007\t\u1009\b\n\u1009\t\u000b\u1004\n\f\u1007\u000b\r\u1007\f\u000e\u1002\r\u000f\u1009\u000e";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Clan$ClanMemberProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanMemberProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<Clan$ClanMemberProto>(
                                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Clan$ClanMemberProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Clan$ClanMemberProto();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Clan$ClanMemberProto.class, DEFAULT_INSTANCE);
    }
    public static Clan$ClanMemberProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$ClanMemberProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static volatile Parser<Clan$ClanMemberProto> PARSER;

}
