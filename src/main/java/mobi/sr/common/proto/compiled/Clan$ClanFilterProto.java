package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ClanStatChange;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.OpenState;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public final class Clan$ClanFilterProto extends GeneratedMessageLite<Clan$ClanFilterProto, Clan$ClanFilterProto.Builder>
        implements MessageLiteOrBuilder {
    private static final Clan$ClanFilterProto DEFAULT_INSTANCE;
    private static volatile Parser<Clan$ClanFilterProto> PARSER;
    private int bitField0_;
    private long cid_;
    private String clanName_;
    private int flagsCount_;
    private int lang_;
    private float maxReputation_;
    private float minReputation_;
    private int openState_;
    private int pageNumber_;
    private int sorting_;

    public static final class Builder extends GeneratedMessageLite.Builder<Clan$ClanFilterProto, Clan$ClanFilterProto.Builder>
                implements MessageLiteOrBuilder {
        public Builder(ProtobufBuildSwitch x0) {
            this();
        }

        public Clan$ClanFilterProto.Builder setOpenState(OpenState value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setOpenState(value);
            return this;
        }

        public Clan$ClanFilterProto.Builder setLang(int value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setLang(value);
            return this;
        }

        public Clan$ClanFilterProto.Builder setFlagsCount(int value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setFlagsCount(value);
            return this;
        }

        public Clan$ClanFilterProto.Builder setSorting(ClanStatChange value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setSorting(value);
            return this;
        }

        public Clan$ClanFilterProto.Builder setClanName(String value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setClanName(value);
            return this;
        }

        public Clan$ClanFilterProto.Builder setMinReputation(float value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setMinReputation(value);
            return this;
        }

        public Clan$ClanFilterProto.Builder setMaxReputation(float value) {
            copyOnWrite();
            ((Clan$ClanFilterProto) this.instance).setMaxReputation(value);
            return this;
        }

        public Builder() {
            super(Clan$ClanFilterProto.DEFAULT_INSTANCE);
        }
    }

    public static final int CID_FIELD_NUMBER = 4;
    public static final int CLANNAME_FIELD_NUMBER = 6;
    public static final int FLAGSCOUNT_FIELD_NUMBER = 3;
    public static final int LANG_FIELD_NUMBER = 2;
    public static final int MAXREPUTATION_FIELD_NUMBER = 9;
    public static final int MINREPUTATION_FIELD_NUMBER = 8;
    public static final int OPENSTATE_FIELD_NUMBER = 1;
    public static final int PAGENUMBER_FIELD_NUMBER = 7;
    public static Parser<Clan$ClanFilterProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final int SORTING_FIELD_NUMBER = 5;

    public static Clan$ClanFilterProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Clan$ClanFilterProto.Builder newBuilder() {
        return (Clan$ClanFilterProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Clan$ClanFilterProto.Builder newBuilder(Clan$ClanFilterProto prototype) {
        return (Clan$ClanFilterProto.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private Clan$ClanFilterProto() {
        this.clanName_ = "";
    }

    public boolean hasOpenState() {
        return (this.bitField0_ & 1) != 0;
    }

    public OpenState getOpenState() {
        OpenState result = OpenState.forNumber(this.openState_);
        return result == null ? OpenState.UNDEFINED : result;
    }

    private void setOpenState(OpenState value) {
        this.openState_ = value.getNumber();
        this.bitField0_ |= 1;
    }

    private void clearOpenState() {
        this.bitField0_ &= -2;
        this.openState_ = 0;
    }

    public boolean hasLang() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getLang() {
        return this.lang_;
    }

    private void setLang(int value) {
        this.bitField0_ |= 2;
        this.lang_ = value;
    }

    private void clearLang() {
        this.bitField0_ &= -3;
        this.lang_ = 0;
    }

    public boolean hasFlagsCount() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getFlagsCount() {
        return this.flagsCount_;
    }

    private void setFlagsCount(int value) {
        this.bitField0_ |= 4;
        this.flagsCount_ = value;
    }

    private void clearFlagsCount() {
        this.bitField0_ &= -5;
        this.flagsCount_ = 0;
    }

    public boolean hasCid() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getCid() {
        return this.cid_;
    }

    private void setCid(long value) {
        this.bitField0_ |= 8;
        this.cid_ = value;
    }

    private void clearCid() {
        this.bitField0_ &= -9;
        this.cid_ = 0;
    }

    public boolean hasSorting() {
        return (this.bitField0_ & 16) != 0;
    }

    public ClanStatChange getSorting() {
        ClanStatChange result = ClanStatChange.forNumber(this.sorting_);
        return result == null ? ClanStatChange.REPUTATION_DOWN : result;
    }

    private void setSorting(ClanStatChange value) {
        this.sorting_ = value.getNumber();
        this.bitField0_ |= 16;
    }

    private void clearSorting() {
        this.bitField0_ &= -17;
        this.sorting_ = 0;
    }

    public boolean hasClanName() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getClanName() {
        return this.clanName_;
    }

    public ByteString getClanNameBytes() {
        return ByteString.copyFromUtf8(this.clanName_);
    }

    private void setClanName(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.clanName_ = value;
    }

    private void clearClanName() {
        this.bitField0_ &= -33;
        this.clanName_ = getDefaultInstance().getClanName();
    }

    private void setClanNameBytes(ByteString value) {
        this.clanName_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasPageNumber() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getPageNumber() {
        return this.pageNumber_;
    }

    private void setPageNumber(int value) {
        this.bitField0_ |= 64;
        this.pageNumber_ = value;
    }

    private void clearPageNumber() {
        this.bitField0_ &= -65;
        this.pageNumber_ = 0;
    }

    public boolean hasMinReputation() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getMinReputation() {
        return this.minReputation_;
    }

    private void setMinReputation(float value) {
        this.bitField0_ |= 128;
        this.minReputation_ = value;
    }

    private void clearMinReputation() {
        this.bitField0_ &= -129;
        this.minReputation_ = 0;
    }

    public boolean hasMaxReputation() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getMaxReputation() {
        return this.maxReputation_;
    }

    private void setMaxReputation(float value) {
        this.bitField0_ |= 256;
        this.maxReputation_ = value;
    }

    private void clearMaxReputation() {
        this.bitField0_ &= -257;
        this.maxReputation_ = 0;
    }

    public static Clan$ClanFilterProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanFilterProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanFilterProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanFilterProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanFilterProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanFilterProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanFilterProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanFilterProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanFilterProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanFilterProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanFilterProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanFilterProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanFilterProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u180c\u0004\u0006\u1008\u0005\u0007\u1004\u0006\b\u1001\u0007\t\u1001\b", new Object[]{"bitField0_", "openState_", OpenState.internalValueVerifier(), "lang_", "flagsCount_", "cid_", "sorting_", ClanStatChange.getValueVerifier(), "clanName_", "pageNumber_", "minReputation_", "maxReputation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$ClanFilterProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanFilterProto.class) {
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
        Clan$ClanFilterProto defaultInstance = new Clan$ClanFilterProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanFilterProto.class, defaultInstance);
    }
}
