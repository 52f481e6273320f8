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

public final class World$WorldProto extends GeneratedMessageLite<World$WorldProto, World$WorldProto.Builder> implements MessageLiteOrBuilder {
    public static final int ZONEID_FIELD_NUMBER = 1;
    public static final int ZONESYNCTIMER_FIELD_NUMBER = 2;
    private static final World$WorldProto DEFAULT_INSTANCE = new World$WorldProto();
    private static volatile Parser<World$WorldProto> PARSER;
    private int bitField0_;
    private String zoneId_;
    private long zoneSyncTimer_;

    private World$WorldProto() {
        this.zoneId_ = "";
    }

    public boolean hasZoneId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getZoneId() {
        return this.zoneId_;
    }

    public ByteString getZoneIdBytes() {
        return ByteString.copyFromUtf8(this.zoneId_);
    }

    private void setZoneId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.zoneId_ = value;
    }

    private void clearZoneId() {
        this.bitField0_ &= -2;
        this.zoneId_ = getDefaultInstance().getZoneId();
    }

    private void setZoneIdBytes(ByteString value) {
        this.zoneId_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasZoneSyncTimer() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getZoneSyncTimer() {
        return this.zoneSyncTimer_;
    }

    private void setZoneSyncTimer(long value) {
        this.bitField0_ |= 2;
        this.zoneSyncTimer_ = value;
    }

    private void clearZoneSyncTimer() {
        this.bitField0_ &= -3;
        this.zoneSyncTimer_ = 0L;
    }

    public static World$WorldProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static World$WorldProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static World$WorldProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static World$WorldProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static World$WorldProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static World$WorldProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static World$WorldProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static World$WorldProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static World$WorldProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static World$WorldProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static World$WorldProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static World$WorldProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(World$WorldProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new World$WorldProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1002\u0001", new Object[]{"bitField0_", "zoneId_", "zoneSyncTimer_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<World$WorldProto> parser = PARSER;
                if (parser == null) {
                    synchronized (World$WorldProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(World$WorldProto.class, DEFAULT_INSTANCE);
    }

    public static World$WorldProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<World$WorldProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<World$WorldProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasZoneId() {
            return ((World$WorldProto) this.instance).hasZoneId();
        }

        public String getZoneId() {
            return ((World$WorldProto) this.instance).getZoneId();
        }

        public Builder setZoneId(String value) {
            copyOnWrite();
            ((World$WorldProto) this.instance).setZoneId(value);
            return this;
        }

        public ByteString getZoneIdBytes() {
            return ((World$WorldProto) this.instance).getZoneIdBytes();
        }

        public Builder setZoneIdBytes(ByteString value) {
            copyOnWrite();
            ((World$WorldProto) this.instance).setZoneIdBytes(value);
            return this;
        }

        public Builder clearZoneId() {
            copyOnWrite();
            ((World$WorldProto) this.instance).clearZoneId();
            return this;
        }

        public boolean hasZoneSyncTimer() {
            return ((World$WorldProto) this.instance).hasZoneSyncTimer();
        }

        public long getZoneSyncTimer() {
            return ((World$WorldProto) this.instance).getZoneSyncTimer();
        }

        public Builder setZoneSyncTimer(long value) {
            copyOnWrite();
            ((World$WorldProto) this.instance).setZoneSyncTimer(value);
            return this;
        }

        public Builder clearZoneSyncTimer() {
            copyOnWrite();
            ((World$WorldProto) this.instance).clearZoneSyncTimer();
            return this;
        }
    }
}
