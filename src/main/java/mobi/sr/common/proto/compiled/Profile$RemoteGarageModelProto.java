package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Profile$RemoteGarageModelProto extends
        GeneratedMessageLite<Profile$RemoteGarageModelProto, Profile$RemoteGarageModelProto.Builder> implements
        MessageLiteOrBuilder {
    private Profile$RemoteGarageModelProto() {
    }

    private int bitField0_;
    public static final int CARSMODEL_FIELD_NUMBER = 1;
    private Profile$CarsModelProto carsModel_;

    public boolean hasCarsModel() {
        return ((bitField0_ & 1) != 0);
    }

    public Profile$CarsModelProto getCarsModel() {
        return carsModel_ == null ? Profile$CarsModelProto.getDefaultInstance() : carsModel_;
    }

    private void setCarsModel(Profile$CarsModelProto value) {
        value.getClass();
        carsModel_ = value;
        bitField0_ |= 1;
    }

    private void mergeCarsModel(Profile$CarsModelProto value) {
        value.getClass();
        if (carsModel_ != null &&
                carsModel_ != Profile$CarsModelProto.getDefaultInstance()) {
            carsModel_ =
                    Profile$CarsModelProto.newBuilder(carsModel_).mergeFrom(value).buildPartial();
        } else {
            carsModel_ = value;
        }
        bitField0_ |= 1;
    }

    private void clearCarsModel() {
        carsModel_ = null;
        bitField0_ = (bitField0_ & ~1);
    }

    public static final int MAINCARID_FIELD_NUMBER = 2;
    private long mainCarId_;

    public boolean hasMainCarId() {
        return ((bitField0_ & 2) != 0);
    }

    public long getMainCarId() {
        return mainCarId_;
    }

    private void setMainCarId(long value) {
        bitField0_ |= 2;
        mainCarId_ = value;
    }

    private void clearMainCarId() {
        bitField0_ = (bitField0_ & ~2);
        mainCarId_ = 0L;
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Profile$RemoteGarageModelProto parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Profile$RemoteGarageModelProto parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Profile$RemoteGarageModelProto parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Profile$RemoteGarageModelProto parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Profile$RemoteGarageModelProto parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Profile$RemoteGarageModelProto prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Profile$RemoteGarageModelProto, Builder> implements
            MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setCarsModel2(Profile$CarsModelProto value) {
            copyOnWrite();
            ((Profile$RemoteGarageModelProto) instance).setCarsModel(value);
            return this;
        }

        public Builder setMainCarId2(long value) {
            copyOnWrite();
            ((Profile$RemoteGarageModelProto) instance).setMainCarId(value);
            return this;
        }

        public Builder setCarsModel(Profile$CarsModelProto value) {
            copyOnWrite();
            ((Profile$RemoteGarageModelProto) instance).setCarsModel(value);
            return this;
        }

        public Builder setMainCarId(long value) {
            copyOnWrite();
            ((Profile$RemoteGarageModelProto) instance).setMainCarId(value);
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
                return new Profile$RemoteGarageModelProto();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "carsModel_",
                        "mainCarId_"
                };
                String info =
                        "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                                "\u1002\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily once and shared.
                Parser<Profile$RemoteGarageModelProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Profile$RemoteGarageModelProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<Profile$RemoteGarageModelProto>(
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


    private static final Profile$RemoteGarageModelProto DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Profile$RemoteGarageModelProto();
        GeneratedMessageLite.registerDefaultInstance(
                Profile$RemoteGarageModelProto.class, DEFAULT_INSTANCE);
    }

    public static Profile$RemoteGarageModelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Profile$RemoteGarageModelProto> PARSER;

    public static Parser<Profile$RemoteGarageModelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
