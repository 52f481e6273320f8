package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.MessageLiteSwitchMap3;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Notification$ClanNotificationProto extends GeneratedMessageLite<Notification$ClanNotificationProto, Notification$ClanNotificationProto.ClanNotificationBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int INFO_FIELD_NUMBER = 2;
    private static final Notification$ClanNotificationProto DEFAULT_INSTANCE = new Notification$ClanNotificationProto();
    private UserInfo$UserInfoProto info_;
    private static volatile Parser<Notification$ClanNotificationProto> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Notification$ClanNotificationProto.class, DEFAULT_INSTANCE);
    }

    private Notification$ClanNotificationProto() {
    }

    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= -2;
    }

    public static Notification$ClanNotificationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeInfo(UserInfo$UserInfoProto userInfo$UserInfoProto) {
        userInfo$UserInfoProto.getClass();
        if (this.info_ == null || this.info_ == UserInfo$UserInfoProto.getDefaultInstance()) {
            this.info_ = userInfo$UserInfoProto;
        } else {
            this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(userInfo$UserInfoProto).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Notification$ClanNotificationProto.ClanNotificationBuilder newBuilder() {
        return (Notification$ClanNotificationProto.ClanNotificationBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Notification$ClanNotificationProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$ClanNotificationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Notification$ClanNotificationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setInfo(UserInfo$UserInfoProto userInfo$UserInfoProto) {
        userInfo$UserInfoProto.getClass();
        this.info_ = userInfo$UserInfoProto;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Notification$ClanNotificationProto();
            }
            case NEW_BUILDER: {
                return new Notification$ClanNotificationProto.ClanNotificationBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"bitField0_", "info_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0000", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Notification$ClanNotificationProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Notification$ClanNotificationProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Notification$ClanNotificationProto>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    public UserInfo$UserInfoProto getInfo() {
        UserInfo$UserInfoProto userInfo$UserInfoProto = this.info_;
        if (userInfo$UserInfoProto == null) {
            userInfo$UserInfoProto = UserInfo$UserInfoProto.getDefaultInstance();
        }
        return userInfo$UserInfoProto;
    }

    public boolean hasInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Notification$ClanNotificationProto.ClanNotificationBuilder newBuilder(Notification$ClanNotificationProto notification$ClanNotificationProto) {
        return (ClanNotificationBuilder)DEFAULT_INSTANCE.createBuilder(notification$ClanNotificationProto);
    }

    public static Notification$ClanNotificationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$ClanNotificationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Notification$ClanNotificationProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Notification$ClanNotificationProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Notification$ClanNotificationProto parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static Notification$ClanNotificationProto parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Notification$ClanNotificationProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$ClanNotificationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$ClanNotificationProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Notification$ClanNotificationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class ClanNotificationBuilder
    extends GeneratedMessageLite.Builder<Notification$ClanNotificationProto, Notification$ClanNotificationProto.ClanNotificationBuilder>
    implements MessageLiteOrBuilder {
        // The marker argument is always null; it only selects this constructor.
        public ClanNotificationBuilder(MessageLiteSwitchMap3 marker) {
            this();
        }

        public ClanNotificationBuilder() {
            super(Notification$ClanNotificationProto.DEFAULT_INSTANCE);
        }

        public Notification$ClanNotificationProto.ClanNotificationBuilder setInfo8(UserInfo$UserInfoProto userInfo$UserInfoProto) {
            this.copyOnWrite();
            ((Notification$ClanNotificationProto)this.instance).setInfo(userInfo$UserInfoProto);
            return this;
        }
    }

}
