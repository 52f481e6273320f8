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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Craft$CraftResultProto extends GeneratedMessageLite<Craft$CraftResultProto, Craft$CraftResultProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARID_FIELD_NUMBER = 1;
    public static final int UPGRADEID_FIELD_NUMBER = 2;
    public static final int BLUEPRINTID_FIELD_NUMBER = 3;
    public static final int UPGRADE_FIELD_NUMBER = 4;
    private static final Craft$CraftResultProto DEFAULT_INSTANCE = new Craft$CraftResultProto();
    private static volatile Parser<Craft$CraftResultProto> PARSER;
    private int bitField0_;
    private long carId_;
    private long upgradeId_;
    private int blueprintId_;
    private CarUpgrade$CarUpgradeProto upgrade_;

    private Craft$CraftResultProto() {
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 1;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -2;
        this.carId_ = 0L;
    }

    public boolean hasUpgradeId() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getUpgradeId() {
        return this.upgradeId_;
    }

    private void setUpgradeId(long value) {
        this.bitField0_ |= 2;
        this.upgradeId_ = value;
    }

    private void clearUpgradeId() {
        this.bitField0_ &= -3;
        this.upgradeId_ = 0L;
    }

    public boolean hasBlueprintId() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getBlueprintId() {
        return this.blueprintId_;
    }

    private void setBlueprintId(int value) {
        this.bitField0_ |= 4;
        this.blueprintId_ = value;
    }

    private void clearBlueprintId() {
        this.bitField0_ &= -5;
        this.blueprintId_ = 0;
    }

    public boolean hasUpgrade() {
        return (this.bitField0_ & 8) != 0;
    }

    public CarUpgrade$CarUpgradeProto getUpgrade() {
        return this.upgrade_ == null ? CarUpgrade$CarUpgradeProto.getDefaultInstance() : this.upgrade_;
    }

    private void setUpgrade(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        this.upgrade_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeUpgrade(CarUpgrade$CarUpgradeProto value) {
        value.getClass();
        if (this.upgrade_ == null || this.upgrade_ == CarUpgrade$CarUpgradeProto.getDefaultInstance()) {
            this.upgrade_ = value;
        } else {
            this.upgrade_ = CarUpgrade$CarUpgradeProto.newBuilder(this.upgrade_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearUpgrade() {
        this.upgrade_ = null;
        this.bitField0_ &= -9;
    }

    public static Craft$CraftResultProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Craft$CraftResultProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Craft$CraftResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Craft$CraftResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Craft$CraftResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Craft$CraftResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Craft$CraftResultProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Craft$CraftResultProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Craft$CraftResultProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Craft$CraftResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Craft$CraftResultProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Craft$CraftResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Craft$CraftResultProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Craft$CraftResultProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1009\u0003", new Object[]{"bitField0_", "carId_", "upgradeId_", "blueprintId_", "upgrade_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Craft$CraftResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Craft$CraftResultProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Craft$CraftResultProto.class, DEFAULT_INSTANCE);
    }

    public static Craft$CraftResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Craft$CraftResultProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Craft$CraftResultProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCarId() {
            return ((Craft$CraftResultProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((Craft$CraftResultProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasUpgradeId() {
            return ((Craft$CraftResultProto) this.instance).hasUpgradeId();
        }

        public long getUpgradeId() {
            return ((Craft$CraftResultProto) this.instance).getUpgradeId();
        }

        public Builder setUpgradeId(long value) {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).setUpgradeId(value);
            return this;
        }

        public Builder clearUpgradeId() {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).clearUpgradeId();
            return this;
        }

        public boolean hasBlueprintId() {
            return ((Craft$CraftResultProto) this.instance).hasBlueprintId();
        }

        public int getBlueprintId() {
            return ((Craft$CraftResultProto) this.instance).getBlueprintId();
        }

        public Builder setBlueprintId(int value) {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).setBlueprintId(value);
            return this;
        }

        public Builder clearBlueprintId() {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).clearBlueprintId();
            return this;
        }

        public boolean hasUpgrade() {
            return ((Craft$CraftResultProto) this.instance).hasUpgrade();
        }

        public CarUpgrade$CarUpgradeProto getUpgrade() {
            return ((Craft$CraftResultProto) this.instance).getUpgrade();
        }

        public Builder setUpgrade(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).setUpgrade(value);
            return this;
        }

        public Builder setUpgrade(CarUpgrade$CarUpgradeProto.Builder builderForValue) {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).setUpgrade(builderForValue.build());
            return this;
        }

        public Builder mergeUpgrade(CarUpgrade$CarUpgradeProto value) {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).mergeUpgrade(value);
            return this;
        }

        public Builder clearUpgrade() {
            copyOnWrite();
            ((Craft$CraftResultProto) this.instance).clearUpgrade();
            return this;
        }
    }
}
