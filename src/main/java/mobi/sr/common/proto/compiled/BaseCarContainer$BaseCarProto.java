package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.DefaultConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.SceneNode;
import mobi.briderix.racing.android.SupportAlign;

public final class BaseCarContainer$BaseCarProto extends GeneratedMessageLite<BaseCarContainer$BaseCarProto, BaseCarContainer$BaseCarProto.Builder> implements SceneNode {
   private int bitField0_;
   private int bitField1_;
   public static final int CHASSISWIDTH_FIELD_NUMBER = 1;
   private float chassisWidth_;
   public static final int ARCRADIUS_FIELD_NUMBER = 2;
   private float arcRadius_;
   public static final int CARMASS_FIELD_NUMBER = 3;
   private float carMass_;
   public static final int MASSCLIRENCE_FIELD_NUMBER = 4;
   private float massClirence_;
   public static final int MASSBALANCE_FIELD_NUMBER = 5;
   private float massBalance_;
   public static final int CLIRENCE_FIELD_NUMBER = 6;
   private float clirence_;
   public static final int BRAKETRACTION_FIELD_NUMBER = 7;
   private float brakeTraction_;
   public static final int DRIVETRACTION_FIELD_NUMBER = 8;
   private float driveTraction_;
   public static final int DISKBASEID_FIELD_NUMBER = 13;
   private int diskBaseId_;
   public static final int TIRESBASEID_FIELD_NUMBER = 14;
   private int tiresBaseId_;
   public static final int FRONTSUSPENSIONBASEID_FIELD_NUMBER = 15;
   private int frontSuspensionBaseId_;
   public static final int FRONTSPRINGBASEID_FIELD_NUMBER = 16;
   private int frontSpringBaseId_;
   public static final int FRONTBRAKEBASEID_FIELD_NUMBER = 17;
   private int frontBrakeBaseId_;
   public static final int REARSUSPENSIONBASEID_FIELD_NUMBER = 18;
   private int rearSuspensionBaseId_;
   public static final int REARSPRINGBASEID_FIELD_NUMBER = 19;
   private int rearSpringBaseId_;
   public static final int REARBRAKEBASEID_FIELD_NUMBER = 20;
   private int rearBrakeBaseId_;
   public static final int IMAGE_FIELD_NUMBER = 21;
   private String image_ = "";
   public static final int BASEID_FIELD_NUMBER = 27;
   private int baseId_;
   public static final int PRICE_FIELD_NUMBER = 28;
   private Money$MoneyProto price_;
   public static final int LEVEL_FIELD_NUMBER = 29;
   private int level_;
   public static final int CARCLASS_FIELD_NUMBER = 30;
   private String carClass_ = "";
   public static final int SHOPINDEX_FIELD_NUMBER = 31;
   private int shopIndex_;
   public static final int BASECOLOR_FIELD_NUMBER = 32;
   private int baseColor_;
   public static final int REARBUMPERBASEID_FIELD_NUMBER = 34;
   private int rearBumperBaseId_;
   public static final int CENTERBUMPERBASEID_FIELD_NUMBER = 35;
   private int centerBumperBaseId_;
   public static final int FRONTBUMPERBASEID_FIELD_NUMBER = 36;
   private int frontBumperBaseId_;
   public static final int ENGINEBASEID_FIELD_NUMBER = 37;
   private int engineBaseId_;
   public static final int CX_FIELD_NUMBER = 38;
   private float cx_;
   public static final int SQUARE_FIELD_NUMBER = 39;
   private float square_;
   public static final int FRONTSUPPORTALIGN_FIELD_NUMBER = 40;
   private int frontSupportAlign_;
   public static final int REARSUPPORTALIGN_FIELD_NUMBER = 41;
   private int rearSupportAlign_;
   public static final int TRANSMISSIONBASEID_FIELD_NUMBER = 42;
   private int transmissionBaseId_;
   public static final int MAXDISKSIZE_FIELD_NUMBER = 43;
   private int maxDiskSize_;
   public static final int CARMASSDELTA_FIELD_NUMBER = 44;
   private float carMassDelta_;
   public static final int GRIPBONUS_FIELD_NUMBER = 45;
   private float gripBonus_;
   public static final int ISSWAP_FIELD_NUMBER = 46;
   private boolean isSwap_;
   public static final int ISFRONTENGINE_FIELD_NUMBER = 47;
   private boolean isFrontEngine_;
   public static final int ISFORBIDDENTOSWAP_FIELD_NUMBER = 49;
   private boolean isForbiddenToSwap_;
   public static final int ISROLL_FIELD_NUMBER = 50;
   private boolean isRoll_;
   public static final int ISCANTINSTALLSPOILER_FIELD_NUMBER = 51;
   private boolean isCantInstallSpoiler_;
   public static final int APPEARANCETIME_FIELD_NUMBER = 52;
   private long appearanceTime_;
   public static final int CARPHYSICSPOINTS_FIELD_NUMBER = 53;
   private CarPhysicsPoints$CarPhysicsPointsProto carPhysicsPoints_;
   public static final int ISCANTINSTALLFLASHER_FIELD_NUMBER = 54;
   private boolean isCantInstallFlasher_;
   public static final int BASECX_FIELD_NUMBER = 56;
   private float baseCx_;
   public static final int BASEHP_FIELD_NUMBER = 57;
   private float baseHp_;
   public static final int BASECARMASS_FIELD_NUMBER = 58;
   private float baseCarMass_;
   public static final int FRONTDISKBASEID_FIELD_NUMBER = 59;
   private int frontDiskBaseId_;
   public static final int DISKBASECOLORID_FIELD_NUMBER = 60;
   private int diskBaseColorId_;
   public static final int FRONTDISKBASECOLORID_FIELD_NUMBER = 61;
   private int frontDiskBaseColorId_;
   public static final int FRONTTIRESBASEID_FIELD_NUMBER = 62;
   private int frontTiresBaseId_;
   public static final int FRONTDISKPARTBASEID_FIELD_NUMBER = 63;
   private int frontDiskPartBaseId_;
   public static final int BACKDISKPARTBASEID_FIELD_NUMBER = 64;
   private int backDiskPartBaseId_;
   public static final int FRONTDISKPARTCOLORID_FIELD_NUMBER = 65;
   private int frontDiskPartColorId_;
   public static final int BACKDISKPARTCOLORID_FIELD_NUMBER = 66;
   private int backDiskPartColorId_;
   public static final int FLASHID_FIELD_NUMBER = 67;
   private int flashId_;
   public static final int SPOILERID_FIELD_NUMBER = 68;
   private int spoilerId_;
   public static final int NITROBLOWPARTICLE_FIELD_NUMBER = 69;
   private String nitroBlowParticle_ = "";
   public static final int REARDISKSKINBASEID_FIELD_NUMBER = 70;
   private int rearDiskSkinBaseId_;
   public static final int FRONTDISKSKINBASEID_FIELD_NUMBER = 71;
   private int frontDiskSkinBaseId_;
   public static final int SPECIALPLACESFORFOUND_FIELD_NUMBER = 72;
   private ByteString specialPlacesForFound_;
   public static final int STROBOSCOPEID_FIELD_NUMBER = 73;
   private int stroboscopeId_;
   public static final int ALTPRICE_FIELD_NUMBER = 74;
   private Money$MoneyProto altPrice_;
   private static volatile Parser<BaseCarContainer$BaseCarProto> PARSER;
   private static final BaseCarContainer$BaseCarProto DEFAULT_INSTANCE = new BaseCarContainer$BaseCarProto();

   // Registers the default instance with the protobuf runtime.
   static {
      GeneratedMessageLite.registerDefaultInstance(BaseCarContainer$BaseCarProto.class, DEFAULT_INSTANCE);
   }

   private BaseCarContainer$BaseCarProto() {
      this.specialPlacesForFound_ = ByteString.EMPTY;
   }

   public boolean hasChassisWidth() {
      return (this.bitField0_ & 2) != 0;
   }

   public float getChassisWidth() {
      return this.chassisWidth_;
   }

   private void setChassisWidth(float value) {
      this.bitField0_ |= 2;
      this.chassisWidth_ = value;
   }

   private void clearChassisWidth() {
      this.bitField0_ &= -3;
      this.chassisWidth_ = 0.0F;
   }

   public boolean hasArcRadius() {
      return (this.bitField0_ & 4) != 0;
   }

   public float getArcRadius() {
      return this.arcRadius_;
   }

   private void setArcRadius(float value) {
      this.bitField0_ |= 4;
      this.arcRadius_ = value;
   }

   private void clearArcRadius() {
      this.bitField0_ &= -5;
      this.arcRadius_ = 0.0F;
   }

   public boolean hasCarMass() {
      return (this.bitField0_ & 8) != 0;
   }

   public float getCarMass() {
      return this.carMass_;
   }

   private void setCarMass(float value) {
      this.bitField0_ |= 8;
      this.carMass_ = value;
   }

   private void clearCarMass() {
      this.bitField0_ &= -9;
      this.carMass_ = 0.0F;
   }

   public boolean hasMassClirence() {
      return (this.bitField0_ & 64) != 0;
   }

   public float getMassClirence() {
      return this.massClirence_;
   }

   private void setMassClirence(float value) {
      this.bitField0_ |= 64;
      this.massClirence_ = value;
   }

   private void clearMassClirence() {
      this.bitField0_ &= -65;
      this.massClirence_ = 0.0F;
   }

   public boolean hasMassBalance() {
      return (this.bitField0_ & 128) != 0;
   }

   public float getMassBalance() {
      return this.massBalance_;
   }

   private void setMassBalance(float value) {
      this.bitField0_ |= 128;
      this.massBalance_ = value;
   }

   private void clearMassBalance() {
      this.bitField0_ &= -129;
      this.massBalance_ = 0.0F;
   }

   public boolean hasClirence() {
      return (this.bitField0_ & 256) != 0;
   }

   public float getClirence() {
      return this.clirence_;
   }

   private void setClirence(float value) {
      this.bitField0_ |= 256;
      this.clirence_ = value;
   }

   private void clearClirence() {
      this.bitField0_ &= -257;
      this.clirence_ = 0.0F;
   }

   public boolean hasBrakeTraction() {
      return (this.bitField0_ & 512) != 0;
   }

   public float getBrakeTraction() {
      return this.brakeTraction_;
   }

   private void setBrakeTraction(float value) {
      this.bitField0_ |= 512;
      this.brakeTraction_ = value;
   }

   private void clearBrakeTraction() {
      this.bitField0_ &= -513;
      this.brakeTraction_ = 0.0F;
   }

   public boolean hasDriveTraction() {
      return (this.bitField0_ & 4096) != 0;
   }

   public float getDriveTraction() {
      return this.driveTraction_;
   }

   private void setDriveTraction(float value) {
      this.bitField0_ |= 4096;
      this.driveTraction_ = value;
   }

   private void clearDriveTraction() {
      this.bitField0_ &= -4097;
      this.driveTraction_ = 0.0F;
   }

   public boolean hasDiskBaseId() {
      return (this.bitField0_ & '耀') != 0;
   }

   public int getDiskBaseId() {
      return this.diskBaseId_;
   }

   private void setDiskBaseId(int value) {
      this.bitField0_ |= 32768;
      this.diskBaseId_ = value;
   }

   private void clearDiskBaseId() {
      this.bitField0_ &= -32769;
      this.diskBaseId_ = 0;
   }

   public boolean hasTiresBaseId() {
      return (this.bitField0_ & 524288) != 0;
   }

   public int getTiresBaseId() {
      return this.tiresBaseId_;
   }

   private void setTiresBaseId(int value) {
      this.bitField0_ |= 524288;
      this.tiresBaseId_ = value;
   }

   private void clearTiresBaseId() {
      this.bitField0_ &= -524289;
      this.tiresBaseId_ = 0;
   }

   public boolean hasFrontSuspensionBaseId() {
      return (this.bitField0_ & 8388608) != 0;
   }

   public int getFrontSuspensionBaseId() {
      return this.frontSuspensionBaseId_;
   }

   private void setFrontSuspensionBaseId(int value) {
      this.bitField0_ |= 8388608;
      this.frontSuspensionBaseId_ = value;
   }

   private void clearFrontSuspensionBaseId() {
      this.bitField0_ &= -8388609;
      this.frontSuspensionBaseId_ = 0;
   }

   public boolean hasFrontSpringBaseId() {
      return (this.bitField0_ & 16777216) != 0;
   }

   public int getFrontSpringBaseId() {
      return this.frontSpringBaseId_;
   }

   private void setFrontSpringBaseId(int value) {
      this.bitField0_ |= 16777216;
      this.frontSpringBaseId_ = value;
   }

   private void clearFrontSpringBaseId() {
      this.bitField0_ &= -16777217;
      this.frontSpringBaseId_ = 0;
   }

   public boolean hasFrontBrakeBaseId() {
      return (this.bitField0_ & 33554432) != 0;
   }

   public int getFrontBrakeBaseId() {
      return this.frontBrakeBaseId_;
   }

   private void setFrontBrakeBaseId(int value) {
      this.bitField0_ |= 33554432;
      this.frontBrakeBaseId_ = value;
   }

   private void clearFrontBrakeBaseId() {
      this.bitField0_ &= -33554433;
      this.frontBrakeBaseId_ = 0;
   }

   public boolean hasRearSuspensionBaseId() {
      return (this.bitField0_ & 134217728) != 0;
   }

   public int getRearSuspensionBaseId() {
      return this.rearSuspensionBaseId_;
   }

   private void setRearSuspensionBaseId(int value) {
      this.bitField0_ |= 134217728;
      this.rearSuspensionBaseId_ = value;
   }

   private void clearRearSuspensionBaseId() {
      this.bitField0_ &= -134217729;
      this.rearSuspensionBaseId_ = 0;
   }

   public boolean hasRearSpringBaseId() {
      return (this.bitField0_ & 268435456) != 0;
   }

   public int getRearSpringBaseId() {
      return this.rearSpringBaseId_;
   }

   private void setRearSpringBaseId(int value) {
      this.bitField0_ |= 268435456;
      this.rearSpringBaseId_ = value;
   }

   private void clearRearSpringBaseId() {
      this.bitField0_ &= -268435457;
      this.rearSpringBaseId_ = 0;
   }

   public boolean hasRearBrakeBaseId() {
      return (this.bitField0_ & 536870912) != 0;
   }

   public int getRearBrakeBaseId() {
      return this.rearBrakeBaseId_;
   }

   private void setRearBrakeBaseId(int value) {
      this.bitField0_ |= 536870912;
      this.rearBrakeBaseId_ = value;
   }

   private void clearRearBrakeBaseId() {
      this.bitField0_ &= -536870913;
      this.rearBrakeBaseId_ = 0;
   }

   public boolean hasImage() {
      return (this.bitField0_ & -2147483648) != 0;
   }

   public String getImage() {
      return this.image_;
   }

   public ByteString getImageBytes() {
      return ByteString.copyFromUtf8(this.image_);
   }

   private void setImage(String value) {
      value.getClass();
      this.bitField0_ |= -2147483648;
      this.image_ = value;
   }

   private void clearImage() {
      this.bitField0_ &= Integer.MAX_VALUE;
      this.image_ = getDefaultInstance().getImage();
   }

   private void setImageBytes(ByteString value) {
      this.image_ = value.toStringUtf8();
      this.bitField0_ |= -2147483648;
   }

   public boolean hasBaseId() {
      return (this.bitField0_ & 1) != 0;
   }

   public int getBaseId() {
      return this.baseId_;
   }

   private void setBaseId(int value) {
      this.bitField0_ |= 1;
      this.baseId_ = value;
   }

   private void clearBaseId() {
      this.bitField0_ &= -2;
      this.baseId_ = 0;
   }

   public boolean hasPrice() {
      return (this.bitField1_ & 8) != 0;
   }

   public Money$MoneyProto getPrice() {
      return this.price_ == null ? Money$MoneyProto.getDefaultInstance() : this.price_;
   }

   private void setPrice(Money$MoneyProto value) {
      value.getClass();
      this.price_ = value;
      this.bitField1_ |= 8;
   }

   private void mergePrice(Money$MoneyProto value) {
      value.getClass();
      if (this.price_ != null && this.price_ != Money$MoneyProto.getDefaultInstance()) {
         this.price_ = Money$MoneyProto.newBuilder(this.price_).mergeFrom(value).buildPartial();
      } else {
         this.price_ = value;
      }

      this.bitField1_ |= 8;
   }

   private void clearPrice() {
      this.price_ = null;
      this.bitField1_ &= -9;
   }

   public boolean hasLevel() {
      return (this.bitField1_ & 16) != 0;
   }

   public int getLevel() {
      return this.level_;
   }

   private void setLevel(int value) {
      this.bitField1_ |= 16;
      this.level_ = value;
   }

   private void clearLevel() {
      this.bitField1_ &= -17;
      this.level_ = 0;
   }

   public boolean hasCarClass() {
      return (this.bitField1_ & 32) != 0;
   }

   public String getCarClass() {
      return this.carClass_;
   }

   public ByteString getCarClassBytes() {
      return ByteString.copyFromUtf8(this.carClass_);
   }

   private void setCarClass(String value) {
      value.getClass();
      this.bitField1_ |= 32;
      this.carClass_ = value;
   }

   private void clearCarClass() {
      this.bitField1_ &= -33;
      this.carClass_ = getDefaultInstance().getCarClass();
   }

   private void setCarClassBytes(ByteString value) {
      this.carClass_ = value.toStringUtf8();
      this.bitField1_ |= 32;
   }

   public boolean hasShopIndex() {
      return (this.bitField1_ & 64) != 0;
   }

   public int getShopIndex() {
      return this.shopIndex_;
   }

   private void setShopIndex(int value) {
      this.bitField1_ |= 64;
      this.shopIndex_ = value;
   }

   private void clearShopIndex() {
      this.bitField1_ &= -65;
      this.shopIndex_ = 0;
   }

   public boolean hasBaseColor() {
      return (this.bitField1_ & 128) != 0;
   }

   public int getBaseColor() {
      return this.baseColor_;
   }

   private void setBaseColor(int value) {
      this.bitField1_ |= 128;
      this.baseColor_ = value;
   }

   private void clearBaseColor() {
      this.bitField1_ &= -129;
      this.baseColor_ = 0;
   }

   public boolean hasRearBumperBaseId() {
      return (this.bitField1_ & 1) != 0;
   }

   public int getRearBumperBaseId() {
      return this.rearBumperBaseId_;
   }

   private void setRearBumperBaseId(int value) {
      this.bitField1_ |= 1;
      this.rearBumperBaseId_ = value;
   }

   private void clearRearBumperBaseId() {
      this.bitField1_ &= -2;
      this.rearBumperBaseId_ = 0;
   }

   public boolean hasCenterBumperBaseId() {
      return (this.bitField1_ & 2) != 0;
   }

   public int getCenterBumperBaseId() {
      return this.centerBumperBaseId_;
   }

   private void setCenterBumperBaseId(int value) {
      this.bitField1_ |= 2;
      this.centerBumperBaseId_ = value;
   }

   private void clearCenterBumperBaseId() {
      this.bitField1_ &= -3;
      this.centerBumperBaseId_ = 0;
   }

   public boolean hasFrontBumperBaseId() {
      return (this.bitField1_ & 4) != 0;
   }

   public int getFrontBumperBaseId() {
      return this.frontBumperBaseId_;
   }

   private void setFrontBumperBaseId(int value) {
      this.bitField1_ |= 4;
      this.frontBumperBaseId_ = value;
   }

   private void clearFrontBumperBaseId() {
      this.bitField1_ &= -5;
      this.frontBumperBaseId_ = 0;
   }

   public boolean hasEngineBaseId() {
      return (this.bitField0_ & 2048) != 0;
   }

   public int getEngineBaseId() {
      return this.engineBaseId_;
   }

   private void setEngineBaseId(int value) {
      this.bitField0_ |= 2048;
      this.engineBaseId_ = value;
   }

   private void clearEngineBaseId() {
      this.bitField0_ &= -2049;
      this.engineBaseId_ = 0;
   }

   public boolean hasCx() {
      return (this.bitField1_ & 256) != 0;
   }

   public float getCx() {
      return this.cx_;
   }

   private void setCx(float value) {
      this.bitField1_ |= 256;
      this.cx_ = value;
   }

   private void clearCx() {
      this.bitField1_ &= -257;
      this.cx_ = 0.0F;
   }

   public boolean hasSquare() {
      return (this.bitField1_ & 1024) != 0;
   }

   public float getSquare() {
      return this.square_;
   }

   private void setSquare(float value) {
      this.bitField1_ |= 1024;
      this.square_ = value;
   }

   private void clearSquare() {
      this.bitField1_ &= -1025;
      this.square_ = 0.0F;
   }

   public boolean hasFrontSupportAlign() {
      return (this.bitField0_ & 67108864) != 0;
   }

   public SupportAlign getFrontSupportAlign() {
      SupportAlign result = SupportAlign.forNumber(this.frontSupportAlign_);
      return result == null ? SupportAlign.LEFT : result;
   }

   private void setFrontSupportAlign(SupportAlign value) {
      this.frontSupportAlign_ = value.getNumber();
      this.bitField0_ |= 67108864;
   }

   private void clearFrontSupportAlign() {
      this.bitField0_ &= -67108865;
      this.frontSupportAlign_ = 0;
   }

   public boolean hasRearSupportAlign() {
      return (this.bitField0_ & 1073741824) != 0;
   }

   public SupportAlign getRearSupportAlign() {
      SupportAlign result = SupportAlign.forNumber(this.rearSupportAlign_);
      return result == null ? SupportAlign.LEFT : result;
   }

   private void setRearSupportAlign(SupportAlign value) {
      this.rearSupportAlign_ = value.getNumber();
      this.bitField0_ |= 1073741824;
   }

   private void clearRearSupportAlign() {
      this.bitField0_ &= -1073741825;
      this.rearSupportAlign_ = 0;
   }

   public boolean hasTransmissionBaseId() {
      return (this.bitField0_ & 8192) != 0;
   }

   public int getTransmissionBaseId() {
      return this.transmissionBaseId_;
   }

   private void setTransmissionBaseId(int value) {
      this.bitField0_ |= 8192;
      this.transmissionBaseId_ = value;
   }

   private void clearTransmissionBaseId() {
      this.bitField0_ &= -8193;
      this.transmissionBaseId_ = 0;
   }

   public boolean hasMaxDiskSize() {
      return (this.bitField0_ & 16384) != 0;
   }

   public int getMaxDiskSize() {
      return this.maxDiskSize_;
   }

   private void setMaxDiskSize(int value) {
      this.bitField0_ |= 16384;
      this.maxDiskSize_ = value;
   }

   private void clearMaxDiskSize() {
      this.bitField0_ &= -16385;
      this.maxDiskSize_ = 0;
   }

   public boolean hasCarMassDelta() {
      return (this.bitField0_ & 32) != 0;
   }

   public float getCarMassDelta() {
      return this.carMassDelta_;
   }

   private void setCarMassDelta(float value) {
      this.bitField0_ |= 32;
      this.carMassDelta_ = value;
   }

   private void clearCarMassDelta() {
      this.bitField0_ &= -33;
      this.carMassDelta_ = 0.0F;
   }

   public boolean hasGripBonus() {
      return (this.bitField0_ & 1024) != 0;
   }

   public float getGripBonus() {
      return this.gripBonus_;
   }

   private void setGripBonus(float value) {
      this.bitField0_ |= 1024;
      this.gripBonus_ = value;
   }

   private void clearGripBonus() {
      this.bitField0_ &= -1025;
      this.gripBonus_ = 0.0F;
   }

   public boolean hasIsSwap() {
      return (this.bitField1_ & 2048) != 0;
   }

   public boolean getIsSwap() {
      return this.isSwap_;
   }

   private void setIsSwap(boolean value) {
      this.bitField1_ |= 2048;
      this.isSwap_ = value;
   }

   private void clearIsSwap() {
      this.bitField1_ &= -2049;
      this.isSwap_ = false;
   }

   public boolean hasIsFrontEngine() {
      return (this.bitField1_ & 4096) != 0;
   }

   public boolean getIsFrontEngine() {
      return this.isFrontEngine_;
   }

   private void setIsFrontEngine(boolean value) {
      this.bitField1_ |= 4096;
      this.isFrontEngine_ = value;
   }

   private void clearIsFrontEngine() {
      this.bitField1_ &= -4097;
      this.isFrontEngine_ = false;
   }

   public boolean hasIsForbiddenToSwap() {
      return (this.bitField1_ & 8192) != 0;
   }

   public boolean getIsForbiddenToSwap() {
      return this.isForbiddenToSwap_;
   }

   private void setIsForbiddenToSwap(boolean value) {
      this.bitField1_ |= 8192;
      this.isForbiddenToSwap_ = value;
   }

   private void clearIsForbiddenToSwap() {
      this.bitField1_ &= -8193;
      this.isForbiddenToSwap_ = false;
   }

   public boolean hasIsRoll() {
      return (this.bitField1_ & 16384) != 0;
   }

   public boolean getIsRoll() {
      return this.isRoll_;
   }

   private void setIsRoll(boolean value) {
      this.bitField1_ |= 16384;
      this.isRoll_ = value;
   }

   private void clearIsRoll() {
      this.bitField1_ &= -16385;
      this.isRoll_ = false;
   }

   public boolean hasIsCantInstallSpoiler() {
      return (this.bitField1_ & '耀') != 0;
   }

   public boolean getIsCantInstallSpoiler() {
      return this.isCantInstallSpoiler_;
   }

   private void setIsCantInstallSpoiler(boolean value) {
      this.bitField1_ |= '耀';
      this.isCantInstallSpoiler_ = value;
   }

   private void clearIsCantInstallSpoiler() {
      this.bitField1_ &= -32769;
      this.isCantInstallSpoiler_ = false;
   }

   public boolean hasAppearanceTime() {
      return (this.bitField1_ & 65536) != 0;
   }

   public long getAppearanceTime() {
      return this.appearanceTime_;
   }

   private void setAppearanceTime(long value) {
      this.bitField1_ |= 65536;
      this.appearanceTime_ = value;
   }

   private void clearAppearanceTime() {
      this.bitField1_ &= -65537;
      this.appearanceTime_ = 0L;
   }

   public boolean hasCarPhysicsPoints() {
      return (this.bitField1_ & 131072) != 0;
   }

   public CarPhysicsPoints$CarPhysicsPointsProto getCarPhysicsPoints() {
      return this.carPhysicsPoints_ == null ? CarPhysicsPoints$CarPhysicsPointsProto.getDefaultInstance() : this.carPhysicsPoints_;
   }

   private void setCarPhysicsPoints(CarPhysicsPoints$CarPhysicsPointsProto value) {
      value.getClass();
      this.carPhysicsPoints_ = value;
      this.bitField1_ |= 131072;
   }

   private void mergeCarPhysicsPoints(CarPhysicsPoints$CarPhysicsPointsProto value) {
      value.getClass();
      if (this.carPhysicsPoints_ != null && this.carPhysicsPoints_ != CarPhysicsPoints$CarPhysicsPointsProto.getDefaultInstance()) {
         this.carPhysicsPoints_ = CarPhysicsPoints$CarPhysicsPointsProto.newBuilder(this.carPhysicsPoints_).mergeFrom(value).buildPartial();
      } else {
         this.carPhysicsPoints_ = value;
      }

      this.bitField1_ |= 131072;
   }

   private void clearCarPhysicsPoints() {
      this.carPhysicsPoints_ = null;
      this.bitField1_ &= -131073;
   }

   public boolean hasIsCantInstallFlasher() {
      return (this.bitField1_ & 262144) != 0;
   }

   public boolean getIsCantInstallFlasher() {
      return this.isCantInstallFlasher_;
   }

   private void setIsCantInstallFlasher(boolean value) {
      this.bitField1_ |= 262144;
      this.isCantInstallFlasher_ = value;
   }

   private void clearIsCantInstallFlasher() {
      this.bitField1_ &= -262145;
      this.isCantInstallFlasher_ = false;
   }

   public boolean hasBaseCx() {
      return (this.bitField1_ & 512) != 0;
   }

   public float getBaseCx() {
      return this.baseCx_;
   }

   private void setBaseCx(float value) {
      this.bitField1_ |= 512;
      this.baseCx_ = value;
   }

   private void clearBaseCx() {
      this.bitField1_ &= -513;
      this.baseCx_ = 0.0F;
   }

   public boolean hasBaseHp() {
      return (this.bitField1_ & 524288) != 0;
   }

   public float getBaseHp() {
      return this.baseHp_;
   }

   private void setBaseHp(float value) {
      this.bitField1_ |= 524288;
      this.baseHp_ = value;
   }

   private void clearBaseHp() {
      this.bitField1_ &= -524289;
      this.baseHp_ = 0.0F;
   }

   public boolean hasBaseCarMass() {
      return (this.bitField0_ & 16) != 0;
   }

   public float getBaseCarMass() {
      return this.baseCarMass_;
   }

   private void setBaseCarMass(float value) {
      this.bitField0_ |= 16;
      this.baseCarMass_ = value;
   }

   private void clearBaseCarMass() {
      this.bitField0_ &= -17;
      this.baseCarMass_ = 0.0F;
   }

   public boolean hasFrontDiskBaseId() {
      return (this.bitField0_ & 131072) != 0;
   }

   public int getFrontDiskBaseId() {
      return this.frontDiskBaseId_;
   }

   private void setFrontDiskBaseId(int value) {
      this.bitField0_ |= 131072;
      this.frontDiskBaseId_ = value;
   }

   private void clearFrontDiskBaseId() {
      this.bitField0_ &= -131073;
      this.frontDiskBaseId_ = 0;
   }

   public boolean hasDiskBaseColorId() {
      return (this.bitField0_ & 65536) != 0;
   }

   public int getDiskBaseColorId() {
      return this.diskBaseColorId_;
   }

   private void setDiskBaseColorId(int value) {
      this.bitField0_ |= 65536;
      this.diskBaseColorId_ = value;
   }

   private void clearDiskBaseColorId() {
      this.bitField0_ &= -65537;
      this.diskBaseColorId_ = 0;
   }

   public boolean hasFrontDiskBaseColorId() {
      return (this.bitField0_ & 262144) != 0;
   }

   public int getFrontDiskBaseColorId() {
      return this.frontDiskBaseColorId_;
   }

   private void setFrontDiskBaseColorId(int value) {
      this.bitField0_ |= 262144;
      this.frontDiskBaseColorId_ = value;
   }

   private void clearFrontDiskBaseColorId() {
      this.bitField0_ &= -262145;
      this.frontDiskBaseColorId_ = 0;
   }

   public boolean hasFrontTiresBaseId() {
      return (this.bitField0_ & 1048576) != 0;
   }

   public int getFrontTiresBaseId() {
      return this.frontTiresBaseId_;
   }

   private void setFrontTiresBaseId(int value) {
      this.bitField0_ |= 1048576;
      this.frontTiresBaseId_ = value;
   }

   private void clearFrontTiresBaseId() {
      this.bitField0_ &= -1048577;
      this.frontTiresBaseId_ = 0;
   }

   public boolean hasFrontDiskPartBaseId() {
      return (this.bitField1_ & 1048576) != 0;
   }

   public int getFrontDiskPartBaseId() {
      return this.frontDiskPartBaseId_;
   }

   private void setFrontDiskPartBaseId(int value) {
      this.bitField1_ |= 1048576;
      this.frontDiskPartBaseId_ = value;
   }

   private void clearFrontDiskPartBaseId() {
      this.bitField1_ &= -1048577;
      this.frontDiskPartBaseId_ = 0;
   }

   public boolean hasBackDiskPartBaseId() {
      return (this.bitField1_ & 2097152) != 0;
   }

   public int getBackDiskPartBaseId() {
      return this.backDiskPartBaseId_;
   }

   private void setBackDiskPartBaseId(int value) {
      this.bitField1_ |= 2097152;
      this.backDiskPartBaseId_ = value;
   }

   private void clearBackDiskPartBaseId() {
      this.bitField1_ &= -2097153;
      this.backDiskPartBaseId_ = 0;
   }

   public boolean hasFrontDiskPartColorId() {
      return (this.bitField1_ & 4194304) != 0;
   }

   public int getFrontDiskPartColorId() {
      return this.frontDiskPartColorId_;
   }

   private void setFrontDiskPartColorId(int value) {
      this.bitField1_ |= 4194304;
      this.frontDiskPartColorId_ = value;
   }

   private void clearFrontDiskPartColorId() {
      this.bitField1_ &= -4194305;
      this.frontDiskPartColorId_ = 0;
   }

   public boolean hasBackDiskPartColorId() {
      return (this.bitField1_ & 8388608) != 0;
   }

   public int getBackDiskPartColorId() {
      return this.backDiskPartColorId_;
   }

   private void setBackDiskPartColorId(int value) {
      this.bitField1_ |= 8388608;
      this.backDiskPartColorId_ = value;
   }

   private void clearBackDiskPartColorId() {
      this.bitField1_ &= -8388609;
      this.backDiskPartColorId_ = 0;
   }

   public boolean hasFlashId() {
      return (this.bitField1_ & 16777216) != 0;
   }

   public int getFlashId() {
      return this.flashId_;
   }

   private void setFlashId(int value) {
      this.bitField1_ |= 16777216;
      this.flashId_ = value;
   }

   private void clearFlashId() {
      this.bitField1_ &= -16777217;
      this.flashId_ = 0;
   }

   public boolean hasSpoilerId() {
      return (this.bitField1_ & 33554432) != 0;
   }

   public int getSpoilerId() {
      return this.spoilerId_;
   }

   private void setSpoilerId(int value) {
      this.bitField1_ |= 33554432;
      this.spoilerId_ = value;
   }

   private void clearSpoilerId() {
      this.bitField1_ &= -33554433;
      this.spoilerId_ = 0;
   }

   public boolean hasNitroBlowParticle() {
      return (this.bitField1_ & 67108864) != 0;
   }

   public String getNitroBlowParticle() {
      return this.nitroBlowParticle_;
   }

   public ByteString getNitroBlowParticleBytes() {
      return ByteString.copyFromUtf8(this.nitroBlowParticle_);
   }

   private void setNitroBlowParticle(String value) {
      value.getClass();
      this.bitField1_ |= 67108864;
      this.nitroBlowParticle_ = value;
   }

   private void clearNitroBlowParticle() {
      this.bitField1_ &= -67108865;
      this.nitroBlowParticle_ = getDefaultInstance().getNitroBlowParticle();
   }

   private void setNitroBlowParticleBytes(ByteString value) {
      this.nitroBlowParticle_ = value.toStringUtf8();
      this.bitField1_ |= 67108864;
   }

   public boolean hasRearDiskSkinBaseId() {
      return (this.bitField0_ & 2097152) != 0;
   }

   public int getRearDiskSkinBaseId() {
      return this.rearDiskSkinBaseId_;
   }

   private void setRearDiskSkinBaseId(int value) {
      this.bitField0_ |= 2097152;
      this.rearDiskSkinBaseId_ = value;
   }

   private void clearRearDiskSkinBaseId() {
      this.bitField0_ &= -2097153;
      this.rearDiskSkinBaseId_ = 0;
   }

   public boolean hasFrontDiskSkinBaseId() {
      return (this.bitField0_ & 4194304) != 0;
   }

   public int getFrontDiskSkinBaseId() {
      return this.frontDiskSkinBaseId_;
   }

   private void setFrontDiskSkinBaseId(int value) {
      this.bitField0_ |= 4194304;
      this.frontDiskSkinBaseId_ = value;
   }

   private void clearFrontDiskSkinBaseId() {
      this.bitField0_ &= -4194305;
      this.frontDiskSkinBaseId_ = 0;
   }

   public boolean hasSpecialPlacesForFound() {
      return (this.bitField1_ & 134217728) != 0;
   }

   public ByteString getSpecialPlacesForFound() {
      return this.specialPlacesForFound_;
   }

   private void setSpecialPlacesForFound(ByteString value) {
      value.getClass();
      this.bitField1_ |= 134217728;
      this.specialPlacesForFound_ = value;
   }

   private void clearSpecialPlacesForFound() {
      this.bitField1_ &= -134217729;
      this.specialPlacesForFound_ = getDefaultInstance().getSpecialPlacesForFound();
   }

   public boolean hasStroboscopeId() {
      return (this.bitField1_ & 268435456) != 0;
   }

   public int getStroboscopeId() {
      return this.stroboscopeId_;
   }

   private void setStroboscopeId(int value) {
      this.bitField1_ |= 268435456;
      this.stroboscopeId_ = value;
   }

   private void clearStroboscopeId() {
      this.bitField1_ &= -268435457;
      this.stroboscopeId_ = 0;
   }

   public boolean hasAltPrice() {
      return (this.bitField1_ & 536870912) != 0;
   }

   public Money$MoneyProto getAltPrice() {
      return this.altPrice_ == null ? Money$MoneyProto.getDefaultInstance() : this.altPrice_;
   }

   private void setAltPrice(Money$MoneyProto value) {
      value.getClass();
      this.altPrice_ = value;
      this.bitField1_ |= 536870912;
   }

   private void mergeAltPrice(Money$MoneyProto value) {
      value.getClass();
      if (this.altPrice_ != null && this.altPrice_ != Money$MoneyProto.getDefaultInstance()) {
         this.altPrice_ = Money$MoneyProto.newBuilder(this.altPrice_).mergeFrom(value).buildPartial();
      } else {
         this.altPrice_ = value;
      }

      this.bitField1_ |= 536870912;
   }

   private void clearAltPrice() {
      this.altPrice_ = null;
      this.bitField1_ &= -536870913;
   }

   public static BaseCarContainer$BaseCarProto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(InputStream input) throws IOException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseCarProto parseDelimitedFrom(InputStream input) throws IOException {
      return (BaseCarContainer$BaseCarProto)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseCarProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BaseCarContainer$BaseCarProto)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(CodedInputStream input) throws IOException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static BaseCarContainer$BaseCarProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (BaseCarContainer$BaseCarProto)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder());
   }

   public static Builder newBuilder(BaseCarContainer$BaseCarProto prototype) {
      return (Builder)((Builder)DEFAULT_INSTANCE.createBuilder(prototype));
   }

   public static BaseCarContainer$BaseCarProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<BaseCarContainer$BaseCarProto> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new BaseCarContainer$BaseCarProto();
      case NEW_BUILDER:
         return new Builder((DefaultConstructorMarker)null);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "bitField1_", "chassisWidth_", "arcRadius_", "carMass_", "massClirence_", "massBalance_", "clirence_", "brakeTraction_", "driveTraction_", "diskBaseId_", "tiresBaseId_", "frontSuspensionBaseId_", "frontSpringBaseId_", "frontBrakeBaseId_", "rearSuspensionBaseId_", "rearSpringBaseId_", "rearBrakeBaseId_", "image_", "baseId_", "price_", "level_", "carClass_", "shopIndex_", "baseColor_", "rearBumperBaseId_", "centerBumperBaseId_", "frontBumperBaseId_", "engineBaseId_", "cx_", "square_", "frontSupportAlign_", SupportAlign.internalGetVerifier(), "rearSupportAlign_", SupportAlign.internalGetVerifier(), "transmissionBaseId_", "maxDiskSize_", "carMassDelta_", "gripBonus_", "isSwap_", "isFrontEngine_", "isForbiddenToSwap_", "isRoll_", "isCantInstallSpoiler_", "appearanceTime_", "carPhysicsPoints_", "isCantInstallFlasher_", "baseCx_", "baseHp_", "baseCarMass_", "frontDiskBaseId_", "diskBaseColorId_", "frontDiskBaseColorId_", "frontTiresBaseId_", "frontDiskPartBaseId_", "backDiskPartBaseId_", "frontDiskPartColorId_", "backDiskPartColorId_", "flashId_", "spoilerId_", "nitroBlowParticle_", "rearDiskSkinBaseId_", "frontDiskSkinBaseId_", "specialPlacesForFound_", "stroboscopeId_", "altPrice_"};
         String info = "\u0001>\0\u0002\u0001J>\0\0\0\u0001\u1001\u0001\u0002\u1001\u0002\u0003\u1001\u0003\u0004\u1001\u0006\u0005\u1001\u0007\u0006\u1001\b\u0007\u1001\t\b\u1001\f\r\u1004\u000f\u000e\u1004\u0013\u000f\u1004\u0017\u0010\u1004\u0018\u0011\u1004\u0019\u0012\u1004\u001b\u0013\u1004\u001c\u0014\u1004\u001d\u0015\u1008\u001f\u001b\u1004\0\u001c\u1009#\u001d\u1004$\u001e\u1008%\u001f\u1004& \u1004'\"\u1004 #\u1004!$\u1004\"%\u1004\u000b&\u1001('\u1001*(\u180c\u001a)\u180c\u001e*\u1004\r+\u1004\u000e,\u1001\u0005-\u1001\n.\u1007+/\u1007,1\u1007-2\u1007.3\u1007/4\u100205\u100916\u100728\u1001)9\u10013:\u1001\u0004;\u1004\u0011<\u1004\u0010=\u1004\u0012>\u1004\u0014?\u10044@\u10045A\u10046B\u10047C\u10048D\u10049E\u1008:F\u1004\u0015G\u1004\u0016H\u100a;I\u1004<J\u1009=";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<BaseCarContainer$BaseCarProto> parser = PARSER;
         if (parser == null) {
            synchronized(BaseCarContainer$BaseCarProto.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<BaseCarContainer$BaseCarProto, Builder> implements SceneNode {
      public Builder(DefaultConstructorMarker marker) {
         this();
      }

      public Builder() {
         super(BaseCarContainer$BaseCarProto.DEFAULT_INSTANCE);
      }

      public Builder setMaxDiskSize(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setMaxDiskSize(value);
         return this;
      }

      public Builder setPrice(Money$MoneyProto value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setPrice(value);
         return this;
      }

      public Builder setRearBrakeBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setRearBrakeBaseId(value);
         return this;
      }

      public Builder setRearBumperBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setRearBumperBaseId(value);
         return this;
      }

      public Builder setRearDiskSkinBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setRearDiskSkinBaseId(value);
         return this;
      }

      public Builder setRearSpringBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setRearSpringBaseId(value);
         return this;
      }

      public Builder setRearSupportAlign(SupportAlign value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setRearSupportAlign(value);
         return this;
      }

      public Builder setAltPrice(Money$MoneyProto value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setAltPrice(value);
         return this;
      }

      public Builder setRearSuspensionBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setRearSuspensionBaseId(value);
         return this;
      }

      public Builder setAppearanceTime(long value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setAppearanceTime(value);
         return this;
      }

      public Builder setShopIndex(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setShopIndex(value);
         return this;
      }

      public Builder setArcRadius(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setArcRadius(value);
         return this;
      }

      public Builder setSpecialPlacesForFound(ByteString value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setSpecialPlacesForFound(value);
         return this;
      }

      public Builder setBackDiskPartBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBackDiskPartBaseId(value);
         return this;
      }

      public Builder setSpoilerId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setSpoilerId(value);
         return this;
      }

      public Builder setBackDiskPartColorId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBackDiskPartColorId(value);
         return this;
      }

      public Builder setSquare(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setSquare(value);
         return this;
      }

      public Builder setBaseCarMass(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBaseCarMass(value);
         return this;
      }

      public Builder setStroboscopeId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setStroboscopeId(value);
         return this;
      }

      public Builder setBaseColor(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBaseColor(value);
         return this;
      }

      public Builder setTiresBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setTiresBaseId(value);
         return this;
      }

      public Builder setBaseCx(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBaseCx(value);
         return this;
      }

      public Builder setBaseHp(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBaseHp(value);
         return this;
      }

      public Builder setTransmissionBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setTransmissionBaseId(value);
         return this;
      }

      public Builder setBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBaseId(value);
         return this;
      }

      public Builder setBrakeTraction(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setBrakeTraction(value);
         return this;
      }

      public Builder setCarClass(String value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setCarClass(value);
         return this;
      }

      public Builder setCarMass(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setCarMass(value);
         return this;
      }

      public Builder setCarMassDelta(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setCarMassDelta(value);
         return this;
      }

      public Builder setCarPhysicsPoints(CarPhysicsPoints$CarPhysicsPointsProto value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setCarPhysicsPoints(value);
         return this;
      }

      public Builder setCenterBumperBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setCenterBumperBaseId(value);
         return this;
      }

      public Builder setChassisWidth(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setChassisWidth(value);
         return this;
      }

      public Builder setClirence(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setClirence(value);
         return this;
      }

      public Builder setCx(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setCx(value);
         return this;
      }

      public Builder setDiskBaseColorId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setDiskBaseColorId(value);
         return this;
      }

      public Builder setDiskBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setDiskBaseId(value);
         return this;
      }

      public Builder setDriveTraction(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setDriveTraction(value);
         return this;
      }

      public Builder setEngineBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setEngineBaseId(value);
         return this;
      }

      public Builder setFlashId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFlashId(value);
         return this;
      }

      public Builder setFrontBrakeBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontBrakeBaseId(value);
         return this;
      }

      public Builder setFrontBumperBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontBumperBaseId(value);
         return this;
      }

      public Builder setFrontDiskBaseColorId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontDiskBaseColorId(value);
         return this;
      }

      public Builder setFrontDiskBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontDiskBaseId(value);
         return this;
      }

      public Builder setFrontDiskPartBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontDiskPartBaseId(value);
         return this;
      }

      public Builder setFrontDiskPartColorId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontDiskPartColorId(value);
         return this;
      }

      public Builder setFrontDiskSkinBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontDiskSkinBaseId(value);
         return this;
      }

      public Builder setFrontSpringBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontSpringBaseId(value);
         return this;
      }

      public Builder setFrontSupportAlign(SupportAlign value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontSupportAlign(value);
         return this;
      }

      public Builder setFrontSuspensionBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontSuspensionBaseId(value);
         return this;
      }

      public Builder setFrontTiresBaseId(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setFrontTiresBaseId(value);
         return this;
      }

      public Builder setGripBonus(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setGripBonus(value);
         return this;
      }

      public Builder setImage(String value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setImage(value);
         return this;
      }

      public Builder setIsCantInstallFlasher(boolean value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setIsCantInstallFlasher(value);
         return this;
      }

      public Builder setIsCantInstallSpoiler(boolean value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setIsCantInstallSpoiler(value);
         return this;
      }

      public Builder setIsForbiddenToSwap(boolean value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setIsForbiddenToSwap(value);
         return this;
      }

      public Builder setIsFrontEngine(boolean value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setIsFrontEngine(value);
         return this;
      }

      public Builder setIsRoll(boolean value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setIsRoll(value);
         return this;
      }

      public Builder setLevel(int value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setLevel(value);
         return this;
      }

      public Builder setMassBalance(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setMassBalance(value);
         return this;
      }

      public Builder setMassClirence(float value) {
         this.copyOnWrite();
         ((BaseCarContainer$BaseCarProto)this.instance).setMassClirence(value);
         return this;
      }
   }
}
