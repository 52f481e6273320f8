package mobi.sr.common.proto.compiled;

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

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Team$TeamCompetitionRewardBoxProto extends GeneratedMessageLite<Team$TeamCompetitionRewardBoxProto, Team$TeamCompetitionRewardBoxProto.RewardBoxProtoBuilder> implements MessageLiteOrBuilder {
    public static final int DROPBOX_FIELD_NUMBER = 2;
    public static final int OBTAINEDREWARDIDS_FIELD_NUMBER = 1;
    private int bitField0_;
    private DropboxContainer$DropboxProto dropbox_;
    private Internal.IntList obtainedRewardIds_ = GeneratedMessageLite.emptyIntList();
    private static final Team$TeamCompetitionRewardBoxProto DEFAULT_INSTANCE = new Team$TeamCompetitionRewardBoxProto();
    private static volatile Parser<Team$TeamCompetitionRewardBoxProto> PARSER;

    public static final class RewardBoxProtoBuilder extends GeneratedMessageLite.Builder<Team$TeamCompetitionRewardBoxProto, RewardBoxProtoBuilder> implements MessageLiteOrBuilder {
        public RewardBoxProtoBuilder(GeneratedMessageSwitchMap4 x0) {
            this();
        }

        public RewardBoxProtoBuilder addAllObtainedRewardIds2(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Team$TeamCompetitionRewardBoxProto) this.instance).addAllObtainedRewardIds(values);
            return this;
        }

        public RewardBoxProtoBuilder() {
            super(Team$TeamCompetitionRewardBoxProto.DEFAULT_INSTANCE);
        }

        public RewardBoxProtoBuilder setDropbox2(DropboxContainer$DropboxProto proto) {
            copyOnWrite();
            ((Team$TeamCompetitionRewardBoxProto) this.instance).setDropbox(proto);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Team$TeamCompetitionRewardBoxProto.class, DEFAULT_INSTANCE);
    }

    private Team$TeamCompetitionRewardBoxProto() {
    }

    public List<Integer> getObtainedRewardIdsList() {
        return this.obtainedRewardIds_;
    }

    public int getObtainedRewardIdsCount() {
        return this.obtainedRewardIds_.size();
    }

    public int getObtainedRewardIds(int index) {
        return this.obtainedRewardIds_.getInt(index);
    }

    private void ensureObtainedRewardIdsIsMutable() {
        Internal.IntList list = this.obtainedRewardIds_;
        if (!list.isModifiable()) {
            this.obtainedRewardIds_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    private void setObtainedRewardIds(int index, int value) {
        ensureObtainedRewardIdsIsMutable();
        this.obtainedRewardIds_.setInt(index, value);
    }

    private void addObtainedRewardIds(int value) {
        ensureObtainedRewardIdsIsMutable();
        this.obtainedRewardIds_.addInt(value);
    }

    private void addAllObtainedRewardIds(Iterable<? extends Integer> values) {
        ensureObtainedRewardIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.obtainedRewardIds_);
    }

    private void clearObtainedRewardIds() {
        this.obtainedRewardIds_ = GeneratedMessageLite.emptyIntList();
    }

    public boolean hasDropbox() {
        return (this.bitField0_ & 1) != 0;
    }

    public DropboxContainer$DropboxProto getDropbox() {
        DropboxContainer$DropboxProto dropboxContainer$DropboxProto = this.dropbox_;
        return dropboxContainer$DropboxProto == null ? DropboxContainer$DropboxProto.getDefaultInstance() : dropboxContainer$DropboxProto;
    }

    private void setDropbox(DropboxContainer$DropboxProto value) {
        value.getClass();
        this.dropbox_ = value;
        this.bitField0_ |= 1;
    }

    private void clearDropbox() {
        this.dropbox_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeDropbox(DropboxContainer$DropboxProto value) {
        value.getClass();
        DropboxContainer$DropboxProto dropboxContainer$DropboxProto = this.dropbox_;
        if (dropboxContainer$DropboxProto != null && dropboxContainer$DropboxProto != DropboxContainer$DropboxProto.getDefaultInstance()) {
            this.dropbox_ = DropboxContainer$DropboxProto.newBuilder(this.dropbox_).mergeFrom(value).buildPartial();
        } else {
            this.dropbox_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static Team$TeamCompetitionRewardBoxProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RewardBoxProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RewardBoxProtoBuilder newBuilder(Team$TeamCompetitionRewardBoxProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Team$TeamCompetitionRewardBoxProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(InputStream input) throws IOException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionRewardBoxProto parseDelimitedFrom(InputStream input) throws IOException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionRewardBoxProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(CodedInputStream input) throws IOException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionRewardBoxProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$TeamCompetitionRewardBoxProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$TeamCompetitionRewardBoxProto();
            case NEW_BUILDER:
                return new RewardBoxProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "obtainedRewardIds_", "dropbox_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u0016\u0002\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$TeamCompetitionRewardBoxProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Team$TeamCompetitionRewardBoxProto.class) {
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
}
