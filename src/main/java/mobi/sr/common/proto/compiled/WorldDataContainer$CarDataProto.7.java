package mobi.sr.common.proto.compiled;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import mobi.briderix.racing.android.ChangeListener2;
import mobi.briderix.racing.android.ConstructorMarker;

/**
 * الگوی Protobuf.
 */
public final class WorldDataContainer$CarDataProto extends
    GeneratedMessageLite<
        WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder> implements
    ChangeListener2 {
  /**
   * This is the shared prototype that every parse call and every Builder starts from. Writes must
   * never reach it; builders copy it before their first change.
   */
  private static final WorldDataContainer$CarDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarDataProto();
  /**
   * Presence flags are spread over bitField0_ to bitField4_, one bit per field. Each mask here
   * must match the one used when that field is set or cleared. If two fields shared a mask,
   * setting one would make the other report present.
   */
  private int bitField0_;
  private int bitField1_;
  private int bitField2_;
  private int bitField3_;
  private int bitField4_;
  /**
   * This starts as the shared immutable empty list. Every write must go through
   * ensureEffectsIsMutable first, or the add throws.
   */
  private Internal.ProtobufList<WorldDataContainer$CarEffectDataProto> effects_ = GeneratedMessageLite.emptyProtobufList();
  /**
   * The same rule as effects_ applies: the shared empty list must be replaced by a mutable one
   * before any add.
   */
  private Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_ = GeneratedMessageLite.emptyProtobufList();

  public boolean hasFlipped()
  {
    // This bit sits next to headlightOn at 0x10000000 in the same word. Shifting either mask by
    // one bit would swap the two flags silently.
    return ((bitField3_ & 0x8000000) != 0);
  }

  public boolean hasFrontBrakeBodyPositionX()
  {
    // The answer comes only from the bit, not from the stored value. A field explicitly set to 0
    // still reads as present once its bit is on.
    return ((bitField0_ & 0x80) != 0);
  }

  public boolean hasFrontBrakeBodyPositionY()
  {
    return ((bitField0_ & 0x100) != 0);
  }

  public boolean hasFrontBrakeBodyRotation()
  {
    return ((bitField0_ & 0x200) != 0);
  }

  public boolean hasFrontBrakeSupportBodyPositionX()
  {
    return ((bitField0_ & 0x400) != 0);
  }

  public boolean hasFrontBrakeSupportBodyPositionY()
  {
    return ((bitField0_ & 0x800) != 0);
  }

  public boolean hasFrontBrakeSupportBodyRotation()
  {
    return ((bitField0_ & 0x1000) != 0);
  }

  public boolean hasFrontBrakeTemperature()
  {
    return ((bitField1_ & 0x400000) != 0);
  }

  public boolean hasFrontBraking()
  {
    return ((bitField1_ & 0x20000000) != 0);
  }

  public boolean hasFrontHandBraking()
  {
    return ((bitField1_ & 0x10000000) != 0);
  }

  public boolean hasFrontSuspensionCylinderBodyPositionX()
  {
    return ((bitField0_ & 0x80000) != 0);
  }

  public boolean hasFrontSuspensionCylinderBodyPositionY()
  {
    return ((bitField0_ & 0x100000) != 0);
  }

  public boolean hasFrontSuspensionCylinderBodyRotation()
  {
    return ((bitField0_ & 0x200000) != 0);
  }

  public boolean hasFrontSuspensionHubBodyPositionX()
  {
    return ((bitField0_ & 0x2000000) != 0);
  }

  public boolean hasFrontSuspensionHubBodyPositionY()
  {
    return ((bitField0_ & 0x4000000) != 0);
  }

  public boolean hasFrontSuspensionHubBodyRotation()
  {
    return ((bitField0_ & 0x8000000) != 0);
  }

  public boolean hasFrontSuspensionPistonBodyPositionX()
  {
    return ((bitField0_ & 0x400000) != 0);
  }

  public boolean hasFrontSuspensionPistonBodyPositionY()
  {
    return ((bitField0_ & 0x800000) != 0);
  }

  public boolean hasFrontSuspensionPistonBodyRotation()
  {
    return ((bitField0_ & 0x1000000) != 0);
  }

  public boolean hasFrontWheelAngularVelocity()
  {
    return ((bitField1_ & 0x200) != 0);
  }

  public boolean hasFrontWheelBlurAlpha()
  {
    return ((bitField2_ & 0x2000000) != 0);
  }

  public boolean hasFrontWheelBodyPositionX()
  {
    return ((bitField1_ & 0x20) != 0);
  }

  public boolean hasFrontWheelBodyPositionY()
  {
    return ((bitField1_ & 0x40) != 0);
  }

  public boolean hasFrontWheelBodyRotation()
  {
    return ((bitField1_ & 0x400) != 0);
  }

  public boolean hasFrontWheelBroken()
  {
    return ((bitField2_ & 0x2) != 0);
  }

  public boolean hasFrontWheelBurnOut()
  {
    return ((bitField2_ & 0x100) != 0);
  }

  public boolean hasFrontWheelDiskAlpha()
  {
    return ((bitField2_ & 0x1000000) != 0);
  }

  public boolean hasFrontWheelLinearVelocityX()
  {
    return ((bitField1_ & 0x80) != 0);
  }

  public boolean hasFrontWheelLinearVelocityY()
  {
    return ((bitField1_ & 0x100) != 0);
  }

  public boolean hasFrontWheelRemoved()
  {
    return ((bitField3_ & 0x800) != 0);
  }

  public boolean hasFrontWheelSliping()
  {
    return ((bitField3_ & 0x4) != 0);
  }

  public boolean hasFrontWheelSmokeAlpha()
  {
    return ((bitField2_ & 0x4000000) != 0);
  }

  public boolean hasFrontWheelTemperature()
  {
    return ((bitField1_ & 0x80000) != 0);
  }

  public boolean hasFrontWheelTiresDestroyed()
  {
    return ((bitField2_ & 0x8) != 0);
  }

  public boolean hasHalfClutchTimer()
  {
    return ((bitField3_ & 0x2000000) != 0);
  }

  public boolean hasHeadlightOn()
  {
    return ((bitField3_ & 0x10000000) != 0);
  }

  public boolean hasIsNitroEnabled()
  {
    return ((bitField4_ & 0x10) != 0);
  }

  public boolean hasIsNitroInject()
  {
    return ((bitField4_ & 0x20) != 0);
  }

  public boolean hasLastTorque()
  {
    return ((bitField3_ & 0x40) != 0);
  }

  public boolean hasMaxChassisBodyRotation()
  {
    return ((bitField4_ & 0x40) != 0);
  }

  public boolean hasMaxPsi()
  {
    return ((bitField4_ & 0x2) != 0);
  }

  public boolean hasMaxTiresTemperature()
  {
    return ((bitField3_ & 0x400) != 0);
  }

  public boolean hasNeutral()
  {
    return ((bitField1_ & 0x4000000) != 0);
  }

  public boolean hasNitroPsi()
  {
    return ((bitField4_ & 0x8) != 0);
  }

  public boolean hasNitroQunatity()
  {
    return ((bitField4_ & 0x4) != 0);
  }

  public boolean hasOnGround()
  {
    return ((bitField3_ & 0x200) != 0);
  }

  public boolean hasOnRollers()
  {
    return ((bitField3_ & 0x80) != 0);
  }

  public boolean hasOverheated()
  {
    return ((bitField2_ & 0x2000) != 0);
  }

  public boolean hasRearBrakeBodyPositionX()
  {
    return ((bitField0_ & 0x2000) != 0);
  }

  public boolean hasRearBrakeBodyPositionY()
  {
    return ((bitField0_ & 0x4000) != 0);
  }

  public boolean hasRearBrakeBodyRotation()
  {
    return ((bitField0_ & 0x8000) != 0);
  }

  public boolean hasRearBrakeSupportBodyPositionX()
  {
    return ((bitField0_ & 0x10000) != 0);
  }

  public boolean hasRearBrakeSupportBodyPositionY()
  {
    return ((bitField0_ & 0x20000) != 0);
  }

  public boolean hasRearBrakeSupportBodyRotation()
  {
    return ((bitField0_ & 0x40000) != 0);
  }

  public boolean hasRearBrakeTemperature()
  {
    return ((bitField1_ & 0x800000) != 0);
  }

  public boolean hasRearBraking()
  {
    // This is the same sign-bit case in bitField1_. Bits 28 to 31 hold frontHandBraking
    // 0x10000000, frontBraking 0x20000000, rearHandBraking 0x40000000 and rearBraking 0x80000000,
    // and only the "!= 0" form reads the top one correctly.
    return ((bitField1_ & 0x80000000) != 0);
  }

  public boolean hasRearHandBraking()
  {
    return ((bitField1_ & 0x40000000) != 0);
  }

  public boolean hasRearSuspensionCylinderBodyPositionX()
  {
    return ((bitField0_ & 0x10000000) != 0);
  }

  public boolean hasRearSuspensionCylinderBodyPositionY()
  {
    return ((bitField0_ & 0x20000000) != 0);
  }

  public boolean hasRearSuspensionCylinderBodyRotation()
  {
    return ((bitField0_ & 0x40000000) != 0);
  }

  public boolean hasRearSuspensionHubBodyPositionX()
  {
    return ((bitField1_ & 0x4) != 0);
  }

  public boolean hasRearSuspensionHubBodyPositionY()
  {
    return ((bitField1_ & 0x8) != 0);
  }

  public boolean hasRearSuspensionHubBodyRotation()
  {
    return ((bitField1_ & 0x10) != 0);
  }

  public boolean hasRearSuspensionPistonBodyPositionX()
  {
    // Mask 0x80000000 is the sign bit, so bitField0_ goes negative while this flag is set. The
    // test has to stay "!= 0": a "> 0" test would report the field absent exactly when it is
    // present.
    return ((bitField0_ & 0x80000000) != 0);
  }

  public boolean hasRearSuspensionPistonBodyPositionY()
  {
    return ((bitField1_ & 0x1) != 0);
  }

  public boolean hasRearSuspensionPistonBodyRotation()
  {
    return ((bitField1_ & 0x2) != 0);
  }

  public boolean hasRearWheelAngularVelocity()
  {
    return ((bitField1_ & 0x8000) != 0);
  }

  public boolean hasRearWheelBlurAlpha()
  {
    return ((bitField2_ & 0x10000000) != 0);
  }

  public boolean hasRearWheelBodyPositionX()
  {
    return ((bitField1_ & 0x800) != 0);
  }

  public boolean hasRearWheelBodyPositionY()
  {
    return ((bitField1_ & 0x1000) != 0);
  }

  public boolean hasRearWheelBodyRotation()
  {
    return ((bitField1_ & 0x10000) != 0);
  }

  public boolean hasRearWheelBroken()
  {
    return ((bitField2_ & 0x4) != 0);
  }

  public boolean hasRearWheelBurnOut()
  {
    return ((bitField2_ & 0x200) != 0);
  }

  public boolean hasRearWheelDiskAlpha()
  {
    return ((bitField2_ & 0x8000000) != 0);
  }

  public boolean hasRearWheelLinearVelocityX()
  {
    return ((bitField1_ & 0x2000) != 0);
  }

  public boolean hasRearWheelLinearVelocityY()
  {
    return ((bitField1_ & 0x4000) != 0);
  }

  public boolean hasRearWheelRemoved()
  {
    return ((bitField3_ & 0x1000) != 0);
  }

  public boolean hasRearWheelSliping()
  {
    return ((bitField3_ & 0x8) != 0);
  }

  public boolean hasRearWheelSmokeAlpha()
  {
    return ((bitField2_ & 0x20000000) != 0);
  }

  public boolean hasRearWheelTemperature()
  {
    return ((bitField1_ & 0x100000) != 0);
  }

  public boolean hasRearWheelTiresDestroyed()
  {
    return ((bitField2_ & 0x10) != 0);
  }

  public boolean hasRpm()
  {
    return ((bitField2_ & 0x8000) != 0);
  }

  public boolean hasShifting()
  {
    return ((bitField2_ & 0x4000) != 0);
  }

  public boolean hasSpeed()
  {
    return ((bitField2_ & 0x20000) != 0);
  }

  public boolean hasSpeedFromFrontWheel()
  {
    return ((bitField3_ & 0x1) != 0);
  }

  public boolean hasSpeedFromRearWheel()
  {
    return ((bitField3_ & 0x2) != 0);
  }

  public boolean hasStroboscopeOn()
  {
    return ((bitField3_ & 0x40000000) != 0);
  }

  public boolean hasTurboPsi1()
  {
    return ((bitField2_ & 0x40000) != 0);
  }

  public boolean hasTurboPsi2()
  {
    return ((bitField2_ & 0x80000) != 0);
  }

  public boolean hasTurnedOver()
  {
    return ((bitField2_ & 0x20) != 0);
  }

  public boolean hasVillyBarBodyPositionX()
  {
    return ((bitField3_ & 0x2000) != 0);
  }

  public boolean hasVillyBarBodyPositionY()
  {
    return ((bitField3_ & 0x4000) != 0);
  }

  public boolean hasVillyBarBodyRotation()
  {
    return ((bitField3_ & 0x20000) != 0);
  }

  public boolean hasVillyBarWheelPositionX()
  {
    return ((bitField3_ & 0x8000) != 0);
  }

  public boolean hasVillyBarWheelPositionY()
  {
    return ((bitField3_ & 0x10000) != 0);
  }

  public boolean hasVillyBarWheelRotation()
  {
    return ((bitField3_ & 0x40000) != 0);
  }

  public static Builder newBuilder(WorldDataContainer$CarDataProto prototype)
  {
    // The new builder starts with a copy of prototype's fields. Later setters change that copy,
    // not prototype.
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Reads a varint length prefix and then exactly that many bytes, so several messages can follow
   * one another on one stream. At a clean end of stream it returns null instead of throwing.
   */
  public static WorldDataContainer$CarDataProto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The registry only affects extension fields; the regular fields parse the same with or without
   * it.
   */
  public static WorldDataContainer$CarDataProto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static WorldDataContainer$CarDataProto parseFrom(ByteString data) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  /**
   * Inserts at index and shifts later elements right. The index must lie in 0..size, so an empty
   * list accepts only 0; any other index throws IndexOutOfBoundsException.
   */
  private void addEffects(int index, WorldDataContainer$CarEffectDataProto value)
  {
    // throws NullPointerException on a null value
    value.getClass();
    // This runs after the null check, so a null value fails before the list is replaced, and the
    // message is left as it was.
    ensureEffectsIsMutable();
    effects_.add(index, value);
  }

  private void addEvents(int index, WorldDataContainer$WorldEventProto value)
  {
    // throws NullPointerException on a null value
    value.getClass();
    // As in addEffects, a null value is rejected before the list is made mutable.
    ensureEventsIsMutable();
    events_.add(index, value);
  }

  public static WorldDataContainer$CarDataProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Fields absent from the bytes keep their defaults and their has* bits stay off. Malformed input
   * throws InvalidProtocolBufferException rather than returning a partial message.
   */
  public static WorldDataContainer$CarDataProto parseFrom(byte[] data) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static WorldDataContainer$CarDataProto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  /**
   * Consumes the stream to its end, so it cannot pick one message out of several written back to
   * back; parseDelimitedFrom handles that case.
   */
  public static WorldDataContainer$CarDataProto parseFrom(InputStream input) throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CarDataProto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Reads until the input ends. A caller that reuses the same CodedInputStream for later data must
   * bound it first, or this call takes everything that follows.
   */
  public static WorldDataContainer$CarDataProto parseFrom(CodedInputStream input) throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static WorldDataContainer$CarDataProto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Builder that copies the message on first write and forwards each setter to it.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        WorldDataContainer$CarDataProto, Builder> implements
      ChangeListener2 {

    /**
     * The builder begins pointing at DEFAULT_INSTANCE and copies it before the first write, so the
     * shared default stays unaltered.
     */
    private Builder()
    {
      super(DEFAULT_INSTANCE);
    }

    /**
     * The marker is never read. This constructor only gives callers outside the class a way to
     * reach the private one.
     */
    public Builder(ConstructorMarker marker)
    {
      this();
    }

    public Builder setFrontBrakeSupportBodyPositionX(float value)
    {
      // copyOnWrite must run before instance is touched. Without it, a message already returned by
      // build() could change under whoever holds it.
      copyOnWrite();
      instance.setFrontBrakeSupportBodyPositionX(value);
      return this;
    }

    public Builder setRearBrakeTemperature(float value)
    {
      copyOnWrite();
      instance.setRearBrakeTemperature(value);
      return this;
    }

    public Builder setFrontBrakeSupportBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontBrakeSupportBodyPositionY(value);
      return this;
    }

    public Builder setRearBraking(boolean value)
    {
      copyOnWrite();
      instance.setRearBraking(value);
      return this;
    }

    public Builder setFrontBrakeSupportBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontBrakeSupportBodyRotation(value);
      return this;
    }

    public Builder setRearHandBraking(boolean value)
    {
      copyOnWrite();
      instance.setRearHandBraking(value);
      return this;
    }

    public Builder setFrontBrakeTemperature(float value)
    {
      copyOnWrite();
      instance.setFrontBrakeTemperature(value);
      return this;
    }

    public Builder setFrontBraking(boolean value)
    {
      copyOnWrite();
      instance.setFrontBraking(value);
      return this;
    }

    public Builder setRearSuspensionCylinderBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionCylinderBodyPositionX(value);
      return this;
    }

    public Builder setFrontHandBraking(boolean value)
    {
      copyOnWrite();
      instance.setFrontHandBraking(value);
      return this;
    }

    public Builder setRearSuspensionCylinderBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionCylinderBodyPositionY(value);
      return this;
    }

    public Builder setFrontSuspensionCylinderBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionCylinderBodyPositionX(value);
      return this;
    }

    public Builder setRearSuspensionCylinderBodyRotation(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionCylinderBodyRotation(value);
      return this;
    }

    public Builder addEffects(WorldDataContainer$CarEffectDataProto value)
    {
      copyOnWrite();
      instance.addEffects(value);
      return this;
    }

    public Builder setFrontSuspensionCylinderBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionCylinderBodyPositionY(value);
      return this;
    }

    public Builder setRearSuspensionHubBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionHubBodyPositionX(value);
      return this;
    }

    public Builder addEvents(WorldDataContainer$WorldEventProto value)
    {
      copyOnWrite();
      instance.addEvents(value);
      return this;
    }

    public Builder setFrontSuspensionCylinderBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionCylinderBodyRotation(value);
      return this;
    }

    public Builder setRearSuspensionHubBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionHubBodyPositionY(value);
      return this;
    }

    public Builder setAccelerate(boolean value)
    {
      copyOnWrite();
      instance.setAccelerate(value);
      return this;
    }

    public Builder setFrontSuspensionHubBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionHubBodyPositionX(value);
      return this;
    }

    public Builder setRearSuspensionHubBodyRotation(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionHubBodyRotation(value);
      return this;
    }

    public Builder setAcceleration(double value)
    {
      copyOnWrite();
      instance.setAcceleration(value);
      return this;
    }

    public Builder setFrontSuspensionHubBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionHubBodyPositionY(value);
      return this;
    }

    public Builder setRearSuspensionPistonBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionPistonBodyPositionX(value);
      return this;
    }

    public Builder setAeroContacts(int value)
    {
      copyOnWrite();
      instance.setAeroContacts(value);
      return this;
    }

    public Builder setFrontSuspensionHubBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionHubBodyRotation(value);
      return this;
    }

    public Builder setRearSuspensionPistonBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionPistonBodyPositionY(value);
      return this;
    }

    public Builder setBroken(boolean value)
    {
      copyOnWrite();
      instance.setBroken(value);
      return this;
    }

    public Builder setFrontSuspensionPistonBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionPistonBodyPositionX(value);
      return this;
    }

    public Builder setRearSuspensionPistonBodyRotation(float value)
    {
      copyOnWrite();
      instance.setRearSuspensionPistonBodyRotation(value);
      return this;
    }

    public Builder setBurnOut(boolean value)
    {
      copyOnWrite();
      instance.setBurnOut(value);
      return this;
    }

    public Builder setFrontSuspensionPistonBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionPistonBodyPositionY(value);
      return this;
    }

    public Builder setRearWheelAngularVelocity(float value)
    {
      copyOnWrite();
      instance.setRearWheelAngularVelocity(value);
      return this;
    }

    public Builder setCameraBodyPositionX(float value)
    {
      copyOnWrite();
      instance.setCameraBodyPositionX(value);
      return this;
    }

    public Builder setRearWheelBlurAlpha(float value)
    {
      copyOnWrite();
      instance.setRearWheelBlurAlpha(value);
      return this;
    }

    public Builder setCameraBodyPositionY(float value)
    {
      copyOnWrite();
      instance.setCameraBodyPositionY(value);
      return this;
    }

    public Builder setFrontSuspensionPistonBodyRotation(float value)
    {
      copyOnWrite();
      instance.setFrontSuspensionPistonBodyRotation(value);
      return this;
    }
  }
}
