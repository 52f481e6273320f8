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
import mobi.briderix.racing.android.RaceEndReason;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Notification$OnlineRaceNotificationProto extends GeneratedMessageLite<Notification$OnlineRaceNotificationProto, Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder> implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int type_;
    public static final int USERNAME_FIELD_NUMBER = 2;
    private String username_;
    private static final Notification$OnlineRaceNotificationProto DEFAULT_INSTANCE = new Notification$OnlineRaceNotificationProto();
    private static volatile Parser<Notification$OnlineRaceNotificationProto> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Notification$OnlineRaceNotificationProto.class, DEFAULT_INSTANCE);
    }

    private Notification$OnlineRaceNotificationProto() {
        this.username_ = "";
    }

    private void clearType() {
        this.bitField0_ &= -2;
        this.type_ = 0;
    }

    private void clearUsername() {
        this.bitField0_ &= -3;
        this.username_ = Notification$OnlineRaceNotificationProto.getDefaultInstance().getUsername();
    }

    public static Notification$OnlineRaceNotificationProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder newBuilder() {
        return (Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Notification$OnlineRaceNotificationProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Notification$OnlineRaceNotificationProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(RaceEndReason raceEndReason) {
        this.type_ = raceEndReason.getNumber();
        this.bitField0_ |= 1;
    }

    private void setUsername(String string) {
        string.getClass();
        this.bitField0_ |= 2;
        this.username_ = string;
    }

    private void setUsernameBytes(ByteString bytes) {
        this.username_ = bytes.toStringUtf8();
        this.bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Notification$OnlineRaceNotificationProto();
            }
            case NEW_BUILDER: {
                return new Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = new Object[]{"bitField0_", "type_", RaceEndReason.getValueVerifier(), "username_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u1008\u0001", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Notification$OnlineRaceNotificationProto> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Notification$OnlineRaceNotificationProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Notification$OnlineRaceNotificationProto>(DEFAULT_INSTANCE);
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

    public RaceEndReason getType() {
        RaceEndReason raceEndReason = RaceEndReason.forNumber(this.type_);
        return raceEndReason == null ? RaceEndReason.BREAK_RACE : raceEndReason;
    }

    public String getUsername() {
        return this.username_;
    }

    public ByteString getUsernameBytes() {
        return ByteString.copyFromUtf8(this.username_);
    }

    public boolean hasType() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasUsername() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder newBuilder(Notification$OnlineRaceNotificationProto notification$OnlineRaceNotificationProto) {
        return (OnlineRaceNotificationBuilder)DEFAULT_INSTANCE.createBuilder(notification$OnlineRaceNotificationProto);
    }

    public static Notification$OnlineRaceNotificationProto parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Notification$OnlineRaceNotificationProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class OnlineRaceNotificationBuilder
    extends GeneratedMessageLite.Builder<Notification$OnlineRaceNotificationProto, Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder>
    implements MessageLiteOrBuilder {
        // The marker argument is always null; it only selects this constructor.
        public OnlineRaceNotificationBuilder(MessageLiteSwitchMap3 marker) {
            this();
        }

        public OnlineRaceNotificationBuilder() {
            super(Notification$OnlineRaceNotificationProto.DEFAULT_INSTANCE);
        }

        public Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder setType27(RaceEndReason raceEndReason) {
            this.copyOnWrite();
            ((Notification$OnlineRaceNotificationProto)this.instance).setType(raceEndReason);
            return this;
        }

        public Notification$OnlineRaceNotificationProto.OnlineRaceNotificationBuilder setUsername(String string) {
            this.copyOnWrite();
            ((Notification$OnlineRaceNotificationProto)this.instance).setUsername(string);
            return this;
        }
    }

}
