package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ClanRegionChangeEventProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Clan$ClanRegionChangeEventProto extends GeneratedMessageLite<Clan$ClanRegionChangeEventProto, Clan$ClanRegionChangeEventProto.Builder> implements ClanRegionChangeEventProtoOrBuilder {
    public static final int RID_FIELD_NUMBER = 1;
    private int rid_;
    public static final int CID_FIELD_NUMBER = 2;
    private long cid_;
    private static final Clan$ClanRegionChangeEventProto DEFAULT_INSTANCE;
    private static volatile Parser<Clan$ClanRegionChangeEventProto> PARSER;
    // Presence bits: 1 rid, 2 cid
    private int bitField0_;

    private Clan$ClanRegionChangeEventProto() {
    }

    public boolean hasRid() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRid() {
        return this.rid_;
    }

    private void setRid(int value) {
        bitField0_ |= 1;
        this.rid_ = value;
    }

    private void clearRid() {
        bitField0_ = (bitField0_ & ~1);
        this.rid_ = 0;
    }

    public boolean hasCid() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getCid() {
        return this.cid_;
    }

    private void setCid(long value) {
        bitField0_ |= 2;
        this.cid_ = value;
    }

    private void clearCid() {
        bitField0_ = (bitField0_ & ~2);
        this.cid_ = 0L;
    }

    public static Clan$ClanRegionChangeEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanRegionChangeEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanRegionChangeEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanRegionChangeEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Clan$ClanRegionChangeEventProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanRegionChangeEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, in the order of the names below
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1002\u0001", new Object[]{"bitField0_", "rid_", "cid_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock
                Parser<Clan$ClanRegionChangeEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanRegionChangeEventProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<Clan$ClanRegionChangeEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new Clan$ClanRegionChangeEventProto();
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanRegionChangeEventProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Clan$ClanRegionChangeEventProto, Clan$ClanRegionChangeEventProto.Builder> implements ClanRegionChangeEventProtoOrBuilder {
        public Builder() {
            super(Clan$ClanRegionChangeEventProto.DEFAULT_INSTANCE);
        }

        public Builder setRid(int value) {
            this.copyOnWrite();
            ((Clan$ClanRegionChangeEventProto) this.instance).setRid(value);
            return this;
        }

        public Builder setCid(long value) {
            this.copyOnWrite();
            ((Clan$ClanRegionChangeEventProto) this.instance).setCid(value);
            return this;
        }
    }
}
