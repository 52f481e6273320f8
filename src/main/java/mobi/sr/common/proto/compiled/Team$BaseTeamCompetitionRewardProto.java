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

public final class Team$BaseTeamCompetitionRewardProto extends GeneratedMessageLite<Team$BaseTeamCompetitionRewardProto, Team$BaseTeamCompetitionRewardProto.Builder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private int id_;
    public static final int POINTS_FIELD_NUMBER = 2;
    private int points_;

    private Team$BaseTeamCompetitionRewardProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Team$BaseTeamCompetitionRewardProto, Team$BaseTeamCompetitionRewardProto.Builder>
            implements MessageLiteOrBuilder {
        // The marker argument is ignored; dynamicMethod passes null.
        public Builder(GeneratedMessageSwitchMap4 marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Team$BaseTeamCompetitionRewardProto.Builder setId(int value) {
            copyOnWrite();
            ((Team$BaseTeamCompetitionRewardProto) instance).setId(value);
            return this;
        }

        public Team$BaseTeamCompetitionRewardProto.Builder setPoints(int value) {
            copyOnWrite();
            ((Team$BaseTeamCompetitionRewardProto) instance).setPoints(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Team$BaseTeamCompetitionRewardProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the message info refers to them.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "points_",
                };
                String info =
                        "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Team$BaseTeamCompetitionRewardProto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Team$BaseTeamCompetitionRewardProto>(DEFAULT_INSTANCE);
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


    public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public int getId() {
        return id_;
    }

    private void setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }

    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0;
    }

    public boolean hasPoints() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    public int getPoints() {
        return points_;
    }

    private void setPoints(int value) {
        bitField0_ |= 0x00000002;
        points_ = value;
    }

    private void clearPoints() {
        bitField0_ = (bitField0_ & ~0x00000002);
        points_ = 0;
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRewardProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseTeamCompetitionRewardProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseTeamCompetitionRewardProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Team$BaseTeamCompetitionRewardProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final Team$BaseTeamCompetitionRewardProto DEFAULT_INSTANCE;

    static {
        Team$BaseTeamCompetitionRewardProto defaultInstance = new Team$BaseTeamCompetitionRewardProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$BaseTeamCompetitionRewardProto.class, defaultInstance);
    }

    public static Team$BaseTeamCompetitionRewardProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Team$BaseTeamCompetitionRewardProto> PARSER;

    public static Parser<Team$BaseTeamCompetitionRewardProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
