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

public final class Garage$GarageProto extends GeneratedMessageLite<Garage$GarageProto, Garage$GarageProto.Builder> implements MessageLiteOrBuilder {
    public static final int CURRENTID_FIELD_NUMBER = 1;
    public static final int CARS_FIELD_NUMBER = 2;
    public static final int SOLDCARSMODEL_FIELD_NUMBER = 3;
    public static final int ACTIVECARID_FIELD_NUMBER = 4;
    private static final Garage$GarageProto DEFAULT_INSTANCE = new Garage$GarageProto();
    private static volatile Parser<Garage$GarageProto> PARSER;
    private int bitField0_;
    private long currentId_;
    private Internal.ProtobufList<UserCar$UserCarProto> cars_;
    private UserCar$SoldCarsModelProto soldCarsModel_;
    private long activeCarId_;

    private Garage$GarageProto() {
        this.cars_ = emptyProtobufList();
    }

    public boolean hasCurrentId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getCurrentId() {
        return this.currentId_;
    }

    private void setCurrentId(long value) {
        this.bitField0_ |= 1;
        this.currentId_ = value;
    }

    private void clearCurrentId() {
        this.bitField0_ &= -2;
        this.currentId_ = 0L;
    }

    public List<UserCar$UserCarProto> getCarsList() {
        return this.cars_;
    }

    public int getCarsCount() {
        return this.cars_.size();
    }

    public UserCar$UserCarProto getCars(int index) {
        return this.cars_.get(index);
    }

    private void ensureCarsIsMutable() {
        Internal.ProtobufList<UserCar$UserCarProto> tmp = this.cars_;
        if (!tmp.isModifiable()) {
            this.cars_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCars(int index, UserCar$UserCarProto value) {
        value.getClass();
        ensureCarsIsMutable();
        this.cars_.set(index, value);
    }

    private void addCars(UserCar$UserCarProto value) {
        value.getClass();
        ensureCarsIsMutable();
        this.cars_.add(value);
    }

    private void addAllCars(Iterable<? extends UserCar$UserCarProto> values) {
        ensureCarsIsMutable();
        AbstractMessageLite.addAll(values, this.cars_);
    }

    private void clearCars() {
        this.cars_ = emptyProtobufList();
    }

    private void removeCars(int index) {
        ensureCarsIsMutable();
        this.cars_.remove(index);
    }

    public boolean hasSoldCarsModel() {
        return (this.bitField0_ & 2) != 0;
    }

    public UserCar$SoldCarsModelProto getSoldCarsModel() {
        return this.soldCarsModel_ == null ? UserCar$SoldCarsModelProto.getDefaultInstance() : this.soldCarsModel_;
    }

    private void setSoldCarsModel(UserCar$SoldCarsModelProto value) {
        value.getClass();
        this.soldCarsModel_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeSoldCarsModel(UserCar$SoldCarsModelProto value) {
        value.getClass();
        if (this.soldCarsModel_ == null || this.soldCarsModel_ == UserCar$SoldCarsModelProto.getDefaultInstance()) {
            this.soldCarsModel_ = value;
        } else {
            this.soldCarsModel_ = UserCar$SoldCarsModelProto.newBuilder(this.soldCarsModel_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearSoldCarsModel() {
        this.soldCarsModel_ = null;
        this.bitField0_ &= -3;
    }

    public boolean hasActiveCarId() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getActiveCarId() {
        return this.activeCarId_;
    }

    private void setActiveCarId(long value) {
        this.bitField0_ |= 4;
        this.activeCarId_ = value;
    }

    private void clearActiveCarId() {
        this.bitField0_ &= -5;
        this.activeCarId_ = 0L;
    }

    public static Garage$GarageProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Garage$GarageProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Garage$GarageProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Garage$GarageProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Garage$GarageProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Garage$GarageProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Garage$GarageProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Garage$GarageProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Garage$GarageProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Garage$GarageProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Garage$GarageProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Garage$GarageProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Garage$GarageProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Garage$GarageProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1002\0\u0002\u001b\u0003\u1009\u0001\u0004\u1002\u0002", new Object[]{"bitField0_", "currentId_", "cars_", UserCar$UserCarProto.class, "soldCarsModel_", "activeCarId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Garage$GarageProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Garage$GarageProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Garage$GarageProto.class, DEFAULT_INSTANCE);
    }

    public static Garage$GarageProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Garage$GarageProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Garage$GarageProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCurrentId() {
            return ((Garage$GarageProto) this.instance).hasCurrentId();
        }

        public long getCurrentId() {
            return ((Garage$GarageProto) this.instance).getCurrentId();
        }

        public Builder setCurrentId(long value) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).setCurrentId(value);
            return this;
        }

        public Builder clearCurrentId() {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).clearCurrentId();
            return this;
        }

        public List<UserCar$UserCarProto> getCarsList() {
            return java.util.Collections.unmodifiableList(((Garage$GarageProto) this.instance).getCarsList());
        }

        public int getCarsCount() {
            return ((Garage$GarageProto) this.instance).getCarsCount();
        }

        public UserCar$UserCarProto getCars(int index) {
            return ((Garage$GarageProto) this.instance).getCars(index);
        }

        public Builder setCars(int index, UserCar$UserCarProto value) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).setCars(index, value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto value) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).addCars(value);
            return this;
        }

        public Builder addCars(UserCar$UserCarProto.Builder builderForValue) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).addCars(builderForValue.build());
            return this;
        }

        public Builder addAllCars(Iterable<? extends UserCar$UserCarProto> values) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).addAllCars(values);
            return this;
        }

        public Builder clearCars() {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).clearCars();
            return this;
        }

        public Builder removeCars(int index) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).removeCars(index);
            return this;
        }

        public boolean hasSoldCarsModel() {
            return ((Garage$GarageProto) this.instance).hasSoldCarsModel();
        }

        public UserCar$SoldCarsModelProto getSoldCarsModel() {
            return ((Garage$GarageProto) this.instance).getSoldCarsModel();
        }

        public Builder setSoldCarsModel(UserCar$SoldCarsModelProto value) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).setSoldCarsModel(value);
            return this;
        }

        public Builder setSoldCarsModel(UserCar$SoldCarsModelProto.Builder builderForValue) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).setSoldCarsModel(builderForValue.build());
            return this;
        }

        public Builder mergeSoldCarsModel(UserCar$SoldCarsModelProto value) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).mergeSoldCarsModel(value);
            return this;
        }

        public Builder clearSoldCarsModel() {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).clearSoldCarsModel();
            return this;
        }

        public boolean hasActiveCarId() {
            return ((Garage$GarageProto) this.instance).hasActiveCarId();
        }

        public long getActiveCarId() {
            return ((Garage$GarageProto) this.instance).getActiveCarId();
        }

        public Builder setActiveCarId(long value) {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).setActiveCarId(value);
            return this;
        }

        public Builder clearActiveCarId() {
            copyOnWrite();
            ((Garage$GarageProto) this.instance).clearActiveCarId();
            return this;
        }
    }
}
