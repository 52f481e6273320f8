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

public final class Team$BaseTeamCompetitionRankRewardProto extends GeneratedMessageLite<Team$BaseTeamCompetitionRankRewardProto, Team$BaseTeamCompetitionRankRewardProto.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int RANKID_FIELD_NUMBER = 1;
    private int rankId_;

    private Team$BaseTeamCompetitionRankRewardProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Team$BaseTeamCompetitionRankRewardProto, Team$BaseTeamCompetitionRankRewardProto.Builder>
            implements MessageLiteOrBuilder {
        // The marker argument is ignored; dynamicMethod passes null.
        public Builder(GeneratedMessageSwitchMap4 marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Team$BaseTeamCompetitionRankRewardProto.Builder setRankId(int value) {
            copyOnWrite();
            ((Team$BaseTeamCompetitionRankRewardProto) instance).setRankId(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Team$BaseTeamCompetitionRankRewardProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the message info refers to them.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rankId_",
                };
                String info =
                        "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Team$BaseTeamCompetitionRankRewardProto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Team$BaseTeamCompetitionRankRewardProto>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    public boolean hasRankId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public int getRankId() {
        return rankId_;
    }

    private void setRankId(int value) {
        bitField0_ |= 0x00000001;
        rankId_ = value;
    }

    private void clearRankId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        rankId_ = 0;
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseTeamCompetitionRankRewardProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Team$BaseTeamCompetitionRankRewardProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final Team$BaseTeamCompetitionRankRewardProto DEFAULT_INSTANCE;

    static {
        Team$BaseTeamCompetitionRankRewardProto defaultInstance = new Team$BaseTeamCompetitionRankRewardProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$BaseTeamCompetitionRankRewardProto.class, defaultInstance);
    }

    public static Team$BaseTeamCompetitionRankRewardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Team$BaseTeamCompetitionRankRewardProto> PARSER;

    public static Parser<Team$BaseTeamCompetitionRankRewardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
