package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.LiteModeSwitchMapA;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewportDataContainer$ViewportDataProto extends GeneratedMessageLite<ViewportDataContainer$ViewportDataProto, ViewportDataContainer$ViewportDataProto.ViewportDataBuilder> implements MessageLiteOrBuilder {
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int TARGETID_FIELD_NUMBER = 6;
    public static final int USERID_FIELD_NUMBER = 5;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private static final ViewportDataContainer$ViewportDataProto DEFAULT_INSTANCE = new ViewportDataContainer$ViewportDataProto();
    private static volatile Parser<ViewportDataContainer$ViewportDataProto> PARSER;
    private int bitField0_;
    private float height_;
    private long targetId_;
    private long userId_;
    private float width_;
    private float x_;
    private float y_;

    private ViewportDataContainer$ViewportDataProto() {
    }

    public static final class ViewportDataBuilder extends GeneratedMessageLite.Builder<ViewportDataContainer$ViewportDataProto, ViewportDataBuilder> implements MessageLiteOrBuilder {
        // The argument is ignored; it only selects this overload.
        public ViewportDataBuilder(LiteModeSwitchMapA unused) {
            this();
        }

        public ViewportDataBuilder() {
            super(ViewportDataContainer$ViewportDataProto.DEFAULT_INSTANCE);
        }
    }

    private void clearHeight() {
        this.bitField0_ &= -9;
        this.height_ = 0.0f;
    }

    private void clearTargetId() {
        this.bitField0_ &= -33;
        this.targetId_ = 0;
    }

    private void clearUserId() {
        this.bitField0_ &= -17;
        this.userId_ = 0;
    }

    private void clearWidth() {
        this.bitField0_ &= -5;
        this.width_ = 0.0f;
    }

    private void clearX() {
        this.bitField0_ &= -2;
        this.x_ = 0.0f;
    }

    private void clearY() {
        this.bitField0_ &= -3;
        this.y_ = 0.0f;
    }

    public static ViewportDataContainer$ViewportDataProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ViewportDataBuilder newBuilder() {
        return (ViewportDataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ViewportDataContainer$ViewportDataProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<ViewportDataContainer$ViewportDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setHeight(float value) {
        this.bitField0_ |= 8;
        this.height_ = value;
    }

    private void setTargetId(long value) {
        this.bitField0_ |= 32;
        this.targetId_ = value;
    }

    private void setUserId(long value) {
        this.bitField0_ |= 16;
        this.userId_ = value;
    }

    private void setWidth(float value) {
        this.bitField0_ |= 4;
        this.width_ = value;
    }

    private void setX(float value) {
        this.bitField0_ |= 1;
        this.x_ = value;
    }

    private void setY(float value) {
        this.bitField0_ |= 2;
        this.y_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ViewportDataContainer$ViewportDataProto();
            case NEW_BUILDER:
                return new ViewportDataBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Field names and the encoded schema read by the protobuf runtime.
                Object[] objects = new Object[]{"bitField0_", "x_", "y_", "width_", "height_", "userId_", "targetId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1002\u0004\u0006\u1002\u0005", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ViewportDataContainer$ViewportDataProto> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewportDataContainer$ViewportDataProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public float getHeight() {
        return this.height_;
    }

    public long getTargetId() {
        return this.targetId_;
    }

    public long getUserId() {
        return this.userId_;
    }

    public float getWidth() {
        return this.width_;
    }

    public float getX() {
        return this.x_;
    }

    public float getY() {
        return this.y_;
    }

    public boolean hasHeight() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasTargetId() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasUserId() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasWidth() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasX() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasY() {
        return (this.bitField0_ & 2) != 0;
    }

    public static ViewportDataBuilder newBuilder(ViewportDataContainer$ViewportDataProto prototype) {
        return (ViewportDataBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ViewportDataContainer$ViewportDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ViewportDataContainer$ViewportDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewportDataContainer$ViewportDataProto.class, DEFAULT_INSTANCE);
    }
}
