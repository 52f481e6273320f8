package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.NewsProtoOrBuilder;
import mobi.briderix.racing.android.MessageInfoSwitchMap;
import com.google.protobuf.Parser;

public final class News$NewsProto
        extends GeneratedMessageLite<News$NewsProto, News$NewsProto.Builder>
        implements NewsProtoOrBuilder {
    public static final int ATTACHMENTIMAGENAME_FIELD_NUMBER = 9;
    private static final News$NewsProto DEFAULT_INSTANCE;
    public static final int ENDTIME_FIELD_NUMBER = 13;
    public static final int ICONNAME_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISREADED_FIELD_NUMBER = 10;
    public static final int LOOTID_FIELD_NUMBER = 11;
    public static final int MESSAGE_FIELD_NUMBER = 7;
    private static volatile Parser<News$NewsProto> PARSER = null;
    public static final int PROLOGUE_FIELD_NUMBER = 6;
    public static final int SENDERNAME_FIELD_NUMBER = 2;
    public static final int TIME_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 5;
    public static final int URLLINK_FIELD_NUMBER = 12;
    private String attachmentImageName_ = "";
    private int bitField0_;
    private long endTime_;
    private String iconName_ = "";
    private int id_;
    private boolean isReaded_;
    private int lootId_;
    private String message_ = "";
    private String prologue_ = "";
    private String senderName_ = "";
    private long time_;
    private String title_ = "";
    private String urlLink_ = "";

    public static final class Builder
            extends GeneratedMessageLite.Builder<News$NewsProto, News$NewsProto.Builder>
            implements NewsProtoOrBuilder {
        public Builder(MessageInfoSwitchMap singleFieldBuilder) {
            this();
        }

        public News$NewsProto.Builder setAttachmentImageName(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setAttachmentImageName(value);
            return this;
        }

        public News$NewsProto.Builder setEndTime(long value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setEndTime(value);
            return this;
        }

        public News$NewsProto.Builder setIconName(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setIconName(value);
            return this;
        }

        public News$NewsProto.Builder setId(int value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setId(value);
            return this;
        }

        public News$NewsProto.Builder setIsReaded(boolean value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setIsReaded(value);
            return this;
        }

        public News$NewsProto.Builder setLootId(int value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setLootId(value);
            return this;
        }

        public News$NewsProto.Builder setMessage(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setMessage(value);
            return this;
        }

        public News$NewsProto.Builder setPrologue(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setPrologue(value);
            return this;
        }

        public News$NewsProto.Builder setSenderName(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setSenderName(value);
            return this;
        }

        public News$NewsProto.Builder setTime(long value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setTime(value);
            return this;
        }

        public News$NewsProto.Builder setTitle(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setTitle(value);
            return this;
        }

        public News$NewsProto.Builder setUrlLink(String value) {
            copyOnWrite();
            ((News$NewsProto) this.instance).setUrlLink(value);
            return this;
        }

        public Builder() {
            super(News$NewsProto.DEFAULT_INSTANCE);
        }
    }

    private News$NewsProto() {
    }

    private void clearAttachmentImageName() {
        this.bitField0_ &= -129;
        this.attachmentImageName_ = getDefaultInstance().getAttachmentImageName();
    }

    private void clearEndTime() {
        this.bitField0_ &= -2049;
        this.endTime_ = 0;
    }

    private void clearIconName() {
        this.bitField0_ &= -65;
        this.iconName_ = getDefaultInstance().getIconName();
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void clearIsReaded() {
        this.bitField0_ &= -257;
        this.isReaded_ = false;
    }

    private void clearLootId() {
        this.bitField0_ &= -513;
        this.lootId_ = 0;
    }

    private void clearMessage() {
        this.bitField0_ &= -33;
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearPrologue() {
        this.bitField0_ &= -17;
        this.prologue_ = getDefaultInstance().getPrologue();
    }

    private void clearSenderName() {
        this.bitField0_ &= -3;
        this.senderName_ = getDefaultInstance().getSenderName();
    }

    private void clearTime() {
        this.bitField0_ &= -5;
        this.time_ = 0;
    }

    private void clearTitle() {
        this.bitField0_ &= -9;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void clearUrlLink() {
        this.bitField0_ &= -1025;
        this.urlLink_ = getDefaultInstance().getUrlLink();
    }

    public static News$NewsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static News$NewsProto.Builder newBuilder() {
        return (News$NewsProto.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static News$NewsProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static News$NewsProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<News$NewsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAttachmentImageName(String str) {
        str.getClass();
        this.bitField0_ |= 128;
        this.attachmentImageName_ = str;
    }

    private void setAttachmentImageNameBytes(ByteString bytes) {
        this.attachmentImageName_ = bytes.toStringUtf8();
        this.bitField0_ |= 128;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 2048;
        this.endTime_ = value;
    }

    private void setIconName(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.iconName_ = str;
    }

    private void setIconNameBytes(ByteString bytes) {
        this.iconName_ = bytes.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setIsReaded(boolean value) {
        this.bitField0_ |= 256;
        this.isReaded_ = value;
    }

    private void setLootId(int value) {
        this.bitField0_ |= 512;
        this.lootId_ = value;
    }

    private void setMessage(String str) {
        str.getClass();
        this.bitField0_ |= 32;
        this.message_ = str;
    }

    private void setMessageBytes(ByteString bytes) {
        this.message_ = bytes.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setPrologue(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.prologue_ = str;
    }

    private void setPrologueBytes(ByteString bytes) {
        this.prologue_ = bytes.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setSenderName(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.senderName_ = str;
    }

    private void setSenderNameBytes(ByteString bytes) {
        this.senderName_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setTime(long value) {
        this.bitField0_ |= 4;
        this.time_ = value;
    }

    private void setTitle(String str) {
        str.getClass();
        this.bitField0_ |= 8;
        this.title_ = str;
    }

    private void setTitleBytes(ByteString bytes) {
        this.title_ = bytes.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setUrlLink(String str) {
        str.getClass();
        this.bitField0_ |= 1024;
        this.urlLink_ = str;
    }

    private void setUrlLinkBytes(ByteString bytes) {
        this.urlLink_ = bytes.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new News$NewsProto();
            case NEW_BUILDER:
                return new News$NewsProto.Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "id_", "senderName_", "time_", "title_", "prologue_", "message_", "iconName_", "attachmentImageName_", "isReaded_", "lootId_", "urlLink_", "endTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\r\f\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0004\u1002\u0002\u0005\u1008\u0003\u0006\u1008\u0004\u0007\u1008\u0005\b\u1008\u0006\t\u1008\u0007\n\u1007\b\u000b\u1004\t\f\u1008\n\r\u1002\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser<News$NewsProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (News$NewsProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAttachmentImageName() {
        return this.attachmentImageName_;
    }

    public ByteString getAttachmentImageNameBytes() {
        return ByteString.copyFromUtf8(this.attachmentImageName_);
    }

    public long getEndTime() {
        return this.endTime_;
    }

    public String getIconName() {
        return this.iconName_;
    }

    public ByteString getIconNameBytes() {
        return ByteString.copyFromUtf8(this.iconName_);
    }

    public int getId() {
        return this.id_;
    }

    public boolean getIsReaded() {
        return this.isReaded_;
    }

    public int getLootId() {
        return this.lootId_;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public String getPrologue() {
        return this.prologue_;
    }

    public ByteString getPrologueBytes() {
        return ByteString.copyFromUtf8(this.prologue_);
    }

    public String getSenderName() {
        return this.senderName_;
    }

    public ByteString getSenderNameBytes() {
        return ByteString.copyFromUtf8(this.senderName_);
    }

    public long getTime() {
        return this.time_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public String getUrlLink() {
        return this.urlLink_;
    }

    public ByteString getUrlLinkBytes() {
        return ByteString.copyFromUtf8(this.urlLink_);
    }

    public boolean hasAttachmentImageName() {
        if ((this.bitField0_ & 128) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasEndTime() {
        if ((this.bitField0_ & 2048) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasIconName() {
        if ((this.bitField0_ & 64) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasId() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasIsReaded() {
        if ((this.bitField0_ & 256) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasLootId() {
        if ((this.bitField0_ & 512) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasMessage() {
        if ((this.bitField0_ & 32) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasPrologue() {
        if ((this.bitField0_ & 16) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasSenderName() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasTime() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasTitle() {
        if ((this.bitField0_ & 8) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasUrlLink() {
        if ((this.bitField0_ & 1024) != 0) {
            return true;
        }
        return false;
    }

    static {
        DEFAULT_INSTANCE = new News$NewsProto();
        GeneratedMessageLite.registerDefaultInstance(News$NewsProto.class, DEFAULT_INSTANCE);
    }

    public static News$NewsProto.Builder newBuilder(News$NewsProto proto) {
        return (News$NewsProto.Builder) DEFAULT_INSTANCE.createBuilder(proto);
    }

    public static News$NewsProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static News$NewsProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static News$NewsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static News$NewsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static News$NewsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static News$NewsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static News$NewsProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static News$NewsProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static News$NewsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static News$NewsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
