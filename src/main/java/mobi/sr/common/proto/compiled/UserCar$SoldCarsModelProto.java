package mobi.sr.common.proto.compiled;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$SoldCarsModelProto extends GeneratedMessageLite<UserCar$SoldCarsModelProto, UserCar$SoldCarsModelProto.Builder> implements MessageLiteOrBuilder {
    public static final int SOLDCARS_FIELD_NUMBER = 1;
    private static final UserCar$SoldCarsModelProto DEFAULT_INSTANCE = new UserCar$SoldCarsModelProto();
    private static volatile Parser<UserCar$SoldCarsModelProto> PARSER;
    private Internal.ProtobufList<UserCar$SoldCarProto> soldCars_;

    private UserCar$SoldCarsModelProto() {
        this.soldCars_ = emptyProtobufList();
    }

    public List<UserCar$SoldCarProto> getSoldCarsList() {
        return this.soldCars_;
    }

    public int getSoldCarsCount() {
        return this.soldCars_.size();
    }

    public UserCar$SoldCarProto getSoldCars(int index) {
        return this.soldCars_.get(index);
    }

    private void ensureSoldCarsIsMutable() {
        Internal.ProtobufList<UserCar$SoldCarProto> tmp = this.soldCars_;
        if (!tmp.isModifiable()) {
            this.soldCars_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSoldCars(int index, UserCar$SoldCarProto value) {
        value.getClass();
        ensureSoldCarsIsMutable();
        this.soldCars_.set(index, value);
    }

    private void addSoldCars(UserCar$SoldCarProto value) {
        value.getClass();
        ensureSoldCarsIsMutable();
        this.soldCars_.add(value);
    }

    private void addAllSoldCars(Iterable<? extends UserCar$SoldCarProto> values) {
        ensureSoldCarsIsMutable();
        AbstractMessageLite.addAll(values, this.soldCars_);
    }

    private void clearSoldCars() {
        this.soldCars_ = emptyProtobufList();
    }

    private void removeSoldCars(int index) {
        ensureSoldCarsIsMutable();
        this.soldCars_.remove(index);
    }

    public static UserCar$SoldCarsModelProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarsModelProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarsModelProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarsModelProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarsModelProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarsModelProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarsModelProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$SoldCarsModelProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$SoldCarsModelProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SoldCarsModelProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$SoldCarsModelProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$SoldCarsModelProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$SoldCarsModelProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$SoldCarsModelProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"soldCars_", UserCar$SoldCarProto.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$SoldCarsModelProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$SoldCarsModelProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(UserCar$SoldCarsModelProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$SoldCarsModelProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$SoldCarsModelProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$SoldCarsModelProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<UserCar$SoldCarProto> getSoldCarsList() {
            return java.util.Collections.unmodifiableList(((UserCar$SoldCarsModelProto) this.instance).getSoldCarsList());
        }

        public int getSoldCarsCount() {
            return ((UserCar$SoldCarsModelProto) this.instance).getSoldCarsCount();
        }

        public UserCar$SoldCarProto getSoldCars(int index) {
            return ((UserCar$SoldCarsModelProto) this.instance).getSoldCars(index);
        }

        public Builder setSoldCars(int index, UserCar$SoldCarProto value) {
            copyOnWrite();
            ((UserCar$SoldCarsModelProto) this.instance).setSoldCars(index, value);
            return this;
        }

        public Builder addSoldCars(UserCar$SoldCarProto value) {
            copyOnWrite();
            ((UserCar$SoldCarsModelProto) this.instance).addSoldCars(value);
            return this;
        }

        public Builder addSoldCars(UserCar$SoldCarProto.Builder builderForValue) {
            copyOnWrite();
            ((UserCar$SoldCarsModelProto) this.instance).addSoldCars(builderForValue.build());
            return this;
        }

        public Builder addAllSoldCars(Iterable<? extends UserCar$SoldCarProto> values) {
            copyOnWrite();
            ((UserCar$SoldCarsModelProto) this.instance).addAllSoldCars(values);
            return this;
        }

        public Builder clearSoldCars() {
            copyOnWrite();
            ((UserCar$SoldCarsModelProto) this.instance).clearSoldCars();
            return this;
        }

        public Builder removeSoldCars(int index) {
            copyOnWrite();
            ((UserCar$SoldCarsModelProto) this.instance).removeSoldCars(index);
            return this;
        }
    }
}
