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

public final class Dyno$DynoProto extends GeneratedMessageLite<Dyno$DynoProto, Dyno$DynoProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 4;
    public static final int TEST_FIELD_NUMBER = 5;
    public static final int SPEED_FIELD_NUMBER = 6;
    private static final Dyno$DynoProto DEFAULT_INSTANCE = new Dyno$DynoProto();
    private static volatile Parser<Dyno$DynoProto> PARSER;
    private int bitField0_;
    private long id_;
    private Dyno$DynoTestProto test_;
    private DynoProtos$SpeedTest speed_;

    private Dyno$DynoProto() {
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

    public boolean hasTest() {
        return (this.bitField0_ & 2) != 0;
    }

    public Dyno$DynoTestProto getTest() {
        return this.test_ == null ? Dyno$DynoTestProto.getDefaultInstance() : this.test_;
    }

    private void setTest(Dyno$DynoTestProto value) {
        value.getClass();
        this.test_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeTest(Dyno$DynoTestProto value) {
        value.getClass();
        if (this.test_ == null || this.test_ == Dyno$DynoTestProto.getDefaultInstance()) {
            this.test_ = value;
        } else {
            this.test_ = Dyno$DynoTestProto.newBuilder(this.test_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearTest() {
        this.test_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasSpeed() {
        return (this.bitField0_ & 4) != 0;
    }

    public DynoProtos$SpeedTest getSpeed() {
        return this.speed_ == null ? DynoProtos$SpeedTest.getDefaultInstance() : this.speed_;
    }

    private void setSpeed(DynoProtos$SpeedTest value) {
        value.getClass();
        this.speed_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeSpeed(DynoProtos$SpeedTest value) {
        value.getClass();
        if (this.speed_ == null || this.speed_ == DynoProtos$SpeedTest.getDefaultInstance()) {
            this.speed_ = value;
        } else {
            this.speed_ = DynoProtos$SpeedTest.newBuilder(this.speed_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearSpeed() {
        this.speed_ = null;
        this.bitField0_ &= -5;
    }

    public static Dyno$DynoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Dyno$DynoProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Dyno$DynoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$DynoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Dyno$DynoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Dyno$DynoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Dyno$DynoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Dyno$DynoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0004\u0006\u0003\0\0\0\u0004\u1002\0\u0005\u1009\u0001\u0006\u1009\u0002", new Object[]{"bitField0_", "id_", "test_", "speed_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Dyno$DynoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Dyno$DynoProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Dyno$DynoProto.class, DEFAULT_INSTANCE);
    }

    public static Dyno$DynoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Dyno$DynoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Dyno$DynoProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Dyno$DynoProto) this.instance).hasId();
        }

        public long getId() {
            return ((Dyno$DynoProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).clearId();
            return this;
        }

        public boolean hasTest() {
            return ((Dyno$DynoProto) this.instance).hasTest();
        }

        public Dyno$DynoTestProto getTest() {
            return ((Dyno$DynoProto) this.instance).getTest();
        }

        public Builder setTest(Dyno$DynoTestProto value) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).setTest(value);
            return this;
        }

        public Builder setTest(Dyno$DynoTestProto.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).setTest(builderForValue.build());
            return this;
        }

        public Builder mergeTest(Dyno$DynoTestProto value) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).mergeTest(value);
            return this;
        }

        public Builder clearTest() {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).clearTest();
            return this;
        }

        public boolean hasSpeed() {
            return ((Dyno$DynoProto) this.instance).hasSpeed();
        }

        public DynoProtos$SpeedTest getSpeed() {
            return ((Dyno$DynoProto) this.instance).getSpeed();
        }

        public Builder setSpeed(DynoProtos$SpeedTest value) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).setSpeed(value);
            return this;
        }

        public Builder setSpeed(DynoProtos$SpeedTest.Builder builderForValue) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).setSpeed(builderForValue.build());
            return this;
        }

        public Builder mergeSpeed(DynoProtos$SpeedTest value) {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).mergeSpeed(value);
            return this;
        }

        public Builder clearSpeed() {
            copyOnWrite();
            ((Dyno$DynoProto) this.instance).clearSpeed();
            return this;
        }
    }
}
