package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ClanUserStatisticsItemProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Clan$ClanUserStatisticsItemProto extends GeneratedMessageLite<Clan$ClanUserStatisticsItemProto, Clan$ClanUserStatisticsItemProto.ClanUserStatisticsItemBuilder> implements MessageLiteOrBuilder, ClanUserStatisticsItemProtoOrBuilder {
    public static final int UID_FIELD_NUMBER = 1;
    public static final int DATE_FIELD_NUMBER = 2;
    public static final int MONEY_FIELD_NUMBER = 3;
    public static final int INFO_FIELD_NUMBER = 4;
    private static final Clan$ClanUserStatisticsItemProto DEFAULT_INSTANCE = new Clan$ClanUserStatisticsItemProto();
    private static volatile Parser<Clan$ClanUserStatisticsItemProto> PARSER;
    private int bitField0_;
    private long uid_;
    private long date_;
    private Money$MoneyProto money_;
    private UserInfo$UserInfoProto info_;

    private Clan$ClanUserStatisticsItemProto() {
    }

    public boolean hasUid() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getUid() {
        return this.uid_;
    }

    private void setUid(long value) {
        this.bitField0_ |= 1;
        this.uid_ = value;
    }

    private void clearUid() {
        this.bitField0_ &= -2;
        this.uid_ = 0L;
    }

    public boolean hasDate() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getDate() {
        return this.date_;
    }

    private void setDate(long value) {
        this.bitField0_ |= 2;
        this.date_ = value;
    }

    private void clearDate() {
        this.bitField0_ &= -3;
        this.date_ = 0L;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 4) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 4;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 8) != 0;
    }

    public UserInfo$UserInfoProto getInfo() {
        return this.info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : this.info_;
    }

    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        this.info_ = value;
        this.bitField0_ |= 8;
    }

    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (this.info_ == null || this.info_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.info_ = value;
        } else {
            this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -9;
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Clan$ClanUserStatisticsItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanUserStatisticsItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Clan$ClanUserStatisticsItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ClanUserStatisticsItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClanUserStatisticsItemBuilder newBuilder(Clan$ClanUserStatisticsItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Clan$ClanUserStatisticsItemProto();
            case NEW_BUILDER:
                return new ClanUserStatisticsItemBuilder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u1002\u0004", new Object[]{"bitField0_", "uid_", "date_", "money_", "info_", "points_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Clan$ClanUserStatisticsItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanUserStatisticsItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanUserStatisticsItemProto.class, DEFAULT_INSTANCE);
    }

    public static Clan$ClanUserStatisticsItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Clan$ClanUserStatisticsItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    private long points_;

    public boolean hasPoints() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getPoints() {
        return this.points_;
    }

    private void setPoints(long value) {
        this.bitField0_ |= 16;
        this.points_ = value;
    }

    private void clearPoints() {
        this.bitField0_ &= -17;
        this.points_ = 0L;
    }


    public static final class ClanUserStatisticsItemBuilder extends GeneratedMessageLite.Builder<Clan$ClanUserStatisticsItemProto, ClanUserStatisticsItemBuilder> implements MessageLiteOrBuilder, ClanUserStatisticsItemProtoOrBuilder {

        public boolean hasPoints() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).hasPoints();
        }

        public long getPoints() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).getPoints();
        }

        public ClanUserStatisticsItemBuilder setPoints(long value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setPoints(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder clearPoints() {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).clearPoints();
            return this;
        }

        private ClanUserStatisticsItemBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasUid() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).hasUid();
        }

        public long getUid() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).getUid();
        }

        public ClanUserStatisticsItemBuilder setUid(long value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setUid(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder clearUid() {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).clearUid();
            return this;
        }

        public boolean hasDate() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).hasDate();
        }

        public long getDate() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).getDate();
        }

        public ClanUserStatisticsItemBuilder setDate(long value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setDate(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder clearDate() {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).clearDate();
            return this;
        }

        public boolean hasMoney() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).getMoney();
        }

        public ClanUserStatisticsItemBuilder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setMoney(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public ClanUserStatisticsItemBuilder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).mergeMoney(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder clearMoney() {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).clearMoney();
            return this;
        }

        public boolean hasInfo() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).hasInfo();
        }

        public UserInfo$UserInfoProto getInfo() {
            return ((Clan$ClanUserStatisticsItemProto) this.instance).getInfo();
        }

        public ClanUserStatisticsItemBuilder setInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setInfo(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder setInfo(UserInfo$UserInfoProto.Builder builderForValue) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).setInfo(builderForValue.build());
            return this;
        }

        public ClanUserStatisticsItemBuilder mergeInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).mergeInfo(value);
            return this;
        }

        public ClanUserStatisticsItemBuilder clearInfo() {
            copyOnWrite();
            ((Clan$ClanUserStatisticsItemProto) this.instance).clearInfo();
            return this;
        }
    }
}
