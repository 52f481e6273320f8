package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.BaseChampLeagueProtoOrBuilder;
import mobi.briderix.racing.android.BuilderConstructorMarker;
import com.google.protobuf.Parser;

public final class ChampionshipContainer$BaseChampLeagueProto extends GeneratedMessageLite<ChampionshipContainer$BaseChampLeagueProto, ChampionshipContainer$BaseChampLeagueProto.BaseChampLeagueProtoBuilder> implements BaseChampLeagueProtoOrBuilder {
    public static final int ICON_FIELD_NUMBER = 4;
    public static final int LEVEL_FIELD_NUMBER = 1;
    public static final int NAMEKEY_FIELD_NUMBER = 5;
    private static final ChampionshipContainer$BaseChampLeagueProto DEFAULT_INSTANCE;
    private static volatile Parser<ChampionshipContainer$BaseChampLeagueProto> PARSER = null;
    public static final int RANKCOUNT_FIELD_NUMBER = 2;
    public static final int STARSCOUNT_FIELD_NUMBER = 3;
    private int bitField0_;
    private String icon_ = "";
    private int level_;
    private String nameKey_ = "";
    private int rankCount_;
    private int starsCount_;

    public static final class BaseChampLeagueProtoBuilder extends GeneratedMessageLite.Builder<ChampionshipContainer$BaseChampLeagueProto, BaseChampLeagueProtoBuilder> implements BaseChampLeagueProtoOrBuilder {
        // Used by dynamicMethod when a new builder is requested
        public BaseChampLeagueProtoBuilder(BuilderConstructorMarker marker) {
            this();
        }

        public BaseChampLeagueProtoBuilder() {
            super(ChampionshipContainer$BaseChampLeagueProto.DEFAULT_INSTANCE);
        }

        public BaseChampLeagueProtoBuilder setLevel(int value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setLevel(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder setRankCount(int value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setRankCount(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder setStarsCount(int value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setStarsCount(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder setIcon(String value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setIcon(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder setNameKey(String value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setNameKey(value);
            return this;
        }
    }

    private ChampionshipContainer$BaseChampLeagueProto() {
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -2;
        this.level_ = 0;
    }

    public boolean hasRankCount() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getRankCount() {
        return this.rankCount_;
    }

    private void setRankCount(int value) {
        this.bitField0_ |= 2;
        this.rankCount_ = value;
    }

    private void clearRankCount() {
        this.bitField0_ &= -3;
        this.rankCount_ = 0;
    }

    public boolean hasStarsCount() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getStarsCount() {
        return this.starsCount_;
    }

    private void setStarsCount(int value) {
        this.bitField0_ |= 4;
        this.starsCount_ = value;
    }

    private void clearStarsCount() {
        this.bitField0_ &= -5;
        this.starsCount_ = 0;
    }

    public boolean hasIcon() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getIcon() {
        return this.icon_;
    }

    public ByteString getIconBytes() {
        return ByteString.copyFromUtf8(this.icon_);
    }

    private void setIcon(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.icon_ = value;
    }

    private void clearIcon() {
        this.bitField0_ &= -9;
        this.icon_ = getDefaultInstance().getIcon();
    }

    private void setIconBytes(ByteString value) {
        this.icon_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasNameKey() {
        return (this.bitField0_ & 16) != 0;
    }

    public String getNameKey() {
        return this.nameKey_;
    }

    public ByteString getNameKeyBytes() {
        return ByteString.copyFromUtf8(this.nameKey_);
    }

    private void setNameKey(String value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.nameKey_ = value;
    }

    private void clearNameKey() {
        this.bitField0_ &= -17;
        this.nameKey_ = getDefaultInstance().getNameKey();
    }

    private void setNameKeyBytes(ByteString value) {
        this.nameKey_ = value.toStringUtf8();
        this.bitField0_ |= 16;
    }

    public static ChampionshipContainer$BaseChampLeagueProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseChampLeagueProtoBuilder newBuilder() {
        return (BaseChampLeagueProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BaseChampLeagueProtoBuilder newBuilder(ChampionshipContainer$BaseChampLeagueProto prototype) {
        return (BaseChampLeagueProtoBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ChampionshipContainer$BaseChampLeagueProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChampionshipContainer$BaseChampLeagueProto();
            case NEW_BUILDER:
                return new BaseChampLeagueProtoBuilder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004", new Object[]{"bitField0_", "level_", "rankCount_", "starsCount_", "icon_", "nameKey_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ChampionshipContainer$BaseChampLeagueProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ChampionshipContainer$BaseChampLeagueProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        ChampionshipContainer$BaseChampLeagueProto baseChampLeagueProto = new ChampionshipContainer$BaseChampLeagueProto();
        DEFAULT_INSTANCE = baseChampLeagueProto;
        GeneratedMessageLite.registerDefaultInstance(ChampionshipContainer$BaseChampLeagueProto.class, baseChampLeagueProto);
    }

    public static Parser<ChampionshipContainer$BaseChampLeagueProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
