package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import mobi.briderix.racing.android.ChangeListener2;

/**
 * This is a protobuf-lite snapshot of one car's state. It holds float poses and velocities for the
 * chassis, supports, wheels, brakes and villy bar, plus engine, boost and nitro values, boolean
 * status flags, and two nested messages. Instances change only through Builder.
 */
public final class WorldDataContainer$CarDataProto extends GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder> implements ChangeListener2 {
    /**
     * This is the single default message for the class, and every Builder starts from it. It is
     * created in the static initializer, so it exists before any Builder constructor can read it.
     */
    private static final WorldDataContainer$CarDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarDataProto();

    /**
     * Each setter replaces that field's previous value, so when a field is set twice the last call
     * wins. Every setter returns this, so calls can be chained in any order; fields do not depend
     * on one another here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<WorldDataContainer$CarDataProto, Builder> implements ChangeListener2 {
        public Builder() {
            // The builder is seeded from the shared default message, so every field starts at its
            // protobuf default: 0 for numbers, false for flags, unset for the two nested messages.
            // Writes go to a copy made on first change, so DEFAULT_INSTANCE is not altered through
            // a builder.
            super(WorldDataContainer$CarDataProto.DEFAULT_INSTANCE);
        }

        public Builder setRearWheelBodyPositionX2(float value) {
            // copyOnWrite must come before every write to instance. A message already returned by
            // build() can share that object, and writing to it directly would change a message the
            // caller still holds. Every setter in this builder follows the same two steps in this
            // order: copy, then set.
            copyOnWrite();
            instance.setRearWheelBodyPositionX(value);
            return this;
        }

        /**
         * carId is a 64-bit long, so ids above the int range fit without truncation.
         */
        public Builder setCarId3(long value) {
            copyOnWrite();
            instance.setCarId(value);
            return this;
        }

        public Builder setFrontWheelAngularVelocity2(float value) {
            copyOnWrite();
            instance.setFrontWheelAngularVelocity(value);
            return this;
        }

        public Builder setRearWheelBodyPositionY2(float value) {
            copyOnWrite();
            instance.setRearWheelBodyPositionY(value);
            return this;
        }

        /**
         * This replaces the whole nested static-data message with the one passed in; its fields
         * are not merged with an earlier value. To change one inner field, build a new
         * CarStaticDataProto and set it again.
         */
        public Builder setCarStaticData2(WorldDataContainer$CarStaticDataProto value) {
            copyOnWrite();
            instance.setCarStaticData(value);
            return this;
        }

        public Builder setFrontWheelBlurAlpha2(float value) {
            copyOnWrite();
            instance.setFrontWheelBlurAlpha(value);
            return this;
        }

        public Builder setRearWheelBodyRotation2(float value) {
            copyOnWrite();
            instance.setRearWheelBodyRotation(value);
            return this;
        }

        public Builder setChargerPsi2(float value) {
            copyOnWrite();
            instance.setChargerPsi(value);
            return this;
        }

        public Builder setFrontWheelBodyPositionX2(float value) {
            copyOnWrite();
            instance.setFrontWheelBodyPositionX(value);
            return this;
        }

        public Builder setRearWheelBroken2(boolean value) {
            copyOnWrite();
            instance.setRearWheelBroken(value);
            return this;
        }

        public Builder setChassisAngularVelocity2(float value) {
            copyOnWrite();
            instance.setChassisAngularVelocity(value);
            return this;
        }

        public Builder setFrontWheelBodyPositionY2(float value) {
            copyOnWrite();
            instance.setFrontWheelBodyPositionY(value);
            return this;
        }

        /**
         * The rear and front wheels each keep their own flags: burnOut, broken, removed, sliping
         * and tiresDestroyed. Setting a rear flag never touches the matching front flag.
         */
        public Builder setRearWheelBurnOut2(boolean value) {
            copyOnWrite();
            instance.setRearWheelBurnOut(value);
            return this;
        }

        public Builder setChassisBodyOrientationX2(float value) {
            copyOnWrite();
            instance.setChassisBodyOrientationX(value);
            return this;
        }

        public Builder setFrontWheelBodyRotation2(float value) {
            copyOnWrite();
            instance.setFrontWheelBodyRotation(value);
            return this;
        }

        public Builder setRearWheelDiskAlpha2(float value) {
            copyOnWrite();
            instance.setRearWheelDiskAlpha(value);
            return this;
        }

        public Builder setChassisBodyOrientationY2(float value) {
            copyOnWrite();
            instance.setChassisBodyOrientationY(value);
            return this;
        }

        public Builder setFrontWheelBroken2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelBroken(value);
            return this;
        }

        public Builder setRearWheelLinearVelocityX2(float value) {
            copyOnWrite();
            instance.setRearWheelLinearVelocityX(value);
            return this;
        }

        public Builder setChassisBodyPositionX2(float value) {
            copyOnWrite();
            instance.setChassisBodyPositionX(value);
            return this;
        }

        public Builder setFrontWheelBurnOut2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelBurnOut(value);
            return this;
        }

        public Builder setRearWheelLinearVelocityY2(float value) {
            copyOnWrite();
            instance.setRearWheelLinearVelocityY(value);
            return this;
        }

        public Builder setChassisBodyPositionY2(float value) {
            copyOnWrite();
            instance.setChassisBodyPositionY(value);
            return this;
        }

        public Builder setFrontWheelDiskAlpha2(float value) {
            copyOnWrite();
            instance.setFrontWheelDiskAlpha(value);
            return this;
        }

        public Builder setRearWheelRemoved2(boolean value) {
            copyOnWrite();
            instance.setRearWheelRemoved(value);
            return this;
        }

        public Builder setChassisBodyRotation2(float value) {
            copyOnWrite();
            instance.setChassisBodyRotation(value);
            return this;
        }

        public Builder setFrontWheelLinearVelocityX2(float value) {
            copyOnWrite();
            instance.setFrontWheelLinearVelocityX(value);
            return this;
        }

        public Builder setRearWheelSliping2(boolean value) {
            copyOnWrite();
            instance.setRearWheelSliping(value);
            return this;
        }

        public Builder setChassisFrontSupportBodyPositionX2(float value) {
            copyOnWrite();
            instance.setChassisFrontSupportBodyPositionX(value);
            return this;
        }

        public Builder setFrontWheelLinearVelocityY2(float value) {
            copyOnWrite();
            instance.setFrontWheelLinearVelocityY(value);
            return this;
        }

        public Builder setRearWheelSmokeAlpha2(float value) {
            copyOnWrite();
            instance.setRearWheelSmokeAlpha(value);
            return this;
        }

        public Builder setChassisFrontSupportBodyPositionY2(float value) {
            copyOnWrite();
            instance.setChassisFrontSupportBodyPositionY(value);
            return this;
        }

        public Builder setFrontWheelRemoved2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelRemoved(value);
            return this;
        }

        public Builder setRearWheelTemperature2(float value) {
            copyOnWrite();
            instance.setRearWheelTemperature(value);
            return this;
        }

        public Builder setChassisFrontSupportBodyRotation2(float value) {
            copyOnWrite();
            instance.setChassisFrontSupportBodyRotation(value);
            return this;
        }

        public Builder setFrontWheelSliping2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelSliping(value);
            return this;
        }

        public Builder setRearWheelTiresDestroyed2(boolean value) {
            copyOnWrite();
            instance.setRearWheelTiresDestroyed(value);
            return this;
        }

        public Builder setChassisLinearVelocityX2(float value) {
            copyOnWrite();
            instance.setChassisLinearVelocityX(value);
            return this;
        }

        public Builder setFrontWheelSmokeAlpha2(float value) {
            copyOnWrite();
            instance.setFrontWheelSmokeAlpha(value);
            return this;
        }

        public Builder setChassisLinearVelocityY2(float value) {
            copyOnWrite();
            instance.setChassisLinearVelocityY(value);
            return this;
        }

        public Builder setFrontWheelTemperature2(float value) {
            copyOnWrite();
            instance.setFrontWheelTemperature(value);
            return this;
        }

        /**
         * rpm and engineRpm are separate int fields, and setting one leaves the other as it was.
         */
        public Builder setRpm5(int value) {
            copyOnWrite();
            instance.setRpm(value);
            return this;
        }

        public Builder setChassisRearSupportBodyPositionX2(float value) {
            copyOnWrite();
            instance.setChassisRearSupportBodyPositionX(value);
            return this;
        }

        public Builder setFrontWheelTiresDestroyed2(boolean value) {
            copyOnWrite();
            instance.setFrontWheelTiresDestroyed(value);
            return this;
        }

        public Builder setShifting2(boolean value) {
            copyOnWrite();
            instance.setShifting(value);
            return this;
        }

        public Builder setChassisRearSupportBodyPositionY2(float value) {
            copyOnWrite();
            instance.setChassisRearSupportBodyPositionY(value);
            return this;
        }

        /**
         * halfClutchTimer is one of three double fields, with lastTorque and engineTemperature;
         * the other physics values are float. The value is stored at full double precision.
         */
        public Builder setHalfClutchTimer2(double value) {
            copyOnWrite();
            instance.setHalfClutchTimer(value);
            return this;
        }

        /**
         * speed is an int here, while speedFromFrontWheel, speedFromRearWheel and chassisSpeed are
         * floats. A fractional speed has to be converted by the caller first; for example 42.7
         * must become 42 or 43 before this call.
         */
        public Builder setSpeed2(int value) {
            copyOnWrite();
            instance.setSpeed(value);
            return this;
        }

        public Builder setChassisRearSupportBodyRotation2(float value) {
            copyOnWrite();
            instance.setChassisRearSupportBodyRotation(value);
            return this;
        }

        public Builder setHeadlightOn2(boolean value) {
            copyOnWrite();
            instance.setHeadlightOn(value);
            return this;
        }

        public Builder setSpeedFromFrontWheel2(float value) {
            copyOnWrite();
            instance.setSpeedFromFrontWheel(value);
            return this;
        }

        public Builder setChassisSpeed2(float value) {
            copyOnWrite();
            instance.setChassisSpeed(value);
            return this;
        }

        public Builder setIsNitroEnabled2(boolean value) {
            copyOnWrite();
            instance.setIsNitroEnabled(value);
            return this;
        }

        public Builder setSpeedFromRearWheel2(float value) {
            copyOnWrite();
            instance.setSpeedFromRearWheel(value);
            return this;
        }

        public Builder setClutch2(boolean value) {
            copyOnWrite();
            instance.setClutch(value);
            return this;
        }

        public Builder setIsNitroInject2(boolean value) {
            copyOnWrite();
            instance.setIsNitroInject(value);
            return this;
        }

        public Builder setStroboscopeOn2(boolean value) {
            copyOnWrite();
            instance.setStroboscopeOn(value);
            return this;
        }

        public Builder setCurrentGear2(int value) {
            copyOnWrite();
            instance.setCurrentGear(value);
            return this;
        }

        public Builder setLastTorque2(double value) {
            copyOnWrite();
            instance.setLastTorque(value);
            return this;
        }

        /**
         * turboPsi1 and turboPsi2 are two separate boost fields, and chargerPsi, maxPsi and
         * nitroPsi are separate as well. Each setter writes only its own field.
         */
        public Builder setTurboPsi12(float value) {
            copyOnWrite();
            instance.setTurboPsi1(value);
            return this;
        }

        public Builder setCurrentGearLength2(float value) {
            copyOnWrite();
            instance.setCurrentGearLength(value);
            return this;
        }

        public Builder setMaxChassisBodyRotation2(float value) {
            copyOnWrite();
            instance.setMaxChassisBodyRotation(value);
            return this;
        }

        public Builder setCutOff2(boolean value) {
            copyOnWrite();
            instance.setCutOff(value);
            return this;
        }

        public Builder setMaxPsi5(float value) {
            copyOnWrite();
            instance.setMaxPsi(value);
            return this;
        }

        public Builder setTurboPsi22(float value) {
            copyOnWrite();
            instance.setTurboPsi2(value);
            return this;
        }

        public Builder setDamaged2(boolean value) {
            copyOnWrite();
            instance.setDamaged(value);
            return this;
        }

        public Builder setMaxTiresTemperature2(float value) {
            copyOnWrite();
            instance.setMaxTiresTemperature(value);
            return this;
        }

        public Builder setTurnedOver2(boolean value) {
            copyOnWrite();
            instance.setTurnedOver(value);
            return this;
        }

        public Builder setDestroyed2(boolean value) {
            copyOnWrite();
            instance.setDestroyed(value);
            return this;
        }

        public Builder setNeutral2(boolean value) {
            copyOnWrite();
            instance.setNeutral(value);
            return this;
        }

        public Builder setVillyBarBodyPositionX2(float value) {
            copyOnWrite();
            instance.setVillyBarBodyPositionX(value);
            return this;
        }

        public Builder setDetonationCount2(int value) {
            copyOnWrite();
            instance.setDetonationCount(value);
            return this;
        }

        public Builder setNitroPsi2(float value) {
            copyOnWrite();
            instance.setNitroPsi(value);
            return this;
        }

        public Builder setVillyBarBodyPositionY2(float value) {
            copyOnWrite();
            instance.setVillyBarBodyPositionY(value);
            return this;
        }

        public Builder setEcuError2(boolean value) {
            copyOnWrite();
            instance.setEcuError(value);
            return this;
        }

        /**
         * The builder method and the message method share the field's spelling NitroQunatity.
         * Renaming one side alone would break this call.
         */
        public Builder setNitroQunatity2(float value) {
            copyOnWrite();
            instance.setNitroQunatity(value);
            return this;
        }

        public Builder setVillyBarBodyRotation2(float value) {
            copyOnWrite();
            instance.setVillyBarBodyRotation(value);
            return this;
        }

        /**
         * Like the static-data setter, this swaps in the whole EcuTestDataProto and does not merge
         * with an earlier value.
         */
        public Builder setEcuTest2(Dyno$EcuTestDataProto value) {
            copyOnWrite();
            instance.setEcuTest(value);
            return this;
        }

        public Builder setOnGround3(boolean value) {
            copyOnWrite();
            instance.setOnGround(value);
            return this;
        }

        public Builder setVillyBarWheelPositionX2(float value) {
            copyOnWrite();
            instance.setVillyBarWheelPositionX(value);
            return this;
        }

        public Builder setEngineRpm2(int value) {
            copyOnWrite();
            instance.setEngineRpm(value);
            return this;
        }

        public Builder setOnRollers2(boolean value) {
            copyOnWrite();
            instance.setOnRollers(value);
            return this;
        }

        public Builder setEngineStarted2(boolean value) {
            copyOnWrite();
            instance.setEngineStarted(value);
            return this;
        }

        public Builder setOverheated2(boolean value) {
            copyOnWrite();
            instance.setOverheated(value);
            return this;
        }

        public Builder setVillyBarWheelPositionY2(float value) {
            copyOnWrite();
            instance.setVillyBarWheelPositionY(value);
            return this;
        }

        public Builder setEngineTemperature2(double value) {
            copyOnWrite();
            instance.setEngineTemperature(value);
            return this;
        }

        public Builder setRearBrakeBodyPositionX2(float value) {
            copyOnWrite();
            instance.setRearBrakeBodyPositionX(value);
            return this;
        }

        public Builder setVillyBarWheelRotation2(float value) {
            copyOnWrite();
            instance.setVillyBarWheelRotation(value);
            return this;
        }

        public Builder setEsp2(boolean value) {
            copyOnWrite();
            instance.setEsp(value);
            return this;
        }

        public Builder setFlasherOn2(boolean value) {
            copyOnWrite();
            instance.setFlasherOn(value);
            return this;
        }

        public Builder setRearBrakeBodyPositionY2(float value) {
            copyOnWrite();
            instance.setRearBrakeBodyPositionY(value);
            return this;
        }

        public Builder setFlipped2(boolean value) {
            copyOnWrite();
            instance.setFlipped(value);
            return this;
        }

        public Builder setRearBrakeBodyRotation2(float value) {
            copyOnWrite();
            instance.setRearBrakeBodyRotation(value);
            return this;
        }

        public Builder setFrontBrakeBodyPositionX2(float value) {
            copyOnWrite();
            instance.setFrontBrakeBodyPositionX(value);
            return this;
        }

        public Builder setRearBrakeSupportBodyPositionX2(float value) {
            copyOnWrite();
            instance.setRearBrakeSupportBodyPositionX(value);
            return this;
        }

        public Builder setFrontBrakeBodyPositionY2(float value) {
            copyOnWrite();
            instance.setFrontBrakeBodyPositionY(value);
            return this;
        }

        public Builder setRearBrakeSupportBodyPositionY2(float value) {
            copyOnWrite();
            instance.setRearBrakeSupportBodyPositionY(value);
            return this;
        }

        public Builder setFrontBrakeBodyRotation2(float value) {
            copyOnWrite();
            instance.setFrontBrakeBodyRotation(value);
            return this;
        }

        public Builder setRearBrakeSupportBodyRotation2(float value) {
            copyOnWrite();
            instance.setRearBrakeSupportBodyRotation(value);
            return this;
        }
    }
}
