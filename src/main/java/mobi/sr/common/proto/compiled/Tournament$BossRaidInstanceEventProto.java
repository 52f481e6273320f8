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

import mobi.briderix.racing.android.BossRaidEvent;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tournament$BossRaidInstanceEventProto extends GeneratedMessageLite<Tournament$BossRaidInstanceEventProto, Tournament$BossRaidInstanceEventProto.Builder> implements MessageLiteOrBuilder {
    public static final int INSTANCE_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final Tournament$BossRaidInstanceEventProto DEFAULT_INSTANCE = new Tournament$BossRaidInstanceEventProto();
    private static volatile Parser<Tournament$BossRaidInstanceEventProto> PARSER;
    private int bitField0_;
    private Tournament$ClanBossRaidInstanceProto instance_;
    private int type_;

    private Tournament$BossRaidInstanceEventProto() {
    }

    public boolean hasInstance() {
        return (this.bitField0_ & 1) != 0;
    }

    public Tournament$ClanBossRaidInstanceProto getInstance() {
        return this.instance_ == null ? Tournament$ClanBossRaidInstanceProto.getDefaultInstance() : this.instance_;
    }

    private void setInstance(Tournament$ClanBossRaidInstanceProto value) {
        value.getClass();
        this.instance_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeInstance(Tournament$ClanBossRaidInstanceProto value) {
        value.getClass();
        if (this.instance_ == null || this.instance_ == Tournament$ClanBossRaidInstanceProto.getDefaultInstance()) {
            this.instance_ = value;
        } else {
            this.instance_ = Tournament$ClanBossRaidInstanceProto.newBuilder(this.instance_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearInstance() {
        this.instance_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public BossRaidEvent getType() {
        BossRaidEvent result = BossRaidEvent.forNumber(this.type_);
        return result == null ? BossRaidEvent.BOSS_RAID_START : result;
    }

    private void setType(BossRaidEvent value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Tournament$BossRaidInstanceEventProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$BossRaidInstanceEventProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Tournament$BossRaidInstanceEventProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Tournament$BossRaidInstanceEventProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Tournament$BossRaidInstanceEventProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1009\0\u0002\u180c\u0001", new Object[]{"bitField0_", "instance_", "type_", BossRaidEvent.getVerifier()});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Tournament$BossRaidInstanceEventProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Tournament$BossRaidInstanceEventProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Tournament$BossRaidInstanceEventProto.class, DEFAULT_INSTANCE);
    }

    public static Tournament$BossRaidInstanceEventProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Tournament$BossRaidInstanceEventProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Tournament$BossRaidInstanceEventProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasInstance() {
            return ((Tournament$BossRaidInstanceEventProto) this.instance).hasInstance();
        }

        public Tournament$ClanBossRaidInstanceProto getInstance() {
            return ((Tournament$BossRaidInstanceEventProto) this.instance).getInstance();
        }

        public Builder setInstance(Tournament$ClanBossRaidInstanceProto value) {
            copyOnWrite();
            ((Tournament$BossRaidInstanceEventProto) this.instance).setInstance(value);
            return this;
        }

        public Builder setInstance(Tournament$ClanBossRaidInstanceProto.Builder builderForValue) {
            copyOnWrite();
            ((Tournament$BossRaidInstanceEventProto) this.instance).setInstance(builderForValue.build());
            return this;
        }

        public Builder mergeInstance(Tournament$ClanBossRaidInstanceProto value) {
            copyOnWrite();
            ((Tournament$BossRaidInstanceEventProto) this.instance).mergeInstance(value);
            return this;
        }

        public Builder clearInstance() {
            copyOnWrite();
            ((Tournament$BossRaidInstanceEventProto) this.instance).clearInstance();
            return this;
        }

        public boolean hasType() {
            return ((Tournament$BossRaidInstanceEventProto) this.instance).hasType();
        }

        public BossRaidEvent getType() {
            return ((Tournament$BossRaidInstanceEventProto) this.instance).getType();
        }

        public Builder setType(BossRaidEvent value) {
            copyOnWrite();
            ((Tournament$BossRaidInstanceEventProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Tournament$BossRaidInstanceEventProto) this.instance).clearType();
            return this;
        }
    }
}
