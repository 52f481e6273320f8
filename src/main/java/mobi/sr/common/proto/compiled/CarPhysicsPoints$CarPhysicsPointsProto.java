package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.CarPhysicsPointsProtoOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.Vector2ProtoOrBuilder;

public  final class CarPhysicsPoints$CarPhysicsPointsProto extends
        GeneratedMessageLite<
                CarPhysicsPoints$CarPhysicsPointsProto, CarPhysicsPoints$CarPhysicsPointsProto.Builder> implements
        CarPhysicsPointsProtoOrBuilder {
    private CarPhysicsPoints$CarPhysicsPointsProto() {
        border_ = emptyProtobufList();
    }
    // Presence bits: 1 = smokePoint, 2 = frontArcPoint, 4 = rearArcPoint.
    private int bitField0_;
    public static final int SMOKEPOINT_FIELD_NUMBER = 1;
    private CarPhysicsPoints$Vector2Proto smokePoint_;
    public boolean hasSmokePoint() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    public CarPhysicsPoints$Vector2Proto getSmokePoint() {
        return smokePoint_ == null ? CarPhysicsPoints$Vector2Proto.getDefaultInstance() : smokePoint_;
    }
    private void setSmokePoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        smokePoint_ = value;
        bitField0_ |= 0x00000001;
    }
    private void mergeSmokePoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        if (smokePoint_ != null &&
                smokePoint_ != CarPhysicsPoints$Vector2Proto.getDefaultInstance()) {
            smokePoint_ =
                    CarPhysicsPoints$Vector2Proto.newBuilder(smokePoint_).mergeFrom(value).buildPartial();
        } else {
            smokePoint_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearSmokePoint() {
        smokePoint_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    public static final int FRONTARCPOINT_FIELD_NUMBER = 2;
    private CarPhysicsPoints$Vector2Proto frontArcPoint_;
    public boolean hasFrontArcPoint() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    public CarPhysicsPoints$Vector2Proto getFrontArcPoint() {
        return frontArcPoint_ == null ? CarPhysicsPoints$Vector2Proto.getDefaultInstance() : frontArcPoint_;
    }
    private void setFrontArcPoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        frontArcPoint_ = value;
        bitField0_ |= 0x00000002;
    }
    private void mergeFrontArcPoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        if (frontArcPoint_ != null &&
                frontArcPoint_ != CarPhysicsPoints$Vector2Proto.getDefaultInstance()) {
            frontArcPoint_ =
                    CarPhysicsPoints$Vector2Proto.newBuilder(frontArcPoint_).mergeFrom(value).buildPartial();
        } else {
            frontArcPoint_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearFrontArcPoint() {
        frontArcPoint_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    public static final int REARARCPOINT_FIELD_NUMBER = 3;
    private CarPhysicsPoints$Vector2Proto rearArcPoint_;
    public boolean hasRearArcPoint() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    public CarPhysicsPoints$Vector2Proto getRearArcPoint() {
        return rearArcPoint_ == null ? CarPhysicsPoints$Vector2Proto.getDefaultInstance() : rearArcPoint_;
    }
    private void setRearArcPoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        rearArcPoint_ = value;
        bitField0_ |= 0x00000004;
    }
    private void mergeRearArcPoint(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        if (rearArcPoint_ != null &&
                rearArcPoint_ != CarPhysicsPoints$Vector2Proto.getDefaultInstance()) {
            rearArcPoint_ =
                    CarPhysicsPoints$Vector2Proto.newBuilder(rearArcPoint_).mergeFrom(value).buildPartial();
        } else {
            rearArcPoint_ = value;
        }
        bitField0_ |= 0x00000004;
    }
    private void clearRearArcPoint() {
        rearArcPoint_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
    }
    public static final int BORDER_FIELD_NUMBER = 4;
    private Internal.ProtobufList<CarPhysicsPoints$Vector2Proto> border_;
    public List<CarPhysicsPoints$Vector2Proto> getBorderList() {
        return border_;
    }
    public List<? extends Vector2ProtoOrBuilder>
            getBorderOrBuilderList() {
        return border_;
    }
    public int getBorderCount() {
        return border_.size();
    }
    public CarPhysicsPoints$Vector2Proto getBorder(int index) {
        return border_.get(index);
    }
    public Vector2ProtoOrBuilder getBorderOrBuilder(
            int index) {
        return border_.get(index);
    }
    // Replaces a shared immutable list with a private mutable copy before any change.
    private void ensureBorderIsMutable() {
        Internal.ProtobufList<CarPhysicsPoints$Vector2Proto> tmp = border_;
        if (!tmp.isModifiable()) {
            border_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }
    private void setBorder(
            int index, CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        ensureBorderIsMutable();
        border_.set(index, value);
    }
    private void addBorder(CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        ensureBorderIsMutable();
        border_.add(value);
    }
    private void addBorder(
            int index, CarPhysicsPoints$Vector2Proto value) {
        value.getClass();
        ensureBorderIsMutable();
        border_.add(index, value);
    }
    private void addAllBorder(
            Iterable<? extends CarPhysicsPoints$Vector2Proto> values) {
        ensureBorderIsMutable();
        AbstractMessageLite.addAll(
                values, border_);
    }
    private void clearBorder() {
        border_ = emptyProtobufList();
    }
    private void removeBorder(int index) {
        ensureBorderIsMutable();
        border_.remove(index);
    }

    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static CarPhysicsPoints$CarPhysicsPointsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(CarPhysicsPoints$CarPhysicsPointsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    CarPhysicsPoints$CarPhysicsPointsProto, Builder> implements
            CarPhysicsPointsProtoOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setSmokePoint(CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            instance.setSmokePoint(value);
            return this;
        }

        public Builder setFrontArcPoint(CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            instance.setFrontArcPoint(value);
            return this;
        }

        public Builder setRearArcPoint(CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            instance.setRearArcPoint(value);
            return this;
        }

        public Builder addBorder(
                CarPhysicsPoints$Vector2Proto value) {
            copyOnWrite();
            instance.addBorder(value);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
            return new CarPhysicsPoints$CarPhysicsPointsProto();
            }
            case NEW_BUILDER: {
            return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "smokePoint_",
                        "frontArcPoint_",
                        "rearArcPoint_",
                        "border_",
                        CarPhysicsPoints$Vector2Proto.class,
                };
                // Field layout schema read by the lite runtime.
                String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u1009\u0000"+
                        "\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CarPhysicsPoints$CarPhysicsPointsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (mobi.sr.common.proto.compiled.CarPhysicsPoints$CarPhysicsPointsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<
                                            CarPhysicsPoints$CarPhysicsPointsProto>(
                                            DEFAULT_INSTANCE);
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


    private static final CarPhysicsPoints$CarPhysicsPointsProto DEFAULT_INSTANCE;
    static {
        CarPhysicsPoints$CarPhysicsPointsProto defaultInstance = new CarPhysicsPoints$CarPhysicsPointsProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CarPhysicsPoints$CarPhysicsPointsProto.class, defaultInstance);
    }

    public static CarPhysicsPoints$CarPhysicsPointsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CarPhysicsPoints$CarPhysicsPointsProto> PARSER;

    public static Parser<CarPhysicsPoints$CarPhysicsPointsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
