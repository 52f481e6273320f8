package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtobufBuildSwitch;

public  final class Clan$ClanLogItemProto extends
        GeneratedMessageLite<Clan$ClanLogItemProto,
                Clan$ClanLogItemProto.Builder> implements
        MessageLiteOrBuilder {
    private Clan$ClanLogItemProto() {
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private long id_;
    /**
     * <code>optional int64 id = 1;</code>
     */
    public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    public long getId() {
        return id_;
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    private void setId(long value) {
        bitField0_ |= 0x00000001;
        id_ = value;
    }
    /**
     * <code>optional int64 id = 1;</code>
     */
    private void clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = 0L;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    private int type_;
    /**
     * <code>optional int32 type = 2;</code>
     */
    public boolean hasType() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void setType(int value) {
        bitField0_ |= 0x00000002;
        type_ = value;
    }
    /**
     * <code>optional int32 type = 2;</code>
     */
    private void clearType() {
        bitField0_ = (bitField0_ & ~0x00000002);
        type_ = 0;
    }

    public static final int DATE_FIELD_NUMBER = 3;
    private long date_;
    /**
     * <code>optional int64 date = 3;</code>
     */
    public boolean hasDate() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 date = 3;</code>
     */
    public long getDate() {
        return date_;
    }
    /**
     * <code>optional int64 date = 3;</code>
     */
    private void setDate(long value) {
        bitField0_ |= 0x00000004;
        date_ = value;
    }
    /**
     * <code>optional int64 date = 3;</code>
     */
    private void clearDate() {
        bitField0_ = (bitField0_ & ~0x00000004);
        date_ = 0L;
    }

    public static final int EXECUTOR_FIELD_NUMBER = 4;
    private UserInfo$UserInfoProto executor_;
    public boolean hasExecutor() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public UserInfo$UserInfoProto getExecutor() {
        return executor_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : executor_;
    }
    private void setExecutor(UserInfo$UserInfoProto value) {
        value.getClass();
        executor_ = value;
        bitField0_ |= 0x00000008;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeExecutor(UserInfo$UserInfoProto value) {
        value.getClass();
        if (executor_ != null &&
                executor_ != UserInfo$UserInfoProto.getDefaultInstance()) {
            executor_ =
                    UserInfo$UserInfoProto.newBuilder(executor_).mergeFrom(value).buildPartial();
        } else {
            executor_ = value;
        }
        bitField0_ |= 0x00000008;
    }
    private void clearExecutor() {  executor_ = null;
        bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int INFO_FIELD_NUMBER = 5;
    private UserInfo$UserInfoProto info_;
    public boolean hasInfo() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public UserInfo$UserInfoProto getInfo() {
        return info_ == null ? UserInfo$UserInfoProto.getDefaultInstance() : info_;
    }
    private void setInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        info_ = value;
        bitField0_ |= 0x00000010;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeInfo(UserInfo$UserInfoProto value) {
        value.getClass();
        if (info_ != null &&
                info_ != UserInfo$UserInfoProto.getDefaultInstance()) {
            info_ =
                    UserInfo$UserInfoProto.newBuilder(info_).mergeFrom(value).buildPartial();
        } else {
            info_ = value;
        }
        bitField0_ |= 0x00000010;
    }
    private void clearInfo() {  info_ = null;
        bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int MONEY_FIELD_NUMBER = 6;
    private Money$MoneyProto money_;
    public boolean hasMoney() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public Money$MoneyProto getMoney() {
        return money_ == null ? Money$MoneyProto.getDefaultInstance() : money_;
    }
    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        money_ = value;
        bitField0_ |= 0x00000020;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (money_ != null &&
                money_ != Money$MoneyProto.getDefaultInstance()) {
            money_ =
                    Money$MoneyProto.newBuilder(money_).mergeFrom(value).buildPartial();
        } else {
            money_ = value;
        }
        bitField0_ |= 0x00000020;
    }
    private void clearMoney() {  money_ = null;
        bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int CLANUPGRADE_FIELD_NUMBER = 7;
    private Clan$ClanUpgradeProto clanUpgrade_;
    public boolean hasClanUpgrade() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public Clan$ClanUpgradeProto getClanUpgrade() {
        return clanUpgrade_ == null ? Clan$ClanUpgradeProto.getDefaultInstance() : clanUpgrade_;
    }
    private void setClanUpgrade(Clan$ClanUpgradeProto value) {
        value.getClass();
        clanUpgrade_ = value;
        bitField0_ |= 0x00000040;
    }
    @SuppressWarnings({"ReferenceEquality"})
    private void mergeClanUpgrade(Clan$ClanUpgradeProto value) {
        value.getClass();
        if (clanUpgrade_ != null &&
                clanUpgrade_ != Clan$ClanUpgradeProto.getDefaultInstance()) {
            clanUpgrade_ =
                    Clan$ClanUpgradeProto.newBuilder(clanUpgrade_).mergeFrom(value).buildPartial();
        } else {
            clanUpgrade_ = value;
        }
        bitField0_ |= 0x00000040;
    }
    private void clearClanUpgrade() {  clanUpgrade_ = null;
        bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int COMMAND_FIELD_NUMBER = 8;
    private int command_;
    /**
     * <code>optional int32 command = 8;</code>
     */
    public boolean hasCommand() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional int32 command = 8;</code>
     */
    public int getCommand() {
        return command_;
    }
    /**
     * <code>optional int32 command = 8;</code>
     */
    private void setCommand(int value) {
        bitField0_ |= 0x00000080;
        command_ = value;
    }
    /**
     * <code>optional int32 command = 8;</code>
     */
    private void clearCommand() {
        bitField0_ = (bitField0_ & ~0x00000080);
        command_ = 0;
    }

    public static final int REGIONID_FIELD_NUMBER = 9;
    private int regionId_;
    /**
     * <code>optional int32 regionId = 9;</code>
     */
    public boolean hasRegionId() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional int32 regionId = 9;</code>
     */
    public int getRegionId() {
        return regionId_;
    }
    /**
     * <code>optional int32 regionId = 9;</code>
     */
    private void setRegionId(int value) {
        bitField0_ |= 0x00000100;
        regionId_ = value;
    }
    /**
     * <code>optional int32 regionId = 9;</code>
     */
    private void clearRegionId() {
        bitField0_ = (bitField0_ & ~0x00000100);
        regionId_ = 0;
    }

    public static Clan$ClanLogItemProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Clan$ClanLogItemProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$ClanLogItemProto parseFrom(com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Clan$ClanLogItemProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$ClanLogItemProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Clan$ClanLogItemProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Clan$ClanLogItemProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Clan$ClanLogItemProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clan$ClanLogItemProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Clan$ClanLogItemProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Clan$ClanLogItemProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Clan$ClanLogItemProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Clan$ClanLogItemProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
    private long clanId_;
    private int level_;

    public boolean hasClanId() {
        return (this.bitField0_ & 512) != 0;
    }

    public long getClanId() {
        return this.clanId_;
    }

    private void setClanId(long value) {
        this.bitField0_ |= 512;
        this.clanId_ = value;
    }

    private void clearClanId() {
        this.bitField0_ &= -513;
        this.clanId_ = 0L;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getLevel() {
        return this.level_;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 1024;
        this.level_ = value;
    }

    private void clearLevel() {
        this.bitField0_ &= -1025;
        this.level_ = 0;
    }


    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Clan$ClanLogItemProto, Builder> implements
            MessageLiteOrBuilder {

        public boolean hasClanId() {
            return ((Clan$ClanLogItemProto) this.instance).hasClanId();
        }

        public long getClanId() {
            return ((Clan$ClanLogItemProto) this.instance).getClanId();
        }

        public Builder setClanId(long value) {
            copyOnWrite();
            ((Clan$ClanLogItemProto) this.instance).setClanId(value);
            return this;
        }

        public Builder clearClanId() {
            copyOnWrite();
            ((Clan$ClanLogItemProto) this.instance).clearClanId();
            return this;
        }

        public boolean hasLevel() {
            return ((Clan$ClanLogItemProto) this.instance).hasLevel();
        }

        public int getLevel() {
            return ((Clan$ClanLogItemProto) this.instance).getLevel();
        }

        public Builder setLevel(int value) {
            copyOnWrite();
            ((Clan$ClanLogItemProto) this.instance).setLevel(value);
            return this;
        }

        public Builder clearLevel() {
            copyOnWrite();
            ((Clan$ClanLogItemProto) this.instance).clearLevel();
            return this;
        }

        // Used by dynamicMethod when a new builder is requested
        public Builder(ProtobufBuildSwitch marker) {
            this();
        }

        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>optional int64 id = 1;</code>
         */
        public Builder setId(long value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>optional int32 type = 2;</code>
         */
        public Builder setType(int value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * <code>optional int64 date = 3;</code>
         */
        public Builder setDate(long value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        public Builder setExecutor(UserInfo$UserInfoProto value) {
            copyOnWrite();
            instance.setExecutor(value);
            return this;
        }

        public Builder setInfo(UserInfo$UserInfoProto value) {
            copyOnWrite();
            instance.setInfo(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            instance.setMoney(value);
            return this;
        }

        public Builder setClanUpgrade(Clan$ClanUpgradeProto value) {
            copyOnWrite();
            instance.setClanUpgrade(value);
            return this;
        }

        /**
         * <code>optional int32 command = 8;</code>
         */
        public Builder setCommand(int value) {
            copyOnWrite();
            instance.setCommand(value);
            return this;
        }

        /**
         * <code>optional int32 regionId = 9;</code>
         */
        public Builder setRegionId(int value) {
            copyOnWrite();
            instance.setRegionId(value);
            return this;
        }
    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Clan$ClanLogItemProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "id_",
                        "type_",
                        "date_",
                        "executor_",
                        "info_",
                        "money_",
                        "clanUpgrade_",
                        "command_",
                        "regionId_", "clanId_", "level_"};
                String info =
                        "\u0001\u000b\0\u0001\u0001\u000b\u000b\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1009\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1004\u0007\t\u1004\b\n\u1002\t\u000b\u1004\n";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Clan$ClanLogItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Clan$ClanLogItemProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Clan$ClanLogItemProto>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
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


    private static final Clan$ClanLogItemProto DEFAULT_INSTANCE;
    static {
        Clan$ClanLogItemProto defaultInstance = new Clan$ClanLogItemProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Clan$ClanLogItemProto.class, defaultInstance);
    }

    public static Clan$ClanLogItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Clan$ClanLogItemProto> PARSER;

    public static Parser<Clan$ClanLogItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
