package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;

import mobi.briderix.racing.android.ConstructorMarker;
import com.google.protobuf.Parser;
import mobi.briderix.racing.android.ProtoMessageOrBuilder;

public final class WorldDataContainer$CarStaticDataProto
    extends GeneratedMessageLite<WorldDataContainer$CarStaticDataProto, WorldDataContainer$CarStaticDataProto.Builder>
    implements ProtoMessageOrBuilder {

  private WorldDataContainer$CarStaticDataProto() {
  }

  private int bitField0_;
  private int bitField1_;
  public static final int CHASSISWIDTH_FIELD_NUMBER = 1;
  private float chassisWidth_;
  /**
   * <code>optional float chassisWidth = 1;</code>
   */
  public boolean hasChassisWidth() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>optional float chassisWidth = 1;</code>
   */
  public float getChassisWidth() {
    return chassisWidth_;
  }
  /**
   * <code>optional float chassisWidth = 1;</code>
   */
  private void setChassisWidth(float value) {
    bitField0_ |= 0x00000001;
    chassisWidth_ = value;
  }
  /**
   * <code>optional float chassisWidth = 1;</code>
   */
  private void clearChassisWidth() {
    bitField0_ = (bitField0_ & ~0x00000001);
    chassisWidth_ = 0F;
  }

  public static final int FRONTWHEELDISKSIZE_FIELD_NUMBER = 2;
  private float frontWheelDiskSize_;
  /**
   * <code>optional float frontWheelDiskSize = 2;</code>
   */
  public boolean hasFrontWheelDiskSize() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>optional float frontWheelDiskSize = 2;</code>
   */
  public float getFrontWheelDiskSize() {
    return frontWheelDiskSize_;
  }
  /**
   * <code>optional float frontWheelDiskSize = 2;</code>
   */
  private void setFrontWheelDiskSize(float value) {
    bitField0_ |= 0x00000002;
    frontWheelDiskSize_ = value;
  }
  /**
   * <code>optional float frontWheelDiskSize = 2;</code>
   */
  private void clearFrontWheelDiskSize() {
    bitField0_ = (bitField0_ & ~0x00000002);
    frontWheelDiskSize_ = 0F;
  }

  public static final int FRONTWHEELDISKRADIUS_FIELD_NUMBER = 3;
  private int frontWheelDiskRadius_;
  /**
   * <code>optional int32 frontWheelDiskRadius = 3;</code>
   */
  public boolean hasFrontWheelDiskRadius() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional int32 frontWheelDiskRadius = 3;</code>
   */
  public int getFrontWheelDiskRadius() {
    return frontWheelDiskRadius_;
  }
  /**
   * <code>optional int32 frontWheelDiskRadius = 3;</code>
   */
  private void setFrontWheelDiskRadius(int value) {
    bitField0_ |= 0x00000004;
    frontWheelDiskRadius_ = value;
  }
  /**
   * <code>optional int32 frontWheelDiskRadius = 3;</code>
   */
  private void clearFrontWheelDiskRadius() {
    bitField0_ = (bitField0_ & ~0x00000004);
    frontWheelDiskRadius_ = 0;
  }

  public static final int FRONTWHEELTIRESHEIGHT_FIELD_NUMBER = 4;
  private float frontWheelTiresHeight_;
  /**
   * <code>optional float frontWheelTiresHeight = 4;</code>
   */
  public boolean hasFrontWheelTiresHeight() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional float frontWheelTiresHeight = 4;</code>
   */
  public float getFrontWheelTiresHeight() {
    return frontWheelTiresHeight_;
  }
  /**
   * <code>optional float frontWheelTiresHeight = 4;</code>
   */
  private void setFrontWheelTiresHeight(float value) {
    bitField0_ |= 0x00000008;
    frontWheelTiresHeight_ = value;
  }
  /**
   * <code>optional float frontWheelTiresHeight = 4;</code>
   */
  private void clearFrontWheelTiresHeight() {
    bitField0_ = (bitField0_ & ~0x00000008);
    frontWheelTiresHeight_ = 0F;
  }

  public static final int FRONTWHEELRIMSIZE_FIELD_NUMBER = 5;
  private float frontWheelRimSize_;
  /**
   * <code>optional float frontWheelRimSize = 5;</code>
   */
  public boolean hasFrontWheelRimSize() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional float frontWheelRimSize = 5;</code>
   */
  public float getFrontWheelRimSize() {
    return frontWheelRimSize_;
  }
  /**
   * <code>optional float frontWheelRimSize = 5;</code>
   */
  private void setFrontWheelRimSize(float value) {
    bitField0_ |= 0x00000010;
    frontWheelRimSize_ = value;
  }
  /**
   * <code>optional float frontWheelRimSize = 5;</code>
   */
  private void clearFrontWheelRimSize() {
    bitField0_ = (bitField0_ & ~0x00000010);
    frontWheelRimSize_ = 0F;
  }

  public static final int FRONTWHEELRAZVAL_FIELD_NUMBER = 6;
  private float frontWheelRazval_;
  /**
   * <code>optional float frontWheelRazval = 6;</code>
   */
  public boolean hasFrontWheelRazval() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional float frontWheelRazval = 6;</code>
   */
  public float getFrontWheelRazval() {
    return frontWheelRazval_;
  }
  /**
   * <code>optional float frontWheelRazval = 6;</code>
   */
  private void setFrontWheelRazval(float value) {
    bitField0_ |= 0x00000020;
    frontWheelRazval_ = value;
  }
  /**
   * <code>optional float frontWheelRazval = 6;</code>
   */
  private void clearFrontWheelRazval() {
    bitField0_ = (bitField0_ & ~0x00000020);
    frontWheelRazval_ = 0F;
  }

  public static final int FRONTWHEELTOTOLWHEELRADIUS_FIELD_NUMBER = 7;
  private float frontWheelTotolWheelRadius_;
  /**
   * <code>optional float frontWheelTotolWheelRadius = 7;</code>
   */
  public boolean hasFrontWheelTotolWheelRadius() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional float frontWheelTotolWheelRadius = 7;</code>
   */
  public float getFrontWheelTotolWheelRadius() {
    return frontWheelTotolWheelRadius_;
  }
  /**
   * <code>optional float frontWheelTotolWheelRadius = 7;</code>
   */
  private void setFrontWheelTotolWheelRadius(float value) {
    bitField0_ |= 0x00000040;
    frontWheelTotolWheelRadius_ = value;
  }
  /**
   * <code>optional float frontWheelTotolWheelRadius = 7;</code>
   */
  private void clearFrontWheelTotolWheelRadius() {
    bitField0_ = (bitField0_ & ~0x00000040);
    frontWheelTotolWheelRadius_ = 0F;
  }

  public static final int FRONTWHEELISTIRES_FIELD_NUMBER = 8;
  private boolean frontWheelIsTires_;
  /**
   * <code>optional bool frontWheelIsTires = 8;</code>
   */
  public boolean hasFrontWheelIsTires() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional bool frontWheelIsTires = 8;</code>
   */
  public boolean getFrontWheelIsTires() {
    return frontWheelIsTires_;
  }
  /**
   * <code>optional bool frontWheelIsTires = 8;</code>
   */
  private void setFrontWheelIsTires(boolean value) {
    bitField0_ |= 0x00000080;
    frontWheelIsTires_ = value;
  }
  /**
   * <code>optional bool frontWheelIsTires = 8;</code>
   */
  private void clearFrontWheelIsTires() {
    bitField0_ = (bitField0_ & ~0x00000080);
    frontWheelIsTires_ = false;
  }

  public static final int REARWHEELDISKSIZE_FIELD_NUMBER = 9;
  private float rearWheelDiskSize_;
  /**
   * <code>optional float rearWheelDiskSize = 9;</code>
   */
  public boolean hasRearWheelDiskSize() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional float rearWheelDiskSize = 9;</code>
   */
  public float getRearWheelDiskSize() {
    return rearWheelDiskSize_;
  }
  /**
   * <code>optional float rearWheelDiskSize = 9;</code>
   */
  private void setRearWheelDiskSize(float value) {
    bitField0_ |= 0x00000100;
    rearWheelDiskSize_ = value;
  }
  /**
   * <code>optional float rearWheelDiskSize = 9;</code>
   */
  private void clearRearWheelDiskSize() {
    bitField0_ = (bitField0_ & ~0x00000100);
    rearWheelDiskSize_ = 0F;
  }

  public static final int REARWHEELDISKRADIUS_FIELD_NUMBER = 10;
  private int rearWheelDiskRadius_;
  /**
   * <code>optional int32 rearWheelDiskRadius = 10;</code>
   */
  public boolean hasRearWheelDiskRadius() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional int32 rearWheelDiskRadius = 10;</code>
   */
  public int getRearWheelDiskRadius() {
    return rearWheelDiskRadius_;
  }
  /**
   * <code>optional int32 rearWheelDiskRadius = 10;</code>
   */
  private void setRearWheelDiskRadius(int value) {
    bitField0_ |= 0x00000200;
    rearWheelDiskRadius_ = value;
  }
  /**
   * <code>optional int32 rearWheelDiskRadius = 10;</code>
   */
  private void clearRearWheelDiskRadius() {
    bitField0_ = (bitField0_ & ~0x00000200);
    rearWheelDiskRadius_ = 0;
  }

  public static final int REARWHEELTIRESHEIGHT_FIELD_NUMBER = 11;
  private float rearWheelTiresHeight_;
  /**
   * <code>optional float rearWheelTiresHeight = 11;</code>
   */
  public boolean hasRearWheelTiresHeight() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional float rearWheelTiresHeight = 11;</code>
   */
  public float getRearWheelTiresHeight() {
    return rearWheelTiresHeight_;
  }
  /**
   * <code>optional float rearWheelTiresHeight = 11;</code>
   */
  private void setRearWheelTiresHeight(float value) {
    bitField0_ |= 0x00000400;
    rearWheelTiresHeight_ = value;
  }
  /**
   * <code>optional float rearWheelTiresHeight = 11;</code>
   */
  private void clearRearWheelTiresHeight() {
    bitField0_ = (bitField0_ & ~0x00000400);
    rearWheelTiresHeight_ = 0F;
  }

  public static final int REARWHEELRIMSIZE_FIELD_NUMBER = 12;
  private float rearWheelRimSize_;
  /**
   * <code>optional float rearWheelRimSize = 12;</code>
   */
  public boolean hasRearWheelRimSize() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional float rearWheelRimSize = 12;</code>
   */
  public float getRearWheelRimSize() {
    return rearWheelRimSize_;
  }
  /**
   * <code>optional float rearWheelRimSize = 12;</code>
   */
  private void setRearWheelRimSize(float value) {
    bitField0_ |= 0x00000800;
    rearWheelRimSize_ = value;
  }
  /**
   * <code>optional float rearWheelRimSize = 12;</code>
   */
  private void clearRearWheelRimSize() {
    bitField0_ = (bitField0_ & ~0x00000800);
    rearWheelRimSize_ = 0F;
  }

  public static final int REARWHEELRAZVAL_FIELD_NUMBER = 13;
  private float rearWheelRazval_;
  /**
   * <code>optional float rearWheelRazval = 13;</code>
   */
  public boolean hasRearWheelRazval() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>optional float rearWheelRazval = 13;</code>
   */
  public float getRearWheelRazval() {
    return rearWheelRazval_;
  }
  /**
   * <code>optional float rearWheelRazval = 13;</code>
   */
  private void setRearWheelRazval(float value) {
    bitField0_ |= 0x00001000;
    rearWheelRazval_ = value;
  }
  /**
   * <code>optional float rearWheelRazval = 13;</code>
   */
  private void clearRearWheelRazval() {
    bitField0_ = (bitField0_ & ~0x00001000);
    rearWheelRazval_ = 0F;
  }

  public static final int REARWHEELTOTOLWHEELRADIUS_FIELD_NUMBER = 14;
  private float rearWheelTotolWheelRadius_;
  /**
   * <code>optional float rearWheelTotolWheelRadius = 14;</code>
   */
  public boolean hasRearWheelTotolWheelRadius() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  /**
   * <code>optional float rearWheelTotolWheelRadius = 14;</code>
   */
  public float getRearWheelTotolWheelRadius() {
    return rearWheelTotolWheelRadius_;
  }
  /**
   * <code>optional float rearWheelTotolWheelRadius = 14;</code>
   */
  private void setRearWheelTotolWheelRadius(float value) {
    bitField0_ |= 0x00002000;
    rearWheelTotolWheelRadius_ = value;
  }
  /**
   * <code>optional float rearWheelTotolWheelRadius = 14;</code>
   */
  private void clearRearWheelTotolWheelRadius() {
    bitField0_ = (bitField0_ & ~0x00002000);
    rearWheelTotolWheelRadius_ = 0F;
  }

  public static final int REARWHEELISTIRES_FIELD_NUMBER = 15;
  private boolean rearWheelIsTires_;
  /**
   * <code>optional bool rearWheelIsTires = 15;</code>
   */
  public boolean hasRearWheelIsTires() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  /**
   * <code>optional bool rearWheelIsTires = 15;</code>
   */
  public boolean getRearWheelIsTires() {
    return rearWheelIsTires_;
  }
  /**
   * <code>optional bool rearWheelIsTires = 15;</code>
   */
  private void setRearWheelIsTires(boolean value) {
    bitField0_ |= 0x00004000;
    rearWheelIsTires_ = value;
  }
  /**
   * <code>optional bool rearWheelIsTires = 15;</code>
   */
  private void clearRearWheelIsTires() {
    bitField0_ = (bitField0_ & ~0x00004000);
    rearWheelIsTires_ = false;
  }

  public static final int FRONTSUSPENTIONCYLINDERWIDTH_FIELD_NUMBER = 16;
  private float frontSuspentionCylinderWidth_;
  /**
   * <code>optional float frontSuspentionCylinderWidth = 16;</code>
   */
  public boolean hasFrontSuspentionCylinderWidth() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  /**
   * <code>optional float frontSuspentionCylinderWidth = 16;</code>
   */
  public float getFrontSuspentionCylinderWidth() {
    return frontSuspentionCylinderWidth_;
  }
  /**
   * <code>optional float frontSuspentionCylinderWidth = 16;</code>
   */
  private void setFrontSuspentionCylinderWidth(float value) {
    bitField0_ |= 0x00008000;
    frontSuspentionCylinderWidth_ = value;
  }
  /**
   * <code>optional float frontSuspentionCylinderWidth = 16;</code>
   */
  private void clearFrontSuspentionCylinderWidth() {
    bitField0_ = (bitField0_ & ~0x00008000);
    frontSuspentionCylinderWidth_ = 0F;
  }

  public static final int FRONTSUSPENTIONCYLINDERHEIGHT_FIELD_NUMBER = 17;
  private float frontSuspentionCylinderHeight_;
  /**
   * <code>optional float frontSuspentionCylinderHeight = 17;</code>
   */
  public boolean hasFrontSuspentionCylinderHeight() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  /**
   * <code>optional float frontSuspentionCylinderHeight = 17;</code>
   */
  public float getFrontSuspentionCylinderHeight() {
    return frontSuspentionCylinderHeight_;
  }
  /**
   * <code>optional float frontSuspentionCylinderHeight = 17;</code>
   */
  private void setFrontSuspentionCylinderHeight(float value) {
    bitField0_ |= 0x00010000;
    frontSuspentionCylinderHeight_ = value;
  }
  /**
   * <code>optional float frontSuspentionCylinderHeight = 17;</code>
   */
  private void clearFrontSuspentionCylinderHeight() {
    bitField0_ = (bitField0_ & ~0x00010000);
    frontSuspentionCylinderHeight_ = 0F;
  }

  public static final int FRONTSUSPENTIONPISTONWIDTH_FIELD_NUMBER = 18;
  private float frontSuspentionPistonWidth_;
  /**
   * <code>optional float frontSuspentionPistonWidth = 18;</code>
   */
  public boolean hasFrontSuspentionPistonWidth() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  /**
   * <code>optional float frontSuspentionPistonWidth = 18;</code>
   */
  public float getFrontSuspentionPistonWidth() {
    return frontSuspentionPistonWidth_;
  }
  /**
   * <code>optional float frontSuspentionPistonWidth = 18;</code>
   */
  private void setFrontSuspentionPistonWidth(float value) {
    bitField0_ |= 0x00020000;
    frontSuspentionPistonWidth_ = value;
  }
  /**
   * <code>optional float frontSuspentionPistonWidth = 18;</code>
   */
  private void clearFrontSuspentionPistonWidth() {
    bitField0_ = (bitField0_ & ~0x00020000);
    frontSuspentionPistonWidth_ = 0F;
  }

  public static final int FRONTSUSPENTIONPISTONHEIGHT_FIELD_NUMBER = 19;
  private float frontSuspentionPistonHeight_;
  /**
   * <code>optional float frontSuspentionPistonHeight = 19;</code>
   */
  public boolean hasFrontSuspentionPistonHeight() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  /**
   * <code>optional float frontSuspentionPistonHeight = 19;</code>
   */
  public float getFrontSuspentionPistonHeight() {
    return frontSuspentionPistonHeight_;
  }
  /**
   * <code>optional float frontSuspentionPistonHeight = 19;</code>
   */
  private void setFrontSuspentionPistonHeight(float value) {
    bitField0_ |= 0x00040000;
    frontSuspentionPistonHeight_ = value;
  }
  /**
   * <code>optional float frontSuspentionPistonHeight = 19;</code>
   */
  private void clearFrontSuspentionPistonHeight() {
    bitField0_ = (bitField0_ & ~0x00040000);
    frontSuspentionPistonHeight_ = 0F;
  }

  public static final int FRONTSUSPENTIONHUBRADIUS_FIELD_NUMBER = 20;
  private float frontSuspentionHubRadius_;
  /**
   * <code>optional float frontSuspentionHubRadius = 20;</code>
   */
  public boolean hasFrontSuspentionHubRadius() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  /**
   * <code>optional float frontSuspentionHubRadius = 20;</code>
   */
  public float getFrontSuspentionHubRadius() {
    return frontSuspentionHubRadius_;
  }
  /**
   * <code>optional float frontSuspentionHubRadius = 20;</code>
   */
  private void setFrontSuspentionHubRadius(float value) {
    bitField0_ |= 0x00080000;
    frontSuspentionHubRadius_ = value;
  }
  /**
   * <code>optional float frontSuspentionHubRadius = 20;</code>
   */
  private void clearFrontSuspentionHubRadius() {
    bitField0_ = (bitField0_ & ~0x00080000);
    frontSuspentionHubRadius_ = 0F;
  }

  public static final int REARSUSPENTIONCYLINDERWIDTH_FIELD_NUMBER = 21;
  private float rearSuspentionCylinderWidth_;
  /**
   * <code>optional float rearSuspentionCylinderWidth = 21;</code>
   */
  public boolean hasRearSuspentionCylinderWidth() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  /**
   * <code>optional float rearSuspentionCylinderWidth = 21;</code>
   */
  public float getRearSuspentionCylinderWidth() {
    return rearSuspentionCylinderWidth_;
  }
  /**
   * <code>optional float rearSuspentionCylinderWidth = 21;</code>
   */
  private void setRearSuspentionCylinderWidth(float value) {
    bitField0_ |= 0x00100000;
    rearSuspentionCylinderWidth_ = value;
  }
  /**
   * <code>optional float rearSuspentionCylinderWidth = 21;</code>
   */
  private void clearRearSuspentionCylinderWidth() {
    bitField0_ = (bitField0_ & ~0x00100000);
    rearSuspentionCylinderWidth_ = 0F;
  }

  public static final int REARSUSPENTIONCYLINDERHEIGHT_FIELD_NUMBER = 22;
  private float rearSuspentionCylinderHeight_;
  /**
   * <code>optional float rearSuspentionCylinderHeight = 22;</code>
   */
  public boolean hasRearSuspentionCylinderHeight() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  /**
   * <code>optional float rearSuspentionCylinderHeight = 22;</code>
   */
  public float getRearSuspentionCylinderHeight() {
    return rearSuspentionCylinderHeight_;
  }
  /**
   * <code>optional float rearSuspentionCylinderHeight = 22;</code>
   */
  private void setRearSuspentionCylinderHeight(float value) {
    bitField0_ |= 0x00200000;
    rearSuspentionCylinderHeight_ = value;
  }
  /**
   * <code>optional float rearSuspentionCylinderHeight = 22;</code>
   */
  private void clearRearSuspentionCylinderHeight() {
    bitField0_ = (bitField0_ & ~0x00200000);
    rearSuspentionCylinderHeight_ = 0F;
  }

  public static final int REARSUSPENTIONPISTONWIDTH_FIELD_NUMBER = 23;
  private float rearSuspentionPistonWidth_;
  /**
   * <code>optional float rearSuspentionPistonWidth = 23;</code>
   */
  public boolean hasRearSuspentionPistonWidth() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  /**
   * <code>optional float rearSuspentionPistonWidth = 23;</code>
   */
  public float getRearSuspentionPistonWidth() {
    return rearSuspentionPistonWidth_;
  }
  /**
   * <code>optional float rearSuspentionPistonWidth = 23;</code>
   */
  private void setRearSuspentionPistonWidth(float value) {
    bitField0_ |= 0x00400000;
    rearSuspentionPistonWidth_ = value;
  }
  /**
   * <code>optional float rearSuspentionPistonWidth = 23;</code>
   */
  private void clearRearSuspentionPistonWidth() {
    bitField0_ = (bitField0_ & ~0x00400000);
    rearSuspentionPistonWidth_ = 0F;
  }

  public static final int REARSUSPENTIONPISTONHEIGHT_FIELD_NUMBER = 24;
  private float rearSuspentionPistonHeight_;
  /**
   * <code>optional float rearSuspentionPistonHeight = 24;</code>
   */
  public boolean hasRearSuspentionPistonHeight() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  /**
   * <code>optional float rearSuspentionPistonHeight = 24;</code>
   */
  public float getRearSuspentionPistonHeight() {
    return rearSuspentionPistonHeight_;
  }
  /**
   * <code>optional float rearSuspentionPistonHeight = 24;</code>
   */
  private void setRearSuspentionPistonHeight(float value) {
    bitField0_ |= 0x00800000;
    rearSuspentionPistonHeight_ = value;
  }
  /**
   * <code>optional float rearSuspentionPistonHeight = 24;</code>
   */
  private void clearRearSuspentionPistonHeight() {
    bitField0_ = (bitField0_ & ~0x00800000);
    rearSuspentionPistonHeight_ = 0F;
  }

  public static final int REARSUSPENTIONHUBRADIUS_FIELD_NUMBER = 25;
  private float rearSuspentionHubRadius_;
  /**
   * <code>optional float rearSuspentionHubRadius = 25;</code>
   */
  public boolean hasRearSuspentionHubRadius() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  /**
   * <code>optional float rearSuspentionHubRadius = 25;</code>
   */
  public float getRearSuspentionHubRadius() {
    return rearSuspentionHubRadius_;
  }
  /**
   * <code>optional float rearSuspentionHubRadius = 25;</code>
   */
  private void setRearSuspentionHubRadius(float value) {
    bitField0_ |= 0x01000000;
    rearSuspentionHubRadius_ = value;
  }
  /**
   * <code>optional float rearSuspentionHubRadius = 25;</code>
   */
  private void clearRearSuspentionHubRadius() {
    bitField0_ = (bitField0_ & ~0x01000000);
    rearSuspentionHubRadius_ = 0F;
  }

  public static final int FRONTBRAKERADIUS_FIELD_NUMBER = 26;
  private float frontBrakeRadius_;
  /**
   * <code>optional float frontBrakeRadius = 26;</code>
   */
  public boolean hasFrontBrakeRadius() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  /**
   * <code>optional float frontBrakeRadius = 26;</code>
   */
  public float getFrontBrakeRadius() {
    return frontBrakeRadius_;
  }
  /**
   * <code>optional float frontBrakeRadius = 26;</code>
   */
  private void setFrontBrakeRadius(float value) {
    bitField0_ |= 0x02000000;
    frontBrakeRadius_ = value;
  }
  /**
   * <code>optional float frontBrakeRadius = 26;</code>
   */
  private void clearFrontBrakeRadius() {
    bitField0_ = (bitField0_ & ~0x02000000);
    frontBrakeRadius_ = 0F;
  }

  public static final int FRONTBRAKESUPPORTWIDTH_FIELD_NUMBER = 27;
  private float frontBrakeSupportWidth_;
  /**
   * <code>optional float frontBrakeSupportWidth = 27;</code>
   */
  public boolean hasFrontBrakeSupportWidth() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  /**
   * <code>optional float frontBrakeSupportWidth = 27;</code>
   */
  public float getFrontBrakeSupportWidth() {
    return frontBrakeSupportWidth_;
  }
  /**
   * <code>optional float frontBrakeSupportWidth = 27;</code>
   */
  private void setFrontBrakeSupportWidth(float value) {
    bitField0_ |= 0x04000000;
    frontBrakeSupportWidth_ = value;
  }
  /**
   * <code>optional float frontBrakeSupportWidth = 27;</code>
   */
  private void clearFrontBrakeSupportWidth() {
    bitField0_ = (bitField0_ & ~0x04000000);
    frontBrakeSupportWidth_ = 0F;
  }

  public static final int FRONTBRAKETYPE_FIELD_NUMBER = 28;
  private int frontBrakeType_;
  /**
   * <code>optional int32 frontBrakeType = 28;</code>
   */
  public boolean hasFrontBrakeType() {
    return ((bitField0_ & 0x08000000) != 0);
  }
  /**
   * <code>optional int32 frontBrakeType = 28;</code>
   */
  public int getFrontBrakeType() {
    return frontBrakeType_;
  }
  /**
   * <code>optional int32 frontBrakeType = 28;</code>
   */
  private void setFrontBrakeType(int value) {
    bitField0_ |= 0x08000000;
    frontBrakeType_ = value;
  }
  /**
   * <code>optional int32 frontBrakeType = 28;</code>
   */
  private void clearFrontBrakeType() {
    bitField0_ = (bitField0_ & ~0x08000000);
    frontBrakeType_ = 0;
  }

  public static final int FRONTBRAKESUPPORTALIGN_FIELD_NUMBER = 29;
  private int frontBrakeSupportAlign_;
  /**
   * <code>optional int32 frontBrakeSupportAlign = 29;</code>
   */
  public boolean hasFrontBrakeSupportAlign() {
    return ((bitField0_ & 0x10000000) != 0);
  }
  /**
   * <code>optional int32 frontBrakeSupportAlign = 29;</code>
   */
  public int getFrontBrakeSupportAlign() {
    return frontBrakeSupportAlign_;
  }
  /**
   * <code>optional int32 frontBrakeSupportAlign = 29;</code>
   */
  private void setFrontBrakeSupportAlign(int value) {
    bitField0_ |= 0x10000000;
    frontBrakeSupportAlign_ = value;
  }
  /**
   * <code>optional int32 frontBrakeSupportAlign = 29;</code>
   */
  private void clearFrontBrakeSupportAlign() {
    bitField0_ = (bitField0_ & ~0x10000000);
    frontBrakeSupportAlign_ = 0;
  }

  public static final int REARBRAKERADIUS_FIELD_NUMBER = 30;
  private float rearBrakeRadius_;
  /**
   * <code>optional float rearBrakeRadius = 30;</code>
   */
  public boolean hasRearBrakeRadius() {
    return ((bitField0_ & 0x20000000) != 0);
  }
  /**
   * <code>optional float rearBrakeRadius = 30;</code>
   */
  public float getRearBrakeRadius() {
    return rearBrakeRadius_;
  }
  /**
   * <code>optional float rearBrakeRadius = 30;</code>
   */
  private void setRearBrakeRadius(float value) {
    bitField0_ |= 0x20000000;
    rearBrakeRadius_ = value;
  }
  /**
   * <code>optional float rearBrakeRadius = 30;</code>
   */
  private void clearRearBrakeRadius() {
    bitField0_ = (bitField0_ & ~0x20000000);
    rearBrakeRadius_ = 0F;
  }

  public static final int REARBRAKESUPPORTWIDTH_FIELD_NUMBER = 31;
  private float rearBrakeSupportWidth_;
  /**
   * <code>optional float rearBrakeSupportWidth = 31;</code>
   */
  public boolean hasRearBrakeSupportWidth() {
    return ((bitField0_ & 0x40000000) != 0);
  }
  /**
   * <code>optional float rearBrakeSupportWidth = 31;</code>
   */
  public float getRearBrakeSupportWidth() {
    return rearBrakeSupportWidth_;
  }
  /**
   * <code>optional float rearBrakeSupportWidth = 31;</code>
   */
  private void setRearBrakeSupportWidth(float value) {
    bitField0_ |= 0x40000000;
    rearBrakeSupportWidth_ = value;
  }
  /**
   * <code>optional float rearBrakeSupportWidth = 31;</code>
   */
  private void clearRearBrakeSupportWidth() {
    bitField0_ = (bitField0_ & ~0x40000000);
    rearBrakeSupportWidth_ = 0F;
  }

  public static final int REARBRAKETYPE_FIELD_NUMBER = 32;
  private int rearBrakeType_;
  /**
   * <code>optional int32 rearBrakeType = 32;</code>
   */
  public boolean hasRearBrakeType() {
    return ((bitField0_ & 0x80000000) != 0);
  }
  /**
   * <code>optional int32 rearBrakeType = 32;</code>
   */
  public int getRearBrakeType() {
    return rearBrakeType_;
  }
  /**
   * <code>optional int32 rearBrakeType = 32;</code>
   */
  private void setRearBrakeType(int value) {
    bitField0_ |= 0x80000000;
    rearBrakeType_ = value;
  }
  /**
   * <code>optional int32 rearBrakeType = 32;</code>
   */
  private void clearRearBrakeType() {
    bitField0_ = (bitField0_ & ~0x80000000);
    rearBrakeType_ = 0;
  }

  public static final int REARBRAKESUPPORTALIGN_FIELD_NUMBER = 33;
  private int rearBrakeSupportAlign_;
  /**
   * <code>optional int32 rearBrakeSupportAlign = 33;</code>
   */
  public boolean hasRearBrakeSupportAlign() {
    return ((bitField1_ & 0x00000001) != 0);
  }
  /**
   * <code>optional int32 rearBrakeSupportAlign = 33;</code>
   */
  public int getRearBrakeSupportAlign() {
    return rearBrakeSupportAlign_;
  }
  /**
   * <code>optional int32 rearBrakeSupportAlign = 33;</code>
   */
  private void setRearBrakeSupportAlign(int value) {
    bitField1_ |= 0x00000001;
    rearBrakeSupportAlign_ = value;
  }
  /**
   * <code>optional int32 rearBrakeSupportAlign = 33;</code>
   */
  private void clearRearBrakeSupportAlign() {
    bitField1_ = (bitField1_ & ~0x00000001);
    rearBrakeSupportAlign_ = 0;
  }

  public static final int TURBOACTIVE1_FIELD_NUMBER = 34;
  private boolean turboActive1_;
  /**
   * <code>optional bool turboActive1 = 34;</code>
   */
  public boolean hasTurboActive1() {
    return ((bitField1_ & 0x00000002) != 0);
  }
  /**
   * <code>optional bool turboActive1 = 34;</code>
   */
  public boolean getTurboActive1() {
    return turboActive1_;
  }
  /**
   * <code>optional bool turboActive1 = 34;</code>
   */
  private void setTurboActive1(boolean value) {
    bitField1_ |= 0x00000002;
    turboActive1_ = value;
  }
  /**
   * <code>optional bool turboActive1 = 34;</code>
   */
  private void clearTurboActive1() {
    bitField1_ = (bitField1_ & ~0x00000002);
    turboActive1_ = false;
  }

  public static final int TURBOACTIVE2_FIELD_NUMBER = 35;
  private boolean turboActive2_;
  /**
   * <code>optional bool turboActive2 = 35;</code>
   */
  public boolean hasTurboActive2() {
    return ((bitField1_ & 0x00000004) != 0);
  }
  /**
   * <code>optional bool turboActive2 = 35;</code>
   */
  public boolean getTurboActive2() {
    return turboActive2_;
  }
  /**
   * <code>optional bool turboActive2 = 35;</code>
   */
  private void setTurboActive2(boolean value) {
    bitField1_ |= 0x00000004;
    turboActive2_ = value;
  }
  /**
   * <code>optional bool turboActive2 = 35;</code>
   */
  private void clearTurboActive2() {
    bitField1_ = (bitField1_ & ~0x00000004);
    turboActive2_ = false;
  }

  public static final int CUTOFFDOWNRPM_FIELD_NUMBER = 36;
  private float cutOffDownRpm_;
  /**
   * <code>optional float cutOffDownRpm = 36;</code>
   */
  public boolean hasCutOffDownRpm() {
    return ((bitField1_ & 0x00000008) != 0);
  }
  /**
   * <code>optional float cutOffDownRpm = 36;</code>
   */
  public float getCutOffDownRpm() {
    return cutOffDownRpm_;
  }
  /**
   * <code>optional float cutOffDownRpm = 36;</code>
   */
  private void setCutOffDownRpm(float value) {
    bitField1_ |= 0x00000008;
    cutOffDownRpm_ = value;
  }
  /**
   * <code>optional float cutOffDownRpm = 36;</code>
   */
  private void clearCutOffDownRpm() {
    bitField1_ = (bitField1_ & ~0x00000008);
    cutOffDownRpm_ = 0F;
  }

  public static final int CUTOFFRPM_FIELD_NUMBER = 37;
  private float cutOffRpm_;
  /**
   * <code>optional float cutOffRpm = 37;</code>
   */
  public boolean hasCutOffRpm() {
    return ((bitField1_ & 0x00000010) != 0);
  }
  /**
   * <code>optional float cutOffRpm = 37;</code>
   */
  public float getCutOffRpm() {
    return cutOffRpm_;
  }
  /**
   * <code>optional float cutOffRpm = 37;</code>
   */
  private void setCutOffRpm(float value) {
    bitField1_ |= 0x00000010;
    cutOffRpm_ = value;
  }
  /**
   * <code>optional float cutOffRpm = 37;</code>
   */
  private void clearCutOffRpm() {
    bitField1_ = (bitField1_ & ~0x00000010);
    cutOffRpm_ = 0F;
  }

  public static final int MAXPSI1_FIELD_NUMBER = 38;
  private float maxPsi1_;
  /**
   * <code>optional float maxPsi1 = 38;</code>
   */
  public boolean hasMaxPsi1() {
    return ((bitField1_ & 0x00000020) != 0);
  }
  /**
   * <code>optional float maxPsi1 = 38;</code>
   */
  public float getMaxPsi1() {
    return maxPsi1_;
  }
  /**
   * <code>optional float maxPsi1 = 38;</code>
   */
  private void setMaxPsi1(float value) {
    bitField1_ |= 0x00000020;
    maxPsi1_ = value;
  }
  /**
   * <code>optional float maxPsi1 = 38;</code>
   */
  private void clearMaxPsi1() {
    bitField1_ = (bitField1_ & ~0x00000020);
    maxPsi1_ = 0F;
  }

  public static final int MAXPSI2_FIELD_NUMBER = 39;
  private float maxPsi2_;
  /**
   * <code>optional float maxPsi2 = 39;</code>
   */
  public boolean hasMaxPsi2() {
    return ((bitField1_ & 0x00000040) != 0);
  }
  /**
   * <code>optional float maxPsi2 = 39;</code>
   */
  public float getMaxPsi2() {
    return maxPsi2_;
  }
  /**
   * <code>optional float maxPsi2 = 39;</code>
   */
  private void setMaxPsi2(float value) {
    bitField1_ |= 0x00000040;
    maxPsi2_ = value;
  }
  /**
   * <code>optional float maxPsi2 = 39;</code>
   */
  private void clearMaxPsi2() {
    bitField1_ = (bitField1_ & ~0x00000040);
    maxPsi2_ = 0F;
  }

  public static final int IDLERPM_FIELD_NUMBER = 40;
  private int idleRpm_;
  /**
   * <code>optional int32 idleRpm = 40;</code>
   */
  public boolean hasIdleRpm() {
    return ((bitField1_ & 0x00000080) != 0);
  }
  /**
   * <code>optional int32 idleRpm = 40;</code>
   */
  public int getIdleRpm() {
    return idleRpm_;
  }
  /**
   * <code>optional int32 idleRpm = 40;</code>
   */
  private void setIdleRpm(int value) {
    bitField1_ |= 0x00000080;
    idleRpm_ = value;
  }
  /**
   * <code>optional int32 idleRpm = 40;</code>
   */
  private void clearIdleRpm() {
    bitField1_ = (bitField1_ & ~0x00000080);
    idleRpm_ = 0;
  }

  public static final int MAXHP_FIELD_NUMBER = 41;
  private float maxHp_;
  /**
   * <code>optional float maxHp = 41;</code>
   */
  public boolean hasMaxHp() {
    return ((bitField1_ & 0x00000100) != 0);
  }
  /**
   * <code>optional float maxHp = 41;</code>
   */
  public float getMaxHp() {
    return maxHp_;
  }
  /**
   * <code>optional float maxHp = 41;</code>
   */
  private void setMaxHp(float value) {
    bitField1_ |= 0x00000100;
    maxHp_ = value;
  }
  /**
   * <code>optional float maxHp = 41;</code>
   */
  private void clearMaxHp() {
    bitField1_ = (bitField1_ & ~0x00000100);
    maxHp_ = 0F;
  }

  public static final int MAXTEMPERATURE_FIELD_NUMBER = 42;
  private float maxTemperature_;
  /**
   * <code>optional float maxTemperature = 42;</code>
   */
  public boolean hasMaxTemperature() {
    return ((bitField1_ & 0x00000200) != 0);
  }
  /**
   * <code>optional float maxTemperature = 42;</code>
   */
  public float getMaxTemperature() {
    return maxTemperature_;
  }
  /**
   * <code>optional float maxTemperature = 42;</code>
   */
  private void setMaxTemperature(float value) {
    bitField1_ |= 0x00000200;
    maxTemperature_ = value;
  }
  /**
   * <code>optional float maxTemperature = 42;</code>
   */
  private void clearMaxTemperature() {
    bitField1_ = (bitField1_ & ~0x00000200);
    maxTemperature_ = 0F;
  }

  public static final int GEARSCOUNT_FIELD_NUMBER = 43;
  private int gearsCount_;
  /**
   * <code>optional int32 gearsCount = 43;</code>
   */
  public boolean hasGearsCount() {
    return ((bitField1_ & 0x00000400) != 0);
  }
  /**
   * <code>optional int32 gearsCount = 43;</code>
   */
  public int getGearsCount() {
    return gearsCount_;
  }
  /**
   * <code>optional int32 gearsCount = 43;</code>
   */
  private void setGearsCount(int value) {
    bitField1_ |= 0x00000400;
    gearsCount_ = value;
  }
  /**
   * <code>optional int32 gearsCount = 43;</code>
   */
  private void clearGearsCount() {
    bitField1_ = (bitField1_ & ~0x00000400);
    gearsCount_ = 0;
  }

  public static final int YELLOWZONE_FIELD_NUMBER = 44;
  private float yellowZone_;
  /**
   * <code>optional float yellowZone = 44;</code>
   */
  public boolean hasYellowZone() {
    return ((bitField1_ & 0x00000800) != 0);
  }
  /**
   * <code>optional float yellowZone = 44;</code>
   */
  public float getYellowZone() {
    return yellowZone_;
  }
  /**
   * <code>optional float yellowZone = 44;</code>
   */
  private void setYellowZone(float value) {
    bitField1_ |= 0x00000800;
    yellowZone_ = value;
  }
  /**
   * <code>optional float yellowZone = 44;</code>
   */
  private void clearYellowZone() {
    bitField1_ = (bitField1_ & ~0x00000800);
    yellowZone_ = 0F;
  }

  public static final int GREENZONE_FIELD_NUMBER = 45;
  private float greenZone_;
  /**
   * <code>optional float greenZone = 45;</code>
   */
  public boolean hasGreenZone() {
    return ((bitField1_ & 0x00001000) != 0);
  }
  /**
   * <code>optional float greenZone = 45;</code>
   */
  public float getGreenZone() {
    return greenZone_;
  }
  /**
   * <code>optional float greenZone = 45;</code>
   */
  private void setGreenZone(float value) {
    bitField1_ |= 0x00001000;
    greenZone_ = value;
  }
  /**
   * <code>optional float greenZone = 45;</code>
   */
  private void clearGreenZone() {
    bitField1_ = (bitField1_ & ~0x00001000);
    greenZone_ = 0F;
  }

  public static final int REDZONE_FIELD_NUMBER = 46;
  private float redZone_;
  /**
   * <code>optional float redZone = 46;</code>
   */
  public boolean hasRedZone() {
    return ((bitField1_ & 0x00002000) != 0);
  }
  /**
   * <code>optional float redZone = 46;</code>
   */
  public float getRedZone() {
    return redZone_;
  }
  /**
   * <code>optional float redZone = 46;</code>
   */
  private void setRedZone(float value) {
    bitField1_ |= 0x00002000;
    redZone_ = value;
  }
  /**
   * <code>optional float redZone = 46;</code>
   */
  private void clearRedZone() {
    bitField1_ = (bitField1_ & ~0x00002000);
    redZone_ = 0F;
  }

  public static final int FRONTTRACTION_FIELD_NUMBER = 47;
  private float frontTraction_;
  /**
   * <code>optional float frontTraction = 47;</code>
   */
  public boolean hasFrontTraction() {
    return ((bitField1_ & 0x00004000) != 0);
  }
  /**
   * <code>optional float frontTraction = 47;</code>
   */
  public float getFrontTraction() {
    return frontTraction_;
  }
  /**
   * <code>optional float frontTraction = 47;</code>
   */
  private void setFrontTraction(float value) {
    bitField1_ |= 0x00004000;
    frontTraction_ = value;
  }
  /**
   * <code>optional float frontTraction = 47;</code>
   */
  private void clearFrontTraction() {
    bitField1_ = (bitField1_ & ~0x00004000);
    frontTraction_ = 0F;
  }

  public static final int REARTRACTION_FIELD_NUMBER = 48;
  private float rearTraction_;
  /**
   * <code>optional float rearTraction = 48;</code>
   */
  public boolean hasRearTraction() {
    return ((bitField1_ & 0x00008000) != 0);
  }
  /**
   * <code>optional float rearTraction = 48;</code>
   */
  public float getRearTraction() {
    return rearTraction_;
  }
  /**
   * <code>optional float rearTraction = 48;</code>
   */
  private void setRearTraction(float value) {
    bitField1_ |= 0x00008000;
    rearTraction_ = value;
  }
  /**
   * <code>optional float rearTraction = 48;</code>
   */
  private void clearRearTraction() {
    bitField1_ = (bitField1_ & ~0x00008000);
    rearTraction_ = 0F;
  }

  public static final int WHEELSIZE_FIELD_NUMBER = 49;
  private float wheelSize_;
  /**
   * <code>optional float wheelSize = 49;</code>
   */
  public boolean hasWheelSize() {
    return ((bitField1_ & 0x00040000) != 0);
  }
  /**
   * <code>optional float wheelSize = 49;</code>
   */
  public float getWheelSize() {
    return wheelSize_;
  }
  /**
   * <code>optional float wheelSize = 49;</code>
   */
  private void setWheelSize(float value) {
    bitField1_ |= 0x00040000;
    wheelSize_ = value;
  }
  /**
   * <code>optional float wheelSize = 49;</code>
   */
  private void clearWheelSize() {
    bitField1_ = (bitField1_ & ~0x00040000);
    wheelSize_ = 0F;
  }

  public static final int VILLYBARWIDTH_FIELD_NUMBER = 50;
  private float villyBarWidth_;
  /**
   * <code>optional float villyBarWidth = 50;</code>
   */
  public boolean hasVillyBarWidth() {
    return ((bitField1_ & 0x00080000) != 0);
  }
  /**
   * <code>optional float villyBarWidth = 50;</code>
   */
  public float getVillyBarWidth() {
    return villyBarWidth_;
  }
  /**
   * <code>optional float villyBarWidth = 50;</code>
   */
  private void setVillyBarWidth(float value) {
    bitField1_ |= 0x00080000;
    villyBarWidth_ = value;
  }
  /**
   * <code>optional float villyBarWidth = 50;</code>
   */
  private void clearVillyBarWidth() {
    bitField1_ = (bitField1_ & ~0x00080000);
    villyBarWidth_ = 0F;
  }

  public static final int ISVILLYBAR_FIELD_NUMBER = 51;
  private boolean isVillyBar_;
  /**
   * <code>optional bool isVillyBar = 51;</code>
   */
  public boolean hasIsVillyBar() {
    return ((bitField1_ & 0x00100000) != 0);
  }
  /**
   * <code>optional bool isVillyBar = 51;</code>
   */
  public boolean getIsVillyBar() {
    return isVillyBar_;
  }
  /**
   * <code>optional bool isVillyBar = 51;</code>
   */
  private void setIsVillyBar(boolean value) {
    bitField1_ |= 0x00100000;
    isVillyBar_ = value;
  }
  /**
   * <code>optional bool isVillyBar = 51;</code>
   */
  private void clearIsVillyBar() {
    bitField1_ = (bitField1_ & ~0x00100000);
    isVillyBar_ = false;
  }

  public static final int CHARGERACTIVE_FIELD_NUMBER = 52;
  private boolean chargerActive_;
  /**
   * <code>optional bool chargerActive = 52;</code>
   */
  public boolean hasChargerActive() {
    return ((bitField1_ & 0x00010000) != 0);
  }
  /**
   * <code>optional bool chargerActive = 52;</code>
   */
  public boolean getChargerActive() {
    return chargerActive_;
  }
  /**
   * <code>optional bool chargerActive = 52;</code>
   */
  private void setChargerActive(boolean value) {
    bitField1_ |= 0x00010000;
    chargerActive_ = value;
  }
  /**
   * <code>optional bool chargerActive = 52;</code>
   */
  private void clearChargerActive() {
    bitField1_ = (bitField1_ & ~0x00010000);
    chargerActive_ = false;
  }

  public static final int CHARGERPSI_FIELD_NUMBER = 53;
  private float chargerPsi_;
  /**
   * <code>optional float chargerPsi = 53;</code>
   */
  public boolean hasChargerPsi() {
    return ((bitField1_ & 0x00020000) != 0);
  }
  /**
   * <code>optional float chargerPsi = 53;</code>
   */
  public float getChargerPsi() {
    return chargerPsi_;
  }
  /**
   * <code>optional float chargerPsi = 53;</code>
   */
  private void setChargerPsi(float value) {
    bitField1_ |= 0x00020000;
    chargerPsi_ = value;
  }
  /**
   * <code>optional float chargerPsi = 53;</code>
   */
  private void clearChargerPsi() {
    bitField1_ = (bitField1_ & ~0x00020000);
    chargerPsi_ = 0F;
  }

  public static final int UPDATERENDER_FIELD_NUMBER = 54;
  private boolean updateRender_;
  /**
   * <code>optional bool updateRender = 54;</code>
   */
  public boolean hasUpdateRender() {
    return ((bitField1_ & 0x00200000) != 0);
  }
  /**
   * <code>optional bool updateRender = 54;</code>
   */
  public boolean getUpdateRender() {
    return updateRender_;
  }
  /**
   * <code>optional bool updateRender = 54;</code>
   */
  private void setUpdateRender(boolean value) {
    bitField1_ |= 0x00200000;
    updateRender_ = value;
  }
  /**
   * <code>optional bool updateRender = 54;</code>
   */
  private void clearUpdateRender() {
    bitField1_ = (bitField1_ & ~0x00200000);
    updateRender_ = false;
  }

  public static final int BLUEZONE_FIELD_NUMBER = 55;
  private float blueZone_;
  /**
   * <code>optional float blueZone = 55;</code>
   */
  public boolean hasBlueZone() {
    return ((bitField1_ & 0x00400000) != 0);
  }
  /**
   * <code>optional float blueZone = 55;</code>
   */
  public float getBlueZone() {
    return blueZone_;
  }
  /**
   * <code>optional float blueZone = 55;</code>
   */
  private void setBlueZone(float value) {
    bitField1_ |= 0x00400000;
    blueZone_ = value;
  }
  /**
   * <code>optional float blueZone = 55;</code>
   */
  private void clearBlueZone() {
    bitField1_ = (bitField1_ & ~0x00400000);
    blueZone_ = 0F;
  }

  public static WorldDataContainer$CarStaticDataProto parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static WorldDataContainer$CarStaticDataProto parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static WorldDataContainer$CarStaticDataProto parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static WorldDataContainer$CarStaticDataProto parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(WorldDataContainer$CarStaticDataProto prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code CarStaticDataProto}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        WorldDataContainer$CarStaticDataProto, Builder> implements
      ProtoMessageOrBuilder {
    // The marker argument is unused.
    public Builder(ConstructorMarker marker) {
      this();
    }

    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>optional float chassisWidth = 1;</code>
     */
    public Builder setChassisWidth(float value) {
      copyOnWrite();
      instance.setChassisWidth(value);
      return this;
    }

    /**
     * <code>optional float frontWheelDiskSize = 2;</code>
     */
    public Builder setFrontWheelDiskSize(float value) {
      copyOnWrite();
      instance.setFrontWheelDiskSize(value);
      return this;
    }

    /**
     * <code>optional int32 frontWheelDiskRadius = 3;</code>
     */
    public Builder setFrontWheelDiskRadius(int value) {
      copyOnWrite();
      instance.setFrontWheelDiskRadius(value);
      return this;
    }

    /**
     * <code>optional float frontWheelTiresHeight = 4;</code>
     */
    public Builder setFrontWheelTiresHeight(float value) {
      copyOnWrite();
      instance.setFrontWheelTiresHeight(value);
      return this;
    }

    /**
     * <code>optional float frontWheelRimSize = 5;</code>
     */
    public Builder setFrontWheelRimSize(float value) {
      copyOnWrite();
      instance.setFrontWheelRimSize(value);
      return this;
    }

    /**
     * <code>optional float frontWheelRazval = 6;</code>
     */
    public Builder setFrontWheelRazval(float value) {
      copyOnWrite();
      instance.setFrontWheelRazval(value);
      return this;
    }

    /**
     * <code>optional float frontWheelTotolWheelRadius = 7;</code>
     */
    public Builder setFrontWheelTotolWheelRadius(float value) {
      copyOnWrite();
      instance.setFrontWheelTotolWheelRadius(value);
      return this;
    }

    /**
     * <code>optional bool frontWheelIsTires = 8;</code>
     */
    public Builder setFrontWheelIsTires(boolean value) {
      copyOnWrite();
      instance.setFrontWheelIsTires(value);
      return this;
    }

    /**
     * <code>optional float rearWheelDiskSize = 9;</code>
     */
    public Builder setRearWheelDiskSize(float value) {
      copyOnWrite();
      instance.setRearWheelDiskSize(value);
      return this;
    }

    /**
     * <code>optional int32 rearWheelDiskRadius = 10;</code>
     */
    public Builder setRearWheelDiskRadius(int value) {
      copyOnWrite();
      instance.setRearWheelDiskRadius(value);
      return this;
    }

    /**
     * <code>optional float rearWheelTiresHeight = 11;</code>
     */
    public Builder setRearWheelTiresHeight(float value) {
      copyOnWrite();
      instance.setRearWheelTiresHeight(value);
      return this;
    }

    /**
     * <code>optional float rearWheelRimSize = 12;</code>
     */
    public Builder setRearWheelRimSize(float value) {
      copyOnWrite();
      instance.setRearWheelRimSize(value);
      return this;
    }

    /**
     * <code>optional float rearWheelRazval = 13;</code>
     */
    public Builder setRearWheelRazval(float value) {
      copyOnWrite();
      instance.setRearWheelRazval(value);
      return this;
    }

    /**
     * <code>optional float rearWheelTotolWheelRadius = 14;</code>
     */
    public Builder setRearWheelTotolWheelRadius(float value) {
      copyOnWrite();
      instance.setRearWheelTotolWheelRadius(value);
      return this;
    }

    /**
     * <code>optional bool rearWheelIsTires = 15;</code>
     */
    public Builder setRearWheelIsTires(boolean value) {
      copyOnWrite();
      instance.setRearWheelIsTires(value);
      return this;
    }

    /**
     * <code>optional float frontSuspentionCylinderWidth = 16;</code>
     */
    public Builder setFrontSuspentionCylinderWidth(float value) {
      copyOnWrite();
      instance.setFrontSuspentionCylinderWidth(value);
      return this;
    }

    /**
     * <code>optional float frontSuspentionCylinderHeight = 17;</code>
     */
    public Builder setFrontSuspentionCylinderHeight(float value) {
      copyOnWrite();
      instance.setFrontSuspentionCylinderHeight(value);
      return this;
    }

    /**
     * <code>optional float frontSuspentionPistonWidth = 18;</code>
     */
    public Builder setFrontSuspentionPistonWidth(float value) {
      copyOnWrite();
      instance.setFrontSuspentionPistonWidth(value);
      return this;
    }

    /**
     * <code>optional float frontSuspentionPistonHeight = 19;</code>
     */
    public Builder setFrontSuspentionPistonHeight(float value) {
      copyOnWrite();
      instance.setFrontSuspentionPistonHeight(value);
      return this;
    }

    /**
     * <code>optional float frontSuspentionHubRadius = 20;</code>
     */
    public Builder setFrontSuspentionHubRadius(float value) {
      copyOnWrite();
      instance.setFrontSuspentionHubRadius(value);
      return this;
    }

    /**
     * <code>optional float rearSuspentionCylinderWidth = 21;</code>
     */
    public Builder setRearSuspentionCylinderWidth(float value) {
      copyOnWrite();
      instance.setRearSuspentionCylinderWidth(value);
      return this;
    }

    /**
     * <code>optional float rearSuspentionCylinderHeight = 22;</code>
     */
    public Builder setRearSuspentionCylinderHeight(float value) {
      copyOnWrite();
      instance.setRearSuspentionCylinderHeight(value);
      return this;
    }

    /**
     * <code>optional float rearSuspentionPistonWidth = 23;</code>
     */
    public Builder setRearSuspentionPistonWidth(float value) {
      copyOnWrite();
      instance.setRearSuspentionPistonWidth(value);
      return this;
    }

    /**
     * <code>optional float rearSuspentionPistonHeight = 24;</code>
     */
    public Builder setRearSuspentionPistonHeight(float value) {
      copyOnWrite();
      instance.setRearSuspentionPistonHeight(value);
      return this;
    }

    /**
     * <code>optional float rearSuspentionHubRadius = 25;</code>
     */
    public Builder setRearSuspentionHubRadius(float value) {
      copyOnWrite();
      instance.setRearSuspentionHubRadius(value);
      return this;
    }

    /**
     * <code>optional float frontBrakeRadius = 26;</code>
     */
    public Builder setFrontBrakeRadius(float value) {
      copyOnWrite();
      instance.setFrontBrakeRadius(value);
      return this;
    }

    /**
     * <code>optional float frontBrakeSupportWidth = 27;</code>
     */
    public Builder setFrontBrakeSupportWidth(float value) {
      copyOnWrite();
      instance.setFrontBrakeSupportWidth(value);
      return this;
    }

    /**
     * <code>optional int32 frontBrakeType = 28;</code>
     */
    public Builder setFrontBrakeType(int value) {
      copyOnWrite();
      instance.setFrontBrakeType(value);
      return this;
    }

    /**
     * <code>optional int32 frontBrakeSupportAlign = 29;</code>
     */
    public Builder setFrontBrakeSupportAlign(int value) {
      copyOnWrite();
      instance.setFrontBrakeSupportAlign(value);
      return this;
    }

    /**
     * <code>optional float rearBrakeRadius = 30;</code>
     */
    public Builder setRearBrakeRadius(float value) {
      copyOnWrite();
      instance.setRearBrakeRadius(value);
      return this;
    }

    /**
     * <code>optional float rearBrakeSupportWidth = 31;</code>
     */
    public Builder setRearBrakeSupportWidth(float value) {
      copyOnWrite();
      instance.setRearBrakeSupportWidth(value);
      return this;
    }

    /**
     * <code>optional int32 rearBrakeType = 32;</code>
     */
    public Builder setRearBrakeType(int value) {
      copyOnWrite();
      instance.setRearBrakeType(value);
      return this;
    }

    /**
     * <code>optional int32 rearBrakeSupportAlign = 33;</code>
     */
    public Builder setRearBrakeSupportAlign(int value) {
      copyOnWrite();
      instance.setRearBrakeSupportAlign(value);
      return this;
    }

    /**
     * <code>optional bool turboActive1 = 34;</code>
     */
    public Builder setTurboActive1(boolean value) {
      copyOnWrite();
      instance.setTurboActive1(value);
      return this;
    }

    /**
     * <code>optional bool turboActive2 = 35;</code>
     */
    public Builder setTurboActive2(boolean value) {
      copyOnWrite();
      instance.setTurboActive2(value);
      return this;
    }

    /**
     * <code>optional float cutOffDownRpm = 36;</code>
     */
    public Builder setCutOffDownRpm(float value) {
      copyOnWrite();
      instance.setCutOffDownRpm(value);
      return this;
    }

    /**
     * <code>optional float cutOffRpm = 37;</code>
     */
    public Builder setCutOffRpm(float value) {
      copyOnWrite();
      instance.setCutOffRpm(value);
      return this;
    }

    /**
     * <code>optional float maxPsi1 = 38;</code>
     */
    public Builder setMaxPsi1(float value) {
      copyOnWrite();
      instance.setMaxPsi1(value);
      return this;
    }

    /**
     * <code>optional float maxPsi2 = 39;</code>
     */
    public Builder setMaxPsi2(float value) {
      copyOnWrite();
      instance.setMaxPsi2(value);
      return this;
    }

    /**
     * <code>optional int32 idleRpm = 40;</code>
     */
    public Builder setIdleRpm(int value) {
      copyOnWrite();
      instance.setIdleRpm(value);
      return this;
    }

    /**
     * <code>optional float maxHp = 41;</code>
     */
    public Builder setMaxHp(float value) {
      copyOnWrite();
      instance.setMaxHp(value);
      return this;
    }

    /**
     * <code>optional float maxTemperature = 42;</code>
     */
    public Builder setMaxTemperature(float value) {
      copyOnWrite();
      instance.setMaxTemperature(value);
      return this;
    }

    /**
     * <code>optional int32 gearsCount = 43;</code>
     */
    public Builder setGearsCount(int value) {
      copyOnWrite();
      instance.setGearsCount(value);
      return this;
    }

    /**
     * <code>optional float yellowZone = 44;</code>
     */
    public Builder setYellowZone(float value) {
      copyOnWrite();
      instance.setYellowZone(value);
      return this;
    }

    /**
     * <code>optional float greenZone = 45;</code>
     */
    public Builder setGreenZone(float value) {
      copyOnWrite();
      instance.setGreenZone(value);
      return this;
    }

    /**
     * <code>optional float redZone = 46;</code>
     */
    public Builder setRedZone(float value) {
      copyOnWrite();
      instance.setRedZone(value);
      return this;
    }

    /**
     * <code>optional float frontTraction = 47;</code>
     */
    public Builder setFrontTraction(float value) {
      copyOnWrite();
      instance.setFrontTraction(value);
      return this;
    }

    /**
     * <code>optional float rearTraction = 48;</code>
     */
    public Builder setRearTraction(float value) {
      copyOnWrite();
      instance.setRearTraction(value);
      return this;
    }

    /**
     * <code>optional float wheelSize = 49;</code>
     */
    public Builder setWheelSize(float value) {
      copyOnWrite();
      instance.setWheelSize(value);
      return this;
    }

    /**
     * <code>optional float villyBarWidth = 50;</code>
     */
    public Builder setVillyBarWidth(float value) {
      copyOnWrite();
      instance.setVillyBarWidth(value);
      return this;
    }

    /**
     * <code>optional bool isVillyBar = 51;</code>
     */
    public Builder setIsVillyBar(boolean value) {
      copyOnWrite();
      instance.setIsVillyBar(value);
      return this;
    }

    /**
     * <code>optional bool chargerActive = 52;</code>
     */
    public Builder setChargerActive(boolean value) {
      copyOnWrite();
      instance.setChargerActive(value);
      return this;
    }

    /**
     * <code>optional float chargerPsi = 53;</code>
     */
    public Builder setChargerPsi(float value) {
      copyOnWrite();
      instance.setChargerPsi(value);
      return this;
    }

    /**
     * <code>optional bool updateRender = 54;</code>
     */
    public Builder setUpdateRender(boolean value) {
      copyOnWrite();
      instance.setUpdateRender(value);
      return this;
    }

    /**
     * <code>optional float blueZone = 55;</code>
     */
    public Builder setBlueZone(float value) {
      copyOnWrite();
      instance.setBlueZone(value);
      return this;
    }
  }
  @Override
  public final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new WorldDataContainer$CarStaticDataProto();
      }
      case NEW_BUILDER: {
        return new Builder(null);
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "bitField1_",
            "chassisWidth_",
            "frontWheelDiskSize_",
            "frontWheelDiskRadius_",
            "frontWheelTiresHeight_",
            "frontWheelRimSize_",
            "frontWheelRazval_",
            "frontWheelTotolWheelRadius_",
            "frontWheelIsTires_",
            "rearWheelDiskSize_",
            "rearWheelDiskRadius_",
            "rearWheelTiresHeight_",
            "rearWheelRimSize_",
            "rearWheelRazval_",
            "rearWheelTotolWheelRadius_",
            "rearWheelIsTires_",
            "frontSuspentionCylinderWidth_",
            "frontSuspentionCylinderHeight_",
            "frontSuspentionPistonWidth_",
            "frontSuspentionPistonHeight_",
            "frontSuspentionHubRadius_",
            "rearSuspentionCylinderWidth_",
            "rearSuspentionCylinderHeight_",
            "rearSuspentionPistonWidth_",
            "rearSuspentionPistonHeight_",
            "rearSuspentionHubRadius_",
            "frontBrakeRadius_",
            "frontBrakeSupportWidth_",
            "frontBrakeType_",
            "frontBrakeSupportAlign_",
            "rearBrakeRadius_",
            "rearBrakeSupportWidth_",
            "rearBrakeType_",
            "rearBrakeSupportAlign_",
            "turboActive1_",
            "turboActive2_",
            "cutOffDownRpm_",
            "cutOffRpm_",
            "maxPsi1_",
            "maxPsi2_",
            "idleRpm_",
            "maxHp_",
            "maxTemperature_",
            "gearsCount_",
            "yellowZone_",
            "greenZone_",
            "redZone_",
            "frontTraction_",
            "rearTraction_",
            "wheelSize_",
            "villyBarWidth_",
            "isVillyBar_",
            "chargerActive_",
            "chargerPsi_",
            "updateRender_",
            "blueZone_",
          };
          String info =
              "\u00017\u0000\u0002\u0001\u00377\u0000\u0000\u0000\u0001\u1001\u0000\u0002" +
              "\u1001\u0001\u0003\u1004\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007" +
              "\u1001\u0006\b\u1007\u0007\t\u1001\b\n\u1004\t\u000b\u1001\n\f\u1001\u000b\r" +
              "\u1001\f\u000e\u1001\r\u000f\u1007\u000e\u0010\u1001\u000f\u0011\u1001\u0010\u0012" +
              "\u1001\u0011\u0013\u1001\u0012\u0014\u1001\u0013\u0015\u1001\u0014\u0016\u1001\u0015" +
              "\u0017\u1001\u0016\u0018\u1001\u0017\u0019\u1001\u0018\u001a\u1001\u0019\u001b" +
              "\u1001\u001a\u001c\u1004\u001b\u001d\u1004\u001c\u001e\u1001\u001d\u001f\u1001" +
              "\u001e \u1004\u001f!\u1004 \"\u1007!#\u1007\"$\u1001#%\u1001$&\u1001%'\u1001" +
              "&(\u1004')\u1001(*\u1001)+\u1004*,\u1001+-\u1001,.\u1001-/\u1001.0\u1001" +
              "/1\u100122\u100133\u100744\u100705\u100116\u100757\u10016";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<WorldDataContainer$CarStaticDataProto> parser = PARSER;
        if (parser == null) {
          synchronized (WorldDataContainer$CarStaticDataProto.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<WorldDataContainer$CarStaticDataProto>(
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


  private static final WorldDataContainer$CarStaticDataProto DEFAULT_INSTANCE;
  static {
    WorldDataContainer$CarStaticDataProto defaultInstance = new WorldDataContainer$CarStaticDataProto();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      WorldDataContainer$CarStaticDataProto.class, defaultInstance);
  }

  public static WorldDataContainer$CarStaticDataProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<WorldDataContainer$CarStaticDataProto> PARSER;

  public static Parser<WorldDataContainer$CarStaticDataProto> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
