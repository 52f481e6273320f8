package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import mobi.briderix.racing.android.CarSafeProtoOrBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class Profile$CarsModelProto extends
        GeneratedMessageLite<Profile$CarsModelProto, Profile$CarsModelProto.Builder> implements
        MessageLiteOrBuilder {
    private Profile$CarsModelProto() {
        carSafeProto_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int CARSAFEPROTO_FIELD_NUMBER = 1;
    private Internal.ProtobufList<UserCar$CarSafeProto> carSafeProto_;

    public List<UserCar$CarSafeProto> getCarSafeProtoList() {
        return carSafeProto_;
    }

    public List<? extends CarSafeProtoOrBuilder>
    getCarSafeProtoOrBuilderList() {
        return carSafeProto_;
    }

    public int getCarSafeProtoCount() {
        return carSafeProto_.size();
    }

    public UserCar$CarSafeProto getCarSafeProto(int index) {
        return carSafeProto_.get(index);
    }

    public CarSafeProtoOrBuilder getCarSafeProtoOrBuilder(
            int index) {
        return carSafeProto_.get(index);
    }

    // Swaps a shared immutable list for a mutable copy before it is changed.
    private void ensureCarSafeProtoIsMutable() {
        Internal.ProtobufList<UserCar$CarSafeProto> tmp = carSafeProto_;
        if (!tmp.isModifiable()) {
            carSafeProto_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCarSafeProto(
            int index, UserCar$CarSafeProto value) {
        value.getClass();
        ensureCarSafeProtoIsMutable();
        carSafeProto_.set(index, value);
    }

    private void addCarSafeProto(UserCar$CarSafeProto value) {
        value.getClass();
        ensureCarSafeProtoIsMutable();
        carSafeProto_.add(value);
    }

    private void addCarSafeProto(
            int index, UserCar$CarSafeProto value) {
        value.getClass();
        ensureCarSafeProtoIsMutable();
        carSafeProto_.add(index, value);
    }

    private void addAllCarSafeProto(
            Iterable<? extends UserCar$CarSafeProto> values) {
        ensureCarSafeProtoIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, carSafeProto_);
    }

    private void clearCarSafeProto() {
        carSafeProto_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeCarSafeProto(int index) {
        ensureCarSafeProtoIsMutable();
        carSafeProto_.remove(index);
    }

    public static Profile$CarsModelProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Profile$CarsModelProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Profile$CarsModelProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Profile$CarsModelProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Profile$CarsModelProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Profile$CarsModelProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Profile$CarsModelProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Profile$CarsModelProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Profile$CarsModelProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Profile$CarsModelProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Profile$CarsModelProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Profile$CarsModelProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Profile$CarsModelProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Profile$CarsModelProto, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder addCarSafeProto2(UserCar$CarSafeProto value) {
            copyOnWrite();
            ((Profile$CarsModelProto) instance).addCarSafeProto(value);
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Profile$CarsModelProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "carSafeProto_",
                        UserCar$CarSafeProto.class
                };
                String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily once and shared.
                Parser<Profile$CarsModelProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile$CarsModelProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Profile$CarsModelProto>(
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


    private static final Profile$CarsModelProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Profile$CarsModelProto();
        GeneratedMessageLite.registerDefaultInstance(
                Profile$CarsModelProto.class, DEFAULT_INSTANCE);
    }

    public static Profile$CarsModelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Profile$CarsModelProto> PARSER;

    public static Parser<Profile$CarsModelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
