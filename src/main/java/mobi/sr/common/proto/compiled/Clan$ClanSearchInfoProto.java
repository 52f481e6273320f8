package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import mobi.briderix.racing.android.OpenState;
import mobi.briderix.racing.android.ProtobufBuildSwitch;
import mobi.briderix.racing.android.StageView;

public final class Clan$ClanSearchInfoProto extends GeneratedMessageLite<Clan$ClanSearchInfoProto, Clan$ClanSearchInfoProto.Builder> implements StageView {
    public static final int CID_FIELD_NUMBER = 8;
    private static final Clan$ClanSearchInfoProto DEFAULT_INSTANCE = new Clan$ClanSearchInfoProto();
    public static final int FLAGSCOUNT_FIELD_NUMBER = 5;
    public static final int LABEL_FIELD_NUMBER = 1;
    public static final int LANG_FIELD_NUMBER = 3;
    public static final int LASTACTIVITY_FIELD_NUMBER = 9;
    public static final int MAXMEMBER_FIELD_NUMBER = 10;
    public static final int MEMBERSCOUNT_FIELD_NUMBER = 7;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int OPENSTATE_FIELD_NUMBER = 4;
    private static volatile Parser<Clan$ClanSearchInfoProto> PARSER = null;
    public static final int WEEKLYREPUTATION_FIELD_NUMBER = 6;
    private int bitField0_;
    private long cid_;
    private int flagsCount_;
    private int lang_;
    private long lastActivity_;
    private int maxMember_;
    private int membersCount_;
    private int openState_;
    private long weeklyReputation_;
    private String label_ = "";
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<Clan$ClanSearchInfoProto, Builder> implements StageView {
        public Builder(ProtobufBuildSwitch ignored) {
            this();
        }

        public Builder() {
            super(Clan$ClanSearchInfoProto.DEFAULT_INSTANCE);
        }

        public Builder setLabel(String value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setLabel(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setName(value);
            return this;
        }

        public Builder setLang(int value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setLang(value);
            return this;
        }

        public Builder setOpenState(OpenState value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setOpenState(value);
            return this;
        }

        public Builder setFlagsCount(int value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setFlagsCount(value);
            return this;
        }

        public Builder setWeeklyReputation(long value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setWeeklyReputation(value);
            return this;
        }

        public Builder setMembersCount(int value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setMembersCount(value);
            return this;
        }

        public Builder setCid(long value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setCid(value);
            return this;
        }

        public Builder setLastActivity(long value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setLastActivity(value);
            return this;
        }

        public Builder setMaxMember(int value) {
            copyOnWrite();
            ((Clan$ClanSearchInfoProto) this.instance).setMaxMember(value);
            return this;
        }
    }

    public static Clan$ClanSearchInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private Clan$ClanSearchInfoProto() {
    }

    public String getLabel() {
        return this.label_;
    }

    public ByteString getLabelBytes() {
        return ByteString.copyFromUtf8(this.label_);
    }

    private void setLabel(String str) {
        if (str != null) {
            this.bitField0_ |= 1;
            this.label_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setLabelBytes(ByteString value) {
        this.label_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearLabel() {
        this.bitField0_ &= -2;
        this.label_ = getDefaultInstance().getLabel();
    }

    public boolean hasLabel() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String str) {
        if (str != null) {
            this.bitField0_ |= 2;
            this.name_ = str;
            return;
        }
        throw new NullPointerException();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void clearName() {
        this.bitField0_ &= -3;
        this.name_ = getDefaultInstance().getName();
    }

    public boolean hasName() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLang() {
        return this.lang_;
    }

    private void setLang(int value) {
        this.bitField0_ |= 4;
        this.lang_ = value;
    }

    private void clearLang() {
        this.bitField0_ &= -5;
        this.lang_ = 0;
    }

    public boolean hasLang() {
        return (this.bitField0_ & 4) != 0;
    }

    public OpenState getOpenState() {
        OpenState result = OpenState.forNumber(this.openState_);
        return result == null ? OpenState.UNDEFINED : result;
    }

    private void setOpenState(OpenState value) {
        this.openState_ = value.getNumber();
        this.bitField0_ |= 8;
    }

    private void clearOpenState() {
        this.bitField0_ &= -9;
        this.openState_ = 0;
    }

    public boolean hasOpenState() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getFlagsCount() {
        return this.flagsCount_;
    }

    private void setFlagsCount(int value) {
        this.bitField0_ |= 16;
        this.flagsCount_ = value;
    }

    private void clearFlagsCount() {
        this.bitField0_ &= -17;
        this.flagsCount_ = 0;
    }

    public boolean hasFlagsCount() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getWeeklyReputation() {
        return this.weeklyReputation_;
    }

    private void setWeeklyReputation(long value) {
        this.bitField0_ |= 32;
        this.weeklyReputation_ = value;
    }

    private void clearWeeklyReputation() {
        this.bitField0_ &= -33;
        this.weeklyReputation_ = 0;
    }

    public boolean hasWeeklyReputation() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getMembersCount() {
        return this.membersCount_;
    }

    private void setMembersCount(int value) {
        this.bitField0_ |= 64;
        this.membersCount_ = value;
    }

    private void clearMembersCount() {
        this.bitField0_ &= -65;
        this.membersCount_ = 0;
    }

    public boolean hasMembersCount() {
        return (this.bitField0_ & 64) != 0;
    }

    public long getCid() {
        return this.cid_;
    }

    private void setCid(long value) {
        this.bitField0_ |= 128;
        this.cid_ = value;
    }

    private void clearCid() {
        this.bitField0_ &= -129;
        this.cid_ = 0;
    }

    public boolean hasCid() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getLastActivity() {
        return this.lastActivity_;
    }

    private void setLastActivity(long value) {
        this.bitField0_ |= 256;
        this.lastActivity_ = value;
    }

    private void clearLastActivity() {
        this.bitField0_ &= -257;
        this.lastActivity_ = 0;
    }

    public boolean hasLastActivity() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getMaxMember() {
        return this.maxMember_;
    }

    private void setMaxMember(int value) {
        this.bitField0_ |= 512;
        this.maxMember_ = value;
    }

    private void clearMaxMember() {
        this.bitField0_ &= -513;
        this.maxMember_ = 0;
    }

    public boolean hasMaxMember() {
        return (this.bitField0_ & 512) != 0;
    }

    public static Clan$ClanSearchInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Builder newBuilder(Clan$ClanSearchInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Clan$ClanSearchInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$ClanSearchInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Clan$ClanSearchInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanSearchInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanSearchInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanSearchInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanSearchInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanSearchInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanSearchInfoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanSearchInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanSearchInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanSearchInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanSearchInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "label_", "name_", "lang_", "openState_", OpenState.internalGetVerifier(), "flagsCount_", "weeklyReputation_", "membersCount_", "cid_", "lastActivity_", "maxMember_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1004\u0002\u0004\u180c\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1002\u0007\t\u1002\b\n\u1004\t", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$ClanSearchInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanSearchInfoProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanSearchInfoProto.class, DEFAULT_INSTANCE);
    }
}
