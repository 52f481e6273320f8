package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;

public final class UserCar$CarNumberProto extends GeneratedMessageLite<UserCar$CarNumberProto, UserCar$CarNumberProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARID_FIELD_NUMBER = 1;
    public static final int REGION_FIELD_NUMBER = 2;
    public static final int ISTRANSIT_FIELD_NUMBER = 3;
    public static final int INDIVIDUALNUMBER_FIELD_NUMBER = 4;
    public static final int REGISTRATIONTIME_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 6;
    public static final int SERIAL_FIELD_NUMBER = 7;
    public static final int SPECIAL_FIELD_NUMBER = 8;
    public static final int TITLE_FIELD_NUMBER = 9;
    public static final int CHECKSUM_FIELD_NUMBER = 10;
    public static final int NUMBER_FIELD_NUMBER = 11;
    public static final int COUNTRY_FIELD_NUMBER = 12;
    private static final UserCar$CarNumberProto DEFAULT_INSTANCE = new UserCar$CarNumberProto();
    private static volatile Parser<UserCar$CarNumberProto> PARSER;
    private int bitField0_;
    private long carId_;
    private int region_;
    private boolean isTransit_;
    private String individualNumber_;
    private long registrationTime_;
    private long id_;
    private int serial_;
    private boolean special_;
    private String title_;
    private long checksum_;
    private int number_;
    private int country_;

    private UserCar$CarNumberProto() {
        this.individualNumber_ = "";
        this.title_ = "";
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getCarId() {
        return this.carId_;
    }

    private void setCarId(long value) {
        this.bitField0_ |= 1;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -2;
        this.carId_ = 0L;
    }

    public boolean hasRegion() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getRegion() {
        return this.region_;
    }

    private void setRegion(int value) {
        this.bitField0_ |= 2;
        this.region_ = value;
    }

    private void clearRegion() {
        this.bitField0_ &= -3;
        this.region_ = 0;
    }

    public boolean hasIsTransit() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean getIsTransit() {
        return this.isTransit_;
    }

    private void setIsTransit(boolean value) {
        this.bitField0_ |= 4;
        this.isTransit_ = value;
    }

    private void clearIsTransit() {
        this.bitField0_ &= -5;
        this.isTransit_ = false;
    }

    public boolean hasIndividualNumber() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getIndividualNumber() {
        return this.individualNumber_;
    }

    public ByteString getIndividualNumberBytes() {
        return ByteString.copyFromUtf8(this.individualNumber_);
    }

    private void setIndividualNumber(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.individualNumber_ = value;
    }

    private void clearIndividualNumber() {
        this.bitField0_ &= -9;
        this.individualNumber_ = getDefaultInstance().getIndividualNumber();
    }

    private void setIndividualNumberBytes(ByteString value) {
        this.individualNumber_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasRegistrationTime() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getRegistrationTime() {
        return this.registrationTime_;
    }

    private void setRegistrationTime(long value) {
        this.bitField0_ |= 16;
        this.registrationTime_ = value;
    }

    private void clearRegistrationTime() {
        this.bitField0_ &= -17;
        this.registrationTime_ = 0L;
    }

    public boolean hasId() {
        return (this.bitField0_ & 32) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 32;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -33;
        this.id_ = 0L;
    }

    public boolean hasSerial() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getSerial() {
        return this.serial_;
    }

    private void setSerial(int value) {
        this.bitField0_ |= 64;
        this.serial_ = value;
    }

    private void clearSerial() {
        this.bitField0_ &= -65;
        this.serial_ = 0;
    }

    public boolean hasSpecial() {
        return (this.bitField0_ & 128) != 0;
    }

    public boolean getSpecial() {
        return this.special_;
    }

    private void setSpecial(boolean value) {
        this.bitField0_ |= 128;
        this.special_ = value;
    }

    private void clearSpecial() {
        this.bitField0_ &= -129;
        this.special_ = false;
    }

    public boolean hasTitle() {
        return (this.bitField0_ & 256) != 0;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        value.getClass();
        this.bitField0_ |= 256;
        this.title_ = value;
    }

    private void clearTitle() {
        this.bitField0_ &= -257;
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        this.title_ = value.toStringUtf8();
        this.bitField0_ |= 256;
    }

    public boolean hasChecksum() {
        return (this.bitField0_ & 512) != 0;
    }

    public long getChecksum() {
        return this.checksum_;
    }

    private void setChecksum(long value) {
        this.bitField0_ |= 512;
        this.checksum_ = value;
    }

    private void clearChecksum() {
        this.bitField0_ &= -513;
        this.checksum_ = 0L;
    }

    public boolean hasNumber() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getNumber() {
        return this.number_;
    }

    private void setNumber(int value) {
        this.bitField0_ |= 1024;
        this.number_ = value;
    }

    private void clearNumber() {
        this.bitField0_ &= -1025;
        this.number_ = 0;
    }

    public boolean hasCountry() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getCountry() {
        return this.country_;
    }

    private void setCountry(int value) {
        this.bitField0_ |= 2048;
        this.country_ = value;
    }

    private void clearCountry() {
        this.bitField0_ &= -2049;
        this.country_ = 0;
    }

    public static UserCar$CarNumberProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarNumberProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarNumberProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarNumberProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarNumberProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarNumberProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarNumberProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserCar$CarNumberProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserCar$CarNumberProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarNumberProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserCar$CarNumberProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserCar$CarNumberProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UserCar$CarNumberProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserCar$CarNumberProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\0\u0001\u0001\f\f\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1007\u0002\u0004\u1008\u0003\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1008\b\n\u1002\t\u000b\u1004\n\f\u1004\u000b", new Object[]{"bitField0_", "carId_", "region_", "isTransit_", "individualNumber_", "registrationTime_", "id_", "serial_", "special_", "title_", "checksum_", "number_", "country_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserCar$CarNumberProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserCar$CarNumberProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(UserCar$CarNumberProto.class, DEFAULT_INSTANCE);
    }

    public static UserCar$CarNumberProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserCar$CarNumberProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UserCar$CarNumberProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasCarId() {
            return ((UserCar$CarNumberProto) this.instance).hasCarId();
        }

        public long getCarId() {
            return ((UserCar$CarNumberProto) this.instance).getCarId();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasRegion() {
            return ((UserCar$CarNumberProto) this.instance).hasRegion();
        }

        public int getRegion() {
            return ((UserCar$CarNumberProto) this.instance).getRegion();
        }

        public Builder setRegion(int value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setRegion(value);
            return this;
        }

        public Builder clearRegion() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearRegion();
            return this;
        }

        public boolean hasIsTransit() {
            return ((UserCar$CarNumberProto) this.instance).hasIsTransit();
        }

        public boolean getIsTransit() {
            return ((UserCar$CarNumberProto) this.instance).getIsTransit();
        }

        public Builder setIsTransit(boolean value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setIsTransit(value);
            return this;
        }

        public Builder clearIsTransit() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearIsTransit();
            return this;
        }

        public boolean hasIndividualNumber() {
            return ((UserCar$CarNumberProto) this.instance).hasIndividualNumber();
        }

        public String getIndividualNumber() {
            return ((UserCar$CarNumberProto) this.instance).getIndividualNumber();
        }

        public Builder setIndividualNumber(String value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setIndividualNumber(value);
            return this;
        }

        public ByteString getIndividualNumberBytes() {
            return ((UserCar$CarNumberProto) this.instance).getIndividualNumberBytes();
        }

        public Builder setIndividualNumberBytes(ByteString value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setIndividualNumberBytes(value);
            return this;
        }

        public Builder clearIndividualNumber() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearIndividualNumber();
            return this;
        }

        public boolean hasRegistrationTime() {
            return ((UserCar$CarNumberProto) this.instance).hasRegistrationTime();
        }

        public long getRegistrationTime() {
            return ((UserCar$CarNumberProto) this.instance).getRegistrationTime();
        }

        public Builder setRegistrationTime(long value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setRegistrationTime(value);
            return this;
        }

        public Builder clearRegistrationTime() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearRegistrationTime();
            return this;
        }

        public boolean hasId() {
            return ((UserCar$CarNumberProto) this.instance).hasId();
        }

        public long getId() {
            return ((UserCar$CarNumberProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearId();
            return this;
        }

        public boolean hasSerial() {
            return ((UserCar$CarNumberProto) this.instance).hasSerial();
        }

        public int getSerial() {
            return ((UserCar$CarNumberProto) this.instance).getSerial();
        }

        public Builder setSerial(int value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setSerial(value);
            return this;
        }

        public Builder clearSerial() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearSerial();
            return this;
        }

        public boolean hasSpecial() {
            return ((UserCar$CarNumberProto) this.instance).hasSpecial();
        }

        public boolean getSpecial() {
            return ((UserCar$CarNumberProto) this.instance).getSpecial();
        }

        public Builder setSpecial(boolean value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setSpecial(value);
            return this;
        }

        public Builder clearSpecial() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearSpecial();
            return this;
        }

        public boolean hasTitle() {
            return ((UserCar$CarNumberProto) this.instance).hasTitle();
        }

        public String getTitle() {
            return ((UserCar$CarNumberProto) this.instance).getTitle();
        }

        public Builder setTitle(String value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setTitle(value);
            return this;
        }

        public ByteString getTitleBytes() {
            return ((UserCar$CarNumberProto) this.instance).getTitleBytes();
        }

        public Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setTitleBytes(value);
            return this;
        }

        public Builder clearTitle() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearTitle();
            return this;
        }

        public boolean hasChecksum() {
            return ((UserCar$CarNumberProto) this.instance).hasChecksum();
        }

        public long getChecksum() {
            return ((UserCar$CarNumberProto) this.instance).getChecksum();
        }

        public Builder setChecksum(long value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setChecksum(value);
            return this;
        }

        public Builder clearChecksum() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearChecksum();
            return this;
        }

        public boolean hasNumber() {
            return ((UserCar$CarNumberProto) this.instance).hasNumber();
        }

        public int getNumber() {
            return ((UserCar$CarNumberProto) this.instance).getNumber();
        }

        public Builder setNumber(int value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setNumber(value);
            return this;
        }

        public Builder clearNumber() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearNumber();
            return this;
        }

        public boolean hasCountry() {
            return ((UserCar$CarNumberProto) this.instance).hasCountry();
        }

        public int getCountry() {
            return ((UserCar$CarNumberProto) this.instance).getCountry();
        }

        public Builder setCountry(int value) {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).setCountry(value);
            return this;
        }

        public Builder clearCountry() {
            copyOnWrite();
            ((UserCar$CarNumberProto) this.instance).clearCountry();
            return this;
        }
    }
}
