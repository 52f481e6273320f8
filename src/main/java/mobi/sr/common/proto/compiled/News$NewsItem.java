package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageInfoSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class News$NewsItem
        extends GeneratedMessageLite<News$NewsItem, News$NewsItem.Builder>
        implements MessageLiteOrBuilder {
    private static final News$NewsItem DEFAULT_INSTANCE;
    public static final int DISLIKECOUNT_FIELD_NUMBER = 3;
    public static final int ENDTIME_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LIKECOUNT_FIELD_NUMBER = 2;
    private static volatile Parser<News$NewsItem> PARSER;
    public static final int PUBLICATIONTIME_FIELD_NUMBER = 4;
    private int bitField0_;
    private int dislikeCount_;
    private long endTime_;
    private int id_;
    private int likeCount_;
    private long publicationTime_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<News$NewsItem, News$NewsItem.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MessageInfoSwitchMap singleFieldBuilder) {
            this();
        }

        public News$NewsItem.Builder setDislikeCount(int value) {
            copyOnWrite();
            ((News$NewsItem) this.instance).setDislikeCount(value);
            return this;
        }

        public News$NewsItem.Builder setEndTime(long value) {
            copyOnWrite();
            ((News$NewsItem) this.instance).setEndTime(value);
            return this;
        }

        public News$NewsItem.Builder setId(int value) {
            copyOnWrite();
            ((News$NewsItem) this.instance).setId(value);
            return this;
        }

        public News$NewsItem.Builder setLikeCount(int value) {
            copyOnWrite();
            ((News$NewsItem) this.instance).setLikeCount(value);
            return this;
        }

        public News$NewsItem.Builder setPublicationTime(long value) {
            copyOnWrite();
            ((News$NewsItem) this.instance).setPublicationTime(value);
            return this;
        }

        public Builder() {
            super(News$NewsItem.DEFAULT_INSTANCE);
        }
    }

    private News$NewsItem() {
    }

    private void clearDislikeCount() {
        this.bitField0_ &= -5;
        this.dislikeCount_ = 0;
    }

    private void clearEndTime() {
        this.bitField0_ &= -17;
        this.endTime_ = 0;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0;
    }

    private void clearLikeCount() {
        this.bitField0_ &= -3;
        this.likeCount_ = 0;
    }

    private void clearPublicationTime() {
        this.bitField0_ &= -9;
        this.publicationTime_ = 0;
    }

    public static News$NewsItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static News$NewsItem.Builder newBuilder() {
        return (News$NewsItem.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static News$NewsItem parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static News$NewsItem parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<News$NewsItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDislikeCount(int value) {
        this.bitField0_ |= 4;
        this.dislikeCount_ = value;
    }

    private void setEndTime(long value) {
        this.bitField0_ |= 16;
        this.endTime_ = value;
    }

    private void setId(int value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void setLikeCount(int value) {
        this.bitField0_ |= 2;
        this.likeCount_ = value;
    }

    private void setPublicationTime(long value) {
        this.bitField0_ |= 8;
        this.publicationTime_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new News$NewsItem();
            case NEW_BUILDER:
                return new News$NewsItem.Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "id_", "likeCount_", "dislikeCount_", "publicationTime_", "endTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1002\u0003\u0005\u1002\u0004", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser<News$NewsItem> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (News$NewsItem.class) {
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

    public int getDislikeCount() {
        return this.dislikeCount_;
    }

    public long getEndTime() {
        return this.endTime_;
    }

    public int getId() {
        return this.id_;
    }

    public int getLikeCount() {
        return this.likeCount_;
    }

    public long getPublicationTime() {
        return this.publicationTime_;
    }

    public boolean hasDislikeCount() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasEndTime() {
        if ((this.bitField0_ & 16) != 0) {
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

    public boolean hasLikeCount() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasPublicationTime() {
        if ((this.bitField0_ & 8) != 0) {
            return true;
        }
        return false;
    }

    static {
        DEFAULT_INSTANCE = new News$NewsItem();
        GeneratedMessageLite.registerDefaultInstance(News$NewsItem.class, DEFAULT_INSTANCE);
    }

    public static News$NewsItem.Builder newBuilder(News$NewsItem item) {
        return (News$NewsItem.Builder) DEFAULT_INSTANCE.createBuilder(item);
    }

    public static News$NewsItem parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static News$NewsItem parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static News$NewsItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static News$NewsItem parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static News$NewsItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static News$NewsItem parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static News$NewsItem parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static News$NewsItem parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static News$NewsItem parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static News$NewsItem parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
