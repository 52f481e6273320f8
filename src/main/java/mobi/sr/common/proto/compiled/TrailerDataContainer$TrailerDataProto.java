package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class TrailerDataContainer$TrailerDataProto extends GeneratedMessageLite<TrailerDataContainer$TrailerDataProto, TrailerDataContainer$TrailerDataProto.TrailerDataProtoBuilder> implements ProtoMessageOrBuilder {
    public static final int CARCASS_FIELD_NUMBER = 2;
    private static final TrailerDataContainer$TrailerDataProto DEFAULT_INSTANCE;
    private static volatile Parser<TrailerDataContainer$TrailerDataProto> PARSER = null;
    public static final int REARWHEEL_FIELD_NUMBER = 1;
    private int bitField0_;
    private TrailerDataContainer$TrailerCarcass carcass_;
    private TrailerDataContainer$Wheel rearWheel_;

    public static final class TrailerDataProtoBuilder extends GeneratedMessageLite.Builder<TrailerDataContainer$TrailerDataProto, TrailerDataProtoBuilder> implements ProtoMessageOrBuilder {
        public TrailerDataProtoBuilder(ConstructorMarker marker) {
            this();
        }

        public TrailerDataProtoBuilder() {
            super(TrailerDataContainer$TrailerDataProto.DEFAULT_INSTANCE);
        }

        public TrailerDataProtoBuilder setRearWheel(TrailerDataContainer$Wheel value) {
            copyOnWrite();
            ((TrailerDataContainer$TrailerDataProto) this.instance).setRearWheel(value);
            return this;
        }
    }

    private TrailerDataContainer$TrailerDataProto() {
    }

    public boolean hasRearWheel() {
        return (this.bitField0_ & 1) != 0;
    }

    public TrailerDataContainer$Wheel getRearWheel() {
        TrailerDataContainer$Wheel rearWheel = this.rearWheel_;
        return rearWheel == null ? TrailerDataContainer$Wheel.getDefaultInstance() : rearWheel;
    }

    private void setRearWheel(TrailerDataContainer$Wheel value) {
        value.getClass();
        this.rearWheel_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeRearWheel(TrailerDataContainer$Wheel value) {
        value.getClass();
        TrailerDataContainer$Wheel current = this.rearWheel_;
        if (current != null && current != TrailerDataContainer$Wheel.getDefaultInstance()) {
            this.rearWheel_ = TrailerDataContainer$Wheel.newBuilder(this.rearWheel_).mergeFrom(value).buildPartial();
        } else {
            this.rearWheel_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void clearRearWheel() {
        this.rearWheel_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasCarcass() {
        return (this.bitField0_ & 2) != 0;
    }

    public TrailerDataContainer$TrailerCarcass getCarcass() {
        TrailerDataContainer$TrailerCarcass carcass = this.carcass_;
        return carcass == null ? TrailerDataContainer$TrailerCarcass.getDefaultInstance() : carcass;
    }

    private void setCarcass(TrailerDataContainer$TrailerCarcass value) {
        value.getClass();
        this.carcass_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeCarcass(TrailerDataContainer$TrailerCarcass value) {
        value.getClass();
        TrailerDataContainer$TrailerCarcass current = this.carcass_;
        if (current != null && current != TrailerDataContainer$TrailerCarcass.getDefaultInstance()) {
            this.carcass_ = TrailerDataContainer$TrailerCarcass.newBuilder(this.carcass_).mergeFrom(value).buildPartial();
        } else {
            this.carcass_ = value;
        }
        this.bitField0_ |= 2;
    }

    private void clearCarcass() {
        this.carcass_ = null;
        this.bitField0_ &= -3;
    }

    public static TrailerDataContainer$TrailerDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrailerDataContainer$TrailerDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TrailerDataProtoBuilder newBuilder() {
        return (TrailerDataProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrailerDataProtoBuilder newBuilder(TrailerDataContainer$TrailerDataProto prototype) {
        return (TrailerDataProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<TrailerDataContainer$TrailerDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrailerDataContainer$TrailerDataProto();
            case NEW_BUILDER:
                return new TrailerDataProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u1009\u0001", new Object[]{"bitField0_", "rearWheel_", "carcass_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TrailerDataContainer$TrailerDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (TrailerDataContainer$TrailerDataProto.class) {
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
        TrailerDataContainer$TrailerDataProto defaultInstance = new TrailerDataContainer$TrailerDataProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TrailerDataContainer$TrailerDataProto.class, defaultInstance);
    }
}
