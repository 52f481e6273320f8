package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.PlayerEvents;
import mobi.briderix.racing.android.ProtobufBuildSwitch;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Clan$ClanStatsDataProto extends GeneratedMessageLite<Clan$ClanStatsDataProto, Clan$ClanStatsDataProto.Builder> implements MessageLiteOrBuilder {
    public static final int CLANID_FIELD_NUMBER = 1;
    private static final Clan$ClanStatsDataProto DEFAULT_INSTANCE = new Clan$ClanStatsDataProto();
    public static final int DATA_FIELD_NUMBER = 2;
    private static volatile Parser<Clan$ClanStatsDataProto> PARSER;
    private int bitField0_;
    private long clanId_;
    private Internal.ProtobufList<Clan$ClanMemberStatsDataProto> data_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Clan$ClanStatsDataProto, Builder> implements MessageLiteOrBuilder {
        public Builder(ProtobufBuildSwitch ignored) {
            this();
        }

        public Builder() {
            super(Clan$ClanStatsDataProto.DEFAULT_INSTANCE);
        }

        public Builder addData(Clan$ClanMemberStatsDataProto value) {
            copyOnWrite();
            ((Clan$ClanStatsDataProto) this.instance).addData(value);
            return this;
        }

        public Builder setClanId(long value) {
            copyOnWrite();
            ((Clan$ClanStatsDataProto) this.instance).setClanId(value);
            return this;
        }
    }

    public static Clan$ClanStatsDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private Clan$ClanStatsDataProto() {
    }

    public boolean hasClanId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getClanId() {
        return this.clanId_;
    }

    private void setClanId(long value) {
        this.bitField0_ |= 1;
        this.clanId_ = value;
    }

    private void clearClanId() {
        this.bitField0_ &= -2;
        this.clanId_ = 0;
    }

    public List<Clan$ClanMemberStatsDataProto> getDataList() {
        return this.data_;
    }

    public List<? extends PlayerEvents> getDataOrBuilderList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public Clan$ClanMemberStatsDataProto getData(int index) {
        return this.data_.get(index);
    }

    public PlayerEvents getDataOrBuilder(int index) {
        return this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList<Clan$ClanMemberStatsDataProto> tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setData(int index, Clan$ClanMemberStatsDataProto value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addData(Clan$ClanMemberStatsDataProto value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addData(int index, Clan$ClanMemberStatsDataProto value) {
        if (value != null) {
            ensureDataIsMutable();
            this.data_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addAllData(Iterable<? extends Clan$ClanMemberStatsDataProto> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll(values, this.data_);
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    private void clearData() {
        this.data_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static Clan$ClanStatsDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(Clan$ClanStatsDataProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$ClanStatsDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$ClanStatsDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Clan$ClanStatsDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanStatsDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanStatsDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanStatsDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanStatsDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanStatsDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanStatsDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanStatsDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanStatsDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanStatsDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanStatsDataProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "clanId_", "data_", Clan$ClanMemberStatsDataProto.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u1002\0\u0002\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$ClanStatsDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanStatsDataProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanStatsDataProto.class, DEFAULT_INSTANCE);
    }
}
