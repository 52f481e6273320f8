package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageLiteOrBuilder;

public final class UserCar$CarSettingsProto extends GeneratedMessageLite<UserCar$CarSettingsProto, UserCar$CarSettingsProto.Builder> implements MessageLiteOrBuilder {
    public static final int UPGRADEPOSITIONREPOSITORY_FIELD_NUMBER = 1;
    public static final int DATA_FIELD_NUMBER = 2;
    private static final UserCar$CarSettingsProto DEFAULT_INSTANCE = new UserCar$CarSettingsProto();
    private static volatile Parser<UserCar$CarSettingsProto> PARSER;
    private int bitField0_;
    private BaseCarContainer$UpgradePositionRepositoryProto upgradePositionRepository_;
    private ByteString data_;

    private UserCar$CarSettingsProto() {
        this.data_ = ByteString.EMPTY;
    }

    public boolean hasUpgradePositionRepository() {
        return (this.bitField0_ & 1) != 0;
    }

    public BaseCarContainer$UpgradePositionRepositoryProto getUpgradePositionRepository() {
        return this.upgradePositionRepository_ == null ? BaseCarContainer$UpgradePositionRepositoryProto.getDefaultInstance() : this.upgradePositionRepository_;
    }

    private void setUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
        value.getClass();
        this.upgradePositionRepository_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
        value.getClass();
        if (this.upgradePositionRepository_ == null || this.upgradePositionRepository_ == BaseCarContainer$UpgradePositionRepositoryProto.getDefaultInstance()) {
            this.upgradePositionRepository_ = value;
        } else {
            this.upgradePositionRepository_ = BaseCarContainer$UpgradePositionRepositoryProto.newBuilder(this.upgradePositionRepository_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearUpgradePositionRepository() {
        this.upgradePositionRepository_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasData() {
        return (this.bitField0_ & 2) != 0;
    }

    public ByteString getData() {
        return this.data_;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.data_ = value;
    }

    private void clearData() {
        this.bitField0_ &= -3;
        this.data_ = getDefaultInstance().getData();
    }

    public static UserCar$CarSettingsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarSettingsProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarSettingsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$CarSettingsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarSettingsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$CarSettingsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$CarSettingsProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u100a\u0001", new Object[]{"bitField0_", "upgradePositionRepository_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$CarSettingsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$CarSettingsProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$CarSettingsProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$CarSettingsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$CarSettingsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$CarSettingsProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUpgradePositionRepository() {
            return ((UserCar$CarSettingsProto) this.instance).hasUpgradePositionRepository();
        }

        public BaseCarContainer$UpgradePositionRepositoryProto getUpgradePositionRepository() {
            return ((UserCar$CarSettingsProto) this.instance).getUpgradePositionRepository();
        }

        public Builder setUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setUpgradePositionRepository(value);
            return this;
        }

        public Builder mergeUpgradePositionRepository(BaseCarContainer$UpgradePositionRepositoryProto value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).mergeUpgradePositionRepository(value);
            return this;
        }

        public Builder clearUpgradePositionRepository() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearUpgradePositionRepository();
            return this;
        }

        public boolean hasData() {
            return ((UserCar$CarSettingsProto) this.instance).hasData();
        }

        public ByteString getData() {
            return ((UserCar$CarSettingsProto) this.instance).getData();
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).setData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((UserCar$CarSettingsProto) this.instance).clearData();
            return this;
        }
    }
}
