package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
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
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class Database$TrailerChallengesZonesDatabaseProto extends GeneratedMessageLite<Database$TrailerChallengesZonesDatabaseProto, Database$TrailerChallengesZonesDatabaseProto.Builder> implements MessageLiteOrBuilder {
    public static final int ZONES_FIELD_NUMBER = 1;
    private static final Database$TrailerChallengesZonesDatabaseProto DEFAULT_INSTANCE = new Database$TrailerChallengesZonesDatabaseProto();
    private static volatile Parser<Database$TrailerChallengesZonesDatabaseProto> PARSER;
    private Internal.ProtobufList<TrailerChallenges$ChallengeZoneProto> zones_;

    private Database$TrailerChallengesZonesDatabaseProto() {
        this.zones_ = emptyProtobufList();
    }

    public List<TrailerChallenges$ChallengeZoneProto> getZonesList() {
        return this.zones_;
    }

    public int getZonesCount() {
        return this.zones_.size();
    }

    public TrailerChallenges$ChallengeZoneProto getZones(int index) {
        return this.zones_.get(index);
    }

    private void ensureZonesIsMutable() {
        Internal.ProtobufList<TrailerChallenges$ChallengeZoneProto> tmp = this.zones_;
        if (!tmp.isModifiable()) {
            this.zones_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setZones(int index, TrailerChallenges$ChallengeZoneProto value) {
        value.getClass();
        ensureZonesIsMutable();
        this.zones_.set(index, value);
    }

    private void addZones(TrailerChallenges$ChallengeZoneProto value) {
        value.getClass();
        ensureZonesIsMutable();
        this.zones_.add(value);
    }

    private void addAllZones(Iterable<? extends TrailerChallenges$ChallengeZoneProto> values) {
        ensureZonesIsMutable();
        AbstractMessageLite.addAll(values, this.zones_);
    }

    private void clearZones() {
        this.zones_ = emptyProtobufList();
    }

    private void removeZones(int index) {
        ensureZonesIsMutable();
        this.zones_.remove(index);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Database$TrailerChallengesZonesDatabaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Database$TrailerChallengesZonesDatabaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Database$TrailerChallengesZonesDatabaseProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"zones_", TrailerChallenges$ChallengeZoneProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Database$TrailerChallengesZonesDatabaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Database$TrailerChallengesZonesDatabaseProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Database$TrailerChallengesZonesDatabaseProto.class, DEFAULT_INSTANCE);
    }

    public static Database$TrailerChallengesZonesDatabaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Database$TrailerChallengesZonesDatabaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Database$TrailerChallengesZonesDatabaseProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<TrailerChallenges$ChallengeZoneProto> getZonesList() {
            return java.util.Collections.unmodifiableList(((Database$TrailerChallengesZonesDatabaseProto) this.instance).getZonesList());
        }

        public int getZonesCount() {
            return ((Database$TrailerChallengesZonesDatabaseProto) this.instance).getZonesCount();
        }

        public TrailerChallenges$ChallengeZoneProto getZones(int index) {
            return ((Database$TrailerChallengesZonesDatabaseProto) this.instance).getZones(index);
        }

        public Builder setZones(int index, TrailerChallenges$ChallengeZoneProto value) {
            copyOnWrite();
            ((Database$TrailerChallengesZonesDatabaseProto) this.instance).setZones(index, value);
            return this;
        }

        public Builder addZones(TrailerChallenges$ChallengeZoneProto value) {
            copyOnWrite();
            ((Database$TrailerChallengesZonesDatabaseProto) this.instance).addZones(value);
            return this;
        }

        public Builder addZones(TrailerChallenges$ChallengeZoneProto.Builder builderForValue) {
            copyOnWrite();
            ((Database$TrailerChallengesZonesDatabaseProto) this.instance).addZones(builderForValue.build());
            return this;
        }

        public Builder addAllZones(Iterable<? extends TrailerChallenges$ChallengeZoneProto> values) {
            copyOnWrite();
            ((Database$TrailerChallengesZonesDatabaseProto) this.instance).addAllZones(values);
            return this;
        }

        public Builder clearZones() {
            copyOnWrite();
            ((Database$TrailerChallengesZonesDatabaseProto) this.instance).clearZones();
            return this;
        }

        public Builder removeZones(int index) {
            copyOnWrite();
            ((Database$TrailerChallengesZonesDatabaseProto) this.instance).removeZones(index);
            return this;
        }
    }
}
