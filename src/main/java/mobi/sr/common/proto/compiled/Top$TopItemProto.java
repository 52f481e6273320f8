package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoModeSwitchMap;

public final class Top$TopItemProto extends GeneratedMessageLite<Top$TopItemProto, Top$TopItemProto.Builder> implements MessageLiteOrBuilder {
    public static final int CARBASEID_FIELD_NUMBER = 8;
    public static final int CAR_FIELD_NUMBER = 3;
    private static final Top$TopItemProto DEFAULT_INSTANCE;
    public static final int HPT_FIELD_NUMBER = 10;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INFO_FIELD_NUMBER = 2;
    public static final int NUMBER_FIELD_NUMBER = 9;
    private static volatile Parser<Top$TopItemProto> PARSER;
    public static final int PAYLOAD_FIELD_NUMBER = 12;
    public static final int PLACE_FIELD_NUMBER = 6;
    public static final int POINTS_FIELD_NUMBER = 4;
    public static final int TIME804_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 11;
    private int bitField0_;
    private int carBaseId_;
    private UserCar$CarSafeProto car_;
    private float hpt_;
    private long id_;
    private UserInfo$UserInfoProto info_;
    private UserCar$CarNumberProto number_;
    private ByteString payload_;
    private int place_;
    private int points_;
    private float time804_;
    private int type_;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(Top$TopItemProto.class, DEFAULT_INSTANCE = new Top$TopItemProto());
    }
    
    private Top$TopItemProto() {
        this.payload_ = ByteString.EMPTY;
    }
    
    // Accessors for the private mutators.
    public static void access$1400(final Top$TopItemProto proto) {
        proto.clearId();
    }
    
    public static void access$1600(final Top$TopItemProto proto, final UserInfo$UserInfoProto value) {
        proto.mergeInfo(value);
    }
    
    public static void access$1700(final Top$TopItemProto proto) {
        proto.clearInfo();
    }
    
    public static void access$1800(final Top$TopItemProto proto, final UserCar$CarSafeProto value) {
        proto.setCar(value);
    }
    
    public static void access$1900(final Top$TopItemProto proto, final UserCar$CarSafeProto value) {
        proto.mergeCar(value);
    }
    
    public static void access$2000(final Top$TopItemProto proto) {
        proto.clearCar();
    }
    
    public static void access$2200(final Top$TopItemProto proto) {
        proto.clearPoints();
    }
    
    public static void access$2400(final Top$TopItemProto proto) {
        proto.clearPlace();
    }
    
    public static void access$2600(final Top$TopItemProto proto) {
        proto.clearTime804();
    }
    
    public static void access$2800(final Top$TopItemProto proto) {
        proto.clearCarBaseId();
    }
    
    public static void access$3000(final Top$TopItemProto proto, final UserCar$CarNumberProto value) {
        proto.mergeNumber(value);
    }
    
    public static void access$3100(final Top$TopItemProto proto) {
        proto.clearNumber();
    }
    
    public static void access$3300(final Top$TopItemProto proto) {
        proto.clearHpt();
    }
    
    public static void access$3500(final Top$TopItemProto proto) {
        proto.clearType();
    }
    
    public static void access$3700(final Top$TopItemProto proto) {
        proto.clearPayload();
    }
    
    private void clearCar() {
        this.car_ = null;
        this.bitField0_ &= 0xFFFFFFFB;
    }
    
    private void clearCarBaseId() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.carBaseId_ = 0;
    }
    
    private void clearHpt() {
        this.bitField0_ &= 0xFFFFFEFF;
        this.hpt_ = 0.0f;
    }
    
    private void clearId() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.id_ = 0L;
    }
    
    private void clearInfo() {
        this.info_ = null;
        this.bitField0_ &= 0xFFFFFFFD;
    }
    
    private void clearNumber() {
        this.number_ = null;
        this.bitField0_ &= 0xFFFFFF7F;
    }
    
    private void clearPayload() {
        this.bitField0_ &= 0xFFFFFBFF;
        this.payload_ = getDefaultInstance().getPayload();
    }
    
    private void clearPlace() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.place_ = 0;
    }
    
    private void clearPoints() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.points_ = 0;
    }
    
    private void clearTime804() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.time804_ = 0.0f;
    }
    
    private void clearType() {
        this.bitField0_ &= 0xFFFFFDFF;
        this.type_ = 0;
    }
    
    public static Top$TopItemProto getDefaultInstance() {
        return Top$TopItemProto.DEFAULT_INSTANCE;
    }
    
    private void mergeCar(final UserCar$CarSafeProto value) {
        if (value != null) {
            if (this.car_ != null && this.car_ != UserCar$CarSafeProto.getDefaultInstance()) {
                this.car_ = UserCar$CarSafeProto.newBuilder(this.car_).mergeFrom(value).buildPartial();
            }
            else {
                this.car_ = value;
            }
            this.bitField0_ |= 0x4;
            return;
        }
        throw new NullPointerException();
    }
    
    private void mergeInfo(final UserInfo$UserInfoProto value) {
        if (value != null) {
            if (this.info_ != null && this.info_ != UserInfo$UserInfoProto.getDefaultInstance()) {
                this.info_ = UserInfo$UserInfoProto.newBuilder(this.info_).mergeFrom(value).buildPartial();
            }
            else {
                this.info_ = value;
            }
            this.bitField0_ |= 0x2;
            return;
        }
        throw new NullPointerException();
    }
    
    private void mergeNumber(final UserCar$CarNumberProto value) {
        if (value != null) {
            if (this.number_ != null && this.number_ != UserCar$CarNumberProto.getDefaultInstance()) {
                this.number_ = UserCar$CarNumberProto.newBuilder(this.number_).mergeFrom(value).buildPartial();
            }
            else {
                this.number_ = value;
            }
            this.bitField0_ |= 0x80;
            return;
        }
        throw new NullPointerException();
    }
    
    public static Builder newBuilder() {
        return (Builder)Top$TopItemProto.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static Builder newBuilder(final Top$TopItemProto prototype) {
        return (Builder)Top$TopItemProto.DEFAULT_INSTANCE.createBuilder(prototype);
    }
    
    public static Top$TopItemProto parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TopItemProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TopItemProto parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(Top$TopItemProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TopItemProto parseFrom(final ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, bytes);
    }
    
    public static Top$TopItemProto parseFrom(final ByteString bytes, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }
    
    public static Top$TopItemProto parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, input);
    }
    
    public static Top$TopItemProto parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Top$TopItemProto parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Top$TopItemProto parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static Top$TopItemProto parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, inputStream);
    }
    
    public static Top$TopItemProto parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static Top$TopItemProto parseFrom(final byte[] array) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, array);
    }
    
    public static Top$TopItemProto parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(Top$TopItemProto.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser<Top$TopItemProto> parser() {
        return Top$TopItemProto.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setCar(final UserCar$CarSafeProto car_) {
        if (car_ != null) {
            this.car_ = car_;
            this.bitField0_ |= 0x4;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setCarBaseId(final int carBaseId_) {
        this.bitField0_ |= 0x40;
        this.carBaseId_ = carBaseId_;
    }
    
    private void setHpt(final float hpt_) {
        this.bitField0_ |= 0x100;
        this.hpt_ = hpt_;
    }
    
    private void setId(final long id_) {
        this.bitField0_ |= 0x1;
        this.id_ = id_;
    }
    
    private void setInfo(final UserInfo$UserInfoProto info_) {
        if (info_ != null) {
            this.info_ = info_;
            this.bitField0_ |= 0x2;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setNumber(final UserCar$CarNumberProto number_) {
        if (number_ != null) {
            this.number_ = number_;
            this.bitField0_ |= 0x80;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setPayload(final ByteString payload_) {
        if (payload_ != null) {
            this.bitField0_ |= 0x400;
            this.payload_ = payload_;
            return;
        }
        throw new NullPointerException();
    }
    
    private void setPlace(final int place_) {
        this.bitField0_ |= 0x10;
        this.place_ = place_;
    }
    
    private void setPoints(final int points_) {
        this.bitField0_ |= 0x8;
        this.points_ = points_;
    }
    
    private void setTime804(final float time804_) {
        this.bitField0_ |= 0x20;
        this.time804_ = time804_;
    }
    
    private void setType(final int type_) {
        this.bitField0_ |= 0x200;
        this.type_ = type_;
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw new UnsupportedOperationException();
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case GET_PARSER: {
                Parser<Top$TopItemProto> parser = Top$TopItemProto.PARSER;
                if (parser == null) {
                    synchronized (Top$TopItemProto.class) {
                        parser = Top$TopItemProto.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(Top$TopItemProto.DEFAULT_INSTANCE);
                            Top$TopItemProto.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return Top$TopItemProto.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(Top$TopItemProto.DEFAULT_INSTANCE, "\u0001\u000b\u0000\u0001\u0001\f\u000b\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1004\u0003\u0006\u1004\u0004\u0007\u1001\u0005\b\u1004\u0006\t\u1009\u0007\n\u1001\b\u000b\u1004\t\f\u100a\n", new Object[] { "bitField0_", "id_", "info_", "car_", "points_", "place_", "time804_", "carBaseId_", "number_", "hpt_", "type_", "payload_" });
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new Top$TopItemProto();
            }
        }
    }
    
    public UserCar$CarSafeProto getCar() {
        UserCar$CarSafeProto defaultInstance;
        if (this.car_ == null) {
            defaultInstance = UserCar$CarSafeProto.getDefaultInstance();
        }
        else {
            defaultInstance = this.car_;
        }
        return defaultInstance;
    }
    
    public int getCarBaseId() {
        return this.carBaseId_;
    }
    
    public float getHpt() {
        return this.hpt_;
    }
    
    public long getId() {
        return this.id_;
    }
    
    public UserInfo$UserInfoProto getInfo() {
        UserInfo$UserInfoProto defaultInstance;
        if (this.info_ == null) {
            defaultInstance = UserInfo$UserInfoProto.getDefaultInstance();
        }
        else {
            defaultInstance = this.info_;
        }
        return defaultInstance;
    }
    
    public UserCar$CarNumberProto getNumber() {
        UserCar$CarNumberProto defaultInstance;
        if (this.number_ == null) {
            defaultInstance = UserCar$CarNumberProto.getDefaultInstance();
        }
        else {
            defaultInstance = this.number_;
        }
        return defaultInstance;
    }
    
    public ByteString getPayload() {
        return this.payload_;
    }
    
    public int getPlace() {
        return this.place_;
    }
    
    public int getPoints() {
        return this.points_;
    }
    
    public float getTime804() {
        return this.time804_;
    }
    
    public int getType() {
        return this.type_;
    }
    
    public boolean hasCar() {
        return (this.bitField0_ & 0x4) != 0x0;
    }
    
    public boolean hasCarBaseId() {
        return (this.bitField0_ & 0x40) != 0x0;
    }
    
    public boolean hasHpt() {
        return (this.bitField0_ & 0x100) != 0x0;
    }
    
    public boolean hasId() {
        return (this.bitField0_ & 0x1) != 0x0;
    }
    
    public boolean hasInfo() {
        return (this.bitField0_ & 0x2) != 0x0;
    }
    
    public boolean hasNumber() {
        return (this.bitField0_ & 0x80) != 0x0;
    }
    
    public boolean hasPayload() {
        return (this.bitField0_ & 0x400) != 0x0;
    }
    
    public boolean hasPlace() {
        return (this.bitField0_ & 0x10) != 0x0;
    }
    
    public boolean hasPoints() {
        return (this.bitField0_ & 0x8) != 0x0;
    }
    
    public boolean hasTime804() {
        return (this.bitField0_ & 0x20) != 0x0;
    }
    
    public boolean hasType() {
        return (this.bitField0_ & 0x200) != 0x0;
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<Top$TopItemProto, Builder> implements MessageLiteOrBuilder {
        public Builder(final ProtoModeSwitchMap switchMap) {
            this();
        }
        
        public Builder() {
            super(Top$TopItemProto.DEFAULT_INSTANCE);
        }
        
        public Builder setCarBaseId2(final int value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setCarBaseId(value);
            return this;
        }
        
        public Builder setHpt3(final float value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setHpt(value);
            return this;
        }
        
        public Builder setId23(final long value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setId(value);
            return this;
        }
        
        public Builder setInfo9(final UserInfo$UserInfoProto value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setInfo(value);
            return this;
        }
        
        public Builder setNumber2(final UserCar$CarNumberProto value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setNumber(value);
            return this;
        }
        
        public Builder setPayload5(final ByteString value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setPayload(value);
            return this;
        }
        
        public Builder setPlace5(final int value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setPlace(value);
            return this;
        }
        
        public Builder setPoints10(final int value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setPoints(value);
            return this;
        }
        
        public Builder setTime8042(final float value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setTime804(value);
            return this;
        }
        
        public Builder setType29(final int value) {
            this.copyOnWrite();
            ((Top$TopItemProto)this.instance).setType(value);
            return this;
        }
    }
}
