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

public final class GearProtos$GearRatioProto extends GeneratedMessageLite<GearProtos$GearRatioProto, GearProtos$GearRatioProto.Builder> implements MessageLiteOrBuilder {
    public static final int GEAR_FIELD_NUMBER = 1;
    public static final int RATIO_FIELD_NUMBER = 2;
    private static final GearProtos$GearRatioProto DEFAULT_INSTANCE = new GearProtos$GearRatioProto();
    private static volatile Parser<GearProtos$GearRatioProto> PARSER;
    private int bitField0_;
    private int gear_;
    private float ratio_;

    private GearProtos$GearRatioProto() {
    }

    public boolean hasGear() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getGear() {
        return this.gear_;
    }

    private void setGear(int value) {
        this.bitField0_ |= 1;
        this.gear_ = value;
    }

    private void clearGear() {
        this.bitField0_ &= -2;
        this.gear_ = 0;
    }

    public boolean hasRatio() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getRatio() {
        return this.ratio_;
    }

    private void setRatio(float value) {
        this.bitField0_ |= 2;
        this.ratio_ = value;
    }

    private void clearRatio() {
        this.bitField0_ &= -3;
        this.ratio_ = 0.0F;
    }

    public static GearProtos$GearRatioProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GearProtos$GearRatioProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GearProtos$GearRatioProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GearProtos$GearRatioProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GearProtos$GearRatioProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GearProtos$GearRatioProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GearProtos$GearRatioProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GearProtos$GearRatioProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GearProtos$GearRatioProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GearProtos$GearRatioProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GearProtos$GearRatioProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GearProtos$GearRatioProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GearProtos$GearRatioProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GearProtos$GearRatioProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1001\u0001", new Object[]{"bitField0_", "gear_", "ratio_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GearProtos$GearRatioProto> parser = PARSER;
                if (parser == null) {
                    synchronized (GearProtos$GearRatioProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(GearProtos$GearRatioProto.class, DEFAULT_INSTANCE);
    }

    public static GearProtos$GearRatioProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GearProtos$GearRatioProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GearProtos$GearRatioProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasGear() {
            return ((GearProtos$GearRatioProto) this.instance).hasGear();
        }

        public int getGear() {
            return ((GearProtos$GearRatioProto) this.instance).getGear();
        }

        public Builder setGear(int value) {
            copyOnWrite();
            ((GearProtos$GearRatioProto) this.instance).setGear(value);
            return this;
        }

        public Builder clearGear() {
            copyOnWrite();
            ((GearProtos$GearRatioProto) this.instance).clearGear();
            return this;
        }

        public boolean hasRatio() {
            return ((GearProtos$GearRatioProto) this.instance).hasRatio();
        }

        public float getRatio() {
            return ((GearProtos$GearRatioProto) this.instance).getRatio();
        }

        public Builder setRatio(float value) {
            copyOnWrite();
            ((GearProtos$GearRatioProto) this.instance).setRatio(value);
            return this;
        }

        public Builder clearRatio() {
            copyOnWrite();
            ((GearProtos$GearRatioProto) this.instance).clearRatio();
            return this;
        }
    }
}
