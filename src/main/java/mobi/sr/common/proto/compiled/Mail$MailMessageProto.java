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

import com.google.protobuf.MessageLiteOrBuilder;

public final class Mail$MailMessageProto extends GeneratedMessageLite<Mail$MailMessageProto, Mail$MailMessageProto.Builder> implements MessageLiteOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int FROMNAME_FIELD_NUMBER = 2;
    public static final int FROMUID_FIELD_NUMBER = 3;
    public static final int TOUID_FIELD_NUMBER = 4;
    public static final int TIME_FIELD_NUMBER = 5;
    public static final int TITLE_FIELD_NUMBER = 6;
    public static final int MESSAGE_FIELD_NUMBER = 7;
    public static final int ISREADED_FIELD_NUMBER = 8;
    public static final int ISSYSTEM_FIELD_NUMBER = 9;
    public static final int DROPBOX_FIELD_NUMBER = 10;
    public static final int EXP_FIELD_NUMBER = 11;
    public static final int FUEL_FIELD_NUMBER = 12;
    public static final int INTERNAL_FIELD_NUMBER = 13;
    public static final int ATTACHMENTTYPE_FIELD_NUMBER = 14;
    public static final int ATTACHMENTS_FIELD_NUMBER = 15;
    public static final int REQUESTRATINGONREAD_FIELD_NUMBER = 16;
    public static final int MONEY_FIELD_NUMBER = 17;
    private static final Mail$MailMessageProto DEFAULT_INSTANCE = new Mail$MailMessageProto();
    private static volatile Parser<Mail$MailMessageProto> PARSER;
    private int bitField0_;
    private long id_;
    private String fromName_;
    private long fromUid_;
    private long toUid_;
    private long time_;
    private String title_;
    private String message_;
    private boolean isReaded_;
    private boolean isSystem_;
    private DropboxContainer$DropboxProto dropbox_;
    private int exp_;
    private int fuel_;
    private boolean internal_;
    private int attachmentType_;
    private ByteString attachments_;
    private boolean requestRatingOnRead_;
    private Money$MoneyProto money_;

    private Mail$MailMessageProto() {
        this.fromName_ = "";
        this.title_ = "";
        this.message_ = "";
        this.attachments_ = ByteString.EMPTY;
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasFromName() {
        return (this.bitField0_ & 2) != 0;
    }

    public String getFromName() {
        return this.fromName_;
    }

    public ByteString getFromNameBytes() {
        return ByteString.copyFromUtf8(this.fromName_);
    }

    private void setFromName(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.fromName_ = value;
    }

    private void clearFromName() {
        this.bitField0_ &= -3;
        this.fromName_ = getDefaultInstance().getFromName();
    }

    private void setFromNameBytes(ByteString value) {
        this.fromName_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    public boolean hasFromUid() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getFromUid() {
        return this.fromUid_;
    }

    private void setFromUid(long value) {
        this.bitField0_ |= 4;
        this.fromUid_ = value;
    }

    private void clearFromUid() {
        this.bitField0_ &= -5;
        this.fromUid_ = 0L;
    }

    public boolean hasToUid() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getToUid() {
        return this.toUid_;
    }

    private void setToUid(long value) {
        this.bitField0_ |= 8;
        this.toUid_ = value;
    }

    private void clearToUid() {
        this.bitField0_ &= -9;
        this.toUid_ = 0L;
    }

    public boolean hasTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getTime() {
        return this.time_;
    }

    private void setTime(long value) {
        this.bitField0_ |= 16;
        this.time_ = value;
    }

    private void clearTime() {
        this.bitField0_ &= -17;
        this.time_ = 0L;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 32) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -33;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 64) != 0;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 64;
        this.message_ = value;
    }

    private void clearMessage() {
        this.bitField0_ &= -65;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void setMessageBytes(ByteString value) {
        this.message_ = value.toStringUtf8();
        this.bitField0_ |= 64;
    }

    public boolean hasIsReaded() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getIsReaded() {
        return this.isReaded_;
    }

    private void setIsReaded(boolean value) {
        this.bitField0_ |= 128;
        this.isReaded_ = value;
    }

    private void clearIsReaded() {
        this.bitField0_ &= -129;
        this.isReaded_ = false;
    }

    public boolean hasIsSystem() {
        return (this.bitField0_ & 256) != 0;
    }

    public boolean getIsSystem() {
        return this.isSystem_;
    }

    private void setIsSystem(boolean value) {
        this.bitField0_ |= 256;
        this.isSystem_ = value;
    }

    private void clearIsSystem() {
        this.bitField0_ &= -257;
        this.isSystem_ = false;
    }

    public boolean hasDropbox() {
        return (this.bitField0_ & 512) != 0;
    }

    public DropboxContainer$DropboxProto getDropbox() {
        return this.dropbox_ == null ? DropboxContainer$DropboxProto.getDefaultInstance() : this.dropbox_;
    }

    private void setDropbox(DropboxContainer$DropboxProto value) {
        value.getClass();
        this.dropbox_ = value;
        this.bitField0_ |= 512;
    }

    private void mergeDropbox(DropboxContainer$DropboxProto value) {
        value.getClass();
        if (this.dropbox_ == null || this.dropbox_ == DropboxContainer$DropboxProto.getDefaultInstance()) {
            this.dropbox_ = value;
        } else {
            this.dropbox_ = DropboxContainer$DropboxProto.newBuilder(this.dropbox_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 512;
    }

    private void clearDropbox() {
        this.dropbox_ = null;
        this.bitField0_ &= -513;
    }

    public boolean hasExp() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getExp() {
        return this.exp_;
    }

    private void setExp(int value) {
        this.bitField0_ |= 1024;
        this.exp_ = value;
    }

    private void clearExp() {
        this.bitField0_ &= -1025;
        this.exp_ = 0;
    }

    public boolean hasFuel() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getFuel() {
        return this.fuel_;
    }

    private void setFuel(int value) {
        this.bitField0_ |= 2048;
        this.fuel_ = value;
    }

    private void clearFuel() {
        this.bitField0_ &= -2049;
        this.fuel_ = 0;
    }

    public boolean hasInternal() {
        return (this.bitField0_ & 4096) != 0;
    }

    public boolean getInternal() {
        return this.internal_;
    }

    private void setInternal(boolean value) {
        this.bitField0_ |= 4096;
        this.internal_ = value;
    }

    private void clearInternal() {
        this.bitField0_ &= -4097;
        this.internal_ = false;
    }

    public boolean hasAttachmentType() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getAttachmentType() {
        return this.attachmentType_;
    }

    private void setAttachmentType(int value) {
        this.bitField0_ |= 8192;
        this.attachmentType_ = value;
    }

    private void clearAttachmentType() {
        this.bitField0_ &= -8193;
        this.attachmentType_ = 0;
    }

    public boolean hasAttachments() {
        return (this.bitField0_ & 16384) != 0;
    }

    public ByteString getAttachments() {
        return this.attachments_;
    }

    private void setAttachments(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16384;
        this.attachments_ = value;
    }

    private void clearAttachments() {
        this.bitField0_ &= -16385;
        this.attachments_ = getDefaultInstance().getAttachments();
    }

    public boolean hasRequestRatingOnRead() {
        return (this.bitField0_ & 32768) != 0;
    }

    public boolean getRequestRatingOnRead() {
        return this.requestRatingOnRead_;
    }

    private void setRequestRatingOnRead(boolean value) {
        this.bitField0_ |= 32768;
        this.requestRatingOnRead_ = value;
    }

    private void clearRequestRatingOnRead() {
        this.bitField0_ &= -32769;
        this.requestRatingOnRead_ = false;
    }

    public boolean hasMoney() {
        return (this.bitField0_ & 65536) != 0;
    }

    public Money$MoneyProto getMoney() {
        return this.money_ == null ? Money$MoneyProto.getDefaultInstance() : this.money_;
    }

    private void setMoney(Money$MoneyProto value) {
        value.getClass();
        this.money_ = value;
        this.bitField0_ |= 65536;
    }

    private void mergeMoney(Money$MoneyProto value) {
        value.getClass();
        if (this.money_ == null || this.money_ == Money$MoneyProto.getDefaultInstance()) {
            this.money_ = value;
        } else {
            this.money_ = Money$MoneyProto.newBuilder(this.money_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    private void clearMoney() {
        this.money_ = null;
        this.bitField0_ &= -65537;
    }

    public static Mail$MailMessageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailMessageProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailMessageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailMessageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailMessageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailMessageProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailMessageProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Mail$MailMessageProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Mail$MailMessageProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Mail$MailMessageProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Mail$MailMessageProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Mail$MailMessageProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Mail$MailMessageProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Mail$MailMessageProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0011\0\u0001\u0001\u0011\u0011\0\0\0\u0001\u1002\0\u0002\u1008\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1002\u0004\u0006\u1008\u0005\u0007\u1008\u0006\b\u1007\u0007\t\u1007\b\n\u1009\t\u000b\u1004\n\f\u1004\u000b\r\u1007\f\u000e\u1004\r\u000f\u100a\u000e\u0010\u1007\u000f\u0011\u1009\u0010", new Object[]{"bitField0_", "id_", "fromName_", "fromUid_", "toUid_", "time_", "title_", "message_", "isReaded_", "isSystem_", "dropbox_", "exp_", "fuel_", "internal_", "attachmentType_", "attachments_", "requestRatingOnRead_", "money_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Mail$MailMessageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Mail$MailMessageProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Mail$MailMessageProto.class, DEFAULT_INSTANCE);
    }

    public static Mail$MailMessageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Mail$MailMessageProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Mail$MailMessageProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Mail$MailMessageProto) this.instance).hasId();
        }

        public long getId() {
            return ((Mail$MailMessageProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearId();
            return this;
        }

        public boolean hasFromName() {
            return ((Mail$MailMessageProto) this.instance).hasFromName();
        }

        public String getFromName() {
            return ((Mail$MailMessageProto) this.instance).getFromName();
        }

        public Builder setFromName(String value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setFromName(value);
            return this;
        }

        public ByteString getFromNameBytes() {
            return ((Mail$MailMessageProto) this.instance).getFromNameBytes();
        }

        public Builder setFromNameBytes(ByteString value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setFromNameBytes(value);
            return this;
        }

        public Builder clearFromName() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearFromName();
            return this;
        }

        public boolean hasFromUid() {
            return ((Mail$MailMessageProto) this.instance).hasFromUid();
        }

        public long getFromUid() {
            return ((Mail$MailMessageProto) this.instance).getFromUid();
        }

        public Builder setFromUid(long value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setFromUid(value);
            return this;
        }

        public Builder clearFromUid() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearFromUid();
            return this;
        }

        public boolean hasToUid() {
            return ((Mail$MailMessageProto) this.instance).hasToUid();
        }

        public long getToUid() {
            return ((Mail$MailMessageProto) this.instance).getToUid();
        }

        public Builder setToUid(long value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setToUid(value);
            return this;
        }

        public Builder clearToUid() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearToUid();
            return this;
        }

        public boolean hasTime() {
            return ((Mail$MailMessageProto) this.instance).hasTime();
        }

        public long getTime() {
            return ((Mail$MailMessageProto) this.instance).getTime();
        }

        public Builder setTime(long value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setTime(value);
            return this;
        }

        public Builder clearTime() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearTime();
            return this;
        }

        public boolean hasTitle() {
            return ((Mail$MailMessageProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((Mail$MailMessageProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((Mail$MailMessageProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasMessage() {
            return ((Mail$MailMessageProto) this.instance).hasMessage();
        }

        public String getMessage() {
            return ((Mail$MailMessageProto) this.instance).getMessage();
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setMessage(value);
            return this;
        }

        public ByteString getMessageBytes() {
            return ((Mail$MailMessageProto) this.instance).getMessageBytes();
        }

        public Builder setMessageBytes(ByteString value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setMessageBytes(value);
            return this;
        }

        public Builder clearMessage() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearMessage();
            return this;
        }

        public boolean hasIsReaded() {
            return ((Mail$MailMessageProto) this.instance).hasIsReaded();
        }

        public boolean getIsReaded() {
            return ((Mail$MailMessageProto) this.instance).getIsReaded();
        }

        public Builder setIsReaded(boolean value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setIsReaded(value);
            return this;
        }

        public Builder clearIsReaded() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearIsReaded();
            return this;
        }

        public boolean hasIsSystem() {
            return ((Mail$MailMessageProto) this.instance).hasIsSystem();
        }

        public boolean getIsSystem() {
            return ((Mail$MailMessageProto) this.instance).getIsSystem();
        }

        public Builder setIsSystem(boolean value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setIsSystem(value);
            return this;
        }

        public Builder clearIsSystem() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearIsSystem();
            return this;
        }

        public boolean hasDropbox() {
            return ((Mail$MailMessageProto) this.instance).hasDropbox();
        }

        public DropboxContainer$DropboxProto getDropbox() {
            return ((Mail$MailMessageProto) this.instance).getDropbox();
        }

        public Builder setDropbox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setDropbox(value);
            return this;
        }

        public Builder mergeDropbox(DropboxContainer$DropboxProto value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).mergeDropbox(value);
            return this;
        }

        public Builder clearDropbox() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearDropbox();
            return this;
        }

        public boolean hasExp() {
            return ((Mail$MailMessageProto) this.instance).hasExp();
        }

        public int getExp() {
            return ((Mail$MailMessageProto) this.instance).getExp();
        }

        public Builder setExp(int value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setExp(value);
            return this;
        }

        public Builder clearExp() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearExp();
            return this;
        }

        public boolean hasFuel() {
            return ((Mail$MailMessageProto) this.instance).hasFuel();
        }

        public int getFuel() {
            return ((Mail$MailMessageProto) this.instance).getFuel();
        }

        public Builder setFuel(int value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setFuel(value);
            return this;
        }

        public Builder clearFuel() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearFuel();
            return this;
        }

        public boolean hasInternal() {
            return ((Mail$MailMessageProto) this.instance).hasInternal();
        }

        public boolean getInternal() {
            return ((Mail$MailMessageProto) this.instance).getInternal();
        }

        public Builder setInternal(boolean value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setInternal(value);
            return this;
        }

        public Builder clearInternal() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearInternal();
            return this;
        }

        public boolean hasAttachmentType() {
            return ((Mail$MailMessageProto) this.instance).hasAttachmentType();
        }

        public int getAttachmentType() {
            return ((Mail$MailMessageProto) this.instance).getAttachmentType();
        }

        public Builder setAttachmentType(int value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setAttachmentType(value);
            return this;
        }

        public Builder clearAttachmentType() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearAttachmentType();
            return this;
        }

        public boolean hasAttachments() {
            return ((Mail$MailMessageProto) this.instance).hasAttachments();
        }

        public ByteString getAttachments() {
            return ((Mail$MailMessageProto) this.instance).getAttachments();
        }

        public Builder setAttachments(ByteString value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setAttachments(value);
            return this;
        }

        public Builder clearAttachments() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearAttachments();
            return this;
        }

        public boolean hasRequestRatingOnRead() {
            return ((Mail$MailMessageProto) this.instance).hasRequestRatingOnRead();
        }

        public boolean getRequestRatingOnRead() {
            return ((Mail$MailMessageProto) this.instance).getRequestRatingOnRead();
        }

        public Builder setRequestRatingOnRead(boolean value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setRequestRatingOnRead(value);
            return this;
        }

        public Builder clearRequestRatingOnRead() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearRequestRatingOnRead();
            return this;
        }

        public boolean hasMoney() {
            return ((Mail$MailMessageProto) this.instance).hasMoney();
        }

        public Money$MoneyProto getMoney() {
            return ((Mail$MailMessageProto) this.instance).getMoney();
        }

        public Builder setMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setMoney(value);
            return this;
        }

        public Builder setMoney(Money$MoneyProto.Builder builderForValue) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).setMoney(builderForValue.build());
            return this;
        }

        public Builder mergeMoney(Money$MoneyProto value) {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).mergeMoney(value);
            return this;
        }

        public Builder clearMoney() {
            copyOnWrite();
            ((Mail$MailMessageProto) this.instance).clearMoney();
            return this;
        }
    }
}
