package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker2;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class AccountInfo$AccountInfoProto extends GeneratedMessageLite<AccountInfo$AccountInfoProto, AccountInfo$AccountInfoProto.Builder> implements ProtoMessageOrBuilder {
    public static final int AVATARID_FIELD_NUMBER = 4;
    private static final AccountInfo$AccountInfoProto DEFAULT_INSTANCE;
    public static final int GOLD_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 2;
    public static final int LAURELPOINTS_FIELD_NUMBER = 9;
    public static final int LEVEL_FIELD_NUMBER = 3;
    public static final int MONEY_FIELD_NUMBER = 5;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser<AccountInfo$AccountInfoProto> PARSER = null;
    public static final int TOPPOINTS_FIELD_NUMBER = 8;
    public static final int TOURNAMENTPOINTS_FIELD_NUMBER = 7;
    private int avatarId_;
    private int bitField0_;
    private int gold_;
    private long id_;
    private int laurelPoints_;
    private int level_;
    private int money_;
    private String name_ = "";
    private int topPoints_;
    private int tournamentPoints_;

    static {
        AccountInfo$AccountInfoProto defaultInstance = new AccountInfo$AccountInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AccountInfo$AccountInfoProto.class, defaultInstance);
    }

    private AccountInfo$AccountInfoProto() {
    }

    private void clearAvatarId() {
        this.bitField0_ &= -9;
        this.avatarId_ = 0;
    }

    private void clearGold() {
        this.bitField0_ &= -33;
        this.gold_ = 0;
    }

    private void clearId() {
        this.bitField0_ &= -3;
        this.id_ = 0L;
    }

    private void clearLaurelPoints() {
        this.bitField0_ &= -257;
        this.laurelPoints_ = 0;
    }

    private void clearLevel() {
        this.bitField0_ &= -5;
        this.level_ = 0;
    }

    private void clearMoney() {
        this.bitField0_ &= -17;
        this.money_ = 0;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearTopPoints() {
        this.bitField0_ &= -129;
        this.topPoints_ = 0;
    }

    private void clearTournamentPoints() {
        this.bitField0_ &= -65;
        this.tournamentPoints_ = 0;
    }

    public static AccountInfo$AccountInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AccountInfo$AccountInfoProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AccountInfo$AccountInfoProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AccountInfo$AccountInfoProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccountInfo$AccountInfoProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfo$AccountInfoProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccountInfo$AccountInfoProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfo$AccountInfoProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AccountInfo$AccountInfoProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AccountInfo$AccountInfoProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccountInfo$AccountInfoProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AccountInfo$AccountInfoProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AccountInfo$AccountInfoProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AccountInfo$AccountInfoProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<AccountInfo$AccountInfoProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAvatarId(int value) {
        this.bitField0_ |= 8;
        this.avatarId_ = value;
    }

    private void setGold(int value) {
        this.bitField0_ |= 32;
        this.gold_ = value;
    }

    private void setId(long value) {
        this.bitField0_ |= 2;
        this.id_ = value;
    }

    private void setLaurelPoints(int value) {
        this.bitField0_ |= 256;
        this.laurelPoints_ = value;
    }

    private void setLevel(int value) {
        this.bitField0_ |= 4;
        this.level_ = value;
    }

    private void setMoney(int value) {
        this.bitField0_ |= 16;
        this.money_ = value;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setTopPoints(int value) {
        this.bitField0_ |= 128;
        this.topPoints_ = value;
    }

    private void setTournamentPoints(int value) {
        this.bitField0_ |= 64;
        this.tournamentPoints_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AccountInfo$AccountInfoProto();
            case NEW_BUILDER:
                return new Builder((ConstructorMarker2) null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b", new Object[]{"bitField0_", "name_", "id_", "level_", "avatarId_", "money_", "gold_", "tournamentPoints_", "topPoints_", "laurelPoints_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<AccountInfo$AccountInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountInfo$AccountInfoProto.class) {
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

    public int getAvatarId() {
        return this.avatarId_;
    }

    public int getGold() {
        return this.gold_;
    }

    public long getId() {
        return this.id_;
    }

    public int getLaurelPoints() {
        return this.laurelPoints_;
    }

    public int getLevel() {
        return this.level_;
    }

    public int getMoney() {
        return this.money_;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public int getTopPoints() {
        return this.topPoints_;
    }

    public int getTournamentPoints() {
        return this.tournamentPoints_;
    }

    public boolean hasAvatarId() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasGold() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasId() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasLaurelPoints() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean hasLevel() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTopPoints() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean hasTournamentPoints() {
        return (this.bitField0_ & 64) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AccountInfo$AccountInfoProto, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(AccountInfo$AccountInfoProto.DEFAULT_INSTANCE);
        }

        public Builder(ConstructorMarker2 marker) {
            this();
        }
    }
}
