package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class WorldDataContainer$CarParamsProto extends GeneratedMessageLite<WorldDataContainer$CarParamsProto, WorldDataContainer$CarParamsProto.Builder> implements ProtoMessageOrBuilder {
    public static final int BASEID_FIELD_NUMBER = 2;
    public static final int CARID_FIELD_NUMBER = 1;
    public static final int CRUISECONTROL_FIELD_NUMBER = 18;
    public static final int DISABLEVILLYBAR_FIELD_NUMBER = 16;
    public static final int DRIVESTATE_FIELD_NUMBER = 19;
    private static final WorldDataContainer$CarParamsProto DEFAULT_INSTANCE;
    public static final int ENABLEHEADLIGHT_FIELD_NUMBER = 12;
    public static final int FLIPPED_FIELD_NUMBER = 9;
    public static final int NEEDTOWRITE_FIELD_NUMBER = 10;
    private static volatile Parser<WorldDataContainer$CarParamsProto> PARSER = null;
    public static final int POSX_FIELD_NUMBER = 4;
    public static final int POSY_FIELD_NUMBER = 5;
    public static final int RACEID_FIELD_NUMBER = 3;
    public static final int REQUESTID_FIELD_NUMBER = 15;
    public static final int TIMESOFDAY_FIELD_NUMBER = 7;
    public static final int USECAMERA_FIELD_NUMBER = 8;
    public static final int USEPREDICTOR_FIELD_NUMBER = 11;
    public static final int USERCAR_FIELD_NUMBER = 17;
    public static final int USEROOBORDERS_FIELD_NUMBER = 14;
    public static final int VIBRATES_FIELD_NUMBER = 13;
    public static final int Z_FIELD_NUMBER = 6;
    private int baseId_;
    private int bitField0_;
    private long carId_;
    private boolean cruiseControl_;
    private boolean disableVillyBar_;
    private int driveState_;
    private boolean enableHeadlight_;
    private boolean flipped_;
    private boolean needToWrite_;
    private float posX_;
    private float posY_;
    private long raceId_;
    private int requestId_;
    private int timesOfDay_;
    private boolean useCamera_;
    private boolean usePredictor_;
    private boolean useRooBorders_;
    private UserCar$UserCarProto userCar_;
    private boolean vibrates_;
    private float z_;

    public static final class Builder extends GeneratedMessageLite.Builder<WorldDataContainer$CarParamsProto, Builder> implements ProtoMessageOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        public Builder setCarId(long value) {
            copyOnWrite();
            instance.setCarId(value);
            return this;
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            instance.setBaseId(value);
            return this;
        }

        public Builder setRaceId(long value) {
            copyOnWrite();
            instance.setRaceId(value);
            return this;
        }

        public Builder setPosX(float value) {
            copyOnWrite();
            instance.setPosX(value);
            return this;
        }

        public Builder setPosY(float value) {
            copyOnWrite();
            instance.setPosY(value);
            return this;
        }

        public Builder setTimesOfDay(int value) {
            copyOnWrite();
            instance.setTimesOfDay(value);
            return this;
        }

        public Builder setUseCamera(boolean value) {
            copyOnWrite();
            instance.setUseCamera(value);
            return this;
        }

        public Builder setFlipped(boolean value) {
            copyOnWrite();
            instance.setFlipped(value);
            return this;
        }

        public Builder setNeedToWrite(boolean value) {
            copyOnWrite();
            instance.setNeedToWrite(value);
            return this;
        }

        public Builder setUsePredictor(boolean value) {
            copyOnWrite();
            instance.setUsePredictor(value);
            return this;
        }

        public Builder setEnableHeadlight(boolean value) {
            copyOnWrite();
            instance.setEnableHeadlight(value);
            return this;
        }

        public Builder setUseRooBorders(boolean value) {
            copyOnWrite();
            instance.setUseRooBorders(value);
            return this;
        }

        public Builder setRequestId(int value) {
            copyOnWrite();
            instance.setRequestId(value);
            return this;
        }

        public Builder setDisableVillyBar(boolean value) {
            copyOnWrite();
            instance.setDisableVillyBar(value);
            return this;
        }

        public Builder setUserCar(UserCar$UserCarProto value) {
            copyOnWrite();
            instance.setUserCar(value);
            return this;
        }

        public Builder setCruiseControl(boolean value) {
            copyOnWrite();
            instance.setCruiseControl(value);
            return this;
        }

        public Builder setDriveState(int value) {
            copyOnWrite();
            instance.setDriveState(value);
            return this;
        }

        public Builder() {
            super(WorldDataContainer$CarParamsProto.DEFAULT_INSTANCE);
        }
    }

    private WorldDataContainer$CarParamsProto() {
    }

    public boolean hasCarId() {
        return (this.bitField0_ & 1) == 1;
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
        this.carId_ = 0;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 2) == 2;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 2;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -3;
        this.baseId_ = 0;
    }

    public boolean hasRaceId() {
        return (this.bitField0_ & 4) == 4;
    }

    public long getRaceId() {
        return this.raceId_;
    }

    private void setRaceId(long value) {
        this.bitField0_ |= 4;
        this.raceId_ = value;
    }

    private void clearRaceId() {
        this.bitField0_ &= -5;
        this.raceId_ = 0;
    }

    public boolean hasPosX() {
        return (this.bitField0_ & 8) == 8;
    }

    public float getPosX() {
        return this.posX_;
    }

    private void setPosX(float value) {
        this.bitField0_ |= 8;
        this.posX_ = value;
    }

    private void clearPosX() {
        this.bitField0_ &= -9;
        this.posX_ = 0.0f;
    }

    public boolean hasPosY() {
        return (this.bitField0_ & 16) == 16;
    }

    public float getPosY() {
        return this.posY_;
    }

    private void setPosY(float value) {
        this.bitField0_ |= 16;
        this.posY_ = value;
    }

    private void clearPosY() {
        this.bitField0_ &= -17;
        this.posY_ = 0.0f;
    }

    public boolean hasZ() {
        return (this.bitField0_ & 32) == 32;
    }

    public float getZ() {
        return this.z_;
    }

    private void setZ(float value) {
        this.bitField0_ |= 32;
        this.z_ = value;
    }

    private void clearZ() {
        this.bitField0_ &= -33;
        this.z_ = 0.0f;
    }

    public boolean hasTimesOfDay() {
        return (this.bitField0_ & 64) == 64;
    }

    public int getTimesOfDay() {
        return this.timesOfDay_;
    }

    private void setTimesOfDay(int value) {
        this.bitField0_ |= 64;
        this.timesOfDay_ = value;
    }

    private void clearTimesOfDay() {
        this.bitField0_ &= -65;
        this.timesOfDay_ = 0;
    }

    public boolean hasUseCamera() {
        return (this.bitField0_ & 128) == 128;
    }

    public boolean getUseCamera() {
        return this.useCamera_;
    }

    private void setUseCamera(boolean value) {
        this.bitField0_ |= 128;
        this.useCamera_ = value;
    }

    private void clearUseCamera() {
        this.bitField0_ &= -129;
        this.useCamera_ = false;
    }

    public boolean hasFlipped() {
        return (this.bitField0_ & 256) == 256;
    }

    public boolean getFlipped() {
        return this.flipped_;
    }

    private void setFlipped(boolean value) {
        this.bitField0_ |= 256;
        this.flipped_ = value;
    }

    private void clearFlipped() {
        this.bitField0_ &= -257;
        this.flipped_ = false;
    }

    public boolean hasNeedToWrite() {
        return (this.bitField0_ & 512) == 512;
    }

    public boolean getNeedToWrite() {
        return this.needToWrite_;
    }

    private void setNeedToWrite(boolean value) {
        this.bitField0_ |= 512;
        this.needToWrite_ = value;
    }

    private void clearNeedToWrite() {
        this.bitField0_ &= -513;
        this.needToWrite_ = false;
    }

    public boolean hasUsePredictor() {
        return (this.bitField0_ & 1024) == 1024;
    }

    public boolean getUsePredictor() {
        return this.usePredictor_;
    }

    private void setUsePredictor(boolean value) {
        this.bitField0_ |= 1024;
        this.usePredictor_ = value;
    }

    private void clearUsePredictor() {
        this.bitField0_ &= -1025;
        this.usePredictor_ = false;
    }

    public boolean hasEnableHeadlight() {
        return (this.bitField0_ & 2048) == 2048;
    }

    public boolean getEnableHeadlight() {
        return this.enableHeadlight_;
    }

    private void setEnableHeadlight(boolean value) {
        this.bitField0_ |= 2048;
        this.enableHeadlight_ = value;
    }

    private void clearEnableHeadlight() {
        this.bitField0_ &= -2049;
        this.enableHeadlight_ = false;
    }

    public boolean hasVibrates() {
        return (this.bitField0_ & 4096) == 4096;
    }

    public boolean getVibrates() {
        return this.vibrates_;
    }

    private void setVibrates(boolean value) {
        this.bitField0_ |= 4096;
        this.vibrates_ = value;
    }

    private void clearVibrates() {
        this.bitField0_ &= -4097;
        this.vibrates_ = false;
    }

    public boolean hasUseRooBorders() {
        return (this.bitField0_ & 8192) == 8192;
    }

    public boolean getUseRooBorders() {
        return this.useRooBorders_;
    }

    private void setUseRooBorders(boolean value) {
        this.bitField0_ |= 8192;
        this.useRooBorders_ = value;
    }

    private void clearUseRooBorders() {
        this.bitField0_ &= -8193;
        this.useRooBorders_ = false;
    }

    public boolean hasRequestId() {
        return (this.bitField0_ & 16384) == 16384;
    }

    public int getRequestId() {
        return this.requestId_;
    }

    private void setRequestId(int value) {
        this.bitField0_ |= 16384;
        this.requestId_ = value;
    }

    private void clearRequestId() {
        this.bitField0_ &= -16385;
        this.requestId_ = 0;
    }

    public boolean hasDisableVillyBar() {
        return (this.bitField0_ & 32768) == 32768;
    }

    public boolean getDisableVillyBar() {
        return this.disableVillyBar_;
    }

    private void setDisableVillyBar(boolean value) {
        this.bitField0_ |= 32768;
        this.disableVillyBar_ = value;
    }

    private void clearDisableVillyBar() {
        this.bitField0_ &= -32769;
        this.disableVillyBar_ = false;
    }

    public boolean hasUserCar() {
        return (this.bitField0_ & 65536) == 65536;
    }

    public UserCar$UserCarProto getUserCar() {
        if (this.userCar_ == null) {
            return UserCar$UserCarProto.getDefaultInstance();
        }
        return this.userCar_;
    }

    private void setUserCar(UserCar$UserCarProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.userCar_ = value;
        this.bitField0_ |= 65536;
    }

    private void clearUserCar() {
        this.userCar_ = null;
        this.bitField0_ &= -65537;
    }

    private void mergeUserCar(UserCar$UserCarProto value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (this.userCar_ == null || this.userCar_ == UserCar$UserCarProto.getDefaultInstance()) {
            this.userCar_ = value;
        } else {
            this.userCar_ = UserCar$UserCarProto.newBuilder(this.userCar_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 65536;
    }

    public boolean hasCruiseControl() {
        return (this.bitField0_ & 131072) == 131072;
    }

    public boolean getCruiseControl() {
        return this.cruiseControl_;
    }

    private void setCruiseControl(boolean value) {
        this.bitField0_ |= 131072;
        this.cruiseControl_ = value;
    }

    private void clearCruiseControl() {
        this.bitField0_ &= -131073;
        this.cruiseControl_ = false;
    }

    public boolean hasDriveState() {
        return (this.bitField0_ & 262144) == 262144;
    }

    public int getDriveState() {
        return this.driveState_;
    }

    private void setDriveState(int value) {
        this.bitField0_ |= 262144;
        this.driveState_ = value;
    }

    private void clearDriveState() {
        this.bitField0_ &= -262145;
        this.driveState_ = 0;
    }

    public static WorldDataContainer$CarParamsProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$CarParamsProto parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarParamsProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static WorldDataContainer$CarParamsProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(WorldDataContainer$CarParamsProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static WorldDataContainer$CarParamsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<WorldDataContainer$CarParamsProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$CarParamsProto();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\0\u0001\u0001\u0013\u0013\0\0\0\u0001\u1002\0\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1004\u0006\b\u1007\u0007\t\u1007\b\n\u1007\t\u000b\u1007\n\f\u1007\u000b\r\u1007\f\u000e\u1007\r\u000f\u1004\u000e\u0010\u1007\u000f\u0011\u1009\u0010\u0012\u1007\u0011\u0013\u1004\u0012", new Object[]{"bitField0_", "carId_", "baseId_", "raceId_", "posX_", "posY_", "z_", "timesOfDay_", "useCamera_", "flipped_", "needToWrite_", "usePredictor_", "enableHeadlight_", "vibrates_", "useRooBorders_", "requestId_", "disableVillyBar_", "userCar_", "cruiseControl_", "driveState_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<WorldDataContainer$CarParamsProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WorldDataContainer$CarParamsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser<WorldDataContainer$CarParamsProto> newParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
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

    static {
        DEFAULT_INSTANCE = new WorldDataContainer$CarParamsProto();
        GeneratedMessageLite.registerDefaultInstance(WorldDataContainer$CarParamsProto.class, DEFAULT_INSTANCE);
    }
}
