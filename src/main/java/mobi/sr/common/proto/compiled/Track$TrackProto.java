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

public final class Track$TrackProto extends GeneratedMessageLite<Track$TrackProto, Track$TrackProto.Builder> implements MessageLiteOrBuilder {
    public static final int LIMITZONES_FIELD_NUMBER = 1;
    public static final int FREQUENCY_FIELD_NUMBER = 2;
    public static final int BUMPMINDENSITY_FIELD_NUMBER = 3;
    public static final int WEATHER_FIELD_NUMBER = 4;
    public static final int BILLBOARDS_FIELD_NUMBER = 5;
    public static final int ADSID_FIELD_NUMBER = 6;
    public static final int FLIPPED_FIELD_NUMBER = 7;
    public static final int BASEID_FIELD_NUMBER = 8;
    public static final int DISTANCE_FIELD_NUMBER = 9;
    public static final int BRAKEDISTANCE_FIELD_NUMBER = 10;
    public static final int GROUND_FIELD_NUMBER = 11;
    public static final int FRONTGROUND_FIELD_NUMBER = 12;
    public static final int GROUNDWIDTH_FIELD_NUMBER = 13;
    public static final int GROUNDHEIGHT_FIELD_NUMBER = 14;
    public static final int GROUNDOFFSET_FIELD_NUMBER = 15;
    public static final int GROUNDFRICTION_FIELD_NUMBER = 16;
    public static final int GROUNDSTEP_FIELD_NUMBER = 17;
    public static final int TYPE_FIELD_NUMBER = 18;
    public static final int LACUNARITY_FIELD_NUMBER = 19;
    public static final int PERSISTENCE_FIELD_NUMBER = 20;
    public static final int FINISHLINEY1_FIELD_NUMBER = 21;
    public static final int FINISHLINEY2_FIELD_NUMBER = 22;
    public static final int BUMPMAXDENSITY_FIELD_NUMBER = 23;
    public static final int BUMPMINRADIUS_FIELD_NUMBER = 24;
    public static final int BUMPMAXRADIUS_FIELD_NUMBER = 25;
    public static final int BUMPMINDEEP_FIELD_NUMBER = 26;
    public static final int BUMPMAXDEEP_FIELD_NUMBER = 27;
    public static final int POTHOLEMINDENSITY_FIELD_NUMBER = 28;
    public static final int POTHOLEMAXDENSITY_FIELD_NUMBER = 29;
    public static final int POTHOLEMINRADIUS_FIELD_NUMBER = 30;
    public static final int POTHOLEMAXRADIUS_FIELD_NUMBER = 31;
    public static final int POTHOLEMINDEEP_FIELD_NUMBER = 32;
    public static final int POTHOLEMAXDEEP_FIELD_NUMBER = 33;
    public static final int WEATHERFREQUENCY_FIELD_NUMBER = 34;
    public static final int BILLBOARDGAP_FIELD_NUMBER = 35;
    public static final int BILLBOARDX_FIELD_NUMBER = 36;
    public static final int BILLBOARDHEIGHT_FIELD_NUMBER = 37;
    public static final int NAME_FIELD_NUMBER = 38;
    public static final int OFFSETFACTOR_FIELD_NUMBER = 39;
    public static final int WIDTH_FIELD_NUMBER = 40;
    public static final int HEIGHT_FIELD_NUMBER = 41;
    public static final int OFFSET_FIELD_NUMBER = 42;
    public static final int ONFRONT_FIELD_NUMBER = 43;
    public static final int TEXTUREPATH_FIELD_NUMBER = 44;
    public static final int OFFSETX_FIELD_NUMBER = 45;
    public static final int ALPHA_FIELD_NUMBER = 46;
    public static final int MIRRORED_FIELD_NUMBER = 47;
    public static final int TRACKID_FIELD_NUMBER = 48;
    public static final int LENGTH_FIELD_NUMBER = 49;
    public static final int FRICTION_FIELD_NUMBER = 50;
    public static final int FRONTTEXTUREPATH_FIELD_NUMBER = 51;
    public static final int SPEEDSCALE_FIELD_NUMBER = 52;
    public static final int LENGTHSCALE_FIELD_NUMBER = 53;
    public static final int BRIGHTNESS_FIELD_NUMBER = 54;
    public static final int FOGDENSITY_FIELD_NUMBER = 55;
    public static final int WEATHERID_FIELD_NUMBER = 56;
    public static final int FOGSTART_FIELD_NUMBER = 57;
    public static final int FOGEND_FIELD_NUMBER = 58;
    public static final int MARKERWIDTH_FIELD_NUMBER = 59;
    public static final int MARKERHEIGHT_FIELD_NUMBER = 60;
    public static final int TOPBORDER_FIELD_NUMBER = 61;
    public static final int LEFTBORDER_FIELD_NUMBER = 62;
    public static final int SPEEDLIMIT_FIELD_NUMBER = 63;
    public static final int BOTTOMBORDER_FIELD_NUMBER = 64;
    public static final int BOTTOMMARGIN_FIELD_NUMBER = 65;
    public static final int RIGHTMARGIN_FIELD_NUMBER = 66;
    public static final int SCALEY_FIELD_NUMBER = 67;
    public static final int MARGINLEFT_FIELD_NUMBER = 68;
    public static final int SCALEX_FIELD_NUMBER = 69;
    public static final int MARGINRIGHT_FIELD_NUMBER = 70;
    public static final int LANEWIDTH_FIELD_NUMBER = 71;
    public static final int PITLANEWIDTH_FIELD_NUMBER = 72;
    public static final int CHECKPOINTCOUNT_FIELD_NUMBER = 73;
    public static final int ROTATION_FIELD_NUMBER = 74;
    public static final int LANECOUNT_FIELD_NUMBER = 75;
    public static final int BONUSLENGTH_FIELD_NUMBER = 76;
    public static final int KERBWIDTH_FIELD_NUMBER = 77;
    public static final int ASPECTRATIO_FIELD_NUMBER = 78;
    public static final int MODIFIEDTIME_FIELD_NUMBER = 79;
    public static final int BACKGROUNDS_FIELD_NUMBER = 80;
    public static final int OCTAVECOUNT_FIELD_NUMBER = 81;
    public static final int SURFACES_FIELD_NUMBER = 82;
    public static final int OBJECTS_FIELD_NUMBER = 83;
    public static final int ZONES_FIELD_NUMBER = 84;
    private static final Track$TrackProto DEFAULT_INSTANCE = new Track$TrackProto();
    private static volatile Parser<Track$TrackProto> PARSER;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private Internal.ProtobufList<Base$BaseZenvoVexProto> limitZones_;
    private float frequency_;
    private float bumpMinDensity_;
    private int weather_;
    private int billboards_;
    private long adsID_;
    private int flipped_;
    private int baseId_;
    private float distance_;
    private float brakeDistance_;
    private String ground_;
    private String frontGround_;
    private float groundWidth_;
    private float groundHeight_;
    private float groundOffset_;
    private float groundFriction_;
    private float groundStep_;
    private int type_;
    private float lacunarity_;
    private float persistence_;
    private float finishLineY1_;
    private float finishLineY2_;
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
    private float weatherfrequency_;
    private float billboardGap_;
    private float billboardX_;
    private float billboardHeight_;
    private String name_;
    private float offsetFactor_;
    private float width_;
    private float height_;
    private float offset_;
    private boolean onFront_;
    private String texturePath_;
    private float offsetX_;
    private float alpha_;
    private boolean mirrored_;
    private int trackId_;
    private float length_;
    private float friction_;
    private String frontTexturePath_;
    private float speedScale_;
    private float lengthScale_;
    private float brightness_;
    private float fogDensity_;
    private int weatherId_;
    private float fogStart_;
    private float fogEnd_;
    private float markerWidth_;
    private float markerHeight_;
    private float topBorder_;
    private float leftBorder_;
    private float speedLimit_;
    private float bottomBorder_;
    private float bottomMargin_;
    private float rightMargin_;
    private float scaleY_;
    private float marginLeft_;
    private float scaleX_;
    private float marginRight_;
    private float laneWidth_;
    private float pitLaneWidth_;
    private int checkpointCount_;
    private float rotation_;
    private int laneCount_;
    private float bonusLength_;
    private float kerbWidth_;
    private float aspectRatio_;
    private long modifiedTime_;
    private Internal.ProtobufList<Track$TrackProto.BackgroundProto> backgrounds_;
    private int octaveCount_;
    private Internal.ProtobufList<Track$GroundSurfaceConfigurationProto> surfaces_;
    private Internal.IntList objects_;
    private Internal.IntList zones_;

    private Track$TrackProto() {
        this.limitZones_ = emptyProtobufList();
        this.ground_ = "";
        this.frontGround_ = "";
        this.name_ = "";
        this.texturePath_ = "";
        this.frontTexturePath_ = "";
        this.backgrounds_ = emptyProtobufList();
        this.surfaces_ = emptyProtobufList();
        this.objects_ = emptyIntList();
        this.zones_ = emptyIntList();
    }

    public List<Base$BaseZenvoVexProto> getLimitZonesList() {
        return this.limitZones_;
    }

    public int getLimitZonesCount() {
        return this.limitZones_.size();
    }

    public Base$BaseZenvoVexProto getLimitZones(int index) {
        return this.limitZones_.get(index);
    }

    private void ensureLimitZonesIsMutable() {
        Internal.ProtobufList<Base$BaseZenvoVexProto> tmp = this.limitZones_;
        if (!tmp.isModifiable()) {
            this.limitZones_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setLimitZones(int index, Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureLimitZonesIsMutable();
        this.limitZones_.set(index, value);
    }

    private void addLimitZones(Base$BaseZenvoVexProto value) {
        value.getClass();
        ensureLimitZonesIsMutable();
        this.limitZones_.add(value);
    }

    private void addAllLimitZones(Iterable<? extends Base$BaseZenvoVexProto> values) {
        ensureLimitZonesIsMutable();
        AbstractMessageLite.addAll(values, this.limitZones_);
    }

    private void clearLimitZones() {
        this.limitZones_ = emptyProtobufList();
    }

    private void removeLimitZones(int index) {
        ensureLimitZonesIsMutable();
        this.limitZones_.remove(index);
    }

    public boolean hasFrequency() {
        return (this.bitField0_ & 1) != 0;
    }

    public float getFrequency() {
        return this.frequency_;
    }

    private void setFrequency(float value) {
        this.bitField0_ |= 1;
        this.frequency_ = value;
    }

    private void clearFrequency() {
        this.bitField0_ &= -2;
        this.frequency_ = 0.0F;
    }

    public boolean hasBumpMinDensity() {
        return (this.bitField0_ & 2) != 0;
    }

    public float getBumpMinDensity() {
        return this.bumpMinDensity_;
    }

    private void setBumpMinDensity(float value) {
        this.bitField0_ |= 2;
        this.bumpMinDensity_ = value;
    }

    private void clearBumpMinDensity() {
        this.bitField0_ &= -3;
        this.bumpMinDensity_ = 0.0F;
    }

    public boolean hasWeather() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getWeather() {
        return this.weather_;
    }

    private void setWeather(int value) {
        this.bitField0_ |= 4;
        this.weather_ = value;
    }

    private void clearWeather() {
        this.bitField0_ &= -5;
        this.weather_ = 0;
    }

    public boolean hasBillboards() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getBillboards() {
        return this.billboards_;
    }

    private void setBillboards(int value) {
        this.bitField0_ |= 8;
        this.billboards_ = value;
    }

    private void clearBillboards() {
        this.bitField0_ &= -9;
        this.billboards_ = 0;
    }

    public boolean hasAdsID() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getAdsID() {
        return this.adsID_;
    }

    private void setAdsID(long value) {
        this.bitField0_ |= 16;
        this.adsID_ = value;
    }

    private void clearAdsID() {
        this.bitField0_ &= -17;
        this.adsID_ = 0L;
    }

    public boolean hasFlipped() {
        return (this.bitField0_ & 32) != 0;
    }

    public int getFlipped() {
        return this.flipped_;
    }

    private void setFlipped(int value) {
        this.bitField0_ |= 32;
        this.flipped_ = value;
    }

    private void clearFlipped() {
        this.bitField0_ &= -33;
        this.flipped_ = 0;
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

    public boolean hasDistance() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getDistance() {
        return this.distance_;
    }

    private void setDistance(float value) {
        this.bitField0_ |= 128;
        this.distance_ = value;
    }

    private void clearDistance() {
        this.bitField0_ &= -129;
        this.distance_ = 0.0F;
    }

    public boolean hasBrakeDistance() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getBrakeDistance() {
        return this.brakeDistance_;
    }

    private void setBrakeDistance(float value) {
        this.bitField0_ |= 256;
        this.brakeDistance_ = value;
    }

    private void clearBrakeDistance() {
        this.bitField0_ &= -257;
        this.brakeDistance_ = 0.0F;
    }

    public boolean hasGround() {
        return (this.bitField0_ & 512) != 0;
    }

    public String getGround() {
        return this.ground_;
    }

    public ByteString getGroundBytes() {
        return ByteString.copyFromUtf8(this.ground_);
    }

    private void setGround(String value) {
        value.getClass();
        this.bitField0_ |= 512;
        this.ground_ = value;
    }

    private void clearGround() {
        this.bitField0_ &= -513;
        this.ground_ = getDefaultInstance().getGround();
    }

    private void setGroundBytes(ByteString value) {
        this.ground_ = value.toStringUtf8();
        this.bitField0_ |= 512;
    }

    public boolean hasFrontGround() {
        return (this.bitField0_ & 1024) != 0;
    }

    public String getFrontGround() {
        return this.frontGround_;
    }

    public ByteString getFrontGroundBytes() {
        return ByteString.copyFromUtf8(this.frontGround_);
    }

    private void setFrontGround(String value) {
        value.getClass();
        this.bitField0_ |= 1024;
        this.frontGround_ = value;
    }

    private void clearFrontGround() {
        this.bitField0_ &= -1025;
        this.frontGround_ = getDefaultInstance().getFrontGround();
    }

    private void setFrontGroundBytes(ByteString value) {
        this.frontGround_ = value.toStringUtf8();
        this.bitField0_ |= 1024;
    }

    public boolean hasGroundWidth() {
        return (this.bitField0_ & 2048) != 0;
    }

    public float getGroundWidth() {
        return this.groundWidth_;
    }

    private void setGroundWidth(float value) {
        this.bitField0_ |= 2048;
        this.groundWidth_ = value;
    }

    private void clearGroundWidth() {
        this.bitField0_ &= -2049;
        this.groundWidth_ = 0.0F;
    }

    public boolean hasGroundHeight() {
        return (this.bitField0_ & 4096) != 0;
    }

    public float getGroundHeight() {
        return this.groundHeight_;
    }

    private void setGroundHeight(float value) {
        this.bitField0_ |= 4096;
        this.groundHeight_ = value;
    }

    private void clearGroundHeight() {
        this.bitField0_ &= -4097;
        this.groundHeight_ = 0.0F;
    }

    public boolean hasGroundOffset() {
        return (this.bitField0_ & 8192) != 0;
    }

    public float getGroundOffset() {
        return this.groundOffset_;
    }

    private void setGroundOffset(float value) {
        this.bitField0_ |= 8192;
        this.groundOffset_ = value;
    }

    private void clearGroundOffset() {
        this.bitField0_ &= -8193;
        this.groundOffset_ = 0.0F;
    }

    public boolean hasGroundFriction() {
        return (this.bitField0_ & 16384) != 0;
    }

    public float getGroundFriction() {
        return this.groundFriction_;
    }

    private void setGroundFriction(float value) {
        this.bitField0_ |= 16384;
        this.groundFriction_ = value;
    }

    private void clearGroundFriction() {
        this.bitField0_ &= -16385;
        this.groundFriction_ = 0.0F;
    }

    public boolean hasGroundStep() {
        return (this.bitField0_ & 32768) != 0;
    }

    public float getGroundStep() {
        return this.groundStep_;
    }

    private void setGroundStep(float value) {
        this.bitField0_ |= 32768;
        this.groundStep_ = value;
    }

    private void clearGroundStep() {
        this.bitField0_ &= -32769;
        this.groundStep_ = 0.0F;
    }

    public boolean hasType() {
        return (this.bitField0_ & 65536) != 0;
    }

    public SurfaceType getType() {
        SurfaceType result = SurfaceType.forNumber(this.type_);
        return result == null ? SurfaceType.NONE : result;
    }

    private void setType(SurfaceType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 65536;
    }

    private void clearType() {
        this.bitField0_ &= -65537;
        this.type_ = 0;
    }

    public boolean hasLacunarity() {
        return (this.bitField0_ & 131072) != 0;
    }

    public float getLacunarity() {
        return this.lacunarity_;
    }

    private void setLacunarity(float value) {
        this.bitField0_ |= 131072;
        this.lacunarity_ = value;
    }

    private void clearLacunarity() {
        this.bitField0_ &= -131073;
        this.lacunarity_ = 0.0F;
    }

    public boolean hasPersistence() {
        return (this.bitField0_ & 262144) != 0;
    }

    public float getPersistence() {
        return this.persistence_;
    }

    private void setPersistence(float value) {
        this.bitField0_ |= 262144;
        this.persistence_ = value;
    }

    private void clearPersistence() {
        this.bitField0_ &= -262145;
        this.persistence_ = 0.0F;
    }

    public boolean hasFinishLineY1() {
        return (this.bitField0_ & 524288) != 0;
    }

    public float getFinishLineY1() {
        return this.finishLineY1_;
    }

    private void setFinishLineY1(float value) {
        this.bitField0_ |= 524288;
        this.finishLineY1_ = value;
    }

    private void clearFinishLineY1() {
        this.bitField0_ &= -524289;
        this.finishLineY1_ = 0.0F;
    }

    public boolean hasFinishLineY2() {
        return (this.bitField0_ & 1048576) != 0;
    }

    public float getFinishLineY2() {
        return this.finishLineY2_;
    }

    private void setFinishLineY2(float value) {
        this.bitField0_ |= 1048576;
        this.finishLineY2_ = value;
    }

    private void clearFinishLineY2() {
        this.bitField0_ &= -1048577;
        this.finishLineY2_ = 0.0F;
    }

    public boolean hasBumpMaxDensity() {
        return (this.bitField0_ & 2097152) != 0;
    }

    public float getBumpMaxDensity() {
        return this.bumpMaxDensity_;
    }

    private void setBumpMaxDensity(float value) {
        this.bitField0_ |= 2097152;
        this.bumpMaxDensity_ = value;
    }

    private void clearBumpMaxDensity() {
        this.bitField0_ &= -2097153;
        this.bumpMaxDensity_ = 0.0F;
    }

    public boolean hasBumpMinRadius() {
        return (this.bitField0_ & 4194304) != 0;
    }

    public float getBumpMinRadius() {
        return this.bumpMinRadius_;
    }

    private void setBumpMinRadius(float value) {
        this.bitField0_ |= 4194304;
        this.bumpMinRadius_ = value;
    }

    private void clearBumpMinRadius() {
        this.bitField0_ &= -4194305;
        this.bumpMinRadius_ = 0.0F;
    }

    public boolean hasBumpMaxRadius() {
        return (this.bitField0_ & 8388608) != 0;
    }

    public float getBumpMaxRadius() {
        return this.bumpMaxRadius_;
    }

    private void setBumpMaxRadius(float value) {
        this.bitField0_ |= 8388608;
        this.bumpMaxRadius_ = value;
    }

    private void clearBumpMaxRadius() {
        this.bitField0_ &= -8388609;
        this.bumpMaxRadius_ = 0.0F;
    }

    public boolean hasBumpMinDeep() {
        return (this.bitField0_ & 16777216) != 0;
    }

    public float getBumpMinDeep() {
        return this.bumpMinDeep_;
    }

    private void setBumpMinDeep(float value) {
        this.bitField0_ |= 16777216;
        this.bumpMinDeep_ = value;
    }

    private void clearBumpMinDeep() {
        this.bitField0_ &= -16777217;
        this.bumpMinDeep_ = 0.0F;
    }

    public boolean hasBumpMaxDeep() {
        return (this.bitField0_ & 33554432) != 0;
    }

    public float getBumpMaxDeep() {
        return this.bumpMaxDeep_;
    }

    private void setBumpMaxDeep(float value) {
        this.bitField0_ |= 33554432;
        this.bumpMaxDeep_ = value;
    }

    private void clearBumpMaxDeep() {
        this.bitField0_ &= -33554433;
        this.bumpMaxDeep_ = 0.0F;
    }

    public boolean hasPotholeMinDensity() {
        return (this.bitField0_ & 67108864) != 0;
    }

    public float getPotholeMinDensity() {
        return this.potholeMinDensity_;
    }

    private void setPotholeMinDensity(float value) {
        this.bitField0_ |= 67108864;
        this.potholeMinDensity_ = value;
    }

    private void clearPotholeMinDensity() {
        this.bitField0_ &= -67108865;
        this.potholeMinDensity_ = 0.0F;
    }

    public boolean hasPotholeMaxDensity() {
        return (this.bitField0_ & 134217728) != 0;
    }

    public float getPotholeMaxDensity() {
        return this.potholeMaxDensity_;
    }

    private void setPotholeMaxDensity(float value) {
        this.bitField0_ |= 134217728;
        this.potholeMaxDensity_ = value;
    }

    private void clearPotholeMaxDensity() {
        this.bitField0_ &= -134217729;
        this.potholeMaxDensity_ = 0.0F;
    }

    public boolean hasPotholeMinRadius() {
        return (this.bitField0_ & 268435456) != 0;
    }

    public float getPotholeMinRadius() {
        return this.potholeMinRadius_;
    }

    private void setPotholeMinRadius(float value) {
        this.bitField0_ |= 268435456;
        this.potholeMinRadius_ = value;
    }

    private void clearPotholeMinRadius() {
        this.bitField0_ &= -268435457;
        this.potholeMinRadius_ = 0.0F;
    }

    public boolean hasPotholeMaxRadius() {
        return (this.bitField0_ & 536870912) != 0;
    }

    public float getPotholeMaxRadius() {
        return this.potholeMaxRadius_;
    }

    private void setPotholeMaxRadius(float value) {
        this.bitField0_ |= 536870912;
        this.potholeMaxRadius_ = value;
    }

    private void clearPotholeMaxRadius() {
        this.bitField0_ &= -536870913;
        this.potholeMaxRadius_ = 0.0F;
    }

    public boolean hasPotholeMinDeep() {
        return (this.bitField0_ & 1073741824) != 0;
    }

    public float getPotholeMinDeep() {
        return this.potholeMinDeep_;
    }

    private void setPotholeMinDeep(float value) {
        this.bitField0_ |= 1073741824;
        this.potholeMinDeep_ = value;
    }

    private void clearPotholeMinDeep() {
        this.bitField0_ &= -1073741825;
        this.potholeMinDeep_ = 0.0F;
    }

    public boolean hasPotholeMaxDeep() {
        return (this.bitField0_ & Integer.MIN_VALUE) != 0;
    }

    public float getPotholeMaxDeep() {
        return this.potholeMaxDeep_;
    }

    private void setPotholeMaxDeep(float value) {
        this.bitField0_ |= Integer.MIN_VALUE;
        this.potholeMaxDeep_ = value;
    }

    private void clearPotholeMaxDeep() {
        this.bitField0_ &= Integer.MAX_VALUE;
        this.potholeMaxDeep_ = 0.0F;
    }

    public boolean hasWeatherfrequency() {
        return (this.bitField1_ & 1) != 0;
    }

    public float getWeatherfrequency() {
        return this.weatherfrequency_;
    }

    private void setWeatherfrequency(float value) {
        this.bitField1_ |= 1;
        this.weatherfrequency_ = value;
    }

    private void clearWeatherfrequency() {
        this.bitField1_ &= -2;
        this.weatherfrequency_ = 0.0F;
    }

    public boolean hasBillboardGap() {
        return (this.bitField1_ & 2) != 0;
    }

    public float getBillboardGap() {
        return this.billboardGap_;
    }

    private void setBillboardGap(float value) {
        this.bitField1_ |= 2;
        this.billboardGap_ = value;
    }

    private void clearBillboardGap() {
        this.bitField1_ &= -3;
        this.billboardGap_ = 0.0F;
    }

    public boolean hasBillboardX() {
        return (this.bitField1_ & 4) != 0;
    }

    public float getBillboardX() {
        return this.billboardX_;
    }

    private void setBillboardX(float value) {
        this.bitField1_ |= 4;
        this.billboardX_ = value;
    }

    private void clearBillboardX() {
        this.bitField1_ &= -5;
        this.billboardX_ = 0.0F;
    }

    public boolean hasBillboardHeight() {
        return (this.bitField1_ & 8) != 0;
    }

    public float getBillboardHeight() {
        return this.billboardHeight_;
    }

    private void setBillboardHeight(float value) {
        this.bitField1_ |= 8;
        this.billboardHeight_ = value;
    }

    private void clearBillboardHeight() {
        this.bitField1_ &= -9;
        this.billboardHeight_ = 0.0F;
    }

    public boolean hasName() {
        return (this.bitField1_ & 16) != 0;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    private void setName(String value) {
        value.getClass();
        this.bitField1_ |= 16;
        this.name_ = value;
    }

    private void clearName() {
        this.bitField1_ &= -17;
        this.name_ = getDefaultInstance().getName();
    }

    private void setNameBytes(ByteString value) {
        this.name_ = value.toStringUtf8();
        this.bitField1_ |= 16;
    }

    public boolean hasOffsetFactor() {
        return (this.bitField1_ & 32) != 0;
    }

    public float getOffsetFactor() {
        return this.offsetFactor_;
    }

    private void setOffsetFactor(float value) {
        this.bitField1_ |= 32;
        this.offsetFactor_ = value;
    }

    private void clearOffsetFactor() {
        this.bitField1_ &= -33;
        this.offsetFactor_ = 0.0F;
    }

    public boolean hasWidth() {
        return (this.bitField1_ & 64) != 0;
    }

    public float getWidth() {
        return this.width_;
    }

    private void setWidth(float value) {
        this.bitField1_ |= 64;
        this.width_ = value;
    }

    private void clearWidth() {
        this.bitField1_ &= -65;
        this.width_ = 0.0F;
    }

    public boolean hasHeight() {
        return (this.bitField1_ & 128) != 0;
    }

    public float getHeight() {
        return this.height_;
    }

    private void setHeight(float value) {
        this.bitField1_ |= 128;
        this.height_ = value;
    }

    private void clearHeight() {
        this.bitField1_ &= -129;
        this.height_ = 0.0F;
    }

    public boolean hasOffset() {
        return (this.bitField1_ & 256) != 0;
    }

    public float getOffset() {
        return this.offset_;
    }

    private void setOffset(float value) {
        this.bitField1_ |= 256;
        this.offset_ = value;
    }

    private void clearOffset() {
        this.bitField1_ &= -257;
        this.offset_ = 0.0F;
    }

    public boolean hasOnFront() {
        return (this.bitField1_ & 512) != 0;
    }

    public boolean getOnFront() {
        return this.onFront_;
    }

    private void setOnFront(boolean value) {
        this.bitField1_ |= 512;
        this.onFront_ = value;
    }

    private void clearOnFront() {
        this.bitField1_ &= -513;
        this.onFront_ = false;
    }

    public boolean hasTexturePath() {
        return (this.bitField1_ & 1024) != 0;
    }

    public String getTexturePath() {
        return this.texturePath_;
    }

    public ByteString getTexturePathBytes() {
        return ByteString.copyFromUtf8(this.texturePath_);
    }

    private void setTexturePath(String value) {
        value.getClass();
        this.bitField1_ |= 1024;
        this.texturePath_ = value;
    }

    private void clearTexturePath() {
        this.bitField1_ &= -1025;
        this.texturePath_ = getDefaultInstance().getTexturePath();
    }

    private void setTexturePathBytes(ByteString value) {
        this.texturePath_ = value.toStringUtf8();
        this.bitField1_ |= 1024;
    }

    public boolean hasOffsetX() {
        return (this.bitField1_ & 2048) != 0;
    }

    public float getOffsetX() {
        return this.offsetX_;
    }

    private void setOffsetX(float value) {
        this.bitField1_ |= 2048;
        this.offsetX_ = value;
    }

    private void clearOffsetX() {
        this.bitField1_ &= -2049;
        this.offsetX_ = 0.0F;
    }

    public boolean hasAlpha() {
        return (this.bitField1_ & 4096) != 0;
    }

    public float getAlpha() {
        return this.alpha_;
    }

    private void setAlpha(float value) {
        this.bitField1_ |= 4096;
        this.alpha_ = value;
    }

    private void clearAlpha() {
        this.bitField1_ &= -4097;
        this.alpha_ = 0.0F;
    }

    public boolean hasMirrored() {
        return (this.bitField1_ & 8192) != 0;
    }

    public boolean getMirrored() {
        return this.mirrored_;
    }

    private void setMirrored(boolean value) {
        this.bitField1_ |= 8192;
        this.mirrored_ = value;
    }

    private void clearMirrored() {
        this.bitField1_ &= -8193;
        this.mirrored_ = false;
    }

    public boolean hasTrackId() {
        return (this.bitField1_ & 16384) != 0;
    }

    public int getTrackId() {
        return this.trackId_;
    }

    private void setTrackId(int value) {
        this.bitField1_ |= 16384;
        this.trackId_ = value;
    }

    private void clearTrackId() {
        this.bitField1_ &= -16385;
        this.trackId_ = 0;
    }

    public boolean hasLength() {
        return (this.bitField1_ & 32768) != 0;
    }

    public float getLength() {
        return this.length_;
    }

    private void setLength(float value) {
        this.bitField1_ |= 32768;
        this.length_ = value;
    }

    private void clearLength() {
        this.bitField1_ &= -32769;
        this.length_ = 0.0F;
    }

    public boolean hasFriction() {
        return (this.bitField1_ & 65536) != 0;
    }

    public float getFriction() {
        return this.friction_;
    }

    private void setFriction(float value) {
        this.bitField1_ |= 65536;
        this.friction_ = value;
    }

    private void clearFriction() {
        this.bitField1_ &= -65537;
        this.friction_ = 0.0F;
    }

    public boolean hasFrontTexturePath() {
        return (this.bitField1_ & 131072) != 0;
    }

    public String getFrontTexturePath() {
        return this.frontTexturePath_;
    }

    public ByteString getFrontTexturePathBytes() {
        return ByteString.copyFromUtf8(this.frontTexturePath_);
    }

    private void setFrontTexturePath(String value) {
        value.getClass();
        this.bitField1_ |= 131072;
        this.frontTexturePath_ = value;
    }

    private void clearFrontTexturePath() {
        this.bitField1_ &= -131073;
        this.frontTexturePath_ = getDefaultInstance().getFrontTexturePath();
    }

    private void setFrontTexturePathBytes(ByteString value) {
        this.frontTexturePath_ = value.toStringUtf8();
        this.bitField1_ |= 131072;
    }

    public boolean hasSpeedScale() {
        return (this.bitField1_ & 262144) != 0;
    }

    public float getSpeedScale() {
        return this.speedScale_;
    }

    private void setSpeedScale(float value) {
        this.bitField1_ |= 262144;
        this.speedScale_ = value;
    }

    private void clearSpeedScale() {
        this.bitField1_ &= -262145;
        this.speedScale_ = 0.0F;
    }

    public boolean hasLengthScale() {
        return (this.bitField1_ & 524288) != 0;
    }

    public float getLengthScale() {
        return this.lengthScale_;
    }

    private void setLengthScale(float value) {
        this.bitField1_ |= 524288;
        this.lengthScale_ = value;
    }

    private void clearLengthScale() {
        this.bitField1_ &= -524289;
        this.lengthScale_ = 0.0F;
    }

    public boolean hasBrightness() {
        return (this.bitField1_ & 1048576) != 0;
    }

    public float getBrightness() {
        return this.brightness_;
    }

    private void setBrightness(float value) {
        this.bitField1_ |= 1048576;
        this.brightness_ = value;
    }

    private void clearBrightness() {
        this.bitField1_ &= -1048577;
        this.brightness_ = 0.0F;
    }

    public boolean hasFogDensity() {
        return (this.bitField1_ & 2097152) != 0;
    }

    public float getFogDensity() {
        return this.fogDensity_;
    }

    private void setFogDensity(float value) {
        this.bitField1_ |= 2097152;
        this.fogDensity_ = value;
    }

    private void clearFogDensity() {
        this.bitField1_ &= -2097153;
        this.fogDensity_ = 0.0F;
    }

    public boolean hasWeatherId() {
        return (this.bitField1_ & 4194304) != 0;
    }

    public int getWeatherId() {
        return this.weatherId_;
    }

    private void setWeatherId(int value) {
        this.bitField1_ |= 4194304;
        this.weatherId_ = value;
    }

    private void clearWeatherId() {
        this.bitField1_ &= -4194305;
        this.weatherId_ = 0;
    }

    public boolean hasFogStart() {
        return (this.bitField1_ & 8388608) != 0;
    }

    public float getFogStart() {
        return this.fogStart_;
    }

    private void setFogStart(float value) {
        this.bitField1_ |= 8388608;
        this.fogStart_ = value;
    }

    private void clearFogStart() {
        this.bitField1_ &= -8388609;
        this.fogStart_ = 0.0F;
    }

    public boolean hasFogEnd() {
        return (this.bitField1_ & 16777216) != 0;
    }

    public float getFogEnd() {
        return this.fogEnd_;
    }

    private void setFogEnd(float value) {
        this.bitField1_ |= 16777216;
        this.fogEnd_ = value;
    }

    private void clearFogEnd() {
        this.bitField1_ &= -16777217;
        this.fogEnd_ = 0.0F;
    }

    public boolean hasMarkerWidth() {
        return (this.bitField1_ & 33554432) != 0;
    }

    public float getMarkerWidth() {
        return this.markerWidth_;
    }

    private void setMarkerWidth(float value) {
        this.bitField1_ |= 33554432;
        this.markerWidth_ = value;
    }

    private void clearMarkerWidth() {
        this.bitField1_ &= -33554433;
        this.markerWidth_ = 0.0F;
    }

    public boolean hasMarkerHeight() {
        return (this.bitField1_ & 67108864) != 0;
    }

    public float getMarkerHeight() {
        return this.markerHeight_;
    }

    private void setMarkerHeight(float value) {
        this.bitField1_ |= 67108864;
        this.markerHeight_ = value;
    }

    private void clearMarkerHeight() {
        this.bitField1_ &= -67108865;
        this.markerHeight_ = 0.0F;
    }

    public boolean hasTopBorder() {
        return (this.bitField1_ & 134217728) != 0;
    }

    public float getTopBorder() {
        return this.topBorder_;
    }

    private void setTopBorder(float value) {
        this.bitField1_ |= 134217728;
        this.topBorder_ = value;
    }

    private void clearTopBorder() {
        this.bitField1_ &= -134217729;
        this.topBorder_ = 0.0F;
    }

    public boolean hasLeftBorder() {
        return (this.bitField1_ & 268435456) != 0;
    }

    public float getLeftBorder() {
        return this.leftBorder_;
    }

    private void setLeftBorder(float value) {
        this.bitField1_ |= 268435456;
        this.leftBorder_ = value;
    }

    private void clearLeftBorder() {
        this.bitField1_ &= -268435457;
        this.leftBorder_ = 0.0F;
    }

    public boolean hasSpeedLimit() {
        return (this.bitField1_ & 536870912) != 0;
    }

    public float getSpeedLimit() {
        return this.speedLimit_;
    }

    private void setSpeedLimit(float value) {
        this.bitField1_ |= 536870912;
        this.speedLimit_ = value;
    }

    private void clearSpeedLimit() {
        this.bitField1_ &= -536870913;
        this.speedLimit_ = 0.0F;
    }

    public boolean hasBottomBorder() {
        return (this.bitField1_ & 1073741824) != 0;
    }

    public float getBottomBorder() {
        return this.bottomBorder_;
    }

    private void setBottomBorder(float value) {
        this.bitField1_ |= 1073741824;
        this.bottomBorder_ = value;
    }

    private void clearBottomBorder() {
        this.bitField1_ &= -1073741825;
        this.bottomBorder_ = 0.0F;
    }

    public boolean hasBottomMargin() {
        return (this.bitField1_ & Integer.MIN_VALUE) != 0;
    }

    public float getBottomMargin() {
        return this.bottomMargin_;
    }

    private void setBottomMargin(float value) {
        this.bitField1_ |= Integer.MIN_VALUE;
        this.bottomMargin_ = value;
    }

    private void clearBottomMargin() {
        this.bitField1_ &= Integer.MAX_VALUE;
        this.bottomMargin_ = 0.0F;
    }

    public boolean hasRightMargin() {
        return (this.bitField2_ & 1) != 0;
    }

    public float getRightMargin() {
        return this.rightMargin_;
    }

    private void setRightMargin(float value) {
        this.bitField2_ |= 1;
        this.rightMargin_ = value;
    }

    private void clearRightMargin() {
        this.bitField2_ &= -2;
        this.rightMargin_ = 0.0F;
    }

    public boolean hasScaleY() {
        return (this.bitField2_ & 2) != 0;
    }

    public float getScaleY() {
        return this.scaleY_;
    }

    private void setScaleY(float value) {
        this.bitField2_ |= 2;
        this.scaleY_ = value;
    }

    private void clearScaleY() {
        this.bitField2_ &= -3;
        this.scaleY_ = 0.0F;
    }

    public boolean hasMarginLeft() {
        return (this.bitField2_ & 4) != 0;
    }

    public float getMarginLeft() {
        return this.marginLeft_;
    }

    private void setMarginLeft(float value) {
        this.bitField2_ |= 4;
        this.marginLeft_ = value;
    }

    private void clearMarginLeft() {
        this.bitField2_ &= -5;
        this.marginLeft_ = 0.0F;
    }

    public boolean hasScaleX() {
        return (this.bitField2_ & 8) != 0;
    }

    public float getScaleX() {
        return this.scaleX_;
    }

    private void setScaleX(float value) {
        this.bitField2_ |= 8;
        this.scaleX_ = value;
    }

    private void clearScaleX() {
        this.bitField2_ &= -9;
        this.scaleX_ = 0.0F;
    }

    public boolean hasMarginRight() {
        return (this.bitField2_ & 16) != 0;
    }

    public float getMarginRight() {
        return this.marginRight_;
    }

    private void setMarginRight(float value) {
        this.bitField2_ |= 16;
        this.marginRight_ = value;
    }

    private void clearMarginRight() {
        this.bitField2_ &= -17;
        this.marginRight_ = 0.0F;
    }

    public boolean hasLaneWidth() {
        return (this.bitField2_ & 32) != 0;
    }

    public float getLaneWidth() {
        return this.laneWidth_;
    }

    private void setLaneWidth(float value) {
        this.bitField2_ |= 32;
        this.laneWidth_ = value;
    }

    private void clearLaneWidth() {
        this.bitField2_ &= -33;
        this.laneWidth_ = 0.0F;
    }

    public boolean hasPitLaneWidth() {
        return (this.bitField2_ & 64) != 0;
    }

    public float getPitLaneWidth() {
        return this.pitLaneWidth_;
    }

    private void setPitLaneWidth(float value) {
        this.bitField2_ |= 64;
        this.pitLaneWidth_ = value;
    }

    private void clearPitLaneWidth() {
        this.bitField2_ &= -65;
        this.pitLaneWidth_ = 0.0F;
    }

    public boolean hasCheckpointCount() {
        return (this.bitField2_ & 128) != 0;
    }

    public int getCheckpointCount() {
        return this.checkpointCount_;
    }

    private void setCheckpointCount(int value) {
        this.bitField2_ |= 128;
        this.checkpointCount_ = value;
    }

    private void clearCheckpointCount() {
        this.bitField2_ &= -129;
        this.checkpointCount_ = 0;
    }

    public boolean hasRotation() {
        return (this.bitField2_ & 256) != 0;
    }

    public float getRotation() {
        return this.rotation_;
    }

    private void setRotation(float value) {
        this.bitField2_ |= 256;
        this.rotation_ = value;
    }

    private void clearRotation() {
        this.bitField2_ &= -257;
        this.rotation_ = 0.0F;
    }

    public boolean hasLaneCount() {
        return (this.bitField2_ & 512) != 0;
    }

    public int getLaneCount() {
        return this.laneCount_;
    }

    private void setLaneCount(int value) {
        this.bitField2_ |= 512;
        this.laneCount_ = value;
    }

    private void clearLaneCount() {
        this.bitField2_ &= -513;
        this.laneCount_ = 0;
    }

    public boolean hasBonusLength() {
        return (this.bitField2_ & 1024) != 0;
    }

    public float getBonusLength() {
        return this.bonusLength_;
    }

    private void setBonusLength(float value) {
        this.bitField2_ |= 1024;
        this.bonusLength_ = value;
    }

    private void clearBonusLength() {
        this.bitField2_ &= -1025;
        this.bonusLength_ = 0.0F;
    }

    public boolean hasKerbWidth() {
        return (this.bitField2_ & 2048) != 0;
    }

    public float getKerbWidth() {
        return this.kerbWidth_;
    }

    private void setKerbWidth(float value) {
        this.bitField2_ |= 2048;
        this.kerbWidth_ = value;
    }

    private void clearKerbWidth() {
        this.bitField2_ &= -2049;
        this.kerbWidth_ = 0.0F;
    }

    public boolean hasAspectRatio() {
        return (this.bitField2_ & 4096) != 0;
    }

    public float getAspectRatio() {
        return this.aspectRatio_;
    }

    private void setAspectRatio(float value) {
        this.bitField2_ |= 4096;
        this.aspectRatio_ = value;
    }

    private void clearAspectRatio() {
        this.bitField2_ &= -4097;
        this.aspectRatio_ = 0.0F;
    }

    public boolean hasModifiedTime() {
        return (this.bitField2_ & 8192) != 0;
    }

    public long getModifiedTime() {
        return this.modifiedTime_;
    }

    private void setModifiedTime(long value) {
        this.bitField2_ |= 8192;
        this.modifiedTime_ = value;
    }

    private void clearModifiedTime() {
        this.bitField2_ &= -8193;
        this.modifiedTime_ = 0L;
    }

    public List<Track$TrackProto.BackgroundProto> getBackgroundsList() {
        return this.backgrounds_;
    }

    public int getBackgroundsCount() {
        return this.backgrounds_.size();
    }

    public Track$TrackProto.BackgroundProto getBackgrounds(int index) {
        return this.backgrounds_.get(index);
    }

    private void ensureBackgroundsIsMutable() {
        Internal.ProtobufList<Track$TrackProto.BackgroundProto> tmp = this.backgrounds_;
        if (!tmp.isModifiable()) {
            this.backgrounds_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setBackgrounds(int index, Track$TrackProto.BackgroundProto value) {
        value.getClass();
        ensureBackgroundsIsMutable();
        this.backgrounds_.set(index, value);
    }

    private void addBackgrounds(Track$TrackProto.BackgroundProto value) {
        value.getClass();
        ensureBackgroundsIsMutable();
        this.backgrounds_.add(value);
    }

    private void addAllBackgrounds(Iterable<? extends Track$TrackProto.BackgroundProto> values) {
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

    public boolean hasOctaveCount() {
        return (this.bitField2_ & 16384) != 0;
    }

    public int getOctaveCount() {
        return this.octaveCount_;
    }

    private void setOctaveCount(int value) {
        this.bitField2_ |= 16384;
        this.octaveCount_ = value;
    }

    private void clearOctaveCount() {
        this.bitField2_ &= -16385;
        this.octaveCount_ = 0;
    }

    public List<Track$GroundSurfaceConfigurationProto> getSurfacesList() {
        return this.surfaces_;
    }

    public int getSurfacesCount() {
        return this.surfaces_.size();
    }

    public Track$GroundSurfaceConfigurationProto getSurfaces(int index) {
        return this.surfaces_.get(index);
    }

    private void ensureSurfacesIsMutable() {
        Internal.ProtobufList<Track$GroundSurfaceConfigurationProto> tmp = this.surfaces_;
        if (!tmp.isModifiable()) {
            this.surfaces_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setSurfaces(int index, Track$GroundSurfaceConfigurationProto value) {
        value.getClass();
        ensureSurfacesIsMutable();
        this.surfaces_.set(index, value);
    }

    private void addSurfaces(Track$GroundSurfaceConfigurationProto value) {
        value.getClass();
        ensureSurfacesIsMutable();
        this.surfaces_.add(value);
    }

    private void addAllSurfaces(Iterable<? extends Track$GroundSurfaceConfigurationProto> values) {
        ensureSurfacesIsMutable();
        AbstractMessageLite.addAll(values, this.surfaces_);
    }

    private void clearSurfaces() {
        this.surfaces_ = emptyProtobufList();
    }

    private void removeSurfaces(int index) {
        ensureSurfacesIsMutable();
        this.surfaces_.remove(index);
    }

    public List<Integer> getObjectsList() {
        return this.objects_;
    }

    public int getObjectsCount() {
        return this.objects_.size();
    }

    public int getObjects(int index) {
        return this.objects_.getInt(index);
    }

    private void ensureObjectsIsMutable() {
        Internal.IntList tmp = this.objects_;
        if (!tmp.isModifiable()) {
            this.objects_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setObjects(int index, int value) {
        ensureObjectsIsMutable();
        this.objects_.setInt(index, value);
    }

    private void addObjects(int value) {
        ensureObjectsIsMutable();
        this.objects_.addInt(value);
    }

    private void addAllObjects(Iterable<? extends Integer> values) {
        ensureObjectsIsMutable();
        AbstractMessageLite.addAll(values, this.objects_);
    }

    private void clearObjects() {
        this.objects_ = emptyIntList();
    }

    public List<Integer> getZonesList() {
        return this.zones_;
    }

    public int getZonesCount() {
        return this.zones_.size();
    }

    public int getZones(int index) {
        return this.zones_.getInt(index);
    }

    private void ensureZonesIsMutable() {
        Internal.IntList tmp = this.zones_;
        if (!tmp.isModifiable()) {
            this.zones_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setZones(int index, int value) {
        ensureZonesIsMutable();
        this.zones_.setInt(index, value);
    }

    private void addZones(int value) {
        ensureZonesIsMutable();
        this.zones_.addInt(value);
    }

    private void addAllZones(Iterable<? extends Integer> values) {
        ensureZonesIsMutable();
        AbstractMessageLite.addAll(values, this.zones_);
    }

    private void clearZones() {
        this.zones_ = emptyIntList();
    }

    public static Track$TrackProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$TrackProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$TrackProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$TrackProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$TrackProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$TrackProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$TrackProto parseFrom(InputStream data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Track$TrackProto parseFrom(InputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Track$TrackProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Track$TrackProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Track$TrackProto parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Track$TrackProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Track$TrackProto prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Track$TrackProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0054\0\u0003\u0001\u0054\u0054\0\u0005\0\u0001\u001b\u0002\u1001\0\u0003\u1001\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1002\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u1001\u0007\n\u1001\b\u000b\u1008\t\f\u1008\n\r\u1001\u000b\u000e\u1001\f\u000f\u1001\r\u0010\u1001\u000e\u0011\u1001\u000f\u0012\u180c\u0010\u0013\u1001\u0011\u0014\u1001\u0012\u0015\u1001\u0013\u0016\u1001\u0014\u0017\u1001\u0015\u0018\u1001\u0016\u0019\u1001\u0017\u001a\u1001\u0018\u001b\u1001\u0019\u001c\u1001\u001a\u001d\u1001\u001b\u001e\u1001\u001c\u001f\u1001\u001d\u0020\u1001\u001e\u0021\u1001\u001f\"\u1001\u0020\u0023\u1001\u0021\u0024\u1001\"\u0025\u1001\u0023\u0026\u1008\u0024\u0027\u1001\u0025\u0028\u1001\u0026\u0029\u1001\u0027\u002a\u1001\u0028\u002b\u1007\u0029\u002c\u1008\u002a\u002d\u1001\u002b\u002e\u1001\u002c\u002f\u1007\u002d\u0030\u1004\u002e\u0031\u1001\u002f\u0032\u1001\u0030\u0033\u1008\u0031\u0034\u1001\u0032\u0035\u1001\u0033\u0036\u1001\u0034\u0037\u1001\u0035\u0038\u1004\u0036\u0039\u1001\u0037\u003a\u1001\u0038\u003b\u1001\u0039\u003c\u1001\u003a\u003d\u1001\u003b\u003e\u1001\u003c\u003f\u1001\u003d\u0040\u1001\u003e\u0041\u1001\u003f\u0042\u1001\u0040\u0043\u1001\u0041\u0044\u1001\u0042\u0045\u1001\u0043\u0046\u1001\u0044\u0047\u1001\u0045\u0048\u1001\u0046\u0049\u1004\u0047\u004a\u1001\u0048\u004b\u1004\u0049\u004c\u1001\u004a\u004d\u1001\u004b\u004e\u1001\u004c\u004f\u1002\u004d\u0050\u001b\u0051\u1004\u004e\u0052\u001b\u0053\u0016\u0054\u0016", new Object[]{"bitField0_", "bitField1_", "bitField2_", "limitZones_", Base$BaseZenvoVexProto.class, "frequency_", "bumpMinDensity_", "weather_", "billboards_", "adsID_", "flipped_", "baseId_", "distance_", "brakeDistance_", "ground_", "frontGround_", "groundWidth_", "groundHeight_", "groundOffset_", "groundFriction_", "groundStep_", "type_", SurfaceType.internalGetVerifier(), "lacunarity_", "persistence_", "finishLineY1_", "finishLineY2_", "bumpMaxDensity_", "bumpMinRadius_", "bumpMaxRadius_", "bumpMinDeep_", "bumpMaxDeep_", "potholeMinDensity_", "potholeMaxDensity_", "potholeMinRadius_", "potholeMaxRadius_", "potholeMinDeep_", "potholeMaxDeep_", "weatherfrequency_", "billboardGap_", "billboardX_", "billboardHeight_", "name_", "offsetFactor_", "width_", "height_", "offset_", "onFront_", "texturePath_", "offsetX_", "alpha_", "mirrored_", "trackId_", "length_", "friction_", "frontTexturePath_", "speedScale_", "lengthScale_", "brightness_", "fogDensity_", "weatherId_", "fogStart_", "fogEnd_", "markerWidth_", "markerHeight_", "topBorder_", "leftBorder_", "speedLimit_", "bottomBorder_", "bottomMargin_", "rightMargin_", "scaleY_", "marginLeft_", "scaleX_", "marginRight_", "laneWidth_", "pitLaneWidth_", "checkpointCount_", "rotation_", "laneCount_", "bonusLength_", "kerbWidth_", "aspectRatio_", "modifiedTime_", "backgrounds_", Track$TrackProto.BackgroundProto.class, "octaveCount_", "surfaces_", Track$GroundSurfaceConfigurationProto.class, "objects_", "zones_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Track$TrackProto> parser = PARSER;
                if (parser == null) {
                    synchronized (Track$TrackProto.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Track$TrackProto.class, DEFAULT_INSTANCE);
    }

    public static Track$TrackProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Track$TrackProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum SurfaceType implements Internal.EnumLite {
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

        private static final Internal.EnumLiteMap<SurfaceType> internalValueMap = new Internal.EnumLiteMap<SurfaceType>() {
            @Override
            public SurfaceType findValueByNumber(int number) {
                return SurfaceType.forNumber(number);
            }
        };

        private final int value;

        SurfaceType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static SurfaceType forNumber(int value) {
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

        public static Internal.EnumLiteMap<SurfaceType> internalGetValueMap() {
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
                return SurfaceType.forNumber(number) != null;
            }
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Track$TrackProto, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public List<Base$BaseZenvoVexProto> getLimitZonesList() {
            return java.util.Collections.unmodifiableList(((Track$TrackProto) this.instance).getLimitZonesList());
        }

        public int getLimitZonesCount() {
            return ((Track$TrackProto) this.instance).getLimitZonesCount();
        }

        public Base$BaseZenvoVexProto getLimitZones(int index) {
            return ((Track$TrackProto) this.instance).getLimitZones(index);
        }

        public Builder setLimitZones(int index, Base$BaseZenvoVexProto value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLimitZones(index, value);
            return this;
        }

        public Builder addLimitZones(Base$BaseZenvoVexProto value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addLimitZones(value);
            return this;
        }

        public Builder addLimitZones(Base$BaseZenvoVexProto.Builder builderForValue) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addLimitZones(builderForValue.build());
            return this;
        }

        public Builder addAllLimitZones(Iterable<? extends Base$BaseZenvoVexProto> values) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addAllLimitZones(values);
            return this;
        }

        public Builder clearLimitZones() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLimitZones();
            return this;
        }

        public Builder removeLimitZones(int index) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).removeLimitZones(index);
            return this;
        }

        public boolean hasFrequency() {
            return ((Track$TrackProto) this.instance).hasFrequency();
        }

        public float getFrequency() {
            return ((Track$TrackProto) this.instance).getFrequency();
        }

        public Builder setFrequency(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFrequency(value);
            return this;
        }

        public Builder clearFrequency() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFrequency();
            return this;
        }

        public boolean hasBumpMinDensity() {
            return ((Track$TrackProto) this.instance).hasBumpMinDensity();
        }

        public float getBumpMinDensity() {
            return ((Track$TrackProto) this.instance).getBumpMinDensity();
        }

        public Builder setBumpMinDensity(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBumpMinDensity(value);
            return this;
        }

        public Builder clearBumpMinDensity() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBumpMinDensity();
            return this;
        }

        public boolean hasWeather() {
            return ((Track$TrackProto) this.instance).hasWeather();
        }

        public int getWeather() {
            return ((Track$TrackProto) this.instance).getWeather();
        }

        public Builder setWeather(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setWeather(value);
            return this;
        }

        public Builder clearWeather() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearWeather();
            return this;
        }

        public boolean hasBillboards() {
            return ((Track$TrackProto) this.instance).hasBillboards();
        }

        public int getBillboards() {
            return ((Track$TrackProto) this.instance).getBillboards();
        }

        public Builder setBillboards(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBillboards(value);
            return this;
        }

        public Builder clearBillboards() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBillboards();
            return this;
        }

        public boolean hasAdsID() {
            return ((Track$TrackProto) this.instance).hasAdsID();
        }

        public long getAdsID() {
            return ((Track$TrackProto) this.instance).getAdsID();
        }

        public Builder setAdsID(long value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setAdsID(value);
            return this;
        }

        public Builder clearAdsID() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearAdsID();
            return this;
        }

        public boolean hasFlipped() {
            return ((Track$TrackProto) this.instance).hasFlipped();
        }

        public int getFlipped() {
            return ((Track$TrackProto) this.instance).getFlipped();
        }

        public Builder setFlipped(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFlipped(value);
            return this;
        }

        public Builder clearFlipped() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFlipped();
            return this;
        }

        public boolean hasBaseId() {
            return ((Track$TrackProto) this.instance).hasBaseId();
        }

        public int getBaseId() {
            return ((Track$TrackProto) this.instance).getBaseId();
        }

        public Builder setBaseId(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBaseId(value);
            return this;
        }

        public Builder clearBaseId() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBaseId();
            return this;
        }

        public boolean hasDistance() {
            return ((Track$TrackProto) this.instance).hasDistance();
        }

        public float getDistance() {
            return ((Track$TrackProto) this.instance).getDistance();
        }

        public Builder setDistance(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setDistance(value);
            return this;
        }

        public Builder clearDistance() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearDistance();
            return this;
        }

        public boolean hasBrakeDistance() {
            return ((Track$TrackProto) this.instance).hasBrakeDistance();
        }

        public float getBrakeDistance() {
            return ((Track$TrackProto) this.instance).getBrakeDistance();
        }

        public Builder setBrakeDistance(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBrakeDistance(value);
            return this;
        }

        public Builder clearBrakeDistance() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBrakeDistance();
            return this;
        }

        public boolean hasGround() {
            return ((Track$TrackProto) this.instance).hasGround();
        }

        public String getGround() {
            return ((Track$TrackProto) this.instance).getGround();
        }

        public Builder setGround(String value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGround(value);
            return this;
        }

        public ByteString getGroundBytes() {
            return ((Track$TrackProto) this.instance).getGroundBytes();
        }

        public Builder setGroundBytes(ByteString value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGroundBytes(value);
            return this;
        }

        public Builder clearGround() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearGround();
            return this;
        }

        public boolean hasFrontGround() {
            return ((Track$TrackProto) this.instance).hasFrontGround();
        }

        public String getFrontGround() {
            return ((Track$TrackProto) this.instance).getFrontGround();
        }

        public Builder setFrontGround(String value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFrontGround(value);
            return this;
        }

        public ByteString getFrontGroundBytes() {
            return ((Track$TrackProto) this.instance).getFrontGroundBytes();
        }

        public Builder setFrontGroundBytes(ByteString value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFrontGroundBytes(value);
            return this;
        }

        public Builder clearFrontGround() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFrontGround();
            return this;
        }

        public boolean hasGroundWidth() {
            return ((Track$TrackProto) this.instance).hasGroundWidth();
        }

        public float getGroundWidth() {
            return ((Track$TrackProto) this.instance).getGroundWidth();
        }

        public Builder setGroundWidth(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGroundWidth(value);
            return this;
        }

        public Builder clearGroundWidth() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearGroundWidth();
            return this;
        }

        public boolean hasGroundHeight() {
            return ((Track$TrackProto) this.instance).hasGroundHeight();
        }

        public float getGroundHeight() {
            return ((Track$TrackProto) this.instance).getGroundHeight();
        }

        public Builder setGroundHeight(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGroundHeight(value);
            return this;
        }

        public Builder clearGroundHeight() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearGroundHeight();
            return this;
        }

        public boolean hasGroundOffset() {
            return ((Track$TrackProto) this.instance).hasGroundOffset();
        }

        public float getGroundOffset() {
            return ((Track$TrackProto) this.instance).getGroundOffset();
        }

        public Builder setGroundOffset(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGroundOffset(value);
            return this;
        }

        public Builder clearGroundOffset() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearGroundOffset();
            return this;
        }

        public boolean hasGroundFriction() {
            return ((Track$TrackProto) this.instance).hasGroundFriction();
        }

        public float getGroundFriction() {
            return ((Track$TrackProto) this.instance).getGroundFriction();
        }

        public Builder setGroundFriction(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGroundFriction(value);
            return this;
        }

        public Builder clearGroundFriction() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearGroundFriction();
            return this;
        }

        public boolean hasGroundStep() {
            return ((Track$TrackProto) this.instance).hasGroundStep();
        }

        public float getGroundStep() {
            return ((Track$TrackProto) this.instance).getGroundStep();
        }

        public Builder setGroundStep(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setGroundStep(value);
            return this;
        }

        public Builder clearGroundStep() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearGroundStep();
            return this;
        }

        public boolean hasType() {
            return ((Track$TrackProto) this.instance).hasType();
        }

        public SurfaceType getType() {
            return ((Track$TrackProto) this.instance).getType();
        }

        public Builder setType(SurfaceType value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearType();
            return this;
        }

        public boolean hasLacunarity() {
            return ((Track$TrackProto) this.instance).hasLacunarity();
        }

        public float getLacunarity() {
            return ((Track$TrackProto) this.instance).getLacunarity();
        }

        public Builder setLacunarity(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLacunarity(value);
            return this;
        }

        public Builder clearLacunarity() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLacunarity();
            return this;
        }

        public boolean hasPersistence() {
            return ((Track$TrackProto) this.instance).hasPersistence();
        }

        public float getPersistence() {
            return ((Track$TrackProto) this.instance).getPersistence();
        }

        public Builder setPersistence(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPersistence(value);
            return this;
        }

        public Builder clearPersistence() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPersistence();
            return this;
        }

        public boolean hasFinishLineY1() {
            return ((Track$TrackProto) this.instance).hasFinishLineY1();
        }

        public float getFinishLineY1() {
            return ((Track$TrackProto) this.instance).getFinishLineY1();
        }

        public Builder setFinishLineY1(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFinishLineY1(value);
            return this;
        }

        public Builder clearFinishLineY1() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFinishLineY1();
            return this;
        }

        public boolean hasFinishLineY2() {
            return ((Track$TrackProto) this.instance).hasFinishLineY2();
        }

        public float getFinishLineY2() {
            return ((Track$TrackProto) this.instance).getFinishLineY2();
        }

        public Builder setFinishLineY2(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFinishLineY2(value);
            return this;
        }

        public Builder clearFinishLineY2() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFinishLineY2();
            return this;
        }

        public boolean hasBumpMaxDensity() {
            return ((Track$TrackProto) this.instance).hasBumpMaxDensity();
        }

        public float getBumpMaxDensity() {
            return ((Track$TrackProto) this.instance).getBumpMaxDensity();
        }

        public Builder setBumpMaxDensity(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBumpMaxDensity(value);
            return this;
        }

        public Builder clearBumpMaxDensity() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBumpMaxDensity();
            return this;
        }

        public boolean hasBumpMinRadius() {
            return ((Track$TrackProto) this.instance).hasBumpMinRadius();
        }

        public float getBumpMinRadius() {
            return ((Track$TrackProto) this.instance).getBumpMinRadius();
        }

        public Builder setBumpMinRadius(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBumpMinRadius(value);
            return this;
        }

        public Builder clearBumpMinRadius() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBumpMinRadius();
            return this;
        }

        public boolean hasBumpMaxRadius() {
            return ((Track$TrackProto) this.instance).hasBumpMaxRadius();
        }

        public float getBumpMaxRadius() {
            return ((Track$TrackProto) this.instance).getBumpMaxRadius();
        }

        public Builder setBumpMaxRadius(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBumpMaxRadius(value);
            return this;
        }

        public Builder clearBumpMaxRadius() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBumpMaxRadius();
            return this;
        }

        public boolean hasBumpMinDeep() {
            return ((Track$TrackProto) this.instance).hasBumpMinDeep();
        }

        public float getBumpMinDeep() {
            return ((Track$TrackProto) this.instance).getBumpMinDeep();
        }

        public Builder setBumpMinDeep(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBumpMinDeep(value);
            return this;
        }

        public Builder clearBumpMinDeep() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBumpMinDeep();
            return this;
        }

        public boolean hasBumpMaxDeep() {
            return ((Track$TrackProto) this.instance).hasBumpMaxDeep();
        }

        public float getBumpMaxDeep() {
            return ((Track$TrackProto) this.instance).getBumpMaxDeep();
        }

        public Builder setBumpMaxDeep(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBumpMaxDeep(value);
            return this;
        }

        public Builder clearBumpMaxDeep() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBumpMaxDeep();
            return this;
        }

        public boolean hasPotholeMinDensity() {
            return ((Track$TrackProto) this.instance).hasPotholeMinDensity();
        }

        public float getPotholeMinDensity() {
            return ((Track$TrackProto) this.instance).getPotholeMinDensity();
        }

        public Builder setPotholeMinDensity(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPotholeMinDensity(value);
            return this;
        }

        public Builder clearPotholeMinDensity() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPotholeMinDensity();
            return this;
        }

        public boolean hasPotholeMaxDensity() {
            return ((Track$TrackProto) this.instance).hasPotholeMaxDensity();
        }

        public float getPotholeMaxDensity() {
            return ((Track$TrackProto) this.instance).getPotholeMaxDensity();
        }

        public Builder setPotholeMaxDensity(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPotholeMaxDensity(value);
            return this;
        }

        public Builder clearPotholeMaxDensity() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPotholeMaxDensity();
            return this;
        }

        public boolean hasPotholeMinRadius() {
            return ((Track$TrackProto) this.instance).hasPotholeMinRadius();
        }

        public float getPotholeMinRadius() {
            return ((Track$TrackProto) this.instance).getPotholeMinRadius();
        }

        public Builder setPotholeMinRadius(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPotholeMinRadius(value);
            return this;
        }

        public Builder clearPotholeMinRadius() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPotholeMinRadius();
            return this;
        }

        public boolean hasPotholeMaxRadius() {
            return ((Track$TrackProto) this.instance).hasPotholeMaxRadius();
        }

        public float getPotholeMaxRadius() {
            return ((Track$TrackProto) this.instance).getPotholeMaxRadius();
        }

        public Builder setPotholeMaxRadius(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPotholeMaxRadius(value);
            return this;
        }

        public Builder clearPotholeMaxRadius() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPotholeMaxRadius();
            return this;
        }

        public boolean hasPotholeMinDeep() {
            return ((Track$TrackProto) this.instance).hasPotholeMinDeep();
        }

        public float getPotholeMinDeep() {
            return ((Track$TrackProto) this.instance).getPotholeMinDeep();
        }

        public Builder setPotholeMinDeep(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPotholeMinDeep(value);
            return this;
        }

        public Builder clearPotholeMinDeep() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPotholeMinDeep();
            return this;
        }

        public boolean hasPotholeMaxDeep() {
            return ((Track$TrackProto) this.instance).hasPotholeMaxDeep();
        }

        public float getPotholeMaxDeep() {
            return ((Track$TrackProto) this.instance).getPotholeMaxDeep();
        }

        public Builder setPotholeMaxDeep(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPotholeMaxDeep(value);
            return this;
        }

        public Builder clearPotholeMaxDeep() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPotholeMaxDeep();
            return this;
        }

        public boolean hasWeatherfrequency() {
            return ((Track$TrackProto) this.instance).hasWeatherfrequency();
        }

        public float getWeatherfrequency() {
            return ((Track$TrackProto) this.instance).getWeatherfrequency();
        }

        public Builder setWeatherfrequency(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setWeatherfrequency(value);
            return this;
        }

        public Builder clearWeatherfrequency() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearWeatherfrequency();
            return this;
        }

        public boolean hasBillboardGap() {
            return ((Track$TrackProto) this.instance).hasBillboardGap();
        }

        public float getBillboardGap() {
            return ((Track$TrackProto) this.instance).getBillboardGap();
        }

        public Builder setBillboardGap(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBillboardGap(value);
            return this;
        }

        public Builder clearBillboardGap() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBillboardGap();
            return this;
        }

        public boolean hasBillboardX() {
            return ((Track$TrackProto) this.instance).hasBillboardX();
        }

        public float getBillboardX() {
            return ((Track$TrackProto) this.instance).getBillboardX();
        }

        public Builder setBillboardX(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBillboardX(value);
            return this;
        }

        public Builder clearBillboardX() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBillboardX();
            return this;
        }

        public boolean hasBillboardHeight() {
            return ((Track$TrackProto) this.instance).hasBillboardHeight();
        }

        public float getBillboardHeight() {
            return ((Track$TrackProto) this.instance).getBillboardHeight();
        }

        public Builder setBillboardHeight(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBillboardHeight(value);
            return this;
        }

        public Builder clearBillboardHeight() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBillboardHeight();
            return this;
        }

        public boolean hasName() {
            return ((Track$TrackProto) this.instance).hasName();
        }

        public String getName() {
            return ((Track$TrackProto) this.instance).getName();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setName(value);
            return this;
        }

        public ByteString getNameBytes() {
            return ((Track$TrackProto) this.instance).getNameBytes();
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearName();
            return this;
        }

        public boolean hasOffsetFactor() {
            return ((Track$TrackProto) this.instance).hasOffsetFactor();
        }

        public float getOffsetFactor() {
            return ((Track$TrackProto) this.instance).getOffsetFactor();
        }

        public Builder setOffsetFactor(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setOffsetFactor(value);
            return this;
        }

        public Builder clearOffsetFactor() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearOffsetFactor();
            return this;
        }

        public boolean hasWidth() {
            return ((Track$TrackProto) this.instance).hasWidth();
        }

        public float getWidth() {
            return ((Track$TrackProto) this.instance).getWidth();
        }

        public Builder setWidth(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setWidth(value);
            return this;
        }

        public Builder clearWidth() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearWidth();
            return this;
        }

        public boolean hasHeight() {
            return ((Track$TrackProto) this.instance).hasHeight();
        }

        public float getHeight() {
            return ((Track$TrackProto) this.instance).getHeight();
        }

        public Builder setHeight(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setHeight(value);
            return this;
        }

        public Builder clearHeight() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearHeight();
            return this;
        }

        public boolean hasOffset() {
            return ((Track$TrackProto) this.instance).hasOffset();
        }

        public float getOffset() {
            return ((Track$TrackProto) this.instance).getOffset();
        }

        public Builder setOffset(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setOffset(value);
            return this;
        }

        public Builder clearOffset() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearOffset();
            return this;
        }

        public boolean hasOnFront() {
            return ((Track$TrackProto) this.instance).hasOnFront();
        }

        public boolean getOnFront() {
            return ((Track$TrackProto) this.instance).getOnFront();
        }

        public Builder setOnFront(boolean value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setOnFront(value);
            return this;
        }

        public Builder clearOnFront() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearOnFront();
            return this;
        }

        public boolean hasTexturePath() {
            return ((Track$TrackProto) this.instance).hasTexturePath();
        }

        public String getTexturePath() {
            return ((Track$TrackProto) this.instance).getTexturePath();
        }

        public Builder setTexturePath(String value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setTexturePath(value);
            return this;
        }

        public ByteString getTexturePathBytes() {
            return ((Track$TrackProto) this.instance).getTexturePathBytes();
        }

        public Builder setTexturePathBytes(ByteString value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setTexturePathBytes(value);
            return this;
        }

        public Builder clearTexturePath() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearTexturePath();
            return this;
        }

        public boolean hasOffsetX() {
            return ((Track$TrackProto) this.instance).hasOffsetX();
        }

        public float getOffsetX() {
            return ((Track$TrackProto) this.instance).getOffsetX();
        }

        public Builder setOffsetX(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setOffsetX(value);
            return this;
        }

        public Builder clearOffsetX() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearOffsetX();
            return this;
        }

        public boolean hasAlpha() {
            return ((Track$TrackProto) this.instance).hasAlpha();
        }

        public float getAlpha() {
            return ((Track$TrackProto) this.instance).getAlpha();
        }

        public Builder setAlpha(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setAlpha(value);
            return this;
        }

        public Builder clearAlpha() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearAlpha();
            return this;
        }

        public boolean hasMirrored() {
            return ((Track$TrackProto) this.instance).hasMirrored();
        }

        public boolean getMirrored() {
            return ((Track$TrackProto) this.instance).getMirrored();
        }

        public Builder setMirrored(boolean value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setMirrored(value);
            return this;
        }

        public Builder clearMirrored() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearMirrored();
            return this;
        }

        public boolean hasTrackId() {
            return ((Track$TrackProto) this.instance).hasTrackId();
        }

        public int getTrackId() {
            return ((Track$TrackProto) this.instance).getTrackId();
        }

        public Builder setTrackId(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setTrackId(value);
            return this;
        }

        public Builder clearTrackId() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearTrackId();
            return this;
        }

        public boolean hasLength() {
            return ((Track$TrackProto) this.instance).hasLength();
        }

        public float getLength() {
            return ((Track$TrackProto) this.instance).getLength();
        }

        public Builder setLength(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLength(value);
            return this;
        }

        public Builder clearLength() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLength();
            return this;
        }

        public boolean hasFriction() {
            return ((Track$TrackProto) this.instance).hasFriction();
        }

        public float getFriction() {
            return ((Track$TrackProto) this.instance).getFriction();
        }

        public Builder setFriction(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFriction(value);
            return this;
        }

        public Builder clearFriction() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFriction();
            return this;
        }

        public boolean hasFrontTexturePath() {
            return ((Track$TrackProto) this.instance).hasFrontTexturePath();
        }

        public String getFrontTexturePath() {
            return ((Track$TrackProto) this.instance).getFrontTexturePath();
        }

        public Builder setFrontTexturePath(String value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFrontTexturePath(value);
            return this;
        }

        public ByteString getFrontTexturePathBytes() {
            return ((Track$TrackProto) this.instance).getFrontTexturePathBytes();
        }

        public Builder setFrontTexturePathBytes(ByteString value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFrontTexturePathBytes(value);
            return this;
        }

        public Builder clearFrontTexturePath() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFrontTexturePath();
            return this;
        }

        public boolean hasSpeedScale() {
            return ((Track$TrackProto) this.instance).hasSpeedScale();
        }

        public float getSpeedScale() {
            return ((Track$TrackProto) this.instance).getSpeedScale();
        }

        public Builder setSpeedScale(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setSpeedScale(value);
            return this;
        }

        public Builder clearSpeedScale() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearSpeedScale();
            return this;
        }

        public boolean hasLengthScale() {
            return ((Track$TrackProto) this.instance).hasLengthScale();
        }

        public float getLengthScale() {
            return ((Track$TrackProto) this.instance).getLengthScale();
        }

        public Builder setLengthScale(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLengthScale(value);
            return this;
        }

        public Builder clearLengthScale() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLengthScale();
            return this;
        }

        public boolean hasBrightness() {
            return ((Track$TrackProto) this.instance).hasBrightness();
        }

        public float getBrightness() {
            return ((Track$TrackProto) this.instance).getBrightness();
        }

        public Builder setBrightness(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBrightness(value);
            return this;
        }

        public Builder clearBrightness() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBrightness();
            return this;
        }

        public boolean hasFogDensity() {
            return ((Track$TrackProto) this.instance).hasFogDensity();
        }

        public float getFogDensity() {
            return ((Track$TrackProto) this.instance).getFogDensity();
        }

        public Builder setFogDensity(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFogDensity(value);
            return this;
        }

        public Builder clearFogDensity() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFogDensity();
            return this;
        }

        public boolean hasWeatherId() {
            return ((Track$TrackProto) this.instance).hasWeatherId();
        }

        public int getWeatherId() {
            return ((Track$TrackProto) this.instance).getWeatherId();
        }

        public Builder setWeatherId(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setWeatherId(value);
            return this;
        }

        public Builder clearWeatherId() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearWeatherId();
            return this;
        }

        public boolean hasFogStart() {
            return ((Track$TrackProto) this.instance).hasFogStart();
        }

        public float getFogStart() {
            return ((Track$TrackProto) this.instance).getFogStart();
        }

        public Builder setFogStart(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFogStart(value);
            return this;
        }

        public Builder clearFogStart() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFogStart();
            return this;
        }

        public boolean hasFogEnd() {
            return ((Track$TrackProto) this.instance).hasFogEnd();
        }

        public float getFogEnd() {
            return ((Track$TrackProto) this.instance).getFogEnd();
        }

        public Builder setFogEnd(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setFogEnd(value);
            return this;
        }

        public Builder clearFogEnd() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearFogEnd();
            return this;
        }

        public boolean hasMarkerWidth() {
            return ((Track$TrackProto) this.instance).hasMarkerWidth();
        }

        public float getMarkerWidth() {
            return ((Track$TrackProto) this.instance).getMarkerWidth();
        }

        public Builder setMarkerWidth(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setMarkerWidth(value);
            return this;
        }

        public Builder clearMarkerWidth() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearMarkerWidth();
            return this;
        }

        public boolean hasMarkerHeight() {
            return ((Track$TrackProto) this.instance).hasMarkerHeight();
        }

        public float getMarkerHeight() {
            return ((Track$TrackProto) this.instance).getMarkerHeight();
        }

        public Builder setMarkerHeight(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setMarkerHeight(value);
            return this;
        }

        public Builder clearMarkerHeight() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearMarkerHeight();
            return this;
        }

        public boolean hasTopBorder() {
            return ((Track$TrackProto) this.instance).hasTopBorder();
        }

        public float getTopBorder() {
            return ((Track$TrackProto) this.instance).getTopBorder();
        }

        public Builder setTopBorder(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setTopBorder(value);
            return this;
        }

        public Builder clearTopBorder() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearTopBorder();
            return this;
        }

        public boolean hasLeftBorder() {
            return ((Track$TrackProto) this.instance).hasLeftBorder();
        }

        public float getLeftBorder() {
            return ((Track$TrackProto) this.instance).getLeftBorder();
        }

        public Builder setLeftBorder(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLeftBorder(value);
            return this;
        }

        public Builder clearLeftBorder() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLeftBorder();
            return this;
        }

        public boolean hasSpeedLimit() {
            return ((Track$TrackProto) this.instance).hasSpeedLimit();
        }

        public float getSpeedLimit() {
            return ((Track$TrackProto) this.instance).getSpeedLimit();
        }

        public Builder setSpeedLimit(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setSpeedLimit(value);
            return this;
        }

        public Builder clearSpeedLimit() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearSpeedLimit();
            return this;
        }

        public boolean hasBottomBorder() {
            return ((Track$TrackProto) this.instance).hasBottomBorder();
        }

        public float getBottomBorder() {
            return ((Track$TrackProto) this.instance).getBottomBorder();
        }

        public Builder setBottomBorder(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBottomBorder(value);
            return this;
        }

        public Builder clearBottomBorder() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBottomBorder();
            return this;
        }

        public boolean hasBottomMargin() {
            return ((Track$TrackProto) this.instance).hasBottomMargin();
        }

        public float getBottomMargin() {
            return ((Track$TrackProto) this.instance).getBottomMargin();
        }

        public Builder setBottomMargin(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBottomMargin(value);
            return this;
        }

        public Builder clearBottomMargin() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBottomMargin();
            return this;
        }

        public boolean hasRightMargin() {
            return ((Track$TrackProto) this.instance).hasRightMargin();
        }

        public float getRightMargin() {
            return ((Track$TrackProto) this.instance).getRightMargin();
        }

        public Builder setRightMargin(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setRightMargin(value);
            return this;
        }

        public Builder clearRightMargin() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearRightMargin();
            return this;
        }

        public boolean hasScaleY() {
            return ((Track$TrackProto) this.instance).hasScaleY();
        }

        public float getScaleY() {
            return ((Track$TrackProto) this.instance).getScaleY();
        }

        public Builder setScaleY(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setScaleY(value);
            return this;
        }

        public Builder clearScaleY() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearScaleY();
            return this;
        }

        public boolean hasMarginLeft() {
            return ((Track$TrackProto) this.instance).hasMarginLeft();
        }

        public float getMarginLeft() {
            return ((Track$TrackProto) this.instance).getMarginLeft();
        }

        public Builder setMarginLeft(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setMarginLeft(value);
            return this;
        }

        public Builder clearMarginLeft() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearMarginLeft();
            return this;
        }

        public boolean hasScaleX() {
            return ((Track$TrackProto) this.instance).hasScaleX();
        }

        public float getScaleX() {
            return ((Track$TrackProto) this.instance).getScaleX();
        }

        public Builder setScaleX(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setScaleX(value);
            return this;
        }

        public Builder clearScaleX() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearScaleX();
            return this;
        }

        public boolean hasMarginRight() {
            return ((Track$TrackProto) this.instance).hasMarginRight();
        }

        public float getMarginRight() {
            return ((Track$TrackProto) this.instance).getMarginRight();
        }

        public Builder setMarginRight(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setMarginRight(value);
            return this;
        }

        public Builder clearMarginRight() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearMarginRight();
            return this;
        }

        public boolean hasLaneWidth() {
            return ((Track$TrackProto) this.instance).hasLaneWidth();
        }

        public float getLaneWidth() {
            return ((Track$TrackProto) this.instance).getLaneWidth();
        }

        public Builder setLaneWidth(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLaneWidth(value);
            return this;
        }

        public Builder clearLaneWidth() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLaneWidth();
            return this;
        }

        public boolean hasPitLaneWidth() {
            return ((Track$TrackProto) this.instance).hasPitLaneWidth();
        }

        public float getPitLaneWidth() {
            return ((Track$TrackProto) this.instance).getPitLaneWidth();
        }

        public Builder setPitLaneWidth(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setPitLaneWidth(value);
            return this;
        }

        public Builder clearPitLaneWidth() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearPitLaneWidth();
            return this;
        }

        public boolean hasCheckpointCount() {
            return ((Track$TrackProto) this.instance).hasCheckpointCount();
        }

        public int getCheckpointCount() {
            return ((Track$TrackProto) this.instance).getCheckpointCount();
        }

        public Builder setCheckpointCount(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setCheckpointCount(value);
            return this;
        }

        public Builder clearCheckpointCount() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearCheckpointCount();
            return this;
        }

        public boolean hasRotation() {
            return ((Track$TrackProto) this.instance).hasRotation();
        }

        public float getRotation() {
            return ((Track$TrackProto) this.instance).getRotation();
        }

        public Builder setRotation(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setRotation(value);
            return this;
        }

        public Builder clearRotation() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearRotation();
            return this;
        }

        public boolean hasLaneCount() {
            return ((Track$TrackProto) this.instance).hasLaneCount();
        }

        public int getLaneCount() {
            return ((Track$TrackProto) this.instance).getLaneCount();
        }

        public Builder setLaneCount(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setLaneCount(value);
            return this;
        }

        public Builder clearLaneCount() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearLaneCount();
            return this;
        }

        public boolean hasBonusLength() {
            return ((Track$TrackProto) this.instance).hasBonusLength();
        }

        public float getBonusLength() {
            return ((Track$TrackProto) this.instance).getBonusLength();
        }

        public Builder setBonusLength(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBonusLength(value);
            return this;
        }

        public Builder clearBonusLength() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBonusLength();
            return this;
        }

        public boolean hasKerbWidth() {
            return ((Track$TrackProto) this.instance).hasKerbWidth();
        }

        public float getKerbWidth() {
            return ((Track$TrackProto) this.instance).getKerbWidth();
        }

        public Builder setKerbWidth(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setKerbWidth(value);
            return this;
        }

        public Builder clearKerbWidth() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearKerbWidth();
            return this;
        }

        public boolean hasAspectRatio() {
            return ((Track$TrackProto) this.instance).hasAspectRatio();
        }

        public float getAspectRatio() {
            return ((Track$TrackProto) this.instance).getAspectRatio();
        }

        public Builder setAspectRatio(float value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setAspectRatio(value);
            return this;
        }

        public Builder clearAspectRatio() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearAspectRatio();
            return this;
        }

        public boolean hasModifiedTime() {
            return ((Track$TrackProto) this.instance).hasModifiedTime();
        }

        public long getModifiedTime() {
            return ((Track$TrackProto) this.instance).getModifiedTime();
        }

        public Builder setModifiedTime(long value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setModifiedTime(value);
            return this;
        }

        public Builder clearModifiedTime() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearModifiedTime();
            return this;
        }

        public List<Track$TrackProto.BackgroundProto> getBackgroundsList() {
            return java.util.Collections.unmodifiableList(((Track$TrackProto) this.instance).getBackgroundsList());
        }

        public int getBackgroundsCount() {
            return ((Track$TrackProto) this.instance).getBackgroundsCount();
        }

        public Track$TrackProto.BackgroundProto getBackgrounds(int index) {
            return ((Track$TrackProto) this.instance).getBackgrounds(index);
        }

        public Builder setBackgrounds(int index, Track$TrackProto.BackgroundProto value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setBackgrounds(index, value);
            return this;
        }

        public Builder addBackgrounds(Track$TrackProto.BackgroundProto value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addBackgrounds(value);
            return this;
        }

        public Builder addAllBackgrounds(Iterable<? extends Track$TrackProto.BackgroundProto> values) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addAllBackgrounds(values);
            return this;
        }

        public Builder clearBackgrounds() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearBackgrounds();
            return this;
        }

        public Builder removeBackgrounds(int index) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).removeBackgrounds(index);
            return this;
        }

        public boolean hasOctaveCount() {
            return ((Track$TrackProto) this.instance).hasOctaveCount();
        }

        public int getOctaveCount() {
            return ((Track$TrackProto) this.instance).getOctaveCount();
        }

        public Builder setOctaveCount(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setOctaveCount(value);
            return this;
        }

        public Builder clearOctaveCount() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearOctaveCount();
            return this;
        }

        public List<Track$GroundSurfaceConfigurationProto> getSurfacesList() {
            return java.util.Collections.unmodifiableList(((Track$TrackProto) this.instance).getSurfacesList());
        }

        public int getSurfacesCount() {
            return ((Track$TrackProto) this.instance).getSurfacesCount();
        }

        public Track$GroundSurfaceConfigurationProto getSurfaces(int index) {
            return ((Track$TrackProto) this.instance).getSurfaces(index);
        }

        public Builder setSurfaces(int index, Track$GroundSurfaceConfigurationProto value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setSurfaces(index, value);
            return this;
        }

        public Builder addSurfaces(Track$GroundSurfaceConfigurationProto value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addSurfaces(value);
            return this;
        }

        public Builder addSurfaces(Track$GroundSurfaceConfigurationProto.Builder builderForValue) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addSurfaces(builderForValue.build());
            return this;
        }

        public Builder addAllSurfaces(Iterable<? extends Track$GroundSurfaceConfigurationProto> values) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addAllSurfaces(values);
            return this;
        }

        public Builder clearSurfaces() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearSurfaces();
            return this;
        }

        public Builder removeSurfaces(int index) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).removeSurfaces(index);
            return this;
        }

        public List<Integer> getObjectsList() {
            return java.util.Collections.unmodifiableList(((Track$TrackProto) this.instance).getObjectsList());
        }

        public int getObjectsCount() {
            return ((Track$TrackProto) this.instance).getObjectsCount();
        }

        public int getObjects(int index) {
            return ((Track$TrackProto) this.instance).getObjects(index);
        }

        public Builder setObjects(int index, int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setObjects(index, value);
            return this;
        }

        public Builder addObjects(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addObjects(value);
            return this;
        }

        public Builder addAllObjects(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addAllObjects(values);
            return this;
        }

        public Builder clearObjects() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearObjects();
            return this;
        }

        public List<Integer> getZonesList() {
            return java.util.Collections.unmodifiableList(((Track$TrackProto) this.instance).getZonesList());
        }

        public int getZonesCount() {
            return ((Track$TrackProto) this.instance).getZonesCount();
        }

        public int getZones(int index) {
            return ((Track$TrackProto) this.instance).getZones(index);
        }

        public Builder setZones(int index, int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).setZones(index, value);
            return this;
        }

        public Builder addZones(int value) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addZones(value);
            return this;
        }

        public Builder addAllZones(Iterable<? extends Integer> values) {
            copyOnWrite();
            ((Track$TrackProto) this.instance).addAllZones(values);
            return this;
        }

        public Builder clearZones() {
            copyOnWrite();
            ((Track$TrackProto) this.instance).clearZones();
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
