package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UserInfo$UserInfoProto extends GeneratedMessageLite<UserInfo$UserInfoProto, UserInfo$UserInfoProto.Builder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int AVATAR_FIELD_NUMBER = 2;
    public static final int ID_FIELD_NUMBER = 3;
    public static final int LANGUAGE_FIELD_NUMBER = 4;
    public static final int TELEGRAMMID_FIELD_NUMBER = 5;
    public static final int TYPE_FIELD_NUMBER = 6;
    public static final int NICKNAME_FIELD_NUMBER = 7;
    public static final int CHAMPIONSHIPID_FIELD_NUMBER = 8;
    public static final int CLANTAG_FIELD_NUMBER = 9;
    public static final int INTVALUES_FIELD_NUMBER = 10;
    public static final int LEVEL_FIELD_NUMBER = 11;
    public static final int RANK_FIELD_NUMBER = 12;
    public static final int CHAMPIONSHIPRESULT_FIELD_NUMBER = 13;
    public static final int QUALIFICATION_FIELD_NUMBER = 14;
    public static final int AVATARID_FIELD_NUMBER = 15;
    public static final int FRAMEID_FIELD_NUMBER = 16;
    public static final int RESETCOUNTER_FIELD_NUMBER = 17;
    public static final int PRIVACYLEVEL_FIELD_NUMBER = 18;
    private static final UserInfo$UserInfoProto DEFAULT_INSTANCE = new UserInfo$UserInfoProto();
    private static volatile Parser<UserInfo$UserInfoProto> PARSER;
    private int bitField0_;
    private String name_;
    private String avatar_;
    private long id_;
    private String language_;
    private long telegrammId_;
    private int type_;
    private String nickname_;
    private long championshipId_;
    private String clanTag_;
    private Internal.IntList intValues_;
    private int level_;
    private int rank_;
    private ChampionshipContainer$ChampionshipResultProto championshipResult_;
    private int qualification_;
    private int avatarId_;
    private int frameId_;
    private int resetCounter_;
    private int privacyLevel_;

    private UserInfo$UserInfoProto() {
        this.name_ = "";
        this.avatar_ = "";
        this.language_ = "";
        this.nickname_ = "";
        this.clanTag_ = "";
        this.intValues_ = emptyIntList();
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasAvatar() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getAvatar() {
        return this.avatar_;
    }

    public ByteString getAvatarBytes() {
        return ByteString.copyFromUtf8(this.avatar_);
    }

    private void setAvatar(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.avatar_ = value;
    }

    private void clearAvatar() {
        this.bitField0_ &= -3;
        this.avatar_ = getDefaultInstance().getAvatar();
    }

    private void setAvatarBytes(ByteString value) {
        this.avatar_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 4;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -5;
        this.id_ = 0L;
    }

    public boolean hasLanguage() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getLanguage() {
        return this.language_;
    }

    public ByteString getLanguageBytes() {
        return ByteString.copyFromUtf8(this.language_);
    }

    private void setLanguage(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.language_ = value;
    }

    private void clearLanguage() {
        this.bitField0_ &= -9;
        this.language_ = getDefaultInstance().getLanguage();
    }

    private void setLanguageBytes(ByteString value) {
        this.language_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasTelegrammId() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getTelegrammId() {
        return this.telegrammId_;
    }

    private void setTelegrammId(long value) {
        this.bitField0_ |= 16;
        this.telegrammId_ = value;
    }

    private void clearTelegrammId() {
        this.bitField0_ &= -17;
        this.telegrammId_ = 0L;
    }

    public boolean hasType() {
        return (this.bitField0_ & 32) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.USER : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 32;
    }

    private void clearType() {
        this.bitField0_ &= -33;
        this.type_ = 0;
    }

    public boolean hasNickname() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getNickname() {
        return this.nickname_;
    }

    public ByteString getNicknameBytes() {
        return ByteString.copyFromUtf8(this.nickname_);
    }

    private void setNickname(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.nickname_ = value;
    }

    private void clearNickname() {
        this.bitField0_ &= -65;
        this.nickname_ = getDefaultInstance().getNickname();
    }

    private void setNicknameBytes(ByteString value) {
        this.nickname_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public boolean hasChampionshipId() {
        return (this.bitField0_ & 128) != 0;
    }

    public long getChampionshipId() {
        return this.championshipId_;
    }

    private void setChampionshipId(long value) {
        this.bitField0_ |= 128;
        this.championshipId_ = value;
    }

    private void clearChampionshipId() {
        this.bitField0_ &= -129;
        this.championshipId_ = 0L;
    }

    public boolean hasClanTag() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getClanTag() {
        return this.clanTag_;
    }

    public ByteString getClanTagBytes() {
        return ByteString.copyFromUtf8(this.clanTag_);
    }

    private void setClanTag(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.clanTag_ = value;
    }

    private void clearClanTag() {
        this.bitField0_ &= -257;
        this.clanTag_ = getDefaultInstance().getClanTag();
    }

    private void setClanTagBytes(ByteString value) {
        this.clanTag_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public List<Integer> getIntValuesList() {
        return this.intValues_;
    }

    public int getIntValuesCount() {
        return this.intValues_.size();
    }

    public int getIntValues(int index) {
        return this.intValues_.getInt(index);
    }

    private void ensureIntValuesIsMutable() {
        Internal.IntList tmp = this.intValues_;
        if (!tmp.isModifiable()) {
            this.intValues_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setIntValues(int index, int value) {
        ensureIntValuesIsMutable();
        this.intValues_.setInt(index, value);
    }

    private void addIntValues(int value) {
        ensureIntValuesIsMutable();
        this.intValues_.addInt(value);
    }

    private void addAllIntValues(Iterable<? extends Integer> values) {
        ensureIntValuesIsMutable();
        AbstractMessageLite.addAll(values, this.intValues_);
    }

    private void clearIntValues() {
        this.intValues_ = emptyIntList();
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 512;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -513;
        this.level_ = 0;
    }

    public boolean hasRank() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getRank() {
        return this.rank_;
    }

    private void setRank(int value) {
        this.bitField0_ |= 1024;
        this.rank_ = value;
    }

    private void clearRank() {
        this.bitField0_ &= -1025;
        this.rank_ = 0;
    }

    public boolean hasChampionshipResult() {
        return (this.bitField0_ & 2048) != 0;
    }

    public ChampionshipContainer$ChampionshipResultProto getChampionshipResult() {
        return this.championshipResult_ == null ? ChampionshipContainer$ChampionshipResultProto.getDefaultInstance() : this.championshipResult_;
    }

    private void setChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        this.championshipResult_ = value;
        this.bitField0_ |= 2048;
    }

    private void mergeChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
        value.getClass();
        if (this.championshipResult_ == null || this.championshipResult_ == ChampionshipContainer$ChampionshipResultProto.getDefaultInstance()) {
            this.championshipResult_ = value;
        } else {
            this.championshipResult_ = ChampionshipContainer$ChampionshipResultProto.newBuilder(this.championshipResult_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2048;
    }

    private void clearChampionshipResult() {
        this.championshipResult_ = null;
        this.bitField0_ &= -2049;
    }

    public boolean hasQualification() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getQualification() {
        return this.qualification_;
    }

    private void setQualification(int value) {
        this.bitField0_ |= 4096;
        this.qualification_ = value;
    }

    private void clearQualification() {
        this.bitField0_ &= -4097;
        this.qualification_ = 0;
    }

    public boolean hasAvatarId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getAvatarId() {
        return this.avatarId_;
    }

    private void setAvatarId(int value) {
        this.bitField0_ |= 8192;
        this.avatarId_ = value;
    }

    private void clearAvatarId() {
        this.bitField0_ &= -8193;
        this.avatarId_ = 0;
    }

    public boolean hasFrameId() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getFrameId() {
        return this.frameId_;
    }

    private void setFrameId(int value) {
        this.bitField0_ |= 16384;
        this.frameId_ = value;
    }

    private void clearFrameId() {
        this.bitField0_ &= -16385;
        this.frameId_ = 0;
    }

    public boolean hasResetCounter() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getResetCounter() {
        return this.resetCounter_;
    }

    private void setResetCounter(int value) {
        this.bitField0_ |= 32768;
        this.resetCounter_ = value;
    }

    private void clearResetCounter() {
        this.bitField0_ &= -32769;
        this.resetCounter_ = 0;
    }

    public boolean hasPrivacyLevel() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getPrivacyLevel() {
        return this.privacyLevel_;
    }

    private void setPrivacyLevel(int value) {
        this.bitField0_ |= 65536;
        this.privacyLevel_ = value;
    }

    private void clearPrivacyLevel() {
        this.bitField0_ &= -65537;
        this.privacyLevel_ = 0;
    }

    public static UserInfo$UserInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo$UserInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo$UserInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo$UserInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo$UserInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo$UserInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo$UserInfoProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserInfo$UserInfoProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserInfo$UserInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo$UserInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserInfo$UserInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserInfo$UserInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserInfo$UserInfoProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserInfo$UserInfoProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0012\0\u0001\u0001\u0012\u0012\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u180c\u0005\u0007\u1008\u0006\b\u1002\u0007\t\u1008\b\n\u0016\u000b\u1004\t\f\u1004\n\r\u1009\u000b\u000e\u1004\f\u000f\u1004\r\u0010\u1004\u000e\u0011\u1004\u000f\u0012\u1004\u0010", new Object[]{"bitField0_", "name_", "avatar_", "id_", "language_", "telegrammId_", "type_", Type.internalGetVerifier(), "nickname_", "championshipId_", "clanTag_", "intValues_", "level_", "rank_", "championshipResult_", "qualification_", "avatarId_", "frameId_", "resetCounter_", "privacyLevel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserInfo$UserInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserInfo$UserInfoProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserInfo$UserInfoProto.class, DEFAULT_INSTANCE);
    }

    public static UserInfo$UserInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserInfo$UserInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
        USER(0),
        ADMIN(1),
        CHAT_ADMIN(2),
        CHAT_MODERATOR(3),
        TESTER(4),
        DEVELOPER(5);

        public static final int USER_VALUE = 0;
        public static final int ADMIN_VALUE = 1;
        public static final int CHAT_ADMIN_VALUE = 2;
        public static final int CHAT_MODERATOR_VALUE = 3;
        public static final int TESTER_VALUE = 4;
        public static final int DEVELOPER_VALUE = 5;

        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return USER;
                case 1:
                    return ADMIN;
                case 2:
                    return CHAT_ADMIN;
                case 3:
                    return CHAT_MODERATOR;
                case 4:
                    return TESTER;
                case 5:
                    return DEVELOPER;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserInfo$UserInfoProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasName() {
            return ((UserInfo$UserInfoProto) this.instance).hasName();
        }

        public String getName() {
            return ((UserInfo$UserInfoProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((UserInfo$UserInfoProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearName();
            return this;
        }

        public boolean hasAvatar() {
            return ((UserInfo$UserInfoProto) this.instance).hasAvatar();
        }

        public String getAvatar() {
            return ((UserInfo$UserInfoProto) this.instance).getAvatar();
        }

        public Builder setAvatar(String value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setAvatar(value);
            return this;
        }

        public ByteString getAvatarBytes() {
            return ((UserInfo$UserInfoProto) this.instance).getAvatarBytes();
        }

        public Builder setAvatarBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setAvatarBytes(value);
            return this;
        }

        public Builder clearAvatar() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearAvatar();
            return this;
        }

        public boolean hasId() {
            return ((UserInfo$UserInfoProto) this.instance).hasId();
        }

        public long getId() {
            return ((UserInfo$UserInfoProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearId();
            return this;
        }

        public boolean hasLanguage() {
            return ((UserInfo$UserInfoProto) this.instance).hasLanguage();
        }

        public String getLanguage() {
            return ((UserInfo$UserInfoProto) this.instance).getLanguage();
        }

        public Builder setLanguage(String value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setLanguage(value);
            return this;
        }

        public ByteString getLanguageBytes() {
            return ((UserInfo$UserInfoProto) this.instance).getLanguageBytes();
        }

        public Builder setLanguageBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setLanguageBytes(value);
            return this;
        }

        public Builder clearLanguage() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearLanguage();
            return this;
        }

        public boolean hasTelegrammId() {
            return ((UserInfo$UserInfoProto) this.instance).hasTelegrammId();
        }

        public long getTelegrammId() {
            return ((UserInfo$UserInfoProto) this.instance).getTelegrammId();
        }

        public Builder setTelegrammId(long value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setTelegrammId(value);
            return this;
        }

        public Builder clearTelegrammId() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearTelegrammId();
            return this;
        }

        public boolean hasType() {
            return ((UserInfo$UserInfoProto) this.instance).hasType();
        }

        public Type getType() {
            return ((UserInfo$UserInfoProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearType();
            return this;
        }

        public boolean hasNickname() {
            return ((UserInfo$UserInfoProto) this.instance).hasNickname();
        }

        public String getNickname() {
            return ((UserInfo$UserInfoProto) this.instance).getNickname();
        }

        public Builder setNickname(String value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setNickname(value);
            return this;
        }

        public ByteString getNicknameBytes() {
            return ((UserInfo$UserInfoProto) this.instance).getNicknameBytes();
        }

        public Builder setNicknameBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setNicknameBytes(value);
            return this;
        }

        public Builder clearNickname() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearNickname();
            return this;
        }

        public boolean hasChampionshipId() {
            return ((UserInfo$UserInfoProto) this.instance).hasChampionshipId();
        }

        public long getChampionshipId() {
            return ((UserInfo$UserInfoProto) this.instance).getChampionshipId();
        }

        public Builder setChampionshipId(long value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setChampionshipId(value);
            return this;
        }

        public Builder clearChampionshipId() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearChampionshipId();
            return this;
        }

        public boolean hasClanTag() {
            return ((UserInfo$UserInfoProto) this.instance).hasClanTag();
        }

        public String getClanTag() {
            return ((UserInfo$UserInfoProto) this.instance).getClanTag();
        }

        public Builder setClanTag(String value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setClanTag(value);
            return this;
        }

        public ByteString getClanTagBytes() {
            return ((UserInfo$UserInfoProto) this.instance).getClanTagBytes();
        }

        public Builder setClanTagBytes(ByteString value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setClanTagBytes(value);
            return this;
        }

        public Builder clearClanTag() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearClanTag();
            return this;
        }

        public List<Integer> getIntValuesList() {
            return java.util.Collections.unmodifiableList(((UserInfo$UserInfoProto) this.instance).getIntValuesList());
        }

        public int getIntValuesCount() {
            return ((UserInfo$UserInfoProto) this.instance).getIntValuesCount();
        }

        public int getIntValues(int index) {
            return ((UserInfo$UserInfoProto) this.instance).getIntValues(index);
        }

        public Builder setIntValues(int index, int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setIntValues(index, value);
            return this;
        }

        public Builder addIntValues(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).addIntValues(value);
            return this;
        }

        public Builder addAllIntValues(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).addAllIntValues(values);
            return this;
        }

        public Builder clearIntValues() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearIntValues();
            return this;
        }

        public boolean hasLevel() {
            return ((UserInfo$UserInfoProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((UserInfo$UserInfoProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearLevel();
            return this;
        }

        public boolean hasRank() {
            return ((UserInfo$UserInfoProto) this.instance).hasRank();
        }

        public int getRank() {
            return ((UserInfo$UserInfoProto) this.instance).getRank();
        }

        public Builder setRank(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setRank(value);
            return this;
        }

        public Builder clearRank() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearRank();
            return this;
        }

        public boolean hasChampionshipResult() {
            return ((UserInfo$UserInfoProto) this.instance).hasChampionshipResult();
        }

        public ChampionshipContainer$ChampionshipResultProto getChampionshipResult() {
            return ((UserInfo$UserInfoProto) this.instance).getChampionshipResult();
        }

        public Builder setChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setChampionshipResult(value);
            return this;
        }

        public Builder mergeChampionshipResult(ChampionshipContainer$ChampionshipResultProto value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).mergeChampionshipResult(value);
            return this;
        }

        public Builder clearChampionshipResult() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearChampionshipResult();
            return this;
        }

        public boolean hasQualification() {
            return ((UserInfo$UserInfoProto) this.instance).hasQualification();
        }

        public int getQualification() {
            return ((UserInfo$UserInfoProto) this.instance).getQualification();
        }

        public Builder setQualification(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setQualification(value);
            return this;
        }

        public Builder clearQualification() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearQualification();
            return this;
        }

        public boolean hasAvatarId() {
            return ((UserInfo$UserInfoProto) this.instance).hasAvatarId();
        }

        public int getAvatarId() {
            return ((UserInfo$UserInfoProto) this.instance).getAvatarId();
        }

        public Builder setAvatarId(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setAvatarId(value);
            return this;
        }

        public Builder clearAvatarId() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearAvatarId();
            return this;
        }

        public boolean hasFrameId() {
            return ((UserInfo$UserInfoProto) this.instance).hasFrameId();
        }

        public int getFrameId() {
            return ((UserInfo$UserInfoProto) this.instance).getFrameId();
        }

        public Builder setFrameId(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setFrameId(value);
            return this;
        }

        public Builder clearFrameId() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearFrameId();
            return this;
        }

        public boolean hasResetCounter() {
            return ((UserInfo$UserInfoProto) this.instance).hasResetCounter();
        }

        public int getResetCounter() {
            return ((UserInfo$UserInfoProto) this.instance).getResetCounter();
        }

        public Builder setResetCounter(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setResetCounter(value);
            return this;
        }

        public Builder clearResetCounter() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearResetCounter();
            return this;
        }

        public boolean hasPrivacyLevel() {
            return ((UserInfo$UserInfoProto) this.instance).hasPrivacyLevel();
        }

        public int getPrivacyLevel() {
            return ((UserInfo$UserInfoProto) this.instance).getPrivacyLevel();
        }

        public Builder setPrivacyLevel(int value) {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).setPrivacyLevel(value);
            return this;
        }

        public Builder clearPrivacyLevel() {
            copyOnWrite();
            ((UserInfo$UserInfoProto) this.instance).clearPrivacyLevel();
            return this;
        }
    }
}
