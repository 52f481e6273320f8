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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Team$TeamCompetitionRankBaseProto extends GeneratedMessageLite<Team$TeamCompetitionRankBaseProto, Team$TeamCompetitionRankBaseProto.RankBaseProtoBuilder> implements MessageLiteOrBuilder {
    public static final int ICONNAME_FIELD_NUMBER = 2;
    public static final int RANKPOINTS_FIELD_NUMBER = 1;
    private int bitField0_;
    private int rankPoints_;
    private String iconName_ = "";
    private static final Team$TeamCompetitionRankBaseProto DEFAULT_INSTANCE = new Team$TeamCompetitionRankBaseProto();
    private static volatile Parser<Team$TeamCompetitionRankBaseProto> PARSER;

    public static final class RankBaseProtoBuilder extends GeneratedMessageLite.Builder<Team$TeamCompetitionRankBaseProto, RankBaseProtoBuilder> implements MessageLiteOrBuilder {
        public RankBaseProtoBuilder(GeneratedMessageSwitchMap4 x0) {
            this();
        }

        public RankBaseProtoBuilder() {
            super(Team$TeamCompetitionRankBaseProto.DEFAULT_INSTANCE);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Team$TeamCompetitionRankBaseProto.class, DEFAULT_INSTANCE);
    }

    private Team$TeamCompetitionRankBaseProto() {
    }

    public boolean hasRankPoints() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getRankPoints() {
        return this.rankPoints_;
    }

    private void setRankPoints(int value) {
        this.bitField0_ |= 1;
        this.rankPoints_ = value;
    }

    private void clearRankPoints() {
        this.bitField0_ &= -2;
        this.rankPoints_ = 0;
    }

    public boolean hasIconName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getIconName() {
        return this.iconName_;
    }

    public ByteString getIconNameBytes() {
        return ByteString.copyFromUtf8(this.iconName_);
    }

    private void setIconName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.iconName_ = value;
    }

    private void setIconNameBytes(ByteString value) {
        this.iconName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearIconName() {
        this.bitField0_ &= -3;
        this.iconName_ = getDefaultInstance().getIconName();
    }

    public static Team$TeamCompetitionRankBaseProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RankBaseProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static RankBaseProtoBuilder newBuilder(Team$TeamCompetitionRankBaseProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<Team$TeamCompetitionRankBaseProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(InputStream input) throws IOException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionRankBaseProto parseDelimitedFrom(InputStream input) throws IOException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionRankBaseProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(CodedInputStream input) throws IOException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$TeamCompetitionRankBaseProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Team$TeamCompetitionRankBaseProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Team$TeamCompetitionRankBaseProto();
            case NEW_BUILDER:
                return new RankBaseProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "rankPoints_", "iconName_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1008\u0001", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Team$TeamCompetitionRankBaseProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Team$TeamCompetitionRankBaseProto.class) {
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
