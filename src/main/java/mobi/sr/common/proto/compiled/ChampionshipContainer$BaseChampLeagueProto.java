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
    private String name_ = "";
    private String description_ = "";
    private int points_;
    private int position_;

    public boolean hasName() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -33;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasDescription() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    private void setDescription(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.description_ = value;
    }

    private void clearDescription() {
        this.bitField0_ &= -65;
        this.description_ = getDefaultInstance().getDescription();
    }

    private void setDescriptionBytes(ByteString value) {
        this.description_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public boolean hasPoints() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getPoints() {
        return this.points_;
    }

    private void setPoints(int value) {
        this.bitField0_ |= 128;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -129;
        this.points_ = 0;
    }

    public boolean hasPosition() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getPosition() {
        return this.position_;
    }

    private void setPosition(int value) {
        this.bitField0_ |= 256;
        this.position_ = value;
    }

    private void clearPosition() {
        this.bitField0_ &= -257;
        this.position_ = 0;
    }


    public static final class BaseChampLeagueProtoBuilder extends GeneratedMessageLite.Builder<ChampionshipContainer$BaseChampLeagueProto, BaseChampLeagueProtoBuilder> implements BaseChampLeagueProtoOrBuilder {

        public boolean hasName() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).hasName();
        }

        public String getName() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).getName();
        }

        public BaseChampLeagueProtoBuilder setName(String value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).getNameBytes();
        }

        public BaseChampLeagueProtoBuilder setNameBytes(ByteString value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setNameBytes(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder clearName() {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).clearName();
            return this;
        }

        public boolean hasDescription() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).hasDescription();
        }

        public String getDescription() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).getDescription();
        }

        public BaseChampLeagueProtoBuilder setDescription(String value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setDescription(value);
            return this;
        }

        public ByteString getDescriptionBytes() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).getDescriptionBytes();
        }

        public BaseChampLeagueProtoBuilder setDescriptionBytes(ByteString value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setDescriptionBytes(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder clearDescription() {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).clearDescription();
            return this;
        }

        public boolean hasPoints() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).hasPoints();
        }

        public int getPoints() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).getPoints();
        }

        public BaseChampLeagueProtoBuilder setPoints(int value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setPoints(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder clearPoints() {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).clearPoints();
            return this;
        }

        public boolean hasPosition() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).hasPosition();
        }

        public int getPosition() {
            return ((ChampionshipContainer$BaseChampLeagueProto) this.instance).getPosition();
        }

        public BaseChampLeagueProtoBuilder setPosition(int value) {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).setPosition(value);
            return this;
        }

        public BaseChampLeagueProtoBuilder clearPosition() {
            copyOnWrite();
            ((ChampionshipContainer$BaseChampLeagueProto) this.instance).clearPosition();
            return this;
        }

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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\t\t\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1008\u0003\u0005\u1008\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1004\u0007\t\u1004\b", new Object[]{"bitField0_", "level_", "rankCount_", "starsCount_", "icon_", "nameKey_", "name_", "description_", "points_", "position_"});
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
