package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class UserCar$UpgradeSlotProto extends GeneratedMessageLite<UserCar$UpgradeSlotProto, UserCar$UpgradeSlotProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int UPGRADE_FIELD_NUMBER = 2;
    public static final int GRADE_FIELD_NUMBER = 3;
    private static final UserCar$UpgradeSlotProto DEFAULT_INSTANCE = new UserCar$UpgradeSlotProto();
    private static volatile Parser<UserCar$UpgradeSlotProto> PARSER;
    private int bitField0_;
    private long id_;
    private CarUpgrade$CarUpgradeProto upgrade_;
    private int grade_;

    private UserCar$UpgradeSlotProto() {
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasUpgrade() {
        return (this.bitField0_ & 2) != 0;
    }

    public CarUpgrade$CarUpgradeProto getUpgrade() {
        return this.upgrade_ == null ? CarUpgrade$CarUpgradeProto.getDefaultInstance() : this.upgrade_;
    }

    private void setUpgrade(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        this.upgrade_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeUpgrade(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        if (this.upgrade_ == null || this.upgrade_ == CarUpgrade$CarUpgradeProto.getDefaultInstance()) {
            this.upgrade_ = value;
        } else {
            this.upgrade_ = CarUpgrade$CarUpgradeProto.newBuilder(this.upgrade_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearUpgrade() {
        this.upgrade_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasGrade() {
        return (this.bitField0_ & 4) != 0;
    }

    public Grade getGrade() {
        Grade result = Grade.forNumber(this.grade_);
        return result == null ? Grade.WHITE : result;
    }

    private void setGrade(Grade value) {
        this.grade_ = value.getNumber();
        this.bitField0_ |= 4;
    }

    private void clearGrade() {
        this.bitField0_ &= -5;
        this.grade_ = 0;
    }

    public static UserCar$UpgradeSlotProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UpgradeSlotProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UpgradeSlotProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UpgradeSlotProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UpgradeSlotProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UpgradeSlotProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UpgradeSlotProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$UpgradeSlotProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$UpgradeSlotProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$UpgradeSlotProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$UpgradeSlotProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$UpgradeSlotProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$UpgradeSlotProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$UpgradeSlotProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1009\u0001\u0003\u180c\u0002", new Object[]{"bitField0_", "id_", "upgrade_", "grade_", Grade.internalGetVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$UpgradeSlotProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$UpgradeSlotProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserCar$UpgradeSlotProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$UpgradeSlotProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$UpgradeSlotProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Grade implements Internal.EnumLite {
        WHITE(0),
        GREEN(1),
        BLUE(2),
        VIOLET(3),
        YELLOW(4),
        ORANGE(5),
        RED(6),
        BLACK(7);

        public static final int WHITE_VALUE = 0;
        public static final int GREEN_VALUE = 1;
        public static final int BLUE_VALUE = 2;
        public static final int VIOLET_VALUE = 3;
        public static final int YELLOW_VALUE = 4;
        public static final int ORANGE_VALUE = 5;
        public static final int RED_VALUE = 6;
        public static final int BLACK_VALUE = 7;

        private static final Internal.EnumLiteMap<Grade> internalValueMap = new Internal.EnumLiteMap<Grade>() {
            @Override
            public Grade findValueByNumber(int number) {
                return Grade.forNumber(number);
            }
        };

        private final int value;

        Grade(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Grade forNumber(int value) {
            switch (value) {
                case 0:
                    return WHITE;
                case 1:
                    return GREEN;
                case 2:
                    return BLUE;
                case 3:
                    return VIOLET;
                case 4:
                    return YELLOW;
                case 5:
                    return ORANGE;
                case 6:
                    return RED;
                case 7:
                    return BLACK;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Grade> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Grade.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$UpgradeSlotProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((UserCar$UpgradeSlotProto) this.instance).hasId();
        }

        public long getId() {
            return ((UserCar$UpgradeSlotProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).clearId();
            return this;
        }

        public boolean hasUpgrade() {
            return ((UserCar$UpgradeSlotProto) this.instance).hasUpgrade();
        }

        public CarUpgrade$CarUpgradeProto getUpgrade() {
            return ((UserCar$UpgradeSlotProto) this.instance).getUpgrade();
        }

        public Builder setUpgrade(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).setUpgrade(value);
            return this;
        }

        public Builder mergeUpgrade(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).mergeUpgrade(value);
            return this;
        }

        public Builder clearUpgrade() {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).clearUpgrade();
            return this;
        }

        public boolean hasGrade() {
            return ((UserCar$UpgradeSlotProto) this.instance).hasGrade();
        }

        public Grade getGrade() {
            return ((UserCar$UpgradeSlotProto) this.instance).getGrade();
        }

        public Builder setGrade(Grade value) {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).setGrade(value);
            return this;
        }

        public Builder clearGrade() {
            copyOnWrite();
            ((UserCar$UpgradeSlotProto) this.instance).clearGrade();
            return this;
        }
    }
}
