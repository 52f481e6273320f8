package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import mobi.briderix.racing.android.ChangeListener2;
import com.google.protobuf.Parser;

/**
 * A car state message for protobuf-lite. Its setters are private, so only this class and its
 * nested Builder can change a message. Code outside reads it or builds a new one.
 */
public final class WorldDataContainer$CarDataProto extends GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder> implements ChangeListener2 {
    /**
     * This shared prototype backs parser(), the parse methods and newBuilder(). It must stay
     * unchanged, since every parse and every builder starts from it.
     */
    private static final WorldDataContainer$CarDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarDataProto();
    private boolean accelerate_;
    private double acceleration_;
    private int aeroContacts_;
    /**
     * Presence bits for the optional fields are spread across bitField0_ to bitField4_, since one
     * int holds only 32. Each setter ORs in exactly one bit, and that bit, not the stored value,
     * records that the field was set.
     */
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private int bitField4_;
    private boolean broken_;
    private boolean burnOut_;
    private float cameraBodyPositionX_;
    private float cameraBodyPositionY_;
    private long carId_;
    private WorldDataContainer$CarStaticDataProto carStaticData_;
    private float chargerPsi_;
    private float chassisAngularVelocity_;
    private float chassisBodyOrientationX_;
    private float chassisBodyOrientationY_;
    private float chassisBodyPositionX_;
    private float chassisBodyPositionY_;
    private float chassisBodyRotation_;
    private float chassisFrontSupportBodyPositionX_;
    private float chassisFrontSupportBodyPositionY_;
    private float chassisFrontSupportBodyRotation_;
    private float chassisLinearVelocityX_;
    private float chassisLinearVelocityY_;
    private float chassisRearSupportBodyPositionX_;
    private float chassisRearSupportBodyPositionY_;
    private float chassisRearSupportBodyRotation_;
    private float chassisSpeed_;
    private boolean clutch_;
    private float currentGearLength_;
    private int currentGear_;
    private boolean cutOff_;
    private boolean damaged_;
    private boolean destroyed_;
    private int detonationCount_;
    private boolean ecuError_;
    private Dyno$EcuTestDataProto ecuTest_;
    private int engineRpm_;
    private boolean engineStarted_;
    private double engineTemperature_;
    private boolean esp_;
    private boolean flasherOn_;
    private boolean flipped_;
    private float frontBrakeBodyPositionX_;
    private float frontBrakeBodyPositionY_;
    private float frontBrakeBodyRotation_;
    private float frontBrakeSupportBodyPositionX_;
    private float frontBrakeSupportBodyPositionY_;
    private float frontBrakeSupportBodyRotation_;
    private float frontBrakeTemperature_;
    private boolean frontBraking_;
    private boolean frontHandBraking_;
    private float frontSuspensionCylinderBodyPositionX_;
    private float frontSuspensionCylinderBodyPositionY_;
    private float frontSuspensionCylinderBodyRotation_;
    private float frontSuspensionHubBodyPositionX_;
    private float frontSuspensionHubBodyPositionY_;
    private float frontSuspensionHubBodyRotation_;
    private float frontSuspensionPistonBodyPositionX_;
    private float frontSuspensionPistonBodyPositionY_;
    private float frontSuspensionPistonBodyRotation_;
    private float frontWheelAngularVelocity_;
    private float frontWheelBlurAlpha_;
    private float frontWheelBodyPositionX_;
    private float frontWheelBodyPositionY_;
    private float frontWheelBodyRotation_;
    private boolean frontWheelBroken_;
    private boolean frontWheelBurnOut_;
    private float frontWheelDiskAlpha_;
    private float frontWheelLinearVelocityX_;
    private float frontWheelLinearVelocityY_;
    private boolean frontWheelRemoved_;
    private boolean frontWheelSliping_;
    private float frontWheelSmokeAlpha_;
    private float frontWheelTemperature_;
    private boolean frontWheelTiresDestroyed_;
    private double halfClutchTimer_;
    private boolean headlightOn_;
    private boolean isNitroEnabled_;
    private boolean isNitroInject_;
    private double lastTorque_;
    private float maxChassisBodyRotation_;
    private float maxPsi_;
    private float maxTiresTemperature_;
    private boolean neutral_;
    private float nitroPsi_;
    private float nitroQunatity_;
    private boolean onGround_;
    private boolean onRollers_;
    private boolean overheated_;
    /**
     * Both lists start as the shared empty list from emptyProtobufList(), which cannot be
     * modified. Every change has to go through the matching ensure...IsMutable call first.
     */
    private Internal.ProtobufList<WorldDataContainer$CarEffectDataProto> effects_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList<WorldDataContainer$WorldEventProto> events_ = GeneratedMessageLite.emptyProtobufList();

    /**
     * Index i must lie within the current list; otherwise List.remove throws
     * IndexOutOfBoundsException. Later effects move down one place.
     */
    private void removeEffects(int i) {
        ensureEffectsIsMutable();
        this.effects_.remove(i);
    }

    private void removeEvents(int i) {
        ensureEventsIsMutable();
        this.events_.remove(i);
    }

    private void setAccelerate(boolean value) {
        // 134217728 is 1 << 27. OR-ing sets bit 27 and keeps the other bits: if bitField1_ already
        // held 16777216 (bit 24, from setAcceleration), it becomes 150994944. Storing false still
        // marks the field as set.
        this.bitField1_ |= 134217728;
        this.accelerate_ = value;
    }

    private void setAcceleration(double value) {
        this.bitField1_ |= 16777216;
        this.acceleration_ = value;
    }

    private void setAeroContacts(int value) {
        this.bitField3_ |= 67108864;
        this.aeroContacts_ = value;
    }

    private void setBroken(boolean value) {
        // Bit 0 of bitField2_. Bits in different bitField ints are separate, so this does not
        // clash with bit 0 of bitField0_ or bitField4_.
        this.bitField2_ |= 1;
        this.broken_ = value;
    }

    private void setBurnOut(boolean value) {
        this.bitField2_ |= 128;
        this.burnOut_ = value;
    }

    private void setCameraBodyPositionX(float value) {
        this.bitField1_ |= 131072;
        this.cameraBodyPositionX_ = value;
    }

    private void setCameraBodyPositionY(float value) {
        this.bitField1_ |= 262144;
        this.cameraBodyPositionY_ = value;
    }

    private void setCarId(long value) {
        this.bitField2_ |= 1073741824;
        this.carId_ = value;
    }

    private void setCarStaticData(WorldDataContainer$CarStaticDataProto carStaticData) {
        // getClass() serves as the null check. A null argument throws NullPointerException before
        // the field is written or its presence bit is set, so a failed call changes nothing.
        carStaticData.getClass();
        this.carStaticData_ = carStaticData;
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so once car static data is set bitField2_
        // reads as negative. A presence test on this field has to mask and compare with zero, not
        // test for a positive value.
        this.bitField2_ |= Integer.MIN_VALUE;
    }

    private void setChargerPsi(float value) {
        this.bitField2_ |= 1048576;
        this.chargerPsi_ = value;
    }

    private void setChassisAngularVelocity(float value) {
        this.bitField0_ |= 16;
        this.chassisAngularVelocity_ = value;
    }

    private void setChassisBodyOrientationX(float value) {
        this.bitField2_ |= 4194304;
        this.chassisBodyOrientationX_ = value;
    }

    private void setChassisBodyOrientationY(float value) {
        this.bitField2_ |= 8388608;
        this.chassisBodyOrientationY_ = value;
    }

    /**
     * Bit 0 of bitField0_ (value 1). The next setters take bits 1, 2, 3 and so on of the same int.
     */
    private void setChassisBodyPositionX(float value) {
        this.bitField0_ |= 1;
        this.chassisBodyPositionX_ = value;
    }

    private void setChassisBodyPositionY(float value) {
        this.bitField0_ |= 2;
        this.chassisBodyPositionY_ = value;
    }

    private void setChassisBodyRotation(float value) {
        this.bitField0_ |= 32;
        this.chassisBodyRotation_ = value;
    }

    private void setChassisFrontSupportBodyPositionX(float value) {
        this.bitField3_ |= 524288;
        this.chassisFrontSupportBodyPositionX_ = value;
    }

    private void setChassisFrontSupportBodyPositionY(float value) {
        this.bitField3_ |= 1048576;
        this.chassisFrontSupportBodyPositionY_ = value;
    }

    private void setChassisFrontSupportBodyRotation(float value) {
        this.bitField3_ |= 8388608;
        this.chassisFrontSupportBodyRotation_ = value;
    }

    private void setChassisLinearVelocityX(float value) {
        this.bitField0_ |= 4;
        this.chassisLinearVelocityX_ = value;
    }

    private void setChassisLinearVelocityY(float value) {
        this.bitField0_ |= 8;
        this.chassisLinearVelocityY_ = value;
    }

    private void setChassisRearSupportBodyPositionX(float value) {
        this.bitField3_ |= 2097152;
        this.chassisRearSupportBodyPositionX_ = value;
    }

    private void setChassisRearSupportBodyPositionY(float value) {
        this.bitField3_ |= 4194304;
        this.chassisRearSupportBodyPositionY_ = value;
    }

    private void setChassisRearSupportBodyRotation(float value) {
        this.bitField3_ |= 16777216;
        this.chassisRearSupportBodyRotation_ = value;
    }

    private void setChassisSpeed(float value) {
        this.bitField0_ |= 64;
        this.chassisSpeed_ = value;
    }

    private void setClutch(boolean value) {
        this.bitField1_ |= 33554432;
        this.clutch_ = value;
    }

    private void setCurrentGear(int value) {
        this.bitField2_ |= 1024;
        this.currentGear_ = value;
    }

    private void setCurrentGearLength(float value) {
        this.bitField3_ |= 256;
        this.currentGearLength_ = value;
    }

    private void setCutOff(boolean value) {
        this.bitField2_ |= 2048;
        this.cutOff_ = value;
    }

    private void setDamaged(boolean value) {
        this.bitField2_ |= 4096;
        this.damaged_ = value;
    }

    private void setDestroyed(boolean value) {
        this.bitField2_ |= 64;
        this.destroyed_ = value;
    }

    private void setDetonationCount(int value) {
        this.bitField2_ |= 2097152;
        this.detonationCount_ = value;
    }

    private void setEcuError(boolean value) {
        // This is bit 31 of bitField3_, the sign bit. After ecuError is set bitField3_ is
        // negative, so test it with a mask, never with a comparison against zero.
        this.bitField3_ |= Integer.MIN_VALUE;
        this.ecuError_ = value;
    }

    private void setEcuTest(Dyno$EcuTestDataProto ecuTest) {
        // Null is rejected here before any write, so ecuTest_ is never left null with bit 0 of
        // bitField4_ set.
        ecuTest.getClass();
        this.ecuTest_ = ecuTest;
        this.bitField4_ |= 1;
    }

    /**
     * set() replaces an element and never grows the list, so i must be below the current size. A
     * null effect throws before the list is touched.
     */
    private void setEffects(int i, WorldDataContainer$CarEffectDataProto effect) {
        effect.getClass();
        ensureEffectsIsMutable();
        this.effects_.set(i, effect);
    }

    private void setEngineRpm(int value) {
        this.bitField2_ |= 65536;
        this.engineRpm_ = value;
    }

    private void setEngineStarted(boolean value) {
        this.bitField3_ |= 32;
        this.engineStarted_ = value;
    }

    private void setEngineTemperature(double value) {
        this.bitField1_ |= 2097152;
        this.engineTemperature_ = value;
    }

    private void setEsp(boolean value) {
        this.bitField3_ |= 16;
        this.esp_ = value;
    }

    /**
     * Same rules as setEffects: a null event throws first, and i must be an existing index.
     */
    private void setEvents(int i, WorldDataContainer$WorldEventProto event) {
        event.getClass();
        ensureEventsIsMutable();
        this.events_.set(i, event);
    }

    private void setFlasherOn(boolean value) {
        this.bitField3_ |= 536870912;
        this.flasherOn_ = value;
    }

    private void setFlipped(boolean value) {
        this.bitField3_ |= 134217728;
        this.flipped_ = value;
    }

    private void setFrontBrakeBodyPositionX(float value) {
        this.bitField0_ |= 128;
        this.frontBrakeBodyPositionX_ = value;
    }

    private void setFrontBrakeBodyPositionY(float value) {
        this.bitField0_ |= 256;
        this.frontBrakeBodyPositionY_ = value;
    }

    private void setFrontBrakeBodyRotation(float value) {
        this.bitField0_ |= 512;
        this.frontBrakeBodyRotation_ = value;
    }

    private void setFrontBrakeSupportBodyPositionX(float value) {
        this.bitField0_ |= 1024;
        this.frontBrakeSupportBodyPositionX_ = value;
    }

    private void setFrontBrakeSupportBodyPositionY(float value) {
        this.bitField0_ |= 2048;
        this.frontBrakeSupportBodyPositionY_ = value;
    }

    private void setFrontBrakeSupportBodyRotation(float value) {
        this.bitField0_ |= 4096;
        this.frontBrakeSupportBodyRotation_ = value;
    }

    private void setFrontBrakeTemperature(float value) {
        this.bitField1_ |= 4194304;
        this.frontBrakeTemperature_ = value;
    }

    private void setFrontBraking(boolean value) {
        this.bitField1_ |= 536870912;
        this.frontBraking_ = value;
    }

    private void setFrontHandBraking(boolean value) {
        this.bitField1_ |= 268435456;
        this.frontHandBraking_ = value;
    }

    private void setFrontSuspensionCylinderBodyPositionX(float value) {
        this.bitField0_ |= 524288;
        this.frontSuspensionCylinderBodyPositionX_ = value;
    }

    private void setFrontSuspensionCylinderBodyPositionY(float value) {
        this.bitField0_ |= 1048576;
        this.frontSuspensionCylinderBodyPositionY_ = value;
    }

    private void setFrontSuspensionCylinderBodyRotation(float value) {
        this.bitField0_ |= 2097152;
        this.frontSuspensionCylinderBodyRotation_ = value;
    }

    private void setFrontSuspensionHubBodyPositionX(float value) {
        this.bitField0_ |= 33554432;
        this.frontSuspensionHubBodyPositionX_ = value;
    }

    private void setFrontSuspensionHubBodyPositionY(float value) {
        this.bitField0_ |= 67108864;
        this.frontSuspensionHubBodyPositionY_ = value;
    }

    private void setFrontSuspensionHubBodyRotation(float value) {
        this.bitField0_ |= 134217728;
        this.frontSuspensionHubBodyRotation_ = value;
    }

    private void setFrontSuspensionPistonBodyPositionX(float value) {
        this.bitField0_ |= 4194304;
        this.frontSuspensionPistonBodyPositionX_ = value;
    }

    private void setFrontSuspensionPistonBodyPositionY(float value) {
        this.bitField0_ |= 8388608;
        this.frontSuspensionPistonBodyPositionY_ = value;
    }

    private void setFrontSuspensionPistonBodyRotation(float value) {
        this.bitField0_ |= 16777216;
        this.frontSuspensionPistonBodyRotation_ = value;
    }

    private void setFrontWheelAngularVelocity(float value) {
        this.bitField1_ |= 512;
        this.frontWheelAngularVelocity_ = value;
    }

    private void setFrontWheelBlurAlpha(float value) {
        this.bitField2_ |= 33554432;
        this.frontWheelBlurAlpha_ = value;
    }

    private void setFrontWheelBodyPositionX(float value) {
        this.bitField1_ |= 32;
        this.frontWheelBodyPositionX_ = value;
    }

    private void setFrontWheelBodyPositionY(float value) {
        this.bitField1_ |= 64;
        this.frontWheelBodyPositionY_ = value;
    }

    private void setFrontWheelBodyRotation(float value) {
        this.bitField1_ |= 1024;
        this.frontWheelBodyRotation_ = value;
    }

    private void setFrontWheelBroken(boolean value) {
        this.bitField2_ |= 2;
        this.frontWheelBroken_ = value;
    }

    private void setFrontWheelBurnOut(boolean value) {
        this.bitField2_ |= 256;
        this.frontWheelBurnOut_ = value;
    }

    private void setFrontWheelDiskAlpha(float value) {
        this.bitField2_ |= 16777216;
        this.frontWheelDiskAlpha_ = value;
    }

    private void setFrontWheelLinearVelocityX(float value) {
        this.bitField1_ |= 128;
        this.frontWheelLinearVelocityX_ = value;
    }

    private void setFrontWheelLinearVelocityY(float value) {
        this.bitField1_ |= 256;
        this.frontWheelLinearVelocityY_ = value;
    }

    private void setFrontWheelRemoved(boolean value) {
        this.bitField3_ |= 2048;
        this.frontWheelRemoved_ = value;
    }

    private void setFrontWheelSliping(boolean value) {
        this.bitField3_ |= 4;
        this.frontWheelSliping_ = value;
    }

    private void setFrontWheelSmokeAlpha(float value) {
        this.bitField2_ |= 67108864;
        this.frontWheelSmokeAlpha_ = value;
    }

    private void setFrontWheelTemperature(float value) {
        this.bitField1_ |= 524288;
        this.frontWheelTemperature_ = value;
    }

    private void setFrontWheelTiresDestroyed(boolean value) {
        this.bitField2_ |= 8;
        this.frontWheelTiresDestroyed_ = value;
    }

    private void setHalfClutchTimer(double value) {
        this.bitField3_ |= 33554432;
        this.halfClutchTimer_ = value;
    }

    private void setHeadlightOn(boolean value) {
        this.bitField3_ |= 268435456;
        this.headlightOn_ = value;
    }

    private void setIsNitroEnabled(boolean value) {
        this.bitField4_ |= 16;
        this.isNitroEnabled_ = value;
    }

    private void setIsNitroInject(boolean value) {
        this.bitField4_ |= 32;
        this.isNitroInject_ = value;
    }

    private void setLastTorque(double value) {
        this.bitField3_ |= 64;
        this.lastTorque_ = value;
    }

    private void setMaxChassisBodyRotation(float value) {
        this.bitField4_ |= 64;
        this.maxChassisBodyRotation_ = value;
    }

    private void setMaxPsi(float value) {
        // maxPsi takes bit 1 of bitField4_, between ecuTest (bit 0) and nitroQunatity (bit 2). A
        // new field here needs a bit not yet used in the same int.
        this.bitField4_ |= 2;
        this.maxPsi_ = value;
    }

    private void setMaxTiresTemperature(float value) {
        this.bitField3_ |= 1024;
        this.maxTiresTemperature_ = value;
    }

    private void setNeutral(boolean value) {
        this.bitField1_ |= 67108864;
        this.neutral_ = value;
    }

    private void setNitroPsi(float value) {
        this.bitField4_ |= 8;
        this.nitroPsi_ = value;
    }

    private void setNitroQunatity(float value) {
        this.bitField4_ |= 4;
        this.nitroQunatity_ = value;
    }

    private void setOnGround(boolean value) {
        this.bitField3_ |= 512;
        this.onGround_ = value;
    }

    private void setOnRollers(boolean value) {
        this.bitField3_ |= 128;
        this.onRollers_ = value;
    }

    private void setOverheated(boolean value) {
        this.bitField2_ |= 8192;
        this.overheated_ = value;
    }

    /**
     * The returned parser is the one owned by the default instance, so every call gets the same
     * object.
     */
    public static Parser<WorldDataContainer$CarDataProto> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream. A stream already at its end yields null rather than
     * an exception.
     */
    public static WorldDataContainer$CarDataProto parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    /**
     * Reads the remaining bytes of the buffer as one message. Malformed data throws
     * InvalidProtocolBufferException.
     */
    public static WorldDataContainer$CarDataProto parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * createBuilder() is declared with the generic builder type, so the result is cast to this
     * class's Builder. Each call gives a new builder seeded from the default instance.
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

}
