package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BasePneumoShifterOrBuilder;
import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;

public final class BaseCarContainer$BasePneumoShifter
        extends GeneratedMessageLite<BaseCarContainer$BasePneumoShifter, BaseCarContainer$BasePneumoShifter.Builder>
        implements BasePneumoShifterOrBuilder {
    public static final int BASE_FIELD_NUMBER = 1;
    public static final int ISCLUTCH_FIELD_NUMBER = 2;
    public static final int ISCONFIG_FIELD_NUMBER = 3;
    private static final BaseCarContainer$BasePneumoShifter DEFAULT_INSTANCE;
    private static volatile Parser<BaseCarContainer$BasePneumoShifter> PARSER;
    private BaseCarContainer$BaseUpgradeProto base_;
    private int bitField0_;
    private boolean isClutch_;
    private boolean isConfig_;
    private boolean automatic_;
    private boolean sport_;

    public boolean hasAutomatic() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean getAutomatic() {
        return this.automatic_;
    }

    private void setAutomatic(boolean value) {
        this.bitField0_ |= 8;
        this.automatic_ = value;
    }

    private void clearAutomatic() {
        this.bitField0_ &= -9;
        this.automatic_ = false;
    }

    public boolean hasSport() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getSport() {
        return this.sport_;
    }

    private void setSport(boolean value) {
        this.bitField0_ |= 16;
        this.sport_ = value;
    }

    private void clearSport() {
        this.bitField0_ &= -17;
        this.sport_ = false;
    }


    public static final class Builder
            extends GeneratedMessageLite.Builder<BaseCarContainer$BasePneumoShifter, Builder>
            implements BasePneumoShifterOrBuilder {

        public boolean hasAutomatic() {
            return ((BaseCarContainer$BasePneumoShifter) this.instance).hasAutomatic();
        }

        public boolean getAutomatic() {
            return ((BaseCarContainer$BasePneumoShifter) this.instance).getAutomatic();
        }

        public Builder setAutomatic(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).setAutomatic(value);
            return this;
        }

        public Builder clearAutomatic() {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).clearAutomatic();
            return this;
        }

        public boolean hasSport() {
            return ((BaseCarContainer$BasePneumoShifter) this.instance).hasSport();
        }

        public boolean getSport() {
            return ((BaseCarContainer$BasePneumoShifter) this.instance).getSport();
        }

        public Builder setSport(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).setSport(value);
            return this;
        }

        public Builder clearSport() {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).clearSport();
            return this;
        }

        public Builder(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Builder setBase(BaseCarContainer$BaseUpgradeProto value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).setBase(value);
            return this;
        }

        public Builder setIsClutch(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).setIsClutch(value);
            return this;
        }

        public Builder setIsConfig(boolean value) {
            copyOnWrite();
            ((BaseCarContainer$BasePneumoShifter) this.instance).setIsConfig(value);
            return this;
        }

        public Builder() {
            super(BaseCarContainer$BasePneumoShifter.DEFAULT_INSTANCE);
        }
    }

    static {
        BaseCarContainer$BasePneumoShifter baseCarContainer$BasePneumoShifter = new BaseCarContainer$BasePneumoShifter();
        DEFAULT_INSTANCE = baseCarContainer$BasePneumoShifter;
        GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BasePneumoShifter.class, baseCarContainer$BasePneumoShifter);
    }

    private BaseCarContainer$BasePneumoShifter() {
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -2;
    }

    private void clearIsClutch() {
        this.bitField0_ &= -3;
        this.isClutch_ = false;
    }

    private void clearIsConfig() {
        this.bitField0_ &= -5;
        this.isConfig_ = false;
    }

    public static BaseCarContainer$BasePneumoShifter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBase(BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto) {
        baseCarContainer$BaseUpgradeProto.getClass();
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto2 = this.base_;
        if (baseCarContainer$BaseUpgradeProto2 != null && baseCarContainer$BaseUpgradeProto2 != BaseCarContainer$BaseUpgradeProto.getDefaultInstance()) {
            this.base_ = BaseCarContainer$BaseUpgradeProto.newBuilder(this.base_).mergeFrom(baseCarContainer$BaseUpgradeProto).buildPartial();
        } else {
            this.base_ = baseCarContainer$BaseUpgradeProto;
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseCarContainer$BasePneumoShifter parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<BaseCarContainer$BasePneumoShifter> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBase(BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto) {
        baseCarContainer$BaseUpgradeProto.getClass();
        this.base_ = baseCarContainer$BaseUpgradeProto;
        this.bitField0_ |= 1;
    }

    private void setIsClutch(boolean z) {
        this.bitField0_ |= 2;
        this.isClutch_ = z;
    }

    private void setIsConfig(boolean z) {
        this.bitField0_ |= 4;
        this.isConfig_ = z;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke gVar, Object obj, Object obj2) {
        switch (gVar) {
            case NEW_MUTABLE_INSTANCE:
                return new BaseCarContainer$BasePneumoShifter();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = {"bitField0_", "base_", "isClutch_", "isConfig_", "automatic_", "sport_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<BaseCarContainer$BasePneumoShifter> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (BaseCarContainer$BasePneumoShifter.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public BaseCarContainer$BaseUpgradeProto getBase() {
        BaseCarContainer$BaseUpgradeProto baseCarContainer$BaseUpgradeProto = this.base_;
        return baseCarContainer$BaseUpgradeProto == null ? BaseCarContainer$BaseUpgradeProto.getDefaultInstance() : baseCarContainer$BaseUpgradeProto;
    }

    public boolean getIsClutch() {
        return this.isClutch_;
    }

    public boolean getIsConfig() {
        return this.isConfig_;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasIsClutch() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasIsConfig() {
        return (this.bitField0_ & 4) != 0;
    }

    public static Builder newBuilder(BaseCarContainer$BasePneumoShifter baseCarContainer$BasePneumoShifter) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(baseCarContainer$BasePneumoShifter);
    }

    public static BaseCarContainer$BasePneumoShifter parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(ByteBuffer data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BaseCarContainer$BasePneumoShifter parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
