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

public final class Notification$Dummy extends GeneratedMessageLite<Notification$Dummy, Notification$Dummy.DummyBuilder> implements MessageLiteOrBuilder {
    private static final Notification$Dummy DEFAULT_INSTANCE = new Notification$Dummy();
    private static volatile Parser<Notification$Dummy> PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(Notification$Dummy.class, DEFAULT_INSTANCE);
    }

    private Notification$Dummy() {
    }

    public static Notification$Dummy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Notification$Dummy.DummyBuilder newBuilder() {
        return (Notification$Dummy.DummyBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Notification$Dummy parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$Dummy parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Notification$Dummy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Notification$Dummy();
            }
            case NEW_BUILDER: {
                return new Notification$Dummy.DummyBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objectArray = null;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", objectArray);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Notification$Dummy> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (Notification$Dummy.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser<Notification$Dummy>(DEFAULT_INSTANCE);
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

    public static Notification$Dummy.DummyBuilder newBuilder(Notification$Dummy notification$Dummy) {
        return (DummyBuilder)DEFAULT_INSTANCE.createBuilder(notification$Dummy);
    }

    public static Notification$Dummy parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$Dummy parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Notification$Dummy parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Notification$Dummy parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Notification$Dummy parseFrom(byte[] byArray) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray);
    }

    public static Notification$Dummy parseFrom(byte[] byArray, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byArray, extensionRegistry);
    }

    public static Notification$Dummy parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Notification$Dummy parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Notification$Dummy parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Notification$Dummy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class DummyBuilder
    extends GeneratedMessageLite.Builder<Notification$Dummy, Notification$Dummy.DummyBuilder>
    implements MessageLiteOrBuilder {
        // The marker argument is always null; it only selects this constructor.
        public DummyBuilder(MessageLiteSwitchMap3 marker) {
            this();
        }

        public DummyBuilder() {
            super(Notification$Dummy.DEFAULT_INSTANCE);
        }
    }

}
