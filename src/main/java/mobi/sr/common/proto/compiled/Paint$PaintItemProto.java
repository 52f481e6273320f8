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
import mobi.briderix.racing.android.Paint$PaintItemProtoOrBuilder;
import mobi.briderix.racing.android.TaggedMarker;

public final class Paint$PaintItemProto extends GeneratedMessageLite<Paint$PaintItemProto, Paint$PaintItemProto.Builder> implements MessageLiteOrBuilder, TaggedMarker, Paint$PaintItemProtoOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    public static final int BASECARID_FIELD_NUMBER = 2;
    public static final int PAINT_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int SHARED_FIELD_NUMBER = 5;
    public static final int ONMARKET_FIELD_NUMBER = 6;
    public static final int FRONTBUMPERBASEID_FIELD_NUMBER = 7;
    public static final int REARBUMPERBASEID_FIELD_NUMBER = 8;
    public static final int CENTERBUMPERBASEID_FIELD_NUMBER = 9;
    public static final int REARDISKBASEID_FIELD_NUMBER = 10;
    public static final int FRONTDISKBASEID_FIELD_NUMBER = 11;
    public static final int REARRIMBASEID_FIELD_NUMBER = 12;
    public static final int FRONTRIMBASEID_FIELD_NUMBER = 13;
    public static final int SPOILERBASEID_FIELD_NUMBER = 14;
    public static final int REARTIRESBASEID_FIELD_NUMBER = 15;
    public static final int FRONTTIRESBASEID_FIELD_NUMBER = 16;
    public static final int FLASHERBASEID_FIELD_NUMBER = 17;
    public static final int DISKIMAGEBASEID_FIELD_NUMBER = 18;
    public static final int FRONTDISKIMAGEBASEID_FIELD_NUMBER = 19;
    public static final int CARID_FIELD_NUMBER = 20;
    public static final int ACTIVE_FIELD_NUMBER = 21;
    private static final Paint$PaintItemProto DEFAULT_INSTANCE = new Paint$PaintItemProto();
    private static volatile Parser<Paint$PaintItemProto> PARSER;
    private int bitField0_;
    private long id_;
    private int baseCarId_;
    private Paint$PaintProto paint_;
    private String name_;
    private boolean shared_;
    private boolean onMarket_;
    private int frontBumperBaseId_;
    private int rearBumperBaseId_;
    private int centerBumperBaseId_;
    private int rearDiskBaseId_;
    private int frontDiskBaseId_;
    private int rearRimBaseId_;
    private int frontRimBaseId_;
    private int spoilerBaseId_;
    private int rearTiresBaseId_;
    private int frontTiresBaseId_;
    private int flasherBaseId_;
    private int diskImageBaseId_;
    private int frontDiskImageBaseId_;
    private int carId_;
    private boolean active_;

    private Paint$PaintItemProto() {
        this.name_ = "";
    }

    public boolean hasId() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getId() {
        return this.id_;
    }

    private void setId(long value) {
        this.bitField0_ |= 1;
        this.id_ = value;
    }

    private void clearId() {
        this.bitField0_ &= -2;
        this.id_ = 0L;
    }

    public boolean hasBaseCarId() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getBaseCarId() {
        return this.baseCarId_;
    }

    private void setBaseCarId(int value) {
        this.bitField0_ |= 2;
        this.baseCarId_ = value;
    }

    private void clearBaseCarId() {
        this.bitField0_ &= -3;
        this.baseCarId_ = 0;
    }

    public boolean hasPaint() {
        return (this.bitField0_ & 4) != 0;
    }

    public Paint$PaintProto getPaint() {
        return this.paint_ == null ? Paint$PaintProto.getDefaultInstance() : this.paint_;
    }

    private void setPaint(Paint$PaintProto value) {
        value.getClass();
        this.paint_ = value;
        this.bitField0_ |= 4;
    }

    private void mergePaint(Paint$PaintProto value) {
        value.getClass();
        if (this.paint_ == null || this.paint_ == Paint$PaintProto.getDefaultInstance()) {
            this.paint_ = value;
        } else {
            this.paint_ = Paint$PaintProto.newBuilder(this.paint_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearPaint() {
        this.paint_ = null;
        this.bitField0_ &= -5;
    }

    public boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -9;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    public boolean hasShared() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean getShared() {
        return this.shared_;
    }

    private void setShared(boolean value) {
        this.bitField0_ |= 16;
        this.shared_ = value;
    }

    private void clearShared() {
        this.bitField0_ &= -17;
        this.shared_ = false;
    }

    public boolean hasOnMarket() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getOnMarket() {
        return this.onMarket_;
    }

    private void setOnMarket(boolean value) {
        this.bitField0_ |= 32;
        this.onMarket_ = value;
    }

    private void clearOnMarket() {
        this.bitField0_ &= -33;
        this.onMarket_ = false;
    }

    public boolean hasFrontBumperBaseId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getFrontBumperBaseId() {
        return this.frontBumperBaseId_;
    }

    private void setFrontBumperBaseId(int value) {
        this.bitField0_ |= 64;
        this.frontBumperBaseId_ = value;
    }

    private void clearFrontBumperBaseId() {
        this.bitField0_ &= -65;
        this.frontBumperBaseId_ = 0;
    }

    public boolean hasRearBumperBaseId() {
        return (this.bitField0_ & 128) != 0;
    }

    public int getRearBumperBaseId() {
        return this.rearBumperBaseId_;
    }

    private void setRearBumperBaseId(int value) {
        this.bitField0_ |= 128;
        this.rearBumperBaseId_ = value;
    }

    private void clearRearBumperBaseId() {
        this.bitField0_ &= -129;
        this.rearBumperBaseId_ = 0;
    }

    public boolean hasCenterBumperBaseId() {
        return (this.bitField0_ & 256) != 0;
    }

    public int getCenterBumperBaseId() {
        return this.centerBumperBaseId_;
    }

    private void setCenterBumperBaseId(int value) {
        this.bitField0_ |= 256;
        this.centerBumperBaseId_ = value;
    }

    private void clearCenterBumperBaseId() {
        this.bitField0_ &= -257;
        this.centerBumperBaseId_ = 0;
    }

    public boolean hasRearDiskBaseId() {
        return (this.bitField0_ & 512) != 0;
    }

    public int getRearDiskBaseId() {
        return this.rearDiskBaseId_;
    }

    private void setRearDiskBaseId(int value) {
        this.bitField0_ |= 512;
        this.rearDiskBaseId_ = value;
    }

    private void clearRearDiskBaseId() {
        this.bitField0_ &= -513;
        this.rearDiskBaseId_ = 0;
    }

    public boolean hasFrontDiskBaseId() {
        return (this.bitField0_ & 1024) != 0;
    }

    public int getFrontDiskBaseId() {
        return this.frontDiskBaseId_;
    }

    private void setFrontDiskBaseId(int value) {
        this.bitField0_ |= 1024;
        this.frontDiskBaseId_ = value;
    }

    private void clearFrontDiskBaseId() {
        this.bitField0_ &= -1025;
        this.frontDiskBaseId_ = 0;
    }

    public boolean hasRearRimBaseId() {
        return (this.bitField0_ & 2048) != 0;
    }

    public int getRearRimBaseId() {
        return this.rearRimBaseId_;
    }

    private void setRearRimBaseId(int value) {
        this.bitField0_ |= 2048;
        this.rearRimBaseId_ = value;
    }

    private void clearRearRimBaseId() {
        this.bitField0_ &= -2049;
        this.rearRimBaseId_ = 0;
    }

    public boolean hasFrontRimBaseId() {
        return (this.bitField0_ & 4096) != 0;
    }

    public int getFrontRimBaseId() {
        return this.frontRimBaseId_;
    }

    private void setFrontRimBaseId(int value) {
        this.bitField0_ |= 4096;
        this.frontRimBaseId_ = value;
    }

    private void clearFrontRimBaseId() {
        this.bitField0_ &= -4097;
        this.frontRimBaseId_ = 0;
    }

    public boolean hasSpoilerBaseId() {
        return (this.bitField0_ & 8192) != 0;
    }

    public int getSpoilerBaseId() {
        return this.spoilerBaseId_;
    }

    private void setSpoilerBaseId(int value) {
        this.bitField0_ |= 8192;
        this.spoilerBaseId_ = value;
    }

    private void clearSpoilerBaseId() {
        this.bitField0_ &= -8193;
        this.spoilerBaseId_ = 0;
    }

    public boolean hasRearTiresBaseId() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getRearTiresBaseId() {
        return this.rearTiresBaseId_;
    }

    private void setRearTiresBaseId(int value) {
        this.bitField0_ |= 16384;
        this.rearTiresBaseId_ = value;
    }

    private void clearRearTiresBaseId() {
        this.bitField0_ &= -16385;
        this.rearTiresBaseId_ = 0;
    }

    public boolean hasFrontTiresBaseId() {
        return (this.bitField0_ & 32768) != 0;
    }

    public int getFrontTiresBaseId() {
        return this.frontTiresBaseId_;
    }

    private void setFrontTiresBaseId(int value) {
        this.bitField0_ |= 32768;
        this.frontTiresBaseId_ = value;
    }

    private void clearFrontTiresBaseId() {
        this.bitField0_ &= -32769;
        this.frontTiresBaseId_ = 0;
    }

    public boolean hasFlasherBaseId() {
        return (this.bitField0_ & 65536) != 0;
    }

    public int getFlasherBaseId() {
        return this.flasherBaseId_;
    }

    private void setFlasherBaseId(int value) {
        this.bitField0_ |= 65536;
        this.flasherBaseId_ = value;
    }

    private void clearFlasherBaseId() {
        this.bitField0_ &= -65537;
        this.flasherBaseId_ = 0;
    }

    public boolean hasDiskImageBaseId() {
        return (this.bitField0_ & 131072) != 0;
    }

    public int getDiskImageBaseId() {
        return this.diskImageBaseId_;
    }

    private void setDiskImageBaseId(int value) {
        this.bitField0_ |= 131072;
        this.diskImageBaseId_ = value;
    }

    private void clearDiskImageBaseId() {
        this.bitField0_ &= -131073;
        this.diskImageBaseId_ = 0;
    }

    public boolean hasFrontDiskImageBaseId() {
        return (this.bitField0_ & 262144) != 0;
    }

    public int getFrontDiskImageBaseId() {
        return this.frontDiskImageBaseId_;
    }

    private void setFrontDiskImageBaseId(int value) {
        this.bitField0_ |= 262144;
        this.frontDiskImageBaseId_ = value;
    }

    private void clearFrontDiskImageBaseId() {
        this.bitField0_ &= -262145;
        this.frontDiskImageBaseId_ = 0;
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 524288) != 0;
    }

    public int getCarId() {
        return this.carId_;
    }

    private void setCarId(int value) {
        this.bitField0_ |= 524288;
        this.carId_ = value;
    }

    private void clearCarId() {
        this.bitField0_ &= -524289;
        this.carId_ = 0;
    }

    public boolean hasActive() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public boolean getActive() {
        return this.active_;
    }

    private void setActive(boolean value) {
        this.bitField0_ |= 1048576;
        this.active_ = value;
    }

    private void clearActive() {
        this.bitField0_ &= -1048577;
        this.active_ = false;
    }

    public static Paint$PaintItemProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Paint$PaintItemProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Paint$PaintItemProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Paint$PaintItemProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Paint$PaintItemProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Paint$PaintItemProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Paint$PaintItemProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Paint$PaintItemProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Paint$PaintItemProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Paint$PaintItemProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Paint$PaintItemProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Paint$PaintItemProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Paint$PaintItemProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Paint$PaintItemProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0015\0\u0001\u0001\u0015\u0015\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1009\u0002\u0004\u1008\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r\u000f\u1004\u000e\u0010\u1004\u000f\u0011\u1004\u0010\u0012\u1004\u0011\u0013\u1004\u0012\u0014\u1004\u0013\u0015\u1007\u0014", new Object[]{"bitField0_", "id_", "baseCarId_", "paint_", "name_", "shared_", "onMarket_", "frontBumperBaseId_", "rearBumperBaseId_", "centerBumperBaseId_", "rearDiskBaseId_", "frontDiskBaseId_", "rearRimBaseId_", "frontRimBaseId_", "spoilerBaseId_", "rearTiresBaseId_", "frontTiresBaseId_", "flasherBaseId_", "diskImageBaseId_", "frontDiskImageBaseId_", "carId_", "active_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Paint$PaintItemProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Paint$PaintItemProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Paint$PaintItemProto.class, DEFAULT_INSTANCE);
    }

    public static Paint$PaintItemProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Paint$PaintItemProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Paint$PaintItemProto, Builder> implements MessageLiteOrBuilder, TaggedMarker, Paint$PaintItemProtoOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasId() {
            return ((Paint$PaintItemProto) this.instance).hasId();
        }

        public long getId() {
            return ((Paint$PaintItemProto) this.instance).getId();
        }

        public Builder setId(long value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearId();
            return this;
        }

        public boolean hasBaseCarId() {
            return ((Paint$PaintItemProto) this.instance).hasBaseCarId();
        }

        public int getBaseCarId() {
            return ((Paint$PaintItemProto) this.instance).getBaseCarId();
        }

        public Builder setBaseCarId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setBaseCarId(value);
            return this;
        }

        public Builder clearBaseCarId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearBaseCarId();
            return this;
        }

        public boolean hasPaint() {
            return ((Paint$PaintItemProto) this.instance).hasPaint();
        }

        public Paint$PaintProto getPaint() {
            return ((Paint$PaintItemProto) this.instance).getPaint();
        }

        public Builder setPaint(Paint$PaintProto value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setPaint(value);
            return this;
        }

        public Builder setPaint(Paint$PaintProto.Builder builderForValue) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setPaint(builderForValue.build());
            return this;
        }

        public Builder mergePaint(Paint$PaintProto value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).mergePaint(value);
            return this;
        }

        public Builder clearPaint() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearPaint();
            return this;
        }

        public boolean hasName() {
            return ((Paint$PaintItemProto) this.instance).hasName();
        }

        public String getName() {
            return ((Paint$PaintItemProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Paint$PaintItemProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearName();
            return this;
        }

        public boolean hasShared() {
            return ((Paint$PaintItemProto) this.instance).hasShared();
        }

        public boolean getShared() {
            return ((Paint$PaintItemProto) this.instance).getShared();
        }

        public Builder setShared(boolean value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setShared(value);
            return this;
        }

        public Builder clearShared() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearShared();
            return this;
        }

        public boolean hasOnMarket() {
            return ((Paint$PaintItemProto) this.instance).hasOnMarket();
        }

        public boolean getOnMarket() {
            return ((Paint$PaintItemProto) this.instance).getOnMarket();
        }

        public Builder setOnMarket(boolean value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setOnMarket(value);
            return this;
        }

        public Builder clearOnMarket() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearOnMarket();
            return this;
        }

        public boolean hasFrontBumperBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasFrontBumperBaseId();
        }

        public int getFrontBumperBaseId() {
            return ((Paint$PaintItemProto) this.instance).getFrontBumperBaseId();
        }

        public Builder setFrontBumperBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setFrontBumperBaseId(value);
            return this;
        }

        public Builder clearFrontBumperBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearFrontBumperBaseId();
            return this;
        }

        public boolean hasRearBumperBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasRearBumperBaseId();
        }

        public int getRearBumperBaseId() {
            return ((Paint$PaintItemProto) this.instance).getRearBumperBaseId();
        }

        public Builder setRearBumperBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setRearBumperBaseId(value);
            return this;
        }

        public Builder clearRearBumperBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearRearBumperBaseId();
            return this;
        }

        public boolean hasCenterBumperBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasCenterBumperBaseId();
        }

        public int getCenterBumperBaseId() {
            return ((Paint$PaintItemProto) this.instance).getCenterBumperBaseId();
        }

        public Builder setCenterBumperBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setCenterBumperBaseId(value);
            return this;
        }

        public Builder clearCenterBumperBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearCenterBumperBaseId();
            return this;
        }

        public boolean hasRearDiskBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasRearDiskBaseId();
        }

        public int getRearDiskBaseId() {
            return ((Paint$PaintItemProto) this.instance).getRearDiskBaseId();
        }

        public Builder setRearDiskBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setRearDiskBaseId(value);
            return this;
        }

        public Builder clearRearDiskBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearRearDiskBaseId();
            return this;
        }

        public boolean hasFrontDiskBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasFrontDiskBaseId();
        }

        public int getFrontDiskBaseId() {
            return ((Paint$PaintItemProto) this.instance).getFrontDiskBaseId();
        }

        public Builder setFrontDiskBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setFrontDiskBaseId(value);
            return this;
        }

        public Builder clearFrontDiskBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearFrontDiskBaseId();
            return this;
        }

        public boolean hasRearRimBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasRearRimBaseId();
        }

        public int getRearRimBaseId() {
            return ((Paint$PaintItemProto) this.instance).getRearRimBaseId();
        }

        public Builder setRearRimBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setRearRimBaseId(value);
            return this;
        }

        public Builder clearRearRimBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearRearRimBaseId();
            return this;
        }

        public boolean hasFrontRimBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasFrontRimBaseId();
        }

        public int getFrontRimBaseId() {
            return ((Paint$PaintItemProto) this.instance).getFrontRimBaseId();
        }

        public Builder setFrontRimBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setFrontRimBaseId(value);
            return this;
        }

        public Builder clearFrontRimBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearFrontRimBaseId();
            return this;
        }

        public boolean hasSpoilerBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasSpoilerBaseId();
        }

        public int getSpoilerBaseId() {
            return ((Paint$PaintItemProto) this.instance).getSpoilerBaseId();
        }

        public Builder setSpoilerBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setSpoilerBaseId(value);
            return this;
        }

        public Builder clearSpoilerBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearSpoilerBaseId();
            return this;
        }

        public boolean hasRearTiresBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasRearTiresBaseId();
        }

        public int getRearTiresBaseId() {
            return ((Paint$PaintItemProto) this.instance).getRearTiresBaseId();
        }

        public Builder setRearTiresBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setRearTiresBaseId(value);
            return this;
        }

        public Builder clearRearTiresBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearRearTiresBaseId();
            return this;
        }

        public boolean hasFrontTiresBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasFrontTiresBaseId();
        }

        public int getFrontTiresBaseId() {
            return ((Paint$PaintItemProto) this.instance).getFrontTiresBaseId();
        }

        public Builder setFrontTiresBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setFrontTiresBaseId(value);
            return this;
        }

        public Builder clearFrontTiresBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearFrontTiresBaseId();
            return this;
        }

        public boolean hasFlasherBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasFlasherBaseId();
        }

        public int getFlasherBaseId() {
            return ((Paint$PaintItemProto) this.instance).getFlasherBaseId();
        }

        public Builder setFlasherBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setFlasherBaseId(value);
            return this;
        }

        public Builder clearFlasherBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearFlasherBaseId();
            return this;
        }

        public boolean hasDiskImageBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasDiskImageBaseId();
        }

        public int getDiskImageBaseId() {
            return ((Paint$PaintItemProto) this.instance).getDiskImageBaseId();
        }

        public Builder setDiskImageBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setDiskImageBaseId(value);
            return this;
        }

        public Builder clearDiskImageBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearDiskImageBaseId();
            return this;
        }

        public boolean hasFrontDiskImageBaseId() {
            return ((Paint$PaintItemProto) this.instance).hasFrontDiskImageBaseId();
        }

        public int getFrontDiskImageBaseId() {
            return ((Paint$PaintItemProto) this.instance).getFrontDiskImageBaseId();
        }

        public Builder setFrontDiskImageBaseId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setFrontDiskImageBaseId(value);
            return this;
        }

        public Builder clearFrontDiskImageBaseId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearFrontDiskImageBaseId();
            return this;
        }

        public boolean hasCarId() {
            return ((Paint$PaintItemProto) this.instance).hasCarId();
        }

        public int getCarId() {
            return ((Paint$PaintItemProto) this.instance).getCarId();
        }

        public Builder setCarId(int value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setCarId(value);
            return this;
        }

        public Builder clearCarId() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearCarId();
            return this;
        }

        public boolean hasActive() {
            return ((Paint$PaintItemProto) this.instance).hasActive();
        }

        public boolean getActive() {
            return ((Paint$PaintItemProto) this.instance).getActive();
        }

        public Builder setActive(boolean value) {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).setActive(value);
            return this;
        }

        public Builder clearActive() {
            copyOnWrite();
            ((Paint$PaintItemProto) this.instance).clearActive();
            return this;
        }
    }
}
