package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ClanMemberStatsDataProtoOrBuilder;
import com.google.protobuf.Parser;

public final class Clan$ClanMemberStatsDataProto extends GeneratedMessageLite<Clan$ClanMemberStatsDataProto, Clan$ClanMemberStatsDataProto.Builder> implements ClanMemberStatsDataProtoOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    public static final int NAME_FIELD_NUMBER = 2;
    private String name_ = "";
    public static final int REGION_FIELD_NUMBER = 3;
    private int region_;
    public static final int ACTIVITY_FIELD_NUMBER = 4;
    private int activity_;
    public static final int TIME_FIELD_NUMBER = 5;
    private long time_;
    private static final Clan$ClanMemberStatsDataProto DEFAULT_INSTANCE;
    private static volatile Parser<Clan$ClanMemberStatsDataProto> PARSER;
    // Presence bits: 1 uid, 2 name, 4 region, 8 activity, 16 time
    private int bitField0_;

    private Clan$ClanMemberStatsDataProto() {
    }

    public boolean hasUid() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long uid) {
        bitField0_ |= 1;
        this.uid_ = uid;
    }

    private void clearUid() {
        bitField0_ = (bitField0_ & ~1);
        this.uid_ = 0L;
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        bitField0_ |= 2;
        this.name_ = value;
    }

    private void clearName() {
        bitField0_ = (bitField0_ & ~2);
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        bitField0_ |= 2;
    }

    public boolean hasRegion() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getRegion() {
        return this.region_;
    }

    private void setRegion(int value) {
        bitField0_ |= 4;
        this.region_ = value;
    }

    private void clearRegion() {
        bitField0_ = (bitField0_ & ~4);
        this.region_ = 0;
    }

    public boolean hasActivity() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getActivity() {
        return this.activity_;
    }

    private void setActivity(int value) {
        bitField0_ |= 8;
        this.activity_ = value;
    }

    private void clearActivity() {
        bitField0_ = (bitField0_ & ~8);
        this.activity_ = 0;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        bitField0_ |= 16;
        this.time_ = value;
    }

    private void clearTime() {
        bitField0_ = (bitField0_ & ~16);
        this.time_ = 0L;
    }

    public static Clan$ClanMemberStatsDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanMemberStatsDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanMemberStatsDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanMemberStatsDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Clan$ClanMemberStatsDataProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanMemberStatsDataProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, in the order of the names below
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1002\u0004", new Object[]{"bitField0_", "uid_", "name_", "region_", "activity_", "time_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock
                Parser<Clan$ClanMemberStatsDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanMemberStatsDataProto.class) {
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

    public static Parser<Clan$ClanMemberStatsDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DEFAULT_INSTANCE = new Clan$ClanMemberStatsDataProto();
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanMemberStatsDataProto.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Clan$ClanMemberStatsDataProto, Clan$ClanMemberStatsDataProto.Builder> implements ClanMemberStatsDataProtoOrBuilder {
        public Builder() {
            super(Clan$ClanMemberStatsDataProto.DEFAULT_INSTANCE);
        }

        public Builder setUid(long value) {
            this.copyOnWrite();
            ((Clan$ClanMemberStatsDataProto) this.instance).setUid(value);
            return this;
        }

        public Builder setName(String value) {
            this.copyOnWrite();
            ((Clan$ClanMemberStatsDataProto) this.instance).setName(value);
            return this;
        }

        public Builder setActivity(int value) {
            this.copyOnWrite();
            ((Clan$ClanMemberStatsDataProto) this.instance).setActivity(value);
            return this;
        }

        public Builder setTime(long value) {
            this.copyOnWrite();
            ((Clan$ClanMemberStatsDataProto) this.instance).setTime(value);
            return this;
        }
    }
}
