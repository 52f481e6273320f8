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

public final class Base$BaseTrackProto extends GeneratedMessageLite<Base$BaseTrackProto, Base$BaseTrackProto.Builder> implements MessageLiteOrBuilder {
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OFFSETFACTOR_FIELD_NUMBER = 2;
    public static final int WIDTH_FIELD_NUMBER = 3;
    public static final int HEIGHT_FIELD_NUMBER = 4;
    public static final int OFFSET_FIELD_NUMBER = 5;
    public static final int ONFRONT_FIELD_NUMBER = 6;
    public static final int BASEID_FIELD_NUMBER = 7;
    public static final int GROUND_FIELD_NUMBER = 8;
    public static final int GROUNDWIDTH_FIELD_NUMBER = 9;
    public static final int GROUNDHEIGHT_FIELD_NUMBER = 10;
    public static final int GROUNDOFFSET_FIELD_NUMBER = 11;
    public static final int GROUNDFRICTION_FIELD_NUMBER = 12;
    public static final int GROUNDSTEP_FIELD_NUMBER = 13;
    public static final int FREQUENCY_FIELD_NUMBER = 14;
    public static final int OCTAVECOUNT_FIELD_NUMBER = 15;
    public static final int LACUNARITY_FIELD_NUMBER = 16;
    public static final int PERSISTENCE_FIELD_NUMBER = 17;
    public static final int AUTOTIMESOFDAY_FIELD_NUMBER = 18;
    public static final int FINISHLINEY1_FIELD_NUMBER = 19;
    public static final int FINISHLINEY2_FIELD_NUMBER = 20;
    public static final int BUMPMINDENSITY_FIELD_NUMBER = 21;
    public static final int WEATHER_FIELD_NUMBER = 22;
    public static final int WEATHERFREQUENCY_FIELD_NUMBER = 23;
    public static final int BILLBOARDS_FIELD_NUMBER = 24;
    public static final int BILLBOARDGAP_FIELD_NUMBER = 25;
    public static final int BILLBOARDX_FIELD_NUMBER = 26;
    public static final int BILLBOARDHEIGHT_FIELD_NUMBER = 27;
    public static final int ADSID_FIELD_NUMBER = 28;
    public static final int ISCUSTOMBUILT_FIELD_NUMBER = 29;
    public static final int TYPE_FIELD_NUMBER = 30;
    public static final int BUMPMAXDENSITY_FIELD_NUMBER = 31;
    public static final int BUMPMINRADIUS_FIELD_NUMBER = 32;
    public static final int BUMPMAXRADIUS_FIELD_NUMBER = 33;
    public static final int BUMPMINDEEP_FIELD_NUMBER = 34;
    public static final int BUMPMAXDEEP_FIELD_NUMBER = 35;
    public static final int POTHOLEMINDENSITY_FIELD_NUMBER = 36;
    public static final int POTHOLEMAXDENSITY_FIELD_NUMBER = 37;
    public static final int POTHOLEMINRADIUS_FIELD_NUMBER = 38;
    public static final int POTHOLEMAXRADIUS_FIELD_NUMBER = 39;
    public static final int POTHOLEMINDEEP_FIELD_NUMBER = 40;
    public static final int POTHOLEMAXDEEP_FIELD_NUMBER = 41;
    public static final int BACKGROUNDS_FIELD_NUMBER = 42;
    public static final int STRINGTRACKPOLYLINE_FIELD_NUMBER = 43;
    public static final int TRACKID_FIELD_NUMBER = 44;
    public static final int TEXTUREPATH_FIELD_NUMBER = 45;
    public static final int LENGTH_FIELD_NUMBER = 46;
    public static final int FRICTION_FIELD_NUMBER = 47;
    public static final int SCALE_FIELD_NUMBER = 48;
    public static final int SPEEDSCALE_FIELD_NUMBER = 49;
    public static final int FOGDENSITY_FIELD_NUMBER = 50;
    public static final int WEATHERID_FIELD_NUMBER = 51;
    public static final int FOGSTART_FIELD_NUMBER = 52;
    public static final int FOGEND_FIELD_NUMBER = 53;
    public static final int LOADED_FIELD_NUMBER = 54;
    public static final int MARKERWIDTH_FIELD_NUMBER = 55;
    public static final int MARKERHEIGHT_FIELD_NUMBER = 56;
    public static final int RIGHTBORDER_FIELD_NUMBER = 57;
    public static final int LEFTBORDER_FIELD_NUMBER = 58;
    public static final int TOPBORDER_FIELD_NUMBER = 59;
    public static final int BOTTOMBORDER_FIELD_NUMBER = 60;
    public static final int BOTTOMMARGIN_FIELD_NUMBER = 61;
    public static final int SPEEDLIMIT_FIELD_NUMBER = 62;
    public static final int OFFSETX_FIELD_NUMBER = 63;
    public static final int OFFSETY_FIELD_NUMBER = 64;
    public static final int SCALEX_FIELD_NUMBER = 65;
    public static final int SCALEY_FIELD_NUMBER = 66;
    public static final int MARGINLEFT_FIELD_NUMBER = 67;
    public static final int MARGINRIGHT_FIELD_NUMBER = 68;
    public static final int LANECOUNT_FIELD_NUMBER = 69;
    public static final int LANEWIDTH_FIELD_NUMBER = 70;
    public static final int CHECKPOINTCOUNT_FIELD_NUMBER = 71;
    public static final int BONUSLENGTH_FIELD_NUMBER = 72;
    public static final int KERBWIDTH_FIELD_NUMBER = 73;
    public static final int ASPECTRATIO_FIELD_NUMBER = 74;
    public static final int MODIFIEDTIME_FIELD_NUMBER = 75;
    public static final int HASPOLYLINE_FIELD_NUMBER = 76;
    public static final int POLYLINE_FIELD_NUMBER = 77;
    private static final Base$BaseTrackProto DEFAULT_INSTANCE = new Base$BaseTrackProto();
    private static volatile Parser<Base$BaseTrackProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private String name_;
    private float offsetFactor_;
    private float width_;
    private float height_;
    private float offset_;
    private boolean onFront_;
    private int baseId_;
    private String ground_;
    private float groundWidth_;
    private float groundHeight_;
    private float groundOffset_;
    private float groundFriction_;
    private float groundStep_;
    private float frequency_;
    private int octaveCount_;
    private float lacunarity_;
    private float persistence_;
    private boolean autoTimesOfDay_;
    private float finishLineY1_;
    private float finishLineY2_;
    private float bumpMinDensity_;
    private int weather_;
    private float weatherFrequency_;
    private int billboards_;
    private float billboardGap_;
    private float billboardX_;
    private float billboardHeight_;
    private long adsID_;
    private boolean isCustomBuilt_;
    private int type_;
    private float bumpMaxDensity_;
    private float bumpMinRadius_;
    private float bumpMaxRadius_;
    private float bumpMinDeep_;
    private float bumpMaxDeep_;
    private float potholeMinDensity_;
    private float potholeMaxDensity_;
    private float potholeMinRadius_;
    private float potholeMaxRadius_;
    private float potholeMinDeep_;
    private float potholeMaxDeep_;
    private Internal.ProtobufList<Base$BaseTrackProto.BackgroundProto> backgrounds_;
    private int stringTrackPolyline_;
    private int trackId_;
    private String texturePath_;
    private float length_;
    private float friction_;
    private float scale_;
    private float speedScale_;
    private float fogDensity_;
    private int weatherId_;
    private float fogStart_;
    private float fogEnd_;
    private boolean loaded_;
    private float markerWidth_;
    private float markerHeight_;
    private float rightBorder_;
    private float leftBorder_;
    private float topBorder_;
    private float bottomBorder_;
    private float bottomMargin_;
    private float speedLimit_;
    private float offsetX_;
    private float offsetY_;
    private float scaleX_;
    private float scaleY_;
    private float marginLeft_;
    private float marginRight_;
    private int laneCount_;
    private float laneWidth_;
    private int checkpointCount_;
    private float bonusLength_;
    private float kerbWidth_;
    private float aspectRatio_;
    private long modifiedTime_;
    private boolean hasPolyline_;
    private String polyline_;

    private Base$BaseTrackProto() {
        this.name_ = "";
        this.ground_ = "";
        this.backgrounds_ = emptyProtobufList();
        this.texturePath_ = "";
        this.polyline_ = "";
    }

    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    public boolean hasOffsetFactor() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getOffsetFactor() {
        return this.offsetFactor_;
    }

    private void setOffsetFactor(float value) {
        this.bitField0_ |= 2;
        this.offsetFactor_ = value;
    }

    private void clearOffsetFactor() {
        this.bitField0_ &= -3;
        this.offsetFactor_ = 0.0F;
    }

    public boolean hasWidth() {
        return (this.bitField0_ & 4) != 0;
    }

    public float getWidth() {
        return this.width_;
    }

    private void setWidth(float value) {
        this.bitField0_ |= 4;
        this.width_ = value;
    }

    private void clearWidth() {
        this.bitField0_ &= -5;
        this.width_ = 0.0F;
    }

    public boolean hasHeight() {
        return (this.bitField0_ & 8) != 0;
    }

    public float getHeight() {
        return this.height_;
    }

    private void setHeight(float value) {
        this.bitField0_ |= 8;
        this.height_ = value;
    }

    private void clearHeight() {
        this.bitField0_ &= -9;
        this.height_ = 0.0F;
    }

    public boolean hasOffset() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getOffset() {
        return this.offset_;
    }

    private void setOffset(float value) {
        this.bitField0_ |= 16;
        this.offset_ = value;
    }

    private void clearOffset() {
        this.bitField0_ &= -17;
        this.offset_ = 0.0F;
    }

    public boolean hasOnFront() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean getOnFront() {
        return this.onFront_;
    }

    private void setOnFront(boolean value) {
        this.bitField0_ |= 32;
        this.onFront_ = value;
    }

    private void clearOnFront() {
        this.bitField0_ &= -33;
        this.onFront_ = false;
    }

    public boolean hasBaseId() {
        return (this.bitField0_ & 64) != 0;
    }

    public int getBaseId() {
        return this.baseId_;
    }

    private void setBaseId(int value) {
        this.bitField0_ |= 64;
        this.baseId_ = value;
    }

    private void clearBaseId() {
        this.bitField0_ &= -65;
        this.baseId_ = 0;
    }

    public boolean hasGround() {
        return (this.bitField0_ & 128) != 0;
    }

    public String getGround() {
        return this.ground_;
    }

    public ByteString getGroundBytes() {
        return ByteString.copyFromUtf8(this.ground_);
    }

    private void setGround(String value) {
        value.getClass();
        this.bitField0_ |= 128;
        this.ground_ = value;
    }

    private void clearGround() {
        this.bitField0_ &= -129;
        this.ground_ = getDefaultInstance().getGround();
    }

    private void setGroundBytes(ByteString value) {
        this.ground_ = value.toStringUtf8();
        this.bitField0_ |= 128;
    }

    public boolean hasGroundWidth() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getGroundWidth() {
        return this.groundWidth_;
    }

    private void setGroundWidth(float value) {
        this.bitField0_ |= 256;
        this.groundWidth_ = value;
    }

    private void clearGroundWidth() {
        this.bitField0_ &= -257;
        this.groundWidth_ = 0.0F;
    }

    public boolean hasGroundHeight() {
        return (this.bitField0_ & 512) != 0;
    }

    public float getGroundHeight() {
        return this.groundHeight_;
    }

    private void setGroundHeight(float value) {
        this.bitField0_ |= 512;
        this.groundHeight_ = value;
    }

    private void clearGroundHeight() {
        this.bitField0_ &= -513;
        this.groundHeight_ = 0.0F;
    }

    public boolean hasGroundOffset() {
        return (this.bitField0_ & 1024) != 0;
    }

    public float getGroundOffset() {
        return this.groundOffset_;
    }

    private void setGroundOffset(float value) {
        this.bitField0_ |= 1024;
        this.groundOffset_ = value;
    }

    private void clearGroundOffset() {
        this.bitField0_ &= -1025;
        this.groundOffset_ = 0.0F;
    }

    public boolean hasGroundFriction() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getGroundFriction() {
        return this.groundFriction_;
    }

    private void setGroundFriction(float value) {
        this.bitField0_ |= 2048;
        this.groundFriction_ = value;
    }

    private void clearGroundFriction() {
        this.bitField0_ &= -2049;
        this.groundFriction_ = 0.0F;
    }

    public boolean hasGroundStep() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getGroundStep() {
        return this.groundStep_;
    }

    private void setGroundStep(float value) {
        this.bitField0_ |= 4096;
        this.groundStep_ = value;
    }

    private void clearGroundStep() {
        this.bitField0_ &= -4097;
        this.groundStep_ = 0.0F;
    }

    public boolean hasFrequency() {
        return (this.bitField0_ & 8192) != 0;
    }

    public float getFrequency() {
        return this.frequency_;
    }

    private void setFrequency(float value) {
        this.bitField0_ |= 8192;
        this.frequency_ = value;
    }

    private void clearFrequency() {
        this.bitField0_ &= -8193;
        this.frequency_ = 0.0F;
    }

    public boolean hasOctaveCount() {
        return (this.bitField0_ & 16384) != 0;
    }

    public int getOctaveCount() {
        return this.octaveCount_;
    }

    private void setOctaveCount(int value) {
        this.bitField0_ |= 16384;
        this.octaveCount_ = value;
    }

    private void clearOctaveCount() {
        this.bitField0_ &= -16385;
        this.octaveCount_ = 0;
    }

    public boolean hasLacunarity() {
        return (this.bitField0_ & 32768) != 0;
    }

    public float getLacunarity() {
        return this.lacunarity_;
    }

    private void setLacunarity(float value) {
        this.bitField0_ |= 32768;
        this.lacunarity_ = value;
    }

    private void clearLacunarity() {
        this.bitField0_ &= -32769;
        this.lacunarity_ = 0.0F;
    }

    public boolean hasPersistence() {
        return (this.bitField0_ & 65536) != 0;
    }

    public float getPersistence() {
        return this.persistence_;
    }

    private void setPersistence(float value) {
        this.bitField0_ |= 65536;
        this.persistence_ = value;
    }

    private void clearPersistence() {
        this.bitField0_ &= -65537;
        this.persistence_ = 0.0F;
    }

    public boolean hasAutoTimesOfDay() {
        return (this.bitField0_ & 131072) != 0;
    }

    public boolean getAutoTimesOfDay() {
        return this.autoTimesOfDay_;
    }

    private void setAutoTimesOfDay(boolean value) {
        this.bitField0_ |= 131072;
        this.autoTimesOfDay_ = value;
    }

    private void clearAutoTimesOfDay() {
        this.bitField0_ &= -131073;
        this.autoTimesOfDay_ = false;
    }

    public boolean hasFinishLineY1() {
        return (this.bitField0_ & 262144) != 0;
    }

    public float getFinishLineY1() {
        return this.finishLineY1_;
    }

    private void setFinishLineY1(float value) {
        this.bitField0_ |= 262144;
        this.finishLineY1_ = value;
    }

    private void clearFinishLineY1() {
        this.bitField0_ &= -262145;
        this.finishLineY1_ = 0.0F;
    }

    public boolean hasFinishLineY2() {
        return (this.bitField0_ & 524288) != 0;
    }

    public float getFinishLineY2() {
        return this.finishLineY2_;
    }

    private void setFinishLineY2(float value) {
        this.bitField0_ |= 524288;
        this.finishLineY2_ = value;
    }

    private void clearFinishLineY2() {
        this.bitField0_ &= -524289;
        this.finishLineY2_ = 0.0F;
    }

    public boolean hasBumpMinDensity() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public float getBumpMinDensity() {
        return this.bumpMinDensity_;
    }

    private void setBumpMinDensity(float value) {
        this.bitField0_ |= 1048576;
        this.bumpMinDensity_ = value;
    }

    private void clearBumpMinDensity() {
        this.bitField0_ &= -1048577;
        this.bumpMinDensity_ = 0.0F;
    }

    public boolean hasWeather() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public int getWeather() {
        return this.weather_;
    }

    private void setWeather(int value) {
        this.bitField0_ |= 2097152;
        this.weather_ = value;
    }

    private void clearWeather() {
        this.bitField0_ &= -2097153;
        this.weather_ = 0;
    }

    public boolean hasWeatherFrequency() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public float getWeatherFrequency() {
        return this.weatherFrequency_;
    }

    private void setWeatherFrequency(float value) {
        this.bitField0_ |= 4194304;
        this.weatherFrequency_ = value;
    }

    private void clearWeatherFrequency() {
        this.bitField0_ &= -4194305;
        this.weatherFrequency_ = 0.0F;
    }

    public boolean hasBillboards() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public int getBillboards() {
        return this.billboards_;
    }

    private void setBillboards(int value) {
        this.bitField0_ |= 8388608;
        this.billboards_ = value;
    }

    private void clearBillboards() {
        this.bitField0_ &= -8388609;
        this.billboards_ = 0;
    }

    public boolean hasBillboardGap() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public float getBillboardGap() {
        return this.billboardGap_;
    }

    private void setBillboardGap(float value) {
        this.bitField0_ |= 16777216;
        this.billboardGap_ = value;
    }

    private void clearBillboardGap() {
        this.bitField0_ &= -16777217;
        this.billboardGap_ = 0.0F;
    }

    public boolean hasBillboardX() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public float getBillboardX() {
        return this.billboardX_;
    }

    private void setBillboardX(float value) {
        this.bitField0_ |= 33554432;
        this.billboardX_ = value;
    }

    private void clearBillboardX() {
        this.bitField0_ &= -33554433;
        this.billboardX_ = 0.0F;
    }

    public boolean hasBillboardHeight() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public float getBillboardHeight() {
        return this.billboardHeight_;
    }

    private void setBillboardHeight(float value) {
        this.bitField0_ |= 67108864;
        this.billboardHeight_ = value;
    }

    private void clearBillboardHeight() {
        this.bitField0_ &= -67108865;
        this.billboardHeight_ = 0.0F;
    }

    public boolean hasAdsID() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public long getAdsID() {
        return this.adsID_;
    }

    private void setAdsID(long value) {
        this.bitField0_ |= 134217728;
        this.adsID_ = value;
    }

    private void clearAdsID() {
        this.bitField0_ &= -134217729;
        this.adsID_ = 0L;
    }

    public boolean hasIsCustomBuilt() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public boolean getIsCustomBuilt() {
        return this.isCustomBuilt_;
    }

    private void setIsCustomBuilt(boolean value) {
        this.bitField0_ |= 268435456;
        this.isCustomBuilt_ = value;
    }

    private void clearIsCustomBuilt() {
        this.bitField0_ &= -268435457;
        this.isCustomBuilt_ = false;
    }

    public boolean hasType() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public Type getType() {
        Type result = Type.forNumber(this.type_);
        return result == null ? Type.NONE : result;
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 536870912;
    }

    private void clearType() {
        this.bitField0_ &= -536870913;
        this.type_ = 0;
    }

    public boolean hasBumpMaxDensity() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public float getBumpMaxDensity() {
        return this.bumpMaxDensity_;
    }

    private void setBumpMaxDensity(float value) {
        this.bitField0_ |= 1073741824;
        this.bumpMaxDensity_ = value;
    }

    private void clearBumpMaxDensity() {
        this.bitField0_ &= -1073741825;
        this.bumpMaxDensity_ = 0.0F;
    }

    public boolean hasBumpMinRadius() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public float getBumpMinRadius() {
        return this.bumpMinRadius_;
    }

    private void setBumpMinRadius(float value) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.bumpMinRadius_ = value;
    }

    private void clearBumpMinRadius() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.bumpMinRadius_ = 0.0F;
    }

    public boolean hasBumpMaxRadius() {
        return (this.bitField1_ & 1) != 0;
    }

    public float getBumpMaxRadius() {
        return this.bumpMaxRadius_;
    }

    private void setBumpMaxRadius(float value) {
        this.bitField1_ |= 1;
        this.bumpMaxRadius_ = value;
    }

    private void clearBumpMaxRadius() {
        this.bitField1_ &= -2;
        this.bumpMaxRadius_ = 0.0F;
    }

    public boolean hasBumpMinDeep() {
        return (this.bitField1_ & 2) != 0;
    }

    public float getBumpMinDeep() {
        return this.bumpMinDeep_;
    }

    private void setBumpMinDeep(float value) {
        this.bitField1_ |= 2;
        this.bumpMinDeep_ = value;
    }

    private void clearBumpMinDeep() {
        this.bitField1_ &= -3;
        this.bumpMinDeep_ = 0.0F;
    }

    public boolean hasBumpMaxDeep() {
        return (this.bitField1_ & 4) != 0;
    }

    public float getBumpMaxDeep() {
        return this.bumpMaxDeep_;
    }

    private void setBumpMaxDeep(float value) {
        this.bitField1_ |= 4;
        this.bumpMaxDeep_ = value;
    }

    private void clearBumpMaxDeep() {
        this.bitField1_ &= -5;
        this.bumpMaxDeep_ = 0.0F;
    }

    public boolean hasPotholeMinDensity() {
        return (this.bitField1_ & 8) != 0;
    }

    public float getPotholeMinDensity() {
        return this.potholeMinDensity_;
    }

    private void setPotholeMinDensity(float value) {
        this.bitField1_ |= 8;
        this.potholeMinDensity_ = value;
    }

    private void clearPotholeMinDensity() {
        this.bitField1_ &= -9;
        this.potholeMinDensity_ = 0.0F;
    }

    public boolean hasPotholeMaxDensity() {
        return (this.bitField1_ & 16) != 0;
    }

    public float getPotholeMaxDensity() {
        return this.potholeMaxDensity_;
    }

    private void setPotholeMaxDensity(float value) {
        this.bitField1_ |= 16;
        this.potholeMaxDensity_ = value;
    }

    private void clearPotholeMaxDensity() {
        this.bitField1_ &= -17;
        this.potholeMaxDensity_ = 0.0F;
    }

    public boolean hasPotholeMinRadius() {
        return (this.bitField1_ & 32) != 0;
    }

    public float getPotholeMinRadius() {
        return this.potholeMinRadius_;
    }

    private void setPotholeMinRadius(float value) {
        this.bitField1_ |= 32;
        this.potholeMinRadius_ = value;
    }

    private void clearPotholeMinRadius() {
        this.bitField1_ &= -33;
        this.potholeMinRadius_ = 0.0F;
    }

    public boolean hasPotholeMaxRadius() {
        return (this.bitField1_ & 64) != 0;
    }

    public float getPotholeMaxRadius() {
        return this.potholeMaxRadius_;
    }

    private void setPotholeMaxRadius(float value) {
        this.bitField1_ |= 64;
        this.potholeMaxRadius_ = value;
    }

    private void clearPotholeMaxRadius() {
        this.bitField1_ &= -65;
        this.potholeMaxRadius_ = 0.0F;
    }

    public boolean hasPotholeMinDeep() {
        return (this.bitField1_ & 128) != 0;
    }

    public float getPotholeMinDeep() {
        return this.potholeMinDeep_;
    }

    private void setPotholeMinDeep(float value) {
        this.bitField1_ |= 128;
        this.potholeMinDeep_ = value;
    }

    private void clearPotholeMinDeep() {
        this.bitField1_ &= -129;
        this.potholeMinDeep_ = 0.0F;
    }

    public boolean hasPotholeMaxDeep() {
        return (this.bitField1_ & 256) != 0;
    }

    public float getPotholeMaxDeep() {
        return this.potholeMaxDeep_;
    }

    private void setPotholeMaxDeep(float value) {
        this.bitField1_ |= 256;
        this.potholeMaxDeep_ = value;
    }

    private void clearPotholeMaxDeep() {
        this.bitField1_ &= -257;
        this.potholeMaxDeep_ = 0.0F;
    }

    public List<Base$BaseTrackProto.BackgroundProto> getBackgroundsList() {
        return this.backgrounds_;
    }

    public int getBackgroundsCount() {
        return this.backgrounds_.size();
    }

    public Base$BaseTrackProto.BackgroundProto getBackgrounds(int index) {
        return this.backgrounds_.get(index);
    }

    private void ensureBackgroundsIsMutable() {
        Internal.ProtobufList<Base$BaseTrackProto.BackgroundProto> tmp = this.backgrounds_;
        if (!tmp.isModifiable()) {
            this.backgrounds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBackgrounds(int index, Base$BaseTrackProto.BackgroundProto value) {
        value.getClass();
        ensureBackgroundsIsMutable();
        this.backgrounds_.set(index, value);
    }

    private void addBackgrounds(Base$BaseTrackProto.BackgroundProto value) {
        value.getClass();
        ensureBackgroundsIsMutable();
        this.backgrounds_.add(value);
    }

    private void addAllBackgrounds(Iterable<? extends Base$BaseTrackProto.BackgroundProto> values) {
        ensureBackgroundsIsMutable();
        AbstractMessageLite.addAll(values, this.backgrounds_);
    }

    private void clearBackgrounds() {
        this.backgrounds_ = emptyProtobufList();
    }

    private void removeBackgrounds(int index) {
        ensureBackgroundsIsMutable();
        this.backgrounds_.remove(index);
    }

    public boolean hasStringTrackPolyline() {
        return (this.bitField1_ & 512) != 0;
    }

    public int getStringTrackPolyline() {
        return this.stringTrackPolyline_;
    }

    private void setStringTrackPolyline(int value) {
        this.bitField1_ |= 512;
        this.stringTrackPolyline_ = value;
    }

    private void clearStringTrackPolyline() {
        this.bitField1_ &= -513;
        this.stringTrackPolyline_ = 0;
    }

    public boolean hasTrackId() {
        return (this.bitField1_ & 1024) != 0;
    }

    public int getTrackId() {
        return this.trackId_;
    }

    private void setTrackId(int value) {
        this.bitField1_ |= 1024;
        this.trackId_ = value;
    }

    private void clearTrackId() {
        this.bitField1_ &= -1025;
        this.trackId_ = 0;
    }

    public boolean hasTexturePath() {
        return (this.bitField1_ & 2048) != 0;
    }

    public String getTexturePath() {
        return this.texturePath_;
    }

    public ByteString getTexturePathBytes() {
        return ByteString.copyFromUtf8(this.texturePath_);
    }

    private void setTexturePath(String value) {
        value.getClass();
        this.bitField1_ |= 2048;
        this.texturePath_ = value;
    }

    private void clearTexturePath() {
        this.bitField1_ &= -2049;
        this.texturePath_ = getDefaultInstance().getTexturePath();
    }

    private void setTexturePathBytes(ByteString value) {
        this.texturePath_ = value.toStringUtf8();
        this.bitField1_ |= 2048;
    }

    public boolean hasLength() {
        return (this.bitField1_ & 4096) != 0;
    }

    public float getLength() {
        return this.length_;
    }

    private void setLength(float value) {
        this.bitField1_ |= 4096;
        this.length_ = value;
    }

    private void clearLength() {
        this.bitField1_ &= -4097;
        this.length_ = 0.0F;
    }

    public boolean hasFriction() {
        return (this.bitField1_ & 8192) != 0;
    }

    public float getFriction() {
        return this.friction_;
    }

    private void setFriction(float value) {
        this.bitField1_ |= 8192;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField1_ &= -8193;
        this.friction_ = 0.0F;
    }

    public boolean hasScale() {
        return (this.bitField1_ & 16384) != 0;
    }

    public float getScale() {
        return this.scale_;
    }

    private void setScale(float value) {
        this.bitField1_ |= 16384;
        this.scale_ = value;
    }

    private void clearScale() {
        this.bitField1_ &= -16385;
        this.scale_ = 0.0F;
    }

    public boolean hasSpeedScale() {
        return (this.bitField1_ & 32768) != 0;
    }

    public float getSpeedScale() {
        return this.speedScale_;
    }

    private void setSpeedScale(float value) {
        this.bitField1_ |= 32768;
        this.speedScale_ = value;
    }

    private void clearSpeedScale() {
        this.bitField1_ &= -32769;
        this.speedScale_ = 0.0F;
    }

    public boolean hasFogDensity() {
        return (this.bitField1_ & 65536) != 0;
    }

    public float getFogDensity() {
        return this.fogDensity_;
    }

    private void setFogDensity(float value) {
        this.bitField1_ |= 65536;
        this.fogDensity_ = value;
    }

    private void clearFogDensity() {
        this.bitField1_ &= -65537;
        this.fogDensity_ = 0.0F;
    }

    public boolean hasWeatherId() {
        return (this.bitField1_ & 131072) != 0;
    }

    public int getWeatherId() {
        return this.weatherId_;
    }

    private void setWeatherId(int value) {
        this.bitField1_ |= 131072;
        this.weatherId_ = value;
    }

    private void clearWeatherId() {
        this.bitField1_ &= -131073;
        this.weatherId_ = 0;
    }

    public boolean hasFogStart() {
        return (this.bitField1_ & 262144) != 0;
    }

    public float getFogStart() {
        return this.fogStart_;
    }

    private void setFogStart(float value) {
        this.bitField1_ |= 262144;
        this.fogStart_ = value;
    }

    private void clearFogStart() {
        this.bitField1_ &= -262145;
        this.fogStart_ = 0.0F;
    }

    public boolean hasFogEnd() {
        return (this.bitField1_ & 524288) != 0;
    }

    public float getFogEnd() {
        return this.fogEnd_;
    }

    private void setFogEnd(float value) {
        this.bitField1_ |= 524288;
        this.fogEnd_ = value;
    }

    private void clearFogEnd() {
        this.bitField1_ &= -524289;
        this.fogEnd_ = 0.0F;
    }

    public boolean hasLoaded() {
        return (this.bitField1_ & 1048576) != 0;
    }

    public boolean getLoaded() {
        return this.loaded_;
    }

    private void setLoaded(boolean value) {
        this.bitField1_ |= 1048576;
        this.loaded_ = value;
    }

    private void clearLoaded() {
        this.bitField1_ &= -1048577;
        this.loaded_ = false;
    }

    public boolean hasMarkerWidth() {
        return (this.bitField1_ & 2097152) != 0;
    }

    public float getMarkerWidth() {
        return this.markerWidth_;
    }

    private void setMarkerWidth(float value) {
        this.bitField1_ |= 2097152;
        this.markerWidth_ = value;
    }

    private void clearMarkerWidth() {
        this.bitField1_ &= -2097153;
        this.markerWidth_ = 0.0F;
    }

    public boolean hasMarkerHeight() {
        return (this.bitField1_ & 4194304) != 0;
    }

    public float getMarkerHeight() {
        return this.markerHeight_;
    }

    private void setMarkerHeight(float value) {
        this.bitField1_ |= 4194304;
        this.markerHeight_ = value;
    }

    private void clearMarkerHeight() {
        this.bitField1_ &= -4194305;
        this.markerHeight_ = 0.0F;
    }

    public boolean hasRightBorder() {
        return (this.bitField1_ & 8388608) != 0;
    }

    public float getRightBorder() {
        return this.rightBorder_;
    }

    private void setRightBorder(float value) {
        this.bitField1_ |= 8388608;
        this.rightBorder_ = value;
    }

    private void clearRightBorder() {
        this.bitField1_ &= -8388609;
        this.rightBorder_ = 0.0F;
    }

    public boolean hasLeftBorder() {
        return (this.bitField1_ & 16777216) != 0;
    }

    public float getLeftBorder() {
        return this.leftBorder_;
    }

    private void setLeftBorder(float value) {
        this.bitField1_ |= 16777216;
        this.leftBorder_ = value;
    }

    private void clearLeftBorder() {
        this.bitField1_ &= -16777217;
        this.leftBorder_ = 0.0F;
    }

    public boolean hasTopBorder() {
        return (this.bitField1_ & 33554432) != 0;
    }

    public float getTopBorder() {
        return this.topBorder_;
    }

    private void setTopBorder(float value) {
        this.bitField1_ |= 33554432;
        this.topBorder_ = value;
    }

    private void clearTopBorder() {
        this.bitField1_ &= -33554433;
        this.topBorder_ = 0.0F;
    }

    public boolean hasBottomBorder() {
        return (this.bitField1_ & 67108864) != 0;
    }

    public float getBottomBorder() {
        return this.bottomBorder_;
    }

    private void setBottomBorder(float value) {
        this.bitField1_ |= 67108864;
        this.bottomBorder_ = value;
    }

    private void clearBottomBorder() {
        this.bitField1_ &= -67108865;
        this.bottomBorder_ = 0.0F;
    }

    public boolean hasBottomMargin() {
        return (this.bitField1_ & 134217728) != 0;
    }

    public float getBottomMargin() {
        return this.bottomMargin_;
    }

    private void setBottomMargin(float value) {
        this.bitField1_ |= 134217728;
        this.bottomMargin_ = value;
    }

    private void clearBottomMargin() {
        this.bitField1_ &= -134217729;
        this.bottomMargin_ = 0.0F;
    }

    public boolean hasSpeedLimit() {
        return (this.bitField1_ & 268435456) != 0;
    }

    public float getSpeedLimit() {
        return this.speedLimit_;
    }

    private void setSpeedLimit(float value) {
        this.bitField1_ |= 268435456;
        this.speedLimit_ = value;
    }

    private void clearSpeedLimit() {
        this.bitField1_ &= -268435457;
        this.speedLimit_ = 0.0F;
    }

    public boolean hasOffsetX() {
        return (this.bitField1_ & 536870912) != 0;
    }

    public float getOffsetX() {
        return this.offsetX_;
    }

    private void setOffsetX(float value) {
        this.bitField1_ |= 536870912;
        this.offsetX_ = value;
    }

    private void clearOffsetX() {
        this.bitField1_ &= -536870913;
        this.offsetX_ = 0.0F;
    }

    public boolean hasOffsetY() {
        return (this.bitField1_ & 1073741824) != 0;
    }

    public float getOffsetY() {
        return this.offsetY_;
    }

    private void setOffsetY(float value) {
        this.bitField1_ |= 1073741824;
        this.offsetY_ = value;
    }

    private void clearOffsetY() {
        this.bitField1_ &= -1073741825;
        this.offsetY_ = 0.0F;
    }

    public boolean hasScaleX() {
        return (this.bitField1_ & Integer.MIN_VALUE) != 0;
    }

    public float getScaleX() {
        return this.scaleX_;
    }

    private void setScaleX(float value) {
        this.bitField1_ |= Integer.MIN_VALUE;
        this.scaleX_ = value;
    }

    private void clearScaleX() {
        this.bitField1_ &= Integer.MAX_VALUE;
        this.scaleX_ = 0.0F;
    }

    public boolean hasScaleY() {
        return (this.bitField2_ & 1) != 0;
    }

    public float getScaleY() {
        return this.scaleY_;
    }

    private void setScaleY(float value) {
        this.bitField2_ |= 1;
        this.scaleY_ = value;
    }

    private void clearScaleY() {
        this.bitField2_ &= -2;
        this.scaleY_ = 0.0F;
    }

    public boolean hasMarginLeft() {
        return (this.bitField2_ & 2) != 0;
    }

    public float getMarginLeft() {
        return this.marginLeft_;
    }

    private void setMarginLeft(float value) {
        this.bitField2_ |= 2;
        this.marginLeft_ = value;
    }

    private void clearMarginLeft() {
        this.bitField2_ &= -3;
        this.marginLeft_ = 0.0F;
    }

    public boolean hasMarginRight() {
        return (this.bitField2_ & 4) != 0;
    }

    public float getMarginRight() {
        return this.marginRight_;
    }

    private void setMarginRight(float value) {
        this.bitField2_ |= 4;
        this.marginRight_ = value;
    }

    private void clearMarginRight() {
        this.bitField2_ &= -5;
        this.marginRight_ = 0.0F;
    }

    public boolean hasLaneCount() {
        return (this.bitField2_ & 8) != 0;
    }

    public int getLaneCount() {
        return this.laneCount_;
    }

    private void setLaneCount(int value) {
        this.bitField2_ |= 8;
        this.laneCount_ = value;
    }

    private void clearLaneCount() {
        this.bitField2_ &= -9;
        this.laneCount_ = 0;
    }

    public boolean hasLaneWidth() {
        return (this.bitField2_ & 16) != 0;
    }

    public float getLaneWidth() {
        return this.laneWidth_;
    }

    private void setLaneWidth(float value) {
        this.bitField2_ |= 16;
        this.laneWidth_ = value;
    }

    private void clearLaneWidth() {
        this.bitField2_ &= -17;
        this.laneWidth_ = 0.0F;
    }

    public boolean hasCheckpointCount() {
        return (this.bitField2_ & 32) != 0;
    }

    public int getCheckpointCount() {
        return this.checkpointCount_;
    }

    private void setCheckpointCount(int value) {
        this.bitField2_ |= 32;
        this.checkpointCount_ = value;
    }

    private void clearCheckpointCount() {
        this.bitField2_ &= -33;
        this.checkpointCount_ = 0;
    }

    public boolean hasBonusLength() {
        return (this.bitField2_ & 64) != 0;
    }

    public float getBonusLength() {
        return this.bonusLength_;
    }

    private void setBonusLength(float value) {
        this.bitField2_ |= 64;
        this.bonusLength_ = value;
    }

    private void clearBonusLength() {
        this.bitField2_ &= -65;
        this.bonusLength_ = 0.0F;
    }

    public boolean hasKerbWidth() {
        return (this.bitField2_ & 128) != 0;
    }

    public float getKerbWidth() {
        return this.kerbWidth_;
    }

    private void setKerbWidth(float value) {
        this.bitField2_ |= 128;
        this.kerbWidth_ = value;
    }

    private void clearKerbWidth() {
        this.bitField2_ &= -129;
        this.kerbWidth_ = 0.0F;
    }

    public boolean hasAspectRatio() {
        return (this.bitField2_ & 256) != 0;
    }

    public float getAspectRatio() {
        return this.aspectRatio_;
    }

    private void setAspectRatio(float value) {
        this.bitField2_ |= 256;
        this.aspectRatio_ = value;
    }

    private void clearAspectRatio() {
        this.bitField2_ &= -257;
        this.aspectRatio_ = 0.0F;
    }

    public boolean hasModifiedTime() {
        return (this.bitField2_ & 512) != 0;
    }

    public long getModifiedTime() {
        return this.modifiedTime_;
    }

    private void setModifiedTime(long value) {
        this.bitField2_ |= 512;
        this.modifiedTime_ = value;
    }

    private void clearModifiedTime() {
        this.bitField2_ &= -513;
        this.modifiedTime_ = 0L;
    }

    public boolean hasHasPolyline() {
        return (this.bitField2_ & 1024) != 0;
    }

    public boolean getHasPolyline() {
        return this.hasPolyline_;
    }

    private void setHasPolyline(boolean value) {
        this.bitField2_ |= 1024;
        this.hasPolyline_ = value;
    }

    private void clearHasPolyline() {
        this.bitField2_ &= -1025;
        this.hasPolyline_ = false;
    }

    public boolean hasPolyline() {
        return (this.bitField2_ & 2048) != 0;
    }

    public String getPolyline() {
        return this.polyline_;
    }

    public ByteString getPolylineBytes() {
        return ByteString.copyFromUtf8(this.polyline_);
    }

    private void setPolyline(String value) {
        value.getClass();
        this.bitField2_ |= 2048;
        this.polyline_ = value;
    }

    private void clearPolyline() {
        this.bitField2_ &= -2049;
        this.polyline_ = getDefaultInstance().getPolyline();
    }

    private void setPolylineBytes(ByteString value) {
        this.polyline_ = value.toStringUtf8();
        this.bitField2_ |= 2048;
    }

    public static Base$BaseTrackProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrackProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrackProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrackProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrackProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrackProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrackProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Base$BaseTrackProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Base$BaseTrackProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseTrackProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Base$BaseTrackProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Base$BaseTrackProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Base$BaseTrackProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Base$BaseTrackProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u004d\0\u0003\u0001\u004d\u004d\0\u0001\0\u0001\u1008\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1007\u0005\u0007\u1004\u0006\b\u1008\u0007\t\u1001\b\n\u1001\t\u000b\u1001\n\f\u1001\u000b\r\u1001\f\u000e\u1001\r\u000f\u1004\u000e\u0010\u1001\u000f\u0011\u1001\u0010\u0012\u1007\u0011\u0013\u1001\u0012\u0014\u1001\u0013\u0015\u1001\u0014\u0016\u1004\u0015\u0017\u1001\u0016\u0018\u1004\u0017\u0019\u1001\u0018\u001a\u1001\u0019\u001b\u1001\u001a\u001c\u1002\u001b\u001d\u1007\u001c\u001e\u180c\u001d\u001f\u1001\u001e\u0020\u1001\u001f\u0021\u1001\u0020\"\u1001\u0021\u0023\u1001\"\u0024\u1001\u0023\u0025\u1001\u0024\u0026\u1001\u0025\u0027\u1001\u0026\u0028\u1001\u0027\u0029\u1001\u0028\u002a\u001b\u002b\u1004\u0029\u002c\u1004\u002a\u002d\u1008\u002b\u002e\u1001\u002c\u002f\u1001\u002d\u0030\u1001\u002e\u0031\u1001\u002f\u0032\u1001\u0030\u0033\u1004\u0031\u0034\u1001\u0032\u0035\u1001\u0033\u0036\u1007\u0034\u0037\u1001\u0035\u0038\u1001\u0036\u0039\u1001\u0037\u003a\u1001\u0038\u003b\u1001\u0039\u003c\u1001\u003a\u003d\u1001\u003b\u003e\u1001\u003c\u003f\u1001\u003d\u0040\u1001\u003e\u0041\u1001\u003f\u0042\u1001\u0040\u0043\u1001\u0041\u0044\u1001\u0042\u0045\u1004\u0043\u0046\u1001\u0044\u0047\u1004\u0045\u0048\u1001\u0046\u0049\u1001\u0047\u004a\u1001\u0048\u004b\u1002\u0049\u004c\u1007\u004a\u004d\u1008\u004b", new Object[]{"bitField0_", "bitField1_", "bitField2_", "name_", "offsetFactor_", "width_", "height_", "offset_", "onFront_", "baseId_", "ground_", "groundWidth_", "groundHeight_", "groundOffset_", "groundFriction_", "groundStep_", "frequency_", "octaveCount_", "lacunarity_", "persistence_", "autoTimesOfDay_", "finishLineY1_", "finishLineY2_", "bumpMinDensity_", "weather_", "weatherFrequency_", "billboards_", "billboardGap_", "billboardX_", "billboardHeight_", "adsID_", "isCustomBuilt_", "type_", Type.internalGetVerifier(), "bumpMaxDensity_", "bumpMinRadius_", "bumpMaxRadius_", "bumpMinDeep_", "bumpMaxDeep_", "potholeMinDensity_", "potholeMaxDensity_", "potholeMinRadius_", "potholeMaxRadius_", "potholeMinDeep_", "potholeMaxDeep_", "backgrounds_", Base$BaseTrackProto.BackgroundProto.class, "stringTrackPolyline_", "trackId_", "texturePath_", "length_", "friction_", "scale_", "speedScale_", "fogDensity_", "weatherId_", "fogStart_", "fogEnd_", "loaded_", "markerWidth_", "markerHeight_", "rightBorder_", "leftBorder_", "topBorder_", "bottomBorder_", "bottomMargin_", "speedLimit_", "offsetX_", "offsetY_", "scaleX_", "scaleY_", "marginLeft_", "marginRight_", "laneCount_", "laneWidth_", "checkpointCount_", "bonusLength_", "kerbWidth_", "aspectRatio_", "modifiedTime_", "hasPolyline_", "polyline_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Base$BaseTrackProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Base$BaseTrackProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Base$BaseTrackProto.class, DEFAULT_INSTANCE);
    }

    public static Base$BaseTrackProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Base$BaseTrackProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum Type implements Internal.EnumLite {
        NONE(0),
        ASPHALT(1),
        DIRT(2),
        DUST(3),
        SNOW(4);

        public static final int NONE_VALUE = 0;
        public static final int ASPHALT_VALUE = 1;
        public static final int DIRT_VALUE = 2;
        public static final int DUST_VALUE = 3;
        public static final int SNOW_VALUE = 4;

        private static final Internal.EnumLiteMap<Type> internalValueMap = new Internal.EnumLiteMap<Type>() {
            @Override
            public Type findValueByNumber(int number) {
                return Type.forNumber(number);
            }
        };

        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Type forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return ASPHALT;
                case 2:
                    return DIRT;
                case 3:
                    return DUST;
                case 4:
                    return SNOW;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Type> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return Verifier.INSTANCE;
        }

        public static Internal.EnumVerifier getVerifier() {
            return Verifier.INSTANCE;
        }

        private static final class Verifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new Verifier();

            @Override
            public boolean isInRange(int number) {
                return Type.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Base$BaseTrackProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public boolean hasName() {
            return ((Base$BaseTrackProto) this.instance).hasName();
        }

        public String getName() {
            return ((Base$BaseTrackProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Base$BaseTrackProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearName();
            return this;
        }

        public boolean hasOffsetFactor() {
            return ((Base$BaseTrackProto) this.instance).hasOffsetFactor();
        }

        public float getOffsetFactor() {
            return ((Base$BaseTrackProto) this.instance).getOffsetFactor();
        }

        public Builder setOffsetFactor(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setOffsetFactor(value);
            return this;
        }

        public Builder clearOffsetFactor() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearOffsetFactor();
            return this;
        }

        public boolean hasWidth() {
            return ((Base$BaseTrackProto) this.instance).hasWidth();
        }

        public float getWidth() {
            return ((Base$BaseTrackProto) this.instance).getWidth();
        }

        public Builder setWidth(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setWidth(value);
            return this;
        }

        public Builder clearWidth() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearWidth();
            return this;
        }

        public boolean hasHeight() {
            return ((Base$BaseTrackProto) this.instance).hasHeight();
        }

        public float getHeight() {
            return ((Base$BaseTrackProto) this.instance).getHeight();
        }

        public Builder setHeight(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setHeight(value);
            return this;
        }

        public Builder clearHeight() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearHeight();
            return this;
        }

        public boolean hasOffset() {
            return ((Base$BaseTrackProto) this.instance).hasOffset();
        }

        public float getOffset() {
            return ((Base$BaseTrackProto) this.instance).getOffset();
        }

        public Builder setOffset(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearOffset();
            return this;
        }

        public boolean hasOnFront() {
            return ((Base$BaseTrackProto) this.instance).hasOnFront();
        }

        public boolean getOnFront() {
            return ((Base$BaseTrackProto) this.instance).getOnFront();
        }

        public Builder setOnFront(boolean value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setOnFront(value);
            return this;
        }

        public Builder clearOnFront() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearOnFront();
            return this;
        }

        public boolean hasBaseId() {
            return ((Base$BaseTrackProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Base$BaseTrackProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasGround() {
            return ((Base$BaseTrackProto) this.instance).hasGround();
        }

        public String getGround() {
            return ((Base$BaseTrackProto) this.instance).getGround();
        }

        public Builder setGround(String value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGround(value);
            return this;
        }

        public ByteString getGroundBytes() {
            return ((Base$BaseTrackProto) this.instance).getGroundBytes();
        }

        public Builder setGroundBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGroundBytes(value);
            return this;
        }

        public Builder clearGround() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearGround();
            return this;
        }

        public boolean hasGroundWidth() {
            return ((Base$BaseTrackProto) this.instance).hasGroundWidth();
        }

        public float getGroundWidth() {
            return ((Base$BaseTrackProto) this.instance).getGroundWidth();
        }

        public Builder setGroundWidth(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGroundWidth(value);
            return this;
        }

        public Builder clearGroundWidth() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearGroundWidth();
            return this;
        }

        public boolean hasGroundHeight() {
            return ((Base$BaseTrackProto) this.instance).hasGroundHeight();
        }

        public float getGroundHeight() {
            return ((Base$BaseTrackProto) this.instance).getGroundHeight();
        }

        public Builder setGroundHeight(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGroundHeight(value);
            return this;
        }

        public Builder clearGroundHeight() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearGroundHeight();
            return this;
        }

        public boolean hasGroundOffset() {
            return ((Base$BaseTrackProto) this.instance).hasGroundOffset();
        }

        public float getGroundOffset() {
            return ((Base$BaseTrackProto) this.instance).getGroundOffset();
        }

        public Builder setGroundOffset(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGroundOffset(value);
            return this;
        }

        public Builder clearGroundOffset() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearGroundOffset();
            return this;
        }

        public boolean hasGroundFriction() {
            return ((Base$BaseTrackProto) this.instance).hasGroundFriction();
        }

        public float getGroundFriction() {
            return ((Base$BaseTrackProto) this.instance).getGroundFriction();
        }

        public Builder setGroundFriction(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGroundFriction(value);
            return this;
        }

        public Builder clearGroundFriction() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearGroundFriction();
            return this;
        }

        public boolean hasGroundStep() {
            return ((Base$BaseTrackProto) this.instance).hasGroundStep();
        }

        public float getGroundStep() {
            return ((Base$BaseTrackProto) this.instance).getGroundStep();
        }

        public Builder setGroundStep(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setGroundStep(value);
            return this;
        }

        public Builder clearGroundStep() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearGroundStep();
            return this;
        }

        public boolean hasFrequency() {
            return ((Base$BaseTrackProto) this.instance).hasFrequency();
        }

        public float getFrequency() {
            return ((Base$BaseTrackProto) this.instance).getFrequency();
        }

        public Builder setFrequency(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFrequency(value);
            return this;
        }

        public Builder clearFrequency() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFrequency();
            return this;
        }

        public boolean hasOctaveCount() {
            return ((Base$BaseTrackProto) this.instance).hasOctaveCount();
        }

        public int getOctaveCount() {
            return ((Base$BaseTrackProto) this.instance).getOctaveCount();
        }

        public Builder setOctaveCount(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setOctaveCount(value);
            return this;
        }

        public Builder clearOctaveCount() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearOctaveCount();
            return this;
        }

        public boolean hasLacunarity() {
            return ((Base$BaseTrackProto) this.instance).hasLacunarity();
        }

        public float getLacunarity() {
            return ((Base$BaseTrackProto) this.instance).getLacunarity();
        }

        public Builder setLacunarity(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setLacunarity(value);
            return this;
        }

        public Builder clearLacunarity() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearLacunarity();
            return this;
        }

        public boolean hasPersistence() {
            return ((Base$BaseTrackProto) this.instance).hasPersistence();
        }

        public float getPersistence() {
            return ((Base$BaseTrackProto) this.instance).getPersistence();
        }

        public Builder setPersistence(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPersistence(value);
            return this;
        }

        public Builder clearPersistence() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPersistence();
            return this;
        }

        public boolean hasAutoTimesOfDay() {
            return ((Base$BaseTrackProto) this.instance).hasAutoTimesOfDay();
        }

        public boolean getAutoTimesOfDay() {
            return ((Base$BaseTrackProto) this.instance).getAutoTimesOfDay();
        }

        public Builder setAutoTimesOfDay(boolean value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setAutoTimesOfDay(value);
            return this;
        }

        public Builder clearAutoTimesOfDay() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearAutoTimesOfDay();
            return this;
        }

        public boolean hasFinishLineY1() {
            return ((Base$BaseTrackProto) this.instance).hasFinishLineY1();
        }

        public float getFinishLineY1() {
            return ((Base$BaseTrackProto) this.instance).getFinishLineY1();
        }

        public Builder setFinishLineY1(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFinishLineY1(value);
            return this;
        }

        public Builder clearFinishLineY1() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFinishLineY1();
            return this;
        }

        public boolean hasFinishLineY2() {
            return ((Base$BaseTrackProto) this.instance).hasFinishLineY2();
        }

        public float getFinishLineY2() {
            return ((Base$BaseTrackProto) this.instance).getFinishLineY2();
        }

        public Builder setFinishLineY2(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFinishLineY2(value);
            return this;
        }

        public Builder clearFinishLineY2() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFinishLineY2();
            return this;
        }

        public boolean hasBumpMinDensity() {
            return ((Base$BaseTrackProto) this.instance).hasBumpMinDensity();
        }

        public float getBumpMinDensity() {
            return ((Base$BaseTrackProto) this.instance).getBumpMinDensity();
        }

        public Builder setBumpMinDensity(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBumpMinDensity(value);
            return this;
        }

        public Builder clearBumpMinDensity() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBumpMinDensity();
            return this;
        }

        public boolean hasWeather() {
            return ((Base$BaseTrackProto) this.instance).hasWeather();
        }

        public int getWeather() {
            return ((Base$BaseTrackProto) this.instance).getWeather();
        }

        public Builder setWeather(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setWeather(value);
            return this;
        }

        public Builder clearWeather() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearWeather();
            return this;
        }

        public boolean hasWeatherFrequency() {
            return ((Base$BaseTrackProto) this.instance).hasWeatherFrequency();
        }

        public float getWeatherFrequency() {
            return ((Base$BaseTrackProto) this.instance).getWeatherFrequency();
        }

        public Builder setWeatherFrequency(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setWeatherFrequency(value);
            return this;
        }

        public Builder clearWeatherFrequency() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearWeatherFrequency();
            return this;
        }

        public boolean hasBillboards() {
            return ((Base$BaseTrackProto) this.instance).hasBillboards();
        }

        public int getBillboards() {
            return ((Base$BaseTrackProto) this.instance).getBillboards();
        }

        public Builder setBillboards(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBillboards(value);
            return this;
        }

        public Builder clearBillboards() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBillboards();
            return this;
        }

        public boolean hasBillboardGap() {
            return ((Base$BaseTrackProto) this.instance).hasBillboardGap();
        }

        public float getBillboardGap() {
            return ((Base$BaseTrackProto) this.instance).getBillboardGap();
        }

        public Builder setBillboardGap(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBillboardGap(value);
            return this;
        }

        public Builder clearBillboardGap() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBillboardGap();
            return this;
        }

        public boolean hasBillboardX() {
            return ((Base$BaseTrackProto) this.instance).hasBillboardX();
        }

        public float getBillboardX() {
            return ((Base$BaseTrackProto) this.instance).getBillboardX();
        }

        public Builder setBillboardX(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBillboardX(value);
            return this;
        }

        public Builder clearBillboardX() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBillboardX();
            return this;
        }

        public boolean hasBillboardHeight() {
            return ((Base$BaseTrackProto) this.instance).hasBillboardHeight();
        }

        public float getBillboardHeight() {
            return ((Base$BaseTrackProto) this.instance).getBillboardHeight();
        }

        public Builder setBillboardHeight(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBillboardHeight(value);
            return this;
        }

        public Builder clearBillboardHeight() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBillboardHeight();
            return this;
        }

        public boolean hasAdsID() {
            return ((Base$BaseTrackProto) this.instance).hasAdsID();
        }

        public long getAdsID() {
            return ((Base$BaseTrackProto) this.instance).getAdsID();
        }

        public Builder setAdsID(long value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setAdsID(value);
            return this;
        }

        public Builder clearAdsID() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearAdsID();
            return this;
        }

        public boolean hasIsCustomBuilt() {
            return ((Base$BaseTrackProto) this.instance).hasIsCustomBuilt();
        }

        public boolean getIsCustomBuilt() {
            return ((Base$BaseTrackProto) this.instance).getIsCustomBuilt();
        }

        public Builder setIsCustomBuilt(boolean value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setIsCustomBuilt(value);
            return this;
        }

        public Builder clearIsCustomBuilt() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearIsCustomBuilt();
            return this;
        }

        public boolean hasType() {
            return ((Base$BaseTrackProto) this.instance).hasType();
        }

        public Type getType() {
            return ((Base$BaseTrackProto) this.instance).getType();
        }

        public Builder setType(Type value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearType();
            return this;
        }

        public boolean hasBumpMaxDensity() {
            return ((Base$BaseTrackProto) this.instance).hasBumpMaxDensity();
        }

        public float getBumpMaxDensity() {
            return ((Base$BaseTrackProto) this.instance).getBumpMaxDensity();
        }

        public Builder setBumpMaxDensity(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBumpMaxDensity(value);
            return this;
        }

        public Builder clearBumpMaxDensity() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBumpMaxDensity();
            return this;
        }

        public boolean hasBumpMinRadius() {
            return ((Base$BaseTrackProto) this.instance).hasBumpMinRadius();
        }

        public float getBumpMinRadius() {
            return ((Base$BaseTrackProto) this.instance).getBumpMinRadius();
        }

        public Builder setBumpMinRadius(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBumpMinRadius(value);
            return this;
        }

        public Builder clearBumpMinRadius() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBumpMinRadius();
            return this;
        }

        public boolean hasBumpMaxRadius() {
            return ((Base$BaseTrackProto) this.instance).hasBumpMaxRadius();
        }

        public float getBumpMaxRadius() {
            return ((Base$BaseTrackProto) this.instance).getBumpMaxRadius();
        }

        public Builder setBumpMaxRadius(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBumpMaxRadius(value);
            return this;
        }

        public Builder clearBumpMaxRadius() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBumpMaxRadius();
            return this;
        }

        public boolean hasBumpMinDeep() {
            return ((Base$BaseTrackProto) this.instance).hasBumpMinDeep();
        }

        public float getBumpMinDeep() {
            return ((Base$BaseTrackProto) this.instance).getBumpMinDeep();
        }

        public Builder setBumpMinDeep(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBumpMinDeep(value);
            return this;
        }

        public Builder clearBumpMinDeep() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBumpMinDeep();
            return this;
        }

        public boolean hasBumpMaxDeep() {
            return ((Base$BaseTrackProto) this.instance).hasBumpMaxDeep();
        }

        public float getBumpMaxDeep() {
            return ((Base$BaseTrackProto) this.instance).getBumpMaxDeep();
        }

        public Builder setBumpMaxDeep(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBumpMaxDeep(value);
            return this;
        }

        public Builder clearBumpMaxDeep() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBumpMaxDeep();
            return this;
        }

        public boolean hasPotholeMinDensity() {
            return ((Base$BaseTrackProto) this.instance).hasPotholeMinDensity();
        }

        public float getPotholeMinDensity() {
            return ((Base$BaseTrackProto) this.instance).getPotholeMinDensity();
        }

        public Builder setPotholeMinDensity(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPotholeMinDensity(value);
            return this;
        }

        public Builder clearPotholeMinDensity() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPotholeMinDensity();
            return this;
        }

        public boolean hasPotholeMaxDensity() {
            return ((Base$BaseTrackProto) this.instance).hasPotholeMaxDensity();
        }

        public float getPotholeMaxDensity() {
            return ((Base$BaseTrackProto) this.instance).getPotholeMaxDensity();
        }

        public Builder setPotholeMaxDensity(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPotholeMaxDensity(value);
            return this;
        }

        public Builder clearPotholeMaxDensity() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPotholeMaxDensity();
            return this;
        }

        public boolean hasPotholeMinRadius() {
            return ((Base$BaseTrackProto) this.instance).hasPotholeMinRadius();
        }

        public float getPotholeMinRadius() {
            return ((Base$BaseTrackProto) this.instance).getPotholeMinRadius();
        }

        public Builder setPotholeMinRadius(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPotholeMinRadius(value);
            return this;
        }

        public Builder clearPotholeMinRadius() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPotholeMinRadius();
            return this;
        }

        public boolean hasPotholeMaxRadius() {
            return ((Base$BaseTrackProto) this.instance).hasPotholeMaxRadius();
        }

        public float getPotholeMaxRadius() {
            return ((Base$BaseTrackProto) this.instance).getPotholeMaxRadius();
        }

        public Builder setPotholeMaxRadius(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPotholeMaxRadius(value);
            return this;
        }

        public Builder clearPotholeMaxRadius() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPotholeMaxRadius();
            return this;
        }

        public boolean hasPotholeMinDeep() {
            return ((Base$BaseTrackProto) this.instance).hasPotholeMinDeep();
        }

        public float getPotholeMinDeep() {
            return ((Base$BaseTrackProto) this.instance).getPotholeMinDeep();
        }

        public Builder setPotholeMinDeep(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPotholeMinDeep(value);
            return this;
        }

        public Builder clearPotholeMinDeep() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPotholeMinDeep();
            return this;
        }

        public boolean hasPotholeMaxDeep() {
            return ((Base$BaseTrackProto) this.instance).hasPotholeMaxDeep();
        }

        public float getPotholeMaxDeep() {
            return ((Base$BaseTrackProto) this.instance).getPotholeMaxDeep();
        }

        public Builder setPotholeMaxDeep(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPotholeMaxDeep(value);
            return this;
        }

        public Builder clearPotholeMaxDeep() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPotholeMaxDeep();
            return this;
        }

        public List<Base$BaseTrackProto.BackgroundProto> getBackgroundsList() {
            return java.util.Collections.unmodifiableList(((Base$BaseTrackProto) this.instance).getBackgroundsList());
        }

        public int getBackgroundsCount() {
            return ((Base$BaseTrackProto) this.instance).getBackgroundsCount();
        }

        public Base$BaseTrackProto.BackgroundProto getBackgrounds(int index) {
            return ((Base$BaseTrackProto) this.instance).getBackgrounds(index);
        }

        public Builder setBackgrounds(int index, Base$BaseTrackProto.BackgroundProto value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBackgrounds(index, value);
            return this;
        }

        public Builder addBackgrounds(Base$BaseTrackProto.BackgroundProto value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).addBackgrounds(value);
            return this;
        }

        public Builder addAllBackgrounds(Iterable<? extends Base$BaseTrackProto.BackgroundProto> values) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).addAllBackgrounds(values);
            return this;
        }

        public Builder clearBackgrounds() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBackgrounds();
            return this;
        }

        public Builder removeBackgrounds(int index) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).removeBackgrounds(index);
            return this;
        }

        public boolean hasStringTrackPolyline() {
            return ((Base$BaseTrackProto) this.instance).hasStringTrackPolyline();
        }

        public int getStringTrackPolyline() {
            return ((Base$BaseTrackProto) this.instance).getStringTrackPolyline();
        }

        public Builder setStringTrackPolyline(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setStringTrackPolyline(value);
            return this;
        }

        public Builder clearStringTrackPolyline() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearStringTrackPolyline();
            return this;
        }

        public boolean hasTrackId() {
            return ((Base$BaseTrackProto) this.instance).hasTrackId();
        }

        public int getTrackId() {
            return ((Base$BaseTrackProto) this.instance).getTrackId();
        }

        public Builder setTrackId(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setTrackId(value);
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearTrackId();
            return this;
        }

        public boolean hasTexturePath() {
            return ((Base$BaseTrackProto) this.instance).hasTexturePath();
        }

        public String getTexturePath() {
            return ((Base$BaseTrackProto) this.instance).getTexturePath();
        }

        public Builder setTexturePath(String value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setTexturePath(value);
            return this;
        }

        public ByteString getTexturePathBytes() {
            return ((Base$BaseTrackProto) this.instance).getTexturePathBytes();
        }

        public Builder setTexturePathBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setTexturePathBytes(value);
            return this;
        }

        public Builder clearTexturePath() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearTexturePath();
            return this;
        }

        public boolean hasLength() {
            return ((Base$BaseTrackProto) this.instance).hasLength();
        }

        public float getLength() {
            return ((Base$BaseTrackProto) this.instance).getLength();
        }

        public Builder setLength(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setLength(value);
            return this;
        }

        public Builder clearLength() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearLength();
            return this;
        }

        public boolean hasFriction() {
            return ((Base$BaseTrackProto) this.instance).hasFriction();
        }

        public float getFriction() {
            return ((Base$BaseTrackProto) this.instance).getFriction();
        }

        public Builder setFriction(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFriction(value);
            return this;
        }

        public Builder clearFriction() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFriction();
            return this;
        }

        public boolean hasScale() {
            return ((Base$BaseTrackProto) this.instance).hasScale();
        }

        public float getScale() {
            return ((Base$BaseTrackProto) this.instance).getScale();
        }

        public Builder setScale(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setScale(value);
            return this;
        }

        public Builder clearScale() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearScale();
            return this;
        }

        public boolean hasSpeedScale() {
            return ((Base$BaseTrackProto) this.instance).hasSpeedScale();
        }

        public float getSpeedScale() {
            return ((Base$BaseTrackProto) this.instance).getSpeedScale();
        }

        public Builder setSpeedScale(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setSpeedScale(value);
            return this;
        }

        public Builder clearSpeedScale() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearSpeedScale();
            return this;
        }

        public boolean hasFogDensity() {
            return ((Base$BaseTrackProto) this.instance).hasFogDensity();
        }

        public float getFogDensity() {
            return ((Base$BaseTrackProto) this.instance).getFogDensity();
        }

        public Builder setFogDensity(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFogDensity(value);
            return this;
        }

        public Builder clearFogDensity() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFogDensity();
            return this;
        }

        public boolean hasWeatherId() {
            return ((Base$BaseTrackProto) this.instance).hasWeatherId();
        }

        public int getWeatherId() {
            return ((Base$BaseTrackProto) this.instance).getWeatherId();
        }

        public Builder setWeatherId(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setWeatherId(value);
            return this;
        }

        public Builder clearWeatherId() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearWeatherId();
            return this;
        }

        public boolean hasFogStart() {
            return ((Base$BaseTrackProto) this.instance).hasFogStart();
        }

        public float getFogStart() {
            return ((Base$BaseTrackProto) this.instance).getFogStart();
        }

        public Builder setFogStart(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFogStart(value);
            return this;
        }

        public Builder clearFogStart() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFogStart();
            return this;
        }

        public boolean hasFogEnd() {
            return ((Base$BaseTrackProto) this.instance).hasFogEnd();
        }

        public float getFogEnd() {
            return ((Base$BaseTrackProto) this.instance).getFogEnd();
        }

        public Builder setFogEnd(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setFogEnd(value);
            return this;
        }

        public Builder clearFogEnd() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearFogEnd();
            return this;
        }

        public boolean hasLoaded() {
            return ((Base$BaseTrackProto) this.instance).hasLoaded();
        }

        public boolean getLoaded() {
            return ((Base$BaseTrackProto) this.instance).getLoaded();
        }

        public Builder setLoaded(boolean value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setLoaded(value);
            return this;
        }

        public Builder clearLoaded() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearLoaded();
            return this;
        }

        public boolean hasMarkerWidth() {
            return ((Base$BaseTrackProto) this.instance).hasMarkerWidth();
        }

        public float getMarkerWidth() {
            return ((Base$BaseTrackProto) this.instance).getMarkerWidth();
        }

        public Builder setMarkerWidth(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setMarkerWidth(value);
            return this;
        }

        public Builder clearMarkerWidth() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearMarkerWidth();
            return this;
        }

        public boolean hasMarkerHeight() {
            return ((Base$BaseTrackProto) this.instance).hasMarkerHeight();
        }

        public float getMarkerHeight() {
            return ((Base$BaseTrackProto) this.instance).getMarkerHeight();
        }

        public Builder setMarkerHeight(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setMarkerHeight(value);
            return this;
        }

        public Builder clearMarkerHeight() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearMarkerHeight();
            return this;
        }

        public boolean hasRightBorder() {
            return ((Base$BaseTrackProto) this.instance).hasRightBorder();
        }

        public float getRightBorder() {
            return ((Base$BaseTrackProto) this.instance).getRightBorder();
        }

        public Builder setRightBorder(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setRightBorder(value);
            return this;
        }

        public Builder clearRightBorder() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearRightBorder();
            return this;
        }

        public boolean hasLeftBorder() {
            return ((Base$BaseTrackProto) this.instance).hasLeftBorder();
        }

        public float getLeftBorder() {
            return ((Base$BaseTrackProto) this.instance).getLeftBorder();
        }

        public Builder setLeftBorder(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setLeftBorder(value);
            return this;
        }

        public Builder clearLeftBorder() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearLeftBorder();
            return this;
        }

        public boolean hasTopBorder() {
            return ((Base$BaseTrackProto) this.instance).hasTopBorder();
        }

        public float getTopBorder() {
            return ((Base$BaseTrackProto) this.instance).getTopBorder();
        }

        public Builder setTopBorder(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setTopBorder(value);
            return this;
        }

        public Builder clearTopBorder() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearTopBorder();
            return this;
        }

        public boolean hasBottomBorder() {
            return ((Base$BaseTrackProto) this.instance).hasBottomBorder();
        }

        public float getBottomBorder() {
            return ((Base$BaseTrackProto) this.instance).getBottomBorder();
        }

        public Builder setBottomBorder(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBottomBorder(value);
            return this;
        }

        public Builder clearBottomBorder() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBottomBorder();
            return this;
        }

        public boolean hasBottomMargin() {
            return ((Base$BaseTrackProto) this.instance).hasBottomMargin();
        }

        public float getBottomMargin() {
            return ((Base$BaseTrackProto) this.instance).getBottomMargin();
        }

        public Builder setBottomMargin(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBottomMargin(value);
            return this;
        }

        public Builder clearBottomMargin() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBottomMargin();
            return this;
        }

        public boolean hasSpeedLimit() {
            return ((Base$BaseTrackProto) this.instance).hasSpeedLimit();
        }

        public float getSpeedLimit() {
            return ((Base$BaseTrackProto) this.instance).getSpeedLimit();
        }

        public Builder setSpeedLimit(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setSpeedLimit(value);
            return this;
        }

        public Builder clearSpeedLimit() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearSpeedLimit();
            return this;
        }

        public boolean hasOffsetX() {
            return ((Base$BaseTrackProto) this.instance).hasOffsetX();
        }

        public float getOffsetX() {
            return ((Base$BaseTrackProto) this.instance).getOffsetX();
        }

        public Builder setOffsetX(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setOffsetX(value);
            return this;
        }

        public Builder clearOffsetX() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearOffsetX();
            return this;
        }

        public boolean hasOffsetY() {
            return ((Base$BaseTrackProto) this.instance).hasOffsetY();
        }

        public float getOffsetY() {
            return ((Base$BaseTrackProto) this.instance).getOffsetY();
        }

        public Builder setOffsetY(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setOffsetY(value);
            return this;
        }

        public Builder clearOffsetY() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearOffsetY();
            return this;
        }

        public boolean hasScaleX() {
            return ((Base$BaseTrackProto) this.instance).hasScaleX();
        }

        public float getScaleX() {
            return ((Base$BaseTrackProto) this.instance).getScaleX();
        }

        public Builder setScaleX(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setScaleX(value);
            return this;
        }

        public Builder clearScaleX() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearScaleX();
            return this;
        }

        public boolean hasScaleY() {
            return ((Base$BaseTrackProto) this.instance).hasScaleY();
        }

        public float getScaleY() {
            return ((Base$BaseTrackProto) this.instance).getScaleY();
        }

        public Builder setScaleY(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setScaleY(value);
            return this;
        }

        public Builder clearScaleY() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearScaleY();
            return this;
        }

        public boolean hasMarginLeft() {
            return ((Base$BaseTrackProto) this.instance).hasMarginLeft();
        }

        public float getMarginLeft() {
            return ((Base$BaseTrackProto) this.instance).getMarginLeft();
        }

        public Builder setMarginLeft(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setMarginLeft(value);
            return this;
        }

        public Builder clearMarginLeft() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearMarginLeft();
            return this;
        }

        public boolean hasMarginRight() {
            return ((Base$BaseTrackProto) this.instance).hasMarginRight();
        }

        public float getMarginRight() {
            return ((Base$BaseTrackProto) this.instance).getMarginRight();
        }

        public Builder setMarginRight(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setMarginRight(value);
            return this;
        }

        public Builder clearMarginRight() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearMarginRight();
            return this;
        }

        public boolean hasLaneCount() {
            return ((Base$BaseTrackProto) this.instance).hasLaneCount();
        }

        public int getLaneCount() {
            return ((Base$BaseTrackProto) this.instance).getLaneCount();
        }

        public Builder setLaneCount(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setLaneCount(value);
            return this;
        }

        public Builder clearLaneCount() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearLaneCount();
            return this;
        }

        public boolean hasLaneWidth() {
            return ((Base$BaseTrackProto) this.instance).hasLaneWidth();
        }

        public float getLaneWidth() {
            return ((Base$BaseTrackProto) this.instance).getLaneWidth();
        }

        public Builder setLaneWidth(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setLaneWidth(value);
            return this;
        }

        public Builder clearLaneWidth() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearLaneWidth();
            return this;
        }

        public boolean hasCheckpointCount() {
            return ((Base$BaseTrackProto) this.instance).hasCheckpointCount();
        }

        public int getCheckpointCount() {
            return ((Base$BaseTrackProto) this.instance).getCheckpointCount();
        }

        public Builder setCheckpointCount(int value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setCheckpointCount(value);
            return this;
        }

        public Builder clearCheckpointCount() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearCheckpointCount();
            return this;
        }

        public boolean hasBonusLength() {
            return ((Base$BaseTrackProto) this.instance).hasBonusLength();
        }

        public float getBonusLength() {
            return ((Base$BaseTrackProto) this.instance).getBonusLength();
        }

        public Builder setBonusLength(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setBonusLength(value);
            return this;
        }

        public Builder clearBonusLength() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearBonusLength();
            return this;
        }

        public boolean hasKerbWidth() {
            return ((Base$BaseTrackProto) this.instance).hasKerbWidth();
        }

        public float getKerbWidth() {
            return ((Base$BaseTrackProto) this.instance).getKerbWidth();
        }

        public Builder setKerbWidth(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setKerbWidth(value);
            return this;
        }

        public Builder clearKerbWidth() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearKerbWidth();
            return this;
        }

        public boolean hasAspectRatio() {
            return ((Base$BaseTrackProto) this.instance).hasAspectRatio();
        }

        public float getAspectRatio() {
            return ((Base$BaseTrackProto) this.instance).getAspectRatio();
        }

        public Builder setAspectRatio(float value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setAspectRatio(value);
            return this;
        }

        public Builder clearAspectRatio() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearAspectRatio();
            return this;
        }

        public boolean hasModifiedTime() {
            return ((Base$BaseTrackProto) this.instance).hasModifiedTime();
        }

        public long getModifiedTime() {
            return ((Base$BaseTrackProto) this.instance).getModifiedTime();
        }

        public Builder setModifiedTime(long value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setModifiedTime(value);
            return this;
        }

        public Builder clearModifiedTime() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearModifiedTime();
            return this;
        }

        public boolean hasHasPolyline() {
            return ((Base$BaseTrackProto) this.instance).hasHasPolyline();
        }

        public boolean getHasPolyline() {
            return ((Base$BaseTrackProto) this.instance).getHasPolyline();
        }

        public Builder setHasPolyline(boolean value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setHasPolyline(value);
            return this;
        }

        public Builder clearHasPolyline() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearHasPolyline();
            return this;
        }

        public boolean hasPolyline() {
            return ((Base$BaseTrackProto) this.instance).hasPolyline();
        }

        public String getPolyline() {
            return ((Base$BaseTrackProto) this.instance).getPolyline();
        }

        public Builder setPolyline(String value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPolyline(value);
            return this;
        }

        public ByteString getPolylineBytes() {
            return ((Base$BaseTrackProto) this.instance).getPolylineBytes();
        }

        public Builder setPolylineBytes(ByteString value) {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).setPolylineBytes(value);
            return this;
        }

        public Builder clearPolyline() {
            copyOnWrite();
            ((Base$BaseTrackProto) this.instance).clearPolyline();
            return this;
        }
    }

    public static final class BackgroundProto extends GeneratedMessageLite<BackgroundProto, BackgroundProto.Builder> implements MessageLiteOrBuilder {
        public static final int TEXTUREPATH_FIELD_NUMBER = 1;
        public static final int OFFSETX_FIELD_NUMBER = 2;
        public static final int WIDTH_FIELD_NUMBER = 3;
        public static final int HEIGHT_FIELD_NUMBER = 4;
        public static final int ALPHA_FIELD_NUMBER = 5;
        public static final int MIRRORED_FIELD_NUMBER = 6;
        public static final int NAME_FIELD_NUMBER = 7;
        public static final int OFFSET_FIELD_NUMBER = 8;
        public static final int OFFSETFACTOR_FIELD_NUMBER = 9;
        public static final int ONFRONT_FIELD_NUMBER = 10;
        private static final BackgroundProto DEFAULT_INSTANCE = new BackgroundProto();
        private static volatile Parser<BackgroundProto> PARSER;
        private int bitField0_;
        private String texturePath_;
        private float offsetX_;
        private float width_;
        private float height_;
        private float alpha_;
        private boolean mirrored_;
        private String name_;
        private float offset_;
        private float offsetFactor_;
        private boolean onFront_;

        private BackgroundProto() {
            this.texturePath_ = "";
            this.name_ = "";
        }

        public boolean hasTexturePath() {
            return (this.bitField0_ & 1) != 0;
        }

        public String getTexturePath() {
            return this.texturePath_;
        }

        public ByteString getTexturePathBytes() {
            return ByteString.copyFromUtf8(this.texturePath_);
        }

        private void setTexturePath(String value) {
            value.getClass();
            this.bitField0_ |= 1;
            this.texturePath_ = value;
        }

        private void clearTexturePath() {
            this.bitField0_ &= -2;
            this.texturePath_ = getDefaultInstance().getTexturePath();
        }

        private void setTexturePathBytes(ByteString value) {
            this.texturePath_ = value.toStringUtf8();
            this.bitField0_ |= 1;
        }

        public boolean hasOffsetX() {
            return (this.bitField0_ & 2) != 0;
        }

        public float getOffsetX() {
            return this.offsetX_;
        }

        private void setOffsetX(float value) {
            this.bitField0_ |= 2;
            this.offsetX_ = value;
        }

        private void clearOffsetX() {
            this.bitField0_ &= -3;
            this.offsetX_ = 0.0F;
        }

        public boolean hasWidth() {
            return (this.bitField0_ & 4) != 0;
        }

        public float getWidth() {
            return this.width_;
        }

        private void setWidth(float value) {
            this.bitField0_ |= 4;
            this.width_ = value;
        }

        private void clearWidth() {
            this.bitField0_ &= -5;
            this.width_ = 0.0F;
        }

        public boolean hasHeight() {
            return (this.bitField0_ & 8) != 0;
        }

        public float getHeight() {
            return this.height_;
        }

        private void setHeight(float value) {
            this.bitField0_ |= 8;
            this.height_ = value;
        }

        private void clearHeight() {
            this.bitField0_ &= -9;
            this.height_ = 0.0F;
        }

        public boolean hasAlpha() {
            return (this.bitField0_ & 16) != 0;
        }

        public float getAlpha() {
            return this.alpha_;
        }

        private void setAlpha(float value) {
            this.bitField0_ |= 16;
            this.alpha_ = value;
        }

        private void clearAlpha() {
            this.bitField0_ &= -17;
            this.alpha_ = 0.0F;
        }

        public boolean hasMirrored() {
            return (this.bitField0_ & 32) != 0;
        }

        public boolean getMirrored() {
            return this.mirrored_;
        }

        private void setMirrored(boolean value) {
            this.bitField0_ |= 32;
            this.mirrored_ = value;
        }

        private void clearMirrored() {
            this.bitField0_ &= -33;
            this.mirrored_ = false;
        }

        public boolean hasName() {
            return (this.bitField0_ & 64) != 0;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        private void setName(String value) {
            value.getClass();
            this.bitField0_ |= 64;
            this.name_ = value;
        }

        private void clearName() {
            this.bitField0_ &= -65;
            this.name_ = getDefaultInstance().getName();
        }

        private void setNameBytes(ByteString value) {
            this.name_ = value.toStringUtf8();
            this.bitField0_ |= 64;
        }

        public boolean hasOffset() {
            return (this.bitField0_ & 128) != 0;
        }

        public float getOffset() {
            return this.offset_;
        }

        private void setOffset(float value) {
            this.bitField0_ |= 128;
            this.offset_ = value;
        }

        private void clearOffset() {
            this.bitField0_ &= -129;
            this.offset_ = 0.0F;
        }

        public boolean hasOffsetFactor() {
            return (this.bitField0_ & 256) != 0;
        }

        public float getOffsetFactor() {
            return this.offsetFactor_;
        }

        private void setOffsetFactor(float value) {
            this.bitField0_ |= 256;
            this.offsetFactor_ = value;
        }

        private void clearOffsetFactor() {
            this.bitField0_ &= -257;
            this.offsetFactor_ = 0.0F;
        }

        public boolean hasOnFront() {
            return (this.bitField0_ & 512) != 0;
        }

        public boolean getOnFront() {
            return this.onFront_;
        }

        private void setOnFront(boolean value) {
            this.bitField0_ |= 512;
            this.onFront_ = value;
        }

        private void clearOnFront() {
            this.bitField0_ &= -513;
            this.onFront_ = false;
        }

        public static BackgroundProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BackgroundProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BackgroundProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BackgroundProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BackgroundProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BackgroundProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BackgroundProto parseFrom(InputStream data) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BackgroundProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BackgroundProto parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static BackgroundProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BackgroundProto parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BackgroundProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BackgroundProto prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BackgroundProto();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    // Field layout descriptor consumed by the protobuf runtime
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\n\n\0\0\0\u0001\u1008\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1007\u0005\u0007\u1008\u0006\b\u1001\u0007\t\u1001\b\n\u1007\t", new Object[]{"bitField0_", "texturePath_", "offsetX_", "width_", "height_", "alpha_", "mirrored_", "name_", "offset_", "offsetFactor_", "onFront_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<BackgroundProto> parser = PARSER;
                    if (parser == null) {
                        synchronized (BackgroundProto.class) {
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
            GeneratedMessageLite.registerDefaultInstance(BackgroundProto.class, DEFAULT_INSTANCE);
        }

        public static BackgroundProto getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<BackgroundProto> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<BackgroundProto, Builder> implements MessageLiteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasTexturePath() {
                return ((BackgroundProto) this.instance).hasTexturePath();
            }

            public String getTexturePath() {
                return ((BackgroundProto) this.instance).getTexturePath();
            }

            public Builder setTexturePath(String value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setTexturePath(value);
                return this;
            }

            public ByteString getTexturePathBytes() {
                return ((BackgroundProto) this.instance).getTexturePathBytes();
            }

            public Builder setTexturePathBytes(ByteString value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setTexturePathBytes(value);
                return this;
            }

            public Builder clearTexturePath() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearTexturePath();
                return this;
            }

            public boolean hasOffsetX() {
                return ((BackgroundProto) this.instance).hasOffsetX();
            }

            public float getOffsetX() {
                return ((BackgroundProto) this.instance).getOffsetX();
            }

            public Builder setOffsetX(float value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setOffsetX(value);
                return this;
            }

            public Builder clearOffsetX() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearOffsetX();
                return this;
            }

            public boolean hasWidth() {
                return ((BackgroundProto) this.instance).hasWidth();
            }

            public float getWidth() {
                return ((BackgroundProto) this.instance).getWidth();
            }

            public Builder setWidth(float value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setWidth(value);
                return this;
            }

            public Builder clearWidth() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearWidth();
                return this;
            }

            public boolean hasHeight() {
                return ((BackgroundProto) this.instance).hasHeight();
            }

            public float getHeight() {
                return ((BackgroundProto) this.instance).getHeight();
            }

            public Builder setHeight(float value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setHeight(value);
                return this;
            }

            public Builder clearHeight() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearHeight();
                return this;
            }

            public boolean hasAlpha() {
                return ((BackgroundProto) this.instance).hasAlpha();
            }

            public float getAlpha() {
                return ((BackgroundProto) this.instance).getAlpha();
            }

            public Builder setAlpha(float value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setAlpha(value);
                return this;
            }

            public Builder clearAlpha() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearAlpha();
                return this;
            }

            public boolean hasMirrored() {
                return ((BackgroundProto) this.instance).hasMirrored();
            }

            public boolean getMirrored() {
                return ((BackgroundProto) this.instance).getMirrored();
            }

            public Builder setMirrored(boolean value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setMirrored(value);
                return this;
            }

            public Builder clearMirrored() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearMirrored();
                return this;
            }

            public boolean hasName() {
                return ((BackgroundProto) this.instance).hasName();
            }

            public String getName() {
                return ((BackgroundProto) this.instance).getName();
            }

            public Builder setName(String value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setName(value);
                return this;
            }

            public ByteString getNameBytes() {
                return ((BackgroundProto) this.instance).getNameBytes();
            }

            public Builder setNameBytes(ByteString value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setNameBytes(value);
                return this;
            }

            public Builder clearName() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearName();
                return this;
            }

            public boolean hasOffset() {
                return ((BackgroundProto) this.instance).hasOffset();
            }

            public float getOffset() {
                return ((BackgroundProto) this.instance).getOffset();
            }

            public Builder setOffset(float value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setOffset(value);
                return this;
            }

            public Builder clearOffset() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearOffset();
                return this;
            }

            public boolean hasOffsetFactor() {
                return ((BackgroundProto) this.instance).hasOffsetFactor();
            }

            public float getOffsetFactor() {
                return ((BackgroundProto) this.instance).getOffsetFactor();
            }

            public Builder setOffsetFactor(float value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setOffsetFactor(value);
                return this;
            }

            public Builder clearOffsetFactor() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearOffsetFactor();
                return this;
            }

            public boolean hasOnFront() {
                return ((BackgroundProto) this.instance).hasOnFront();
            }

            public boolean getOnFront() {
                return ((BackgroundProto) this.instance).getOnFront();
            }

            public Builder setOnFront(boolean value) {
                copyOnWrite();
                ((BackgroundProto) this.instance).setOnFront(value);
                return this;
            }

            public Builder clearOnFront() {
                copyOnWrite();
                ((BackgroundProto) this.instance).clearOnFront();
                return this;
            }
        }
    }
}
