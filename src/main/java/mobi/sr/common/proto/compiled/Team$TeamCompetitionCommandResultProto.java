package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.GeneratedMessageSwitchMap4;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Protobuf type {@code TeamCompetitionCommandResultProto}
 */
public final class Team$TeamCompetitionCommandResultProto extends GeneratedMessageLite<Team$TeamCompetitionCommandResultProto, Team$TeamCompetitionCommandResultProto.TeamCompetitionCommandResultBuilder> implements MessageLiteOrBuilder {
    public static final int COMMAND_FIELD_NUMBER = 1;
    private static final Team$TeamCompetitionCommandResultProto DEFAULT_INSTANCE;
    public static final int EXECUTORID_FIELD_NUMBER = 3;
    public static final int EXECUTORNAME_FIELD_NUMBER = 4;
    private static volatile Parser<Team$TeamCompetitionCommandResultProto> PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TARGETMEMBERID_FIELD_NUMBER = 7;
    public static final int TARGETNAME_FIELD_NUMBER = 6;
    private int bitField0_;
    private int command_;
    private Team$TCIdProto executorId_;
    private String executorName_ = "";
    private int status_;
    private Team$TCIdProto targetMemberId_;
    private String targetName_ = "";

    public static final class TeamCompetitionCommandResultBuilder extends GeneratedMessageLite.Builder<Team$TeamCompetitionCommandResultProto, TeamCompetitionCommandResultBuilder> implements MessageLiteOrBuilder {
        public TeamCompetitionCommandResultBuilder(GeneratedMessageSwitchMap4 marker) {
            this();
        }

        public TeamCompetitionCommandResultBuilder() {
            super(Team$TeamCompetitionCommandResultProto.DEFAULT_INSTANCE);
        }

        public TeamCompetitionCommandResultBuilder setCommand3(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionCommandResultProto) this.instance).setCommand(value);
            return this;
        }

        public TeamCompetitionCommandResultBuilder setStatus2(int value) {
            copyOnWrite();
            ((Team$TeamCompetitionCommandResultProto) this.instance).setStatus(value);
            return this;
        }

        public TeamCompetitionCommandResultBuilder setExecutorId2(Team$TCIdProto value) {
            copyOnWrite();
            ((Team$TeamCompetitionCommandResultProto) this.instance).setExecutorId(value);
            return this;
        }

        public TeamCompetitionCommandResultBuilder setExecutorName2(String value) {
            copyOnWrite();
            ((Team$TeamCompetitionCommandResultProto) this.instance).setExecutorName(value);
            return this;
        }

        public TeamCompetitionCommandResultBuilder setTargetName2(String value) {
            copyOnWrite();
            ((Team$TeamCompetitionCommandResultProto) this.instance).setTargetName(value);
            return this;
        }

        public TeamCompetitionCommandResultBuilder setTargetMemberId2(Team$TCIdProto value) {
            copyOnWrite();
            ((Team$TeamCompetitionCommandResultProto) this.instance).setTargetMemberId(value);
            return this;
        }
    }

    private Team$TeamCompetitionCommandResultProto() {
    }

    public boolean hasCommand() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getCommand() {
        return this.command_;
    }

    private void setCommand(int value) {
        this.bitField0_ |= 1;
        this.command_ = value;
    }

    private void clearCommand() {
        this.bitField0_ &= -2;
        this.command_ = 0;
    }

    public boolean hasStatus() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getStatus() {
        return this.status_;
    }

    private void setStatus(int value) {
        this.bitField0_ |= 2;
        this.status_ = value;
    }

    private void clearStatus() {
        this.bitField0_ &= -3;
        this.status_ = 0;
    }

    public boolean hasExecutorId() {
        return (this.bitField0_ & 4) != 0;
    }

    public Team$TCIdProto getExecutorId() {
        Team$TCIdProto executorId = this.executorId_;
        return executorId == null ? Team$TCIdProto.getDefaultInstance() : executorId;
    }

    private void setExecutorId(Team$TCIdProto value) {
        if (value != null) {
            this.executorId_ = value;
            this.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    private void mergeExecutorId(Team$TCIdProto value) {
        if (value != null) {
            Team$TCIdProto executorId = this.executorId_;
            if (executorId == null || executorId == Team$TCIdProto.getDefaultInstance()) {
                this.executorId_ = value;
            } else {
                this.executorId_ = Team$TCIdProto.newBuilder(this.executorId_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 4;
            return;
        }
        throw null;
    }

    private void clearExecutorId() {
        this.executorId_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasExecutorName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getExecutorName() {
        return this.executorName_;
    }

    public ByteString getExecutorNameBytes() {
        return ByteString.copyFromUtf8(this.executorName_);
    }

    private void setExecutorName(String value) {
        if (value != null) {
            this.bitField0_ |= 8;
            this.executorName_ = value;
            return;
        }
        throw null;
    }

    private void setExecutorNameBytes(ByteString value) {
        this.executorName_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void clearExecutorName() {
        this.bitField0_ &= -9;
        this.executorName_ = getDefaultInstance().getExecutorName();
    }

    public boolean hasTargetName() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getTargetName() {
        return this.targetName_;
    }

    public ByteString getTargetNameBytes() {
        return ByteString.copyFromUtf8(this.targetName_);
    }

    private void setTargetName(String value) {
        if (value != null) {
            this.bitField0_ |= 16;
            this.targetName_ = value;
            return;
        }
        throw null;
    }

    private void setTargetNameBytes(ByteString value) {
        this.targetName_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void clearTargetName() {
        this.bitField0_ &= -17;
        this.targetName_ = getDefaultInstance().getTargetName();
    }

    public boolean hasTargetMemberId() {
        return (this.bitField0_ & 32) != 0;
    }

    public Team$TCIdProto getTargetMemberId() {
        Team$TCIdProto targetMemberId = this.targetMemberId_;
        return targetMemberId == null ? Team$TCIdProto.getDefaultInstance() : targetMemberId;
    }

    private void setTargetMemberId(Team$TCIdProto value) {
        if (value != null) {
            this.targetMemberId_ = value;
            this.bitField0_ |= 32;
            return;
        }
        throw null;
    }

    private void mergeTargetMemberId(Team$TCIdProto value) {
        if (value != null) {
            Team$TCIdProto targetMemberId = this.targetMemberId_;
            if (targetMemberId == null || targetMemberId == Team$TCIdProto.getDefaultInstance()) {
                this.targetMemberId_ = value;
            } else {
                this.targetMemberId_ = Team$TCIdProto.newBuilder(this.targetMemberId_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32;
            return;
        }
        throw null;
    }

    private void clearTargetMemberId() {
        this.targetMemberId_ = null;
        this.bitField0_ &= -33;
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionCommandResultProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionCommandResultProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionCommandResultProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamCompetitionCommandResultBuilder newBuilder() {
        return (TeamCompetitionCommandResultBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TeamCompetitionCommandResultBuilder newBuilder(Team$TeamCompetitionCommandResultProto prototype) {
        return (TeamCompetitionCommandResultBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Team$TeamCompetitionCommandResultProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Team$TeamCompetitionCommandResultProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$TeamCompetitionCommandResultProto();
            case NEW_BUILDER:
                return new TeamCompetitionCommandResultBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0006\u1008\u0004\u0007\u1009\u0005", new Object[]{"bitField0_", "command_", "status_", "executorId_", "executorName_", "targetName_", "targetMemberId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$TeamCompetitionCommandResultProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Team$TeamCompetitionCommandResultProto.class) {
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
        Team$TeamCompetitionCommandResultProto defaultInstance = new Team$TeamCompetitionCommandResultProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$TeamCompetitionCommandResultProto.class, defaultInstance);
    }
}
