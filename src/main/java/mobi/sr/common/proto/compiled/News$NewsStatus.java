package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageInfoSwitchMap;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class News$NewsStatus
        extends GeneratedMessageLite<News$NewsStatus, News$NewsStatus.Builder>
        implements MessageLiteOrBuilder {
    private static final News$NewsStatus DEFAULT_INSTANCE;
    public static final int NEWSID_FIELD_NUMBER = 1;
    public static final int NEWSSTATE_FIELD_NUMBER = 2;
    private static volatile Parser<News$NewsStatus> PARSER = null;
    public static final int REWARDISRECEIVED_FIELD_NUMBER = 3;
    private int bitField0_;
    private int newsId_;
    private int newsState_ = 1;
    private boolean rewardIsReceived_;

    public static final class Builder
            extends GeneratedMessageLite.Builder<News$NewsStatus, News$NewsStatus.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MessageInfoSwitchMap singleFieldBuilder) {
            this();
        }

        public News$NewsStatus.Builder setNewsId(int value) {
            copyOnWrite();
            ((News$NewsStatus) this.instance).setNewsId(value);
            return this;
        }

        public News$NewsStatus.Builder setNewsState(NewsState newsState) {
            copyOnWrite();
            ((News$NewsStatus) this.instance).setNewsState(newsState);
            return this;
        }

        public News$NewsStatus.Builder setRewardIsReceived(boolean value) {
            copyOnWrite();
            ((News$NewsStatus) this.instance).setRewardIsReceived(value);
            return this;
        }

        public Builder() {
            super(News$NewsStatus.DEFAULT_INSTANCE);
        }
    }

    public enum NewsState implements Internal.EnumLite {
        UNREAD(1),
        READ(2),
        LIKE(3),
        DISLIKE(4);

        public static final Internal.EnumLiteMap<News$NewsStatus.NewsState> internalValueMap;
        public final int number;

        public static final class NewsStateVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier validator = new NewsStateVerifier();

            @Override
            public boolean isInRange(int i) {
                return NewsState.forNumber(i) != null;
            }
        }

        static {
            internalValueMap = new Internal.EnumLiteMap<News$NewsStatus.NewsState>() {
                @Override
                public NewsState findValueByNumber(int i) {
                    return NewsState.forNumber(i);
                }
            };
        }

        private NewsState(int i) {
            this.number = i;
        }

        public static News$NewsStatus.NewsState[] getValues() {
            return new News$NewsStatus.NewsState[]{UNREAD, READ, LIKE, DISLIKE};
        }

        public static NewsState forNumber(int i) {
            if (i == 1) {
                return UNREAD;
            }
            if (i == 2) {
                return READ;
            }
            if (i == 3) {
                return LIKE;
            }
            if (i != 4) {
                return null;
            }
            return DISLIKE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return NewsStateVerifier.validator;
        }

        @Override
        public final int getNumber() {
            return this.number;
        }
    }

    private News$NewsStatus() {
    }

    private void clearNewsId() {
        this.bitField0_ &= -2;
        this.newsId_ = 0;
    }

    private void clearNewsState() {
        this.bitField0_ &= -3;
        this.newsState_ = 1;
    }

    private void clearRewardIsReceived() {
        this.bitField0_ &= -5;
        this.rewardIsReceived_ = false;
    }

    public static News$NewsStatus getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static News$NewsStatus.Builder newBuilder() {
        return (News$NewsStatus.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static News$NewsStatus parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static News$NewsStatus parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<News$NewsStatus> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setNewsId(int value) {
        this.bitField0_ |= 1;
        this.newsId_ = value;
    }

    private void setNewsState(NewsState newsState) {
        this.newsState_ = newsState.getNumber();
        this.bitField0_ |= 2;
    }

    private void setRewardIsReceived(boolean value) {
        this.bitField0_ |= 4;
        this.rewardIsReceived_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new News$NewsStatus();
            case NEW_BUILDER:
                return new News$NewsStatus.Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "newsId_", "newsState_", NewsState.getVerifier(), "rewardIsReceived_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u180c\u0001\u0003\u1007\u0002", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Parser is created lazily with double-checked locking.
                Parser<News$NewsStatus> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (News$NewsStatus.class) {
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

    public int getNewsId() {
        return this.newsId_;
    }

    public NewsState getNewsState() {
        NewsState forNumber = NewsState.forNumber(this.newsState_);
        return forNumber == null ? NewsState.UNREAD : forNumber;
    }

    public boolean getRewardIsReceived() {
        return this.rewardIsReceived_;
    }

    public boolean hasNewsId() {
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasNewsState() {
        if ((this.bitField0_ & 2) != 0) {
            return true;
        }
        return false;
    }

    public boolean hasRewardIsReceived() {
        if ((this.bitField0_ & 4) != 0) {
            return true;
        }
        return false;
    }

    static {
        DEFAULT_INSTANCE = new News$NewsStatus();
        GeneratedMessageLite.registerDefaultInstance(News$NewsStatus.class, DEFAULT_INSTANCE);
    }

    public static News$NewsStatus.Builder newBuilder(News$NewsStatus status) {
        return (News$NewsStatus.Builder) DEFAULT_INSTANCE.createBuilder(status);
    }

    public static News$NewsStatus parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static News$NewsStatus parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static News$NewsStatus parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static News$NewsStatus parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static News$NewsStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static News$NewsStatus parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static News$NewsStatus parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static News$NewsStatus parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static News$NewsStatus parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static News$NewsStatus parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
