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
import mobi.briderix.racing.android.TrackSource;
import com.google.protobuf.Parser;

public final class Team$BaseRankProto extends GeneratedMessageLite<Team$BaseRankProto, Team$BaseRankProto.Builder> implements TrackSource {
    private int bitField0_;
    public static final int RANKID_FIELD_NUMBER = 1;
    private int rankId_;
    public static final int POINTS_FIELD_NUMBER = 2;
    private int points_;
    public static final int ICONNAME_FIELD_NUMBER = 3;
    private String iconName_ = "";

    private Team$BaseRankProto() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Team$BaseRankProto, Team$BaseRankProto.Builder>
            implements TrackSource {
        // The marker argument is ignored; dynamicMethod passes null.
        public Builder(GeneratedMessageSwitchMap4 marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Team$BaseRankProto.Builder setRankId(int value) {
            copyOnWrite();
            ((Team$BaseRankProto) instance).setRankId(value);
            return this;
        }

        public Team$BaseRankProto.Builder setPoints(int value) {
            copyOnWrite();
            ((Team$BaseRankProto) instance).setPoints(value);
            return this;
        }

        public Team$BaseRankProto.Builder setIconName(String value) {
            copyOnWrite();
            ((Team$BaseRankProto) instance).setIconName(value);
            return this;
        }
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Team$BaseRankProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                // Field names in the order the message info refers to them.
                Object[] objects = new Object[] {
                        "bitField0_",
                        "rankId_",
                        "points_",
                        "iconName_",
                };
                String info =
                        "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1008\u0002";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Team$BaseRankProto.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<Team$BaseRankProto>(DEFAULT_INSTANCE);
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

    public boolean hasIconName() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    public String getIconName() {
        return iconName_;
    }

    public ByteString
    getIconNameBytes() {
        return ByteString.copyFromUtf8(iconName_);
    }

    private void setIconName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        iconName_ = value;
    }

    private void clearIconName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        iconName_ = getDefaultInstance().getIconName();
    }

    private void setIconNameBytes(
            ByteString value) {
        iconName_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
    }

    public static Team$BaseRankProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseRankProto parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$BaseRankProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseRankProto parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Team$BaseRankProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseRankProto parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseRankProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseRankProto parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseRankProto parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Team$BaseRankProto parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Team$BaseRankProto parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Team$BaseRankProto parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Team$BaseRankProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final Team$BaseRankProto DEFAULT_INSTANCE;

    static {
        Team$BaseRankProto defaultInstance = new Team$BaseRankProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Team$BaseRankProto.class, defaultInstance);
    }

    public static Team$BaseRankProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Team$BaseRankProto> PARSER;

    public static Parser<Team$BaseRankProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
