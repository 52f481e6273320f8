package mobi.sr.common.proto.compiled;

import com.google.protobuf.InvalidProtocolBufferException;

import mobi.briderix.racing.android.ProtoSwitchMap2;
import mobi.briderix.racing.android.ComplaintType;
import mobi.briderix.racing.android.ReportSubject;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class ComplaintContainer$ComplaintProto extends
        com.google.protobuf.GeneratedMessageLite<
                ComplaintContainer$ComplaintProto, ComplaintContainer$ComplaintProto.Builder> implements
        MessageLiteOrBuilder {
    private ComplaintContainer$ComplaintProto() {
        image_ = com.google.protobuf.ByteString.EMPTY;
        message_ = "";
    }
    private int bitField0_;
    public static final int FROM_FIELD_NUMBER = 1;
    private long from_;
    public boolean hasFrom() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public long getFrom() {
        return from_;
    }
    private void setFrom(long value) {
        bitField0_ |= 0x00000001;
        from_ = value;
    }
    private void clearFrom() {
        bitField0_ = (bitField0_ & ~0x00000001);
        from_ = 0L;
    }

    public static final int TO_FIELD_NUMBER = 2;
    private long to_;
    public boolean hasTo() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public long getTo() {
        return to_;
    }
    private void setTo(long value) {
        bitField0_ |= 0x00000002;
        to_ = value;
    }
    private void clearTo() {
        bitField0_ = (bitField0_ & ~0x00000002);
        to_ = 0L;
    }

    public static final int SUBJECT_FIELD_NUMBER = 3;
    private int subject_;
    public boolean hasSubject() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public ReportSubject getSubject() {
        ReportSubject result = ReportSubject.forNumber(subject_);
        return result == null ? ReportSubject.SUBJECT_INSULT : result;
    }
    private void setSubject(ReportSubject value) {
        subject_ = value.getNumber();
        bitField0_ |= 0x00000004;
    }
    private void clearSubject() {
        bitField0_ = (bitField0_ & ~0x00000004);
        subject_ = 0;
    }

    public static final int TARGET_FIELD_NUMBER = 4;
    private int target_;
    public boolean hasTarget() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    public ComplaintType getTarget() {
        ComplaintType result = ComplaintType.forNumber(target_);
        return result == null ? ComplaintType.COMPLAIN_USER : result;
    }
    private void setTarget(ComplaintType value) {
        target_ = value.getNumber();
        bitField0_ |= 0x00000008;
    }
    private void clearTarget() {
        bitField0_ = (bitField0_ & ~0x00000008);
        target_ = 0;
    }

    public static final int IMAGE_FIELD_NUMBER = 5;
    private com.google.protobuf.ByteString image_;
    public boolean hasImage() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    public com.google.protobuf.ByteString getImage() {
        return image_;
    }
    private void setImage(com.google.protobuf.ByteString value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        image_ = value;
    }
    private void clearImage() {
        bitField0_ = (bitField0_ & ~0x00000010);
        image_ = getDefaultInstance().getImage();
    }

    public static final int MESSAGE_FIELD_NUMBER = 6;
    private String message_;
    public boolean hasMessage() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    public String getMessage() {
        return message_;
    }
    public com.google.protobuf.ByteString
    getMessageBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(message_);
    }
    private void setMessage(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        message_ = value;
    }
    private void clearMessage() {
        bitField0_ = (bitField0_ & ~0x00000020);
        message_ = getDefaultInstance().getMessage();
    }
    private void setMessageBytes(
            com.google.protobuf.ByteString value) {
        message_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static ComplaintContainer$ComplaintProto parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComplaintContainer$ComplaintProto parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ComplaintContainer$ComplaintProto parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ComplaintContainer$ComplaintProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ComplaintContainer$ComplaintProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ComplaintContainer$ComplaintProto, Builder> implements
            MessageLiteOrBuilder {
        // Construct using ComplaintContainer$ComplaintProto.newBuilder()
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        // Used by dynamicMethod; the argument only marks the call.
        public Builder(ProtoSwitchMap2 marker) {
            this();
        }

        public Builder setFrom2(long value) {
            copyOnWrite();
            ((ComplaintContainer$ComplaintProto) instance).setFrom(value);
            return this;
        }

        public Builder setTo2(long value) {
            copyOnWrite();
            ((ComplaintContainer$ComplaintProto) instance).setTo(value);
            return this;
        }

        public Builder setSubject2(ReportSubject value) {
            copyOnWrite();
            ((ComplaintContainer$ComplaintProto) instance).setSubject(value);
            return this;
        }

        public Builder setTarget2(ComplaintType value) {
            copyOnWrite();
            ((ComplaintContainer$ComplaintProto) instance).setTarget(value);
            return this;
        }

        public Builder setImage15(com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((ComplaintContainer$ComplaintProto) instance).setImage(value);
            return this;
        }

        public Builder setMessage2(
                String value) {
            copyOnWrite();
            ((ComplaintContainer$ComplaintProto) instance).setMessage(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ComplaintContainer$ComplaintProto();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "from_",
                        "to_",
                        "subject_",
                        ReportSubject.getVerifier(),
                        "target_",
                        ComplaintType.getVerifier(),
                        "image_",
                        "message_",
                };
                // Encoded field layout read by the lite runtime.
                String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1002\u0000" +
                                "\u0002\u1002\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u100a\u0004\u0006" +
                                "\u1008\u0005";
                return com.google.protobuf.GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ComplaintContainer$ComplaintProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ComplaintContainer$ComplaintProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            ComplaintContainer$ComplaintProto>(DEFAULT_INSTANCE);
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


    private static final ComplaintContainer$ComplaintProto DEFAULT_INSTANCE;
    static {
        ComplaintContainer$ComplaintProto defaultInstance = new ComplaintContainer$ComplaintProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ComplaintContainer$ComplaintProto.class, defaultInstance);
    }

    public static ComplaintContainer$ComplaintProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ComplaintContainer$ComplaintProto> PARSER;

    public static Parser<ComplaintContainer$ComplaintProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
