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

import mobi.briderix.racing.android.ClanUpgradeProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Clan$ClanUpgradeProto extends GeneratedMessageLite<Clan$ClanUpgradeProto, Clan$ClanUpgradeProto.ClanUpgradeBuilder> implements MessageLiteOrBuilder, ClanUpgradeProtoOrBuilder {
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int EXPIRIESTIME_FIELD_NUMBER = 2;
    public static final int LEVEL_FIELD_NUMBER = 3;
    private static final Clan$ClanUpgradeProto DEFAULT_INSTANCE = new Clan$ClanUpgradeProto();
    private static volatile Parser<Clan$ClanUpgradeProto> PARSER;
    private int bitField0_;
    private int type_;
    private long expiriesTime_;
    private int level_;

    private Clan$ClanUpgradeProto() {
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.bitField0_ |= 1;
        this.type_ = value;
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    public boolean hasExpiriesTime() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getExpiriesTime() {
        return this.expiriesTime_;
    }

    private void setExpiriesTime(long value) {
        this.bitField0_ |= 2;
        this.expiriesTime_ = value;
    }

    private void clearExpiriesTime() {
        this.bitField0_ &= -3;
        this.expiriesTime_ = 0L;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 4;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -5;
        this.level_ = 0;
    }

    public static Clan$ClanUpgradeProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUpgradeProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUpgradeProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUpgradeProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUpgradeProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUpgradeProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUpgradeProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUpgradeProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUpgradeProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanUpgradeProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanUpgradeProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanUpgradeProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClanUpgradeBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClanUpgradeBuilder newBuilder(Clan$ClanUpgradeProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanUpgradeProto();
            case NEW_BUILDER:
                return new ClanUpgradeBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1002\u0001\u0003\u1004\u0002", new Object[]{"bitField0_", "type_", "expiriesTime_", "level_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$ClanUpgradeProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanUpgradeProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanUpgradeProto.class, DEFAULT_INSTANCE);
    }

    public static Clan$ClanUpgradeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$ClanUpgradeProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class ClanUpgradeBuilder extends GeneratedMessageLite.Builder<Clan$ClanUpgradeProto, ClanUpgradeBuilder> implements MessageLiteOrBuilder, ClanUpgradeProtoOrBuilder {
        private ClanUpgradeBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasType() {
            return ((Clan$ClanUpgradeProto) this.instance).hasType();
        }

        public int getType() {
            return ((Clan$ClanUpgradeProto) this.instance).getType();
        }

        public ClanUpgradeBuilder setType(int value) {
            copyOnWrite();
            ((Clan$ClanUpgradeProto) this.instance).setType(value);
            return this;
        }

        public ClanUpgradeBuilder clearType() {
            copyOnWrite();
            ((Clan$ClanUpgradeProto) this.instance).clearType();
            return this;
        }

        public boolean hasExpiriesTime() {
            return ((Clan$ClanUpgradeProto) this.instance).hasExpiriesTime();
        }

        public long getExpiriesTime() {
            return ((Clan$ClanUpgradeProto) this.instance).getExpiriesTime();
        }

        public ClanUpgradeBuilder setExpiriesTime(long value) {
            copyOnWrite();
            ((Clan$ClanUpgradeProto) this.instance).setExpiriesTime(value);
            return this;
        }

        public ClanUpgradeBuilder clearExpiriesTime() {
            copyOnWrite();
            ((Clan$ClanUpgradeProto) this.instance).clearExpiriesTime();
            return this;
        }

        public boolean hasLevel() {
            return ((Clan$ClanUpgradeProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Clan$ClanUpgradeProto) this.instance).getLevel();
        }

        public ClanUpgradeBuilder setLevel(int value) {
            copyOnWrite();
            ((Clan$ClanUpgradeProto) this.instance).setLevel(value);
            return this;
        }

        public ClanUpgradeBuilder clearLevel() {
            copyOnWrite();
            ((Clan$ClanUpgradeProto) this.instance).clearLevel();
            return this;
        }
    }
}
