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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Base$BaseBlueprintGenericProto extends GeneratedMessageLite<Base$BaseBlueprintGenericProto, Base$BaseBlueprintGenericProto.Builder> implements MessageLiteOrBuilder {
    public static final int UPGRADEGRADE_FIELD_NUMBER = 1;
    public static final int BASE_FIELD_NUMBER = 2;
    private static final Base$BaseBlueprintGenericProto DEFAULT_INSTANCE = new Base$BaseBlueprintGenericProto();
    private static volatile Parser<Base$BaseBlueprintGenericProto> PARSER;
    private int bitField0_;
    private int upgradeGrade_;
    private Base$BaseItemProto base_;

    private Base$BaseBlueprintGenericProto() {
    }

    public boolean hasUpgradeGrade() {
        return (this.bitField0_ & 1) != 0;
    }

    public UpgradeGrade getUpgradeGrade() {
        UpgradeGrade result = UpgradeGrade.forNumber(this.upgradeGrade_);
        return result == null ? UpgradeGrade.WHITE : result;
    }

    private void setUpgradeGrade(UpgradeGrade value) {
        this.upgradeGrade_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearUpgradeGrade() {
        this.bitField0_ &= -2;
        this.upgradeGrade_ = 0;
    }

    public boolean hasBase() {
        return (this.bitField0_ & 2) != 0;
    }

    public Base$BaseItemProto getBase() {
        return this.base_ == null ? Base$BaseItemProto.getDefaultInstance() : this.base_;
    }

    private void setBase(Base$BaseItemProto value) {
        value.getClass();
        this.base_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeBase(Base$BaseItemProto value) {
        value.getClass();
        if (this.base_ == null || this.base_ == Base$BaseItemProto.getDefaultInstance()) {
            this.base_ = value;
        } else {
            this.base_ = Base$BaseItemProto.newBuilder(this.base_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearBase() {
        this.base_ = null;
        this.bitField0_ &= -3;
    }

    public static Base$BaseBlueprintGenericProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseBlueprintGenericProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseBlueprintGenericProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseBlueprintGenericProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseBlueprintGenericProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseBlueprintGenericProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180c\0\u0002\u1009\u0001", new Object[]{"bitField0_", "upgradeGrade_", UpgradeGrade.internalGetVerifier(), "base_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseBlueprintGenericProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseBlueprintGenericProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseBlueprintGenericProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseBlueprintGenericProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseBlueprintGenericProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum UpgradeGrade implements Internal.EnumLite {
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

        private static final Internal.EnumLiteMap<UpgradeGrade> internalValueMap = new Internal.EnumLiteMap<UpgradeGrade>() {
            @Override
            public UpgradeGrade findValueByNumber(int number) {
                return UpgradeGrade.forNumber(number);
            }
        };

        private final int value;

        UpgradeGrade(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static UpgradeGrade forNumber(int value) {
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

        public static Internal.EnumLiteMap<UpgradeGrade> internalGetValueMap() {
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
                return UpgradeGrade.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseBlueprintGenericProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUpgradeGrade() {
            return ((Base$BaseBlueprintGenericProto) this.instance).hasUpgradeGrade();
        }

        public UpgradeGrade getUpgradeGrade() {
            return ((Base$BaseBlueprintGenericProto) this.instance).getUpgradeGrade();
        }

        public Builder setUpgradeGrade(UpgradeGrade value) {
            copyOnWrite();
            ((Base$BaseBlueprintGenericProto) this.instance).setUpgradeGrade(value);
            return this;
        }

        public Builder clearUpgradeGrade() {
            copyOnWrite();
            ((Base$BaseBlueprintGenericProto) this.instance).clearUpgradeGrade();
            return this;
        }

        public boolean hasBase() {
            return ((Base$BaseBlueprintGenericProto) this.instance).hasBase();
        }

        public Base$BaseItemProto getBase() {
            return ((Base$BaseBlueprintGenericProto) this.instance).getBase();
        }

        public Builder setBase(Base$BaseItemProto value) {
            copyOnWrite();
            ((Base$BaseBlueprintGenericProto) this.instance).setBase(value);
            return this;
        }

        public Builder setBase(Base$BaseItemProto.Builder builderForValue) {
            copyOnWrite();
            ((Base$BaseBlueprintGenericProto) this.instance).setBase(builderForValue.build());
            return this;
        }

        public Builder mergeBase(Base$BaseItemProto value) {
            copyOnWrite();
            ((Base$BaseBlueprintGenericProto) this.instance).mergeBase(value);
            return this;
        }

        public Builder clearBase() {
            copyOnWrite();
            ((Base$BaseBlueprintGenericProto) this.instance).clearBase();
            return this;
        }
    }
}
