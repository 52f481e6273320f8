package mobi.sr.common.proto.compiled;

import com.google.protobuf.GeneratedMessageLite;
import mobi.briderix.racing.android.ChangeListener2;
import com.google.protobuf.Parser;

public final class WorldDataContainer$CarDataProto
        extends GeneratedMessageLite<WorldDataContainer$CarDataProto, WorldDataContainer$CarDataProto.Builder> implements ChangeListener2 {
    private static volatile Parser<WorldDataContainer$CarDataProto> PARSER;
    private static final WorldDataContainer$CarDataProto DEFAULT_INSTANCE = new WorldDataContainer$CarDataProto();
    private boolean accelerate_;
    private double acceleration_;
    private int aeroContacts_;
    private int bitField0_;
    private int bitField1_;
    private int bitField2_;
    private int bitField3_;
    private boolean broken_;
    private boolean burnOut_;
    private float cameraBodyPositionX_;
    private float rearBrakeBodyPositionX_;
    private float rearBrakeBodyPositionY_;
    private float rearBrakeBodyRotation_;
    private float rearBrakeSupportBodyPositionX_;
    private float rearBrakeSupportBodyPositionY_;
    private float rearBrakeSupportBodyRotation_;
    private float rearBrakeTemperature_;
    private boolean rearBraking_;
    private boolean rearHandBraking_;
    private float rearSuspensionCylinderBodyPositionX_;
    private float rearSuspensionCylinderBodyPositionY_;
    private float rearSuspensionCylinderBodyRotation_;
    private float rearSuspensionHubBodyPositionX_;
    private float rearSuspensionHubBodyPositionY_;
    private float rearSuspensionHubBodyRotation_;
    private float rearSuspensionPistonBodyPositionX_;
    private float rearSuspensionPistonBodyPositionY_;
    private float rearSuspensionPistonBodyRotation_;
    private float rearWheelAngularVelocity_;
    private float rearWheelBlurAlpha_;
    private float rearWheelBodyPositionX_;
    private float rearWheelBodyPositionY_;
    private float rearWheelBodyRotation_;
    private boolean rearWheelBroken_;
    private boolean rearWheelBurnOut_;
    private float rearWheelDiskAlpha_;
    private float rearWheelLinearVelocityX_;
    private float rearWheelLinearVelocityY_;
    private boolean rearWheelRemoved_;
    private boolean rearWheelSliping_;
    private float rearWheelSmokeAlpha_;
    private float rearWheelTemperature_;
    private boolean rearWheelTiresDestroyed_;
    private int rpm_;
    private boolean shifting_;
    private float speedFromFrontWheel_;
    private float speedFromRearWheel_;
    private int speed_;
    private boolean stroboscopeOn_;
    private float turboPsi1_;
    private float turboPsi2_;
    private boolean turnedOver_;
    private float villyBarBodyPositionX_;
    private float villyBarBodyPositionY_;
    private float villyBarBodyRotation_;
    private float villyBarWheelPositionX_;
    private float villyBarWheelPositionY_;
    private float villyBarWheelRotation_;
    private byte memoizedIsInitialized = 2;

    private void setRearBrakeBodyPositionX(float rearBrakeBodyPositionX_) {
        bitField0_ |= 0x2000;
        this.rearBrakeBodyPositionX_ = rearBrakeBodyPositionX_;
    }

    private void setRearBrakeBodyPositionY(float rearBrakeBodyPositionY_) {
        bitField0_ |= 0x4000;
        this.rearBrakeBodyPositionY_ = rearBrakeBodyPositionY_;
    }

    private void setRearBrakeBodyRotation(float rearBrakeBodyRotation_) {
        bitField0_ |= 0x8000;
        this.rearBrakeBodyRotation_ = rearBrakeBodyRotation_;
    }

    private void setRearBrakeSupportBodyPositionX(float rearBrakeSupportBodyPositionX_) {
        bitField0_ |= 0x10000;
        this.rearBrakeSupportBodyPositionX_ = rearBrakeSupportBodyPositionX_;
    }

    private void setRearBrakeSupportBodyPositionY(float rearBrakeSupportBodyPositionY_) {
        bitField0_ |= 0x20000;
        this.rearBrakeSupportBodyPositionY_ = rearBrakeSupportBodyPositionY_;
    }

    private void setRearBrakeSupportBodyRotation(float rearBrakeSupportBodyRotation_) {
        bitField0_ |= 0x40000;
        this.rearBrakeSupportBodyRotation_ = rearBrakeSupportBodyRotation_;
    }

    private void setRearBrakeTemperature(float rearBrakeTemperature_) {
        bitField1_ |= 0x800000;
        this.rearBrakeTemperature_ = rearBrakeTemperature_;
    }

    private void setRearBraking(boolean rearBraking_) {
        bitField1_ |= 0x80000000;
        this.rearBraking_ = rearBraking_;
    }

    private void setRearHandBraking(boolean rearHandBraking_) {
        bitField1_ |= 0x40000000;
        this.rearHandBraking_ = rearHandBraking_;
    }

    private void setRearSuspensionCylinderBodyPositionX(float rearSuspensionCylinderBodyPositionX_) {
        bitField0_ |= 0x10000000;
        this.rearSuspensionCylinderBodyPositionX_ = rearSuspensionCylinderBodyPositionX_;
    }

    private void setRearSuspensionCylinderBodyPositionY(float rearSuspensionCylinderBodyPositionY_) {
        bitField0_ |= 0x20000000;
        this.rearSuspensionCylinderBodyPositionY_ = rearSuspensionCylinderBodyPositionY_;
    }

    private void setRearSuspensionCylinderBodyRotation(float rearSuspensionCylinderBodyRotation_) {
        bitField0_ |= 0x40000000;
        this.rearSuspensionCylinderBodyRotation_ = rearSuspensionCylinderBodyRotation_;
    }

    private void setRearSuspensionHubBodyPositionX(float rearSuspensionHubBodyPositionX_) {
        bitField1_ |= 4;
        this.rearSuspensionHubBodyPositionX_ = rearSuspensionHubBodyPositionX_;
    }

    private void setRearSuspensionHubBodyPositionY(float rearSuspensionHubBodyPositionY_) {
        bitField1_ |= 8;
        this.rearSuspensionHubBodyPositionY_ = rearSuspensionHubBodyPositionY_;
    }

    private void setRearSuspensionHubBodyRotation(float rearSuspensionHubBodyRotation_) {
        bitField1_ |= 0x10;
        this.rearSuspensionHubBodyRotation_ = rearSuspensionHubBodyRotation_;
    }

    private void setRearSuspensionPistonBodyPositionX(float rearSuspensionPistonBodyPositionX_) {
        bitField0_ |= 0x80000000;
        this.rearSuspensionPistonBodyPositionX_ = rearSuspensionPistonBodyPositionX_;
    }

    private void setRearSuspensionPistonBodyPositionY(float rearSuspensionPistonBodyPositionY_) {
        bitField1_ |= 1;
        this.rearSuspensionPistonBodyPositionY_ = rearSuspensionPistonBodyPositionY_;
    }

    private void setRearSuspensionPistonBodyRotation(float rearSuspensionPistonBodyRotation_) {
        bitField1_ |= 2;
        this.rearSuspensionPistonBodyRotation_ = rearSuspensionPistonBodyRotation_;
    }

    private void setRearWheelAngularVelocity(float rearWheelAngularVelocity_) {
        bitField1_ |= 0x8000;
        this.rearWheelAngularVelocity_ = rearWheelAngularVelocity_;
    }

    private void setRearWheelBlurAlpha(float rearWheelBlurAlpha_) {
        bitField2_ |= 0x10000000;
        this.rearWheelBlurAlpha_ = rearWheelBlurAlpha_;
    }

    private void setRearWheelBodyPositionX(float rearWheelBodyPositionX_) {
        bitField1_ |= 0x800;
        this.rearWheelBodyPositionX_ = rearWheelBodyPositionX_;
    }

    private void setRearWheelBodyPositionY(float rearWheelBodyPositionY_) {
        bitField1_ |= 0x1000;
        this.rearWheelBodyPositionY_ = rearWheelBodyPositionY_;
    }

    private void setRearWheelBodyRotation(float rearWheelBodyRotation_) {
        bitField1_ |= 0x10000;
        this.rearWheelBodyRotation_ = rearWheelBodyRotation_;
    }

    private void setRearWheelBroken(boolean rearWheelBroken_) {
        bitField2_ |= 4;
        this.rearWheelBroken_ = rearWheelBroken_;
    }

    private void setRearWheelBurnOut(boolean rearWheelBurnOut_) {
        bitField2_ |= 0x200;
        this.rearWheelBurnOut_ = rearWheelBurnOut_;
    }

    private void setRearWheelDiskAlpha(float rearWheelDiskAlpha_) {
        bitField2_ |= 0x8000000;
        this.rearWheelDiskAlpha_ = rearWheelDiskAlpha_;
    }

    private void setRearWheelLinearVelocityX(float rearWheelLinearVelocityX_) {
        bitField1_ |= 0x2000;
        this.rearWheelLinearVelocityX_ = rearWheelLinearVelocityX_;
    }

    private void setRearWheelLinearVelocityY(float rearWheelLinearVelocityY_) {
        bitField1_ |= 0x4000;
        this.rearWheelLinearVelocityY_ = rearWheelLinearVelocityY_;
    }

    private void setRearWheelRemoved(boolean rearWheelRemoved_) {
        bitField3_ |= 0x1000;
        this.rearWheelRemoved_ = rearWheelRemoved_;
    }

    private void setRearWheelSliping(boolean rearWheelSliping_) {
        bitField3_ |= 8;
        this.rearWheelSliping_ = rearWheelSliping_;
    }

    private void setRearWheelSmokeAlpha(float rearWheelSmokeAlpha_) {
        bitField2_ |= 0x20000000;
        this.rearWheelSmokeAlpha_ = rearWheelSmokeAlpha_;
    }

    private void setRearWheelTemperature(float rearWheelTemperature_) {
        bitField1_ |= 0x100000;
        this.rearWheelTemperature_ = rearWheelTemperature_;
    }

    private void setRearWheelTiresDestroyed(boolean rearWheelTiresDestroyed_) {
        bitField2_ |= 0x10;
        this.rearWheelTiresDestroyed_ = rearWheelTiresDestroyed_;
    }

    private void setRpm(int rpm_) {
        bitField2_ |= 0x8000;
        this.rpm_ = rpm_;
    }

    private void setShifting(boolean shifting_) {
        bitField2_ |= 0x4000;
        this.shifting_ = shifting_;
    }

    private void setSpeed(int speed_) {
        bitField2_ |= 0x20000;
        this.speed_ = speed_;
    }

    private void setSpeedFromFrontWheel(float speedFromFrontWheel_) {
        bitField3_ |= 1;
        this.speedFromFrontWheel_ = speedFromFrontWheel_;
    }

    private void setSpeedFromRearWheel(float speedFromRearWheel_) {
        bitField3_ |= 2;
        this.speedFromRearWheel_ = speedFromRearWheel_;
    }

    private void setStroboscopeOn(boolean stroboscopeOn_) {
        bitField3_ |= 0x40000000;
        this.stroboscopeOn_ = stroboscopeOn_;
    }

    private void setTurboPsi1(float turboPsi1_) {
        bitField2_ |= 0x40000;
        this.turboPsi1_ = turboPsi1_;
    }

    private void setTurboPsi2(float turboPsi2_) {
        bitField2_ |= 0x80000;
        this.turboPsi2_ = turboPsi2_;
    }

    private void setTurnedOver(boolean turnedOver_) {
        bitField2_ |= 0x20;
        this.turnedOver_ = turnedOver_;
    }

    private void setVillyBarBodyPositionX(float villyBarBodyPositionX_) {
        bitField3_ |= 0x2000;
        this.villyBarBodyPositionX_ = villyBarBodyPositionX_;
    }

    private void setVillyBarBodyPositionY(float villyBarBodyPositionY_) {
        bitField3_ |= 0x4000;
        this.villyBarBodyPositionY_ = villyBarBodyPositionY_;
    }

    private void setVillyBarBodyRotation(float villyBarBodyRotation_) {
        bitField3_ |= 0x20000;
        this.villyBarBodyRotation_ = villyBarBodyRotation_;
    }

    private void setVillyBarWheelPositionX(float villyBarWheelPositionX_) {
        bitField3_ |= 0x8000;
        this.villyBarWheelPositionX_ = villyBarWheelPositionX_;
    }

    private void setVillyBarWheelPositionY(float villyBarWheelPositionY_) {
        bitField3_ |= 0x10000;
        this.villyBarWheelPositionY_ = villyBarWheelPositionY_;
    }

    private void setVillyBarWheelRotation(float villyBarWheelRotation_) {
        bitField3_ |= 0x40000;
        this.villyBarWheelRotation_ = villyBarWheelRotation_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int i = 1;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new WorldDataContainer$CarDataProto();
            case NEW_BUILDER:
                return new WorldDataContainer$CarDataProto.Builder(null);
            case BUILD_MESSAGE_INFO:
                {
                    Object[] objects = {"bitField0_", "bitField1_", "bitField2_", "bitField3_", "bitField4_",
                            "chassisBodyPositionX_", "chassisBodyPositionY_", "chassisLinearVelocityX_",
                            "chassisLinearVelocityY_", "chassisAngularVelocity_", "chassisBodyRotation_",
                            "chassisSpeed_", "frontBrakeBodyPositionX_", "frontBrakeBodyPositionY_",
                            "frontBrakeBodyRotation_", "frontBrakeSupportBodyPositionX_",
                            "frontBrakeSupportBodyPositionY_", "frontBrakeSupportBodyRotation_",
                            "rearBrakeBodyPositionX_", "rearBrakeBodyPositionY_", "rearBrakeBodyRotation_",
                            "rearBrakeSupportBodyPositionX_", "rearBrakeSupportBodyPositionY_",
                            "rearBrakeSupportBodyRotation_", "frontSuspensionCylinderBodyPositionX_",
                            "frontSuspensionCylinderBodyPositionY_", "frontSuspensionCylinderBodyRotation_",
                            "frontSuspensionPistonBodyPositionX_", "frontSuspensionPistonBodyPositionY_",
                            "frontSuspensionPistonBodyRotation_", "frontSuspensionHubBodyPositionX_",
                            "frontSuspensionHubBodyPositionY_", "frontSuspensionHubBodyRotation_",
                            "rearSuspensionCylinderBodyPositionX_", "rearSuspensionCylinderBodyPositionY_",
                            "rearSuspensionCylinderBodyRotation_", "rearSuspensionPistonBodyPositionX_",
                            "rearSuspensionPistonBodyPositionY_", "rearSuspensionPistonBodyRotation_",
                            "rearSuspensionHubBodyPositionX_", "rearSuspensionHubBodyPositionY_",
                            "rearSuspensionHubBodyRotation_", "frontWheelBodyPositionX_", "frontWheelBodyPositionY_",
                            "frontWheelLinearVelocityX_", "frontWheelLinearVelocityY_", "frontWheelAngularVelocity_",
                            "frontWheelBodyRotation_", "rearWheelBodyPositionX_", "rearWheelBodyPositionY_",
                            "rearWheelLinearVelocityX_", "rearWheelLinearVelocityY_", "rearWheelAngularVelocity_",
                            "rearWheelBodyRotation_", "cameraBodyPositionX_", "cameraBodyPositionY_",
                            "frontWheelTemperature_", "rearWheelTemperature_", "engineTemperature_",
                            "frontBrakeTemperature_", "rearBrakeTemperature_", "acceleration_", "clutch_", "neutral_",
                            "accelerate_", "frontHandBraking_", "frontBraking_", "rearHandBraking_", "rearBraking_",
                            "broken_", "frontWheelBroken_", "rearWheelBroken_", "frontWheelTiresDestroyed_",
                            "rearWheelTiresDestroyed_", "turnedOver_", "destroyed_", "burnOut_", "frontWheelBurnOut_",
                            "rearWheelBurnOut_", "currentGear_", "cutOff_", "damaged_", "overheated_", "shifting_",
                            "rpm_", "engineRpm_", "speed_", "turboPsi1_", "turboPsi2_", "chassisBodyOrientationX_",
                            "chassisBodyOrientationY_", "frontWheelDiskAlpha_", "frontWheelBlurAlpha_",
                            "frontWheelSmokeAlpha_", "rearWheelDiskAlpha_", "rearWheelBlurAlpha_",
                            "rearWheelSmokeAlpha_", "carId_", "carStaticData_", "effects_",
                            WorldDataContainer$CarEffectDataProto.class, "events_",
                            WorldDataContainer$WorldEventProto.class, "speedFromFrontWheel_", "speedFromRearWheel_",
                            "frontWheelSliping_", "rearWheelSliping_", "esp_", "engineStarted_", "lastTorque_",
                            "onRollers_", "currentGearLength_", "onGround_", "maxTiresTemperature_",
                            "frontWheelRemoved_", "rearWheelRemoved_", "villyBarBodyPositionX_",
                            "villyBarBodyPositionY_", "villyBarWheelPositionX_", "villyBarWheelPositionY_",
                            "villyBarBodyRotation_", "villyBarWheelRotation_", "chassisFrontSupportBodyPositionX_",
                            "chassisFrontSupportBodyPositionY_", "chassisRearSupportBodyPositionX_",
                            "chassisRearSupportBodyPositionY_", "chassisFrontSupportBodyRotation_",
                            "chassisRearSupportBodyRotation_", "halfClutchTimer_", "aeroContacts_", "flipped_",
                            "chargerPsi_", "headlightOn_", "flasherOn_", "stroboscopeOn_", "ecuError_", "ecuTest_",
                            "detonationCount_", "maxPsi_", "nitroQunatity_", "nitroPsi_", "isNitroEnabled_",
                            "isNitroInject_", "maxChassisBodyRotation_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\u0001\u0089\0\u0005\u0001\u0089\u0089\0\u0002\u0001\u0001\u1001\0\u0002\u1001\u0001\u0003\u1001\u0002\u0004\u1001\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\n\u1001\t\u000b\u1001\n\f\u1001\u000b\r\u1001\f\u000e\u1001\r\u000f\u1001\u000e\u0010\u1001\u000f\u0011\u1001\u0010\u0012\u1001\u0011\u0013\u1001\u0012\u0014\u1001\u0013\u0015\u1001\u0014\u0016\u1001\u0015\u0017\u1001\u0016\u0018\u1001\u0017\u0019\u1001\u0018\u001a\u1001\u0019\u001b\u1001\u001a\u001c\u1001\u001b\u001d\u1001\u001c\u001e\u1001\u001d\u001f\u1001\u001e \u1001\u001f!\u1001 \"\u1001!#\u1001\"$\u1001#%\u1001$&\u1001%'\u1001&(\u1001')\u1001(*\u1001)+\u1001*,\u1001+-\u1001,.\u1001-/\u1001.0\u1001/1\u100102\u100113\u100124\u100135\u100146\u100057\u100168\u100179\u10008:\u10079;\u1007:<\u1007;=\u1007<>\u1007=?\u1007>@\u1007?A\u1007@B\u1007AC\u1007BD\u1007CE\u1007DF\u1007EG\u1007FH\u1007GI\u1007HJ\u1007IK\u1004JL\u1007KM\u1007LN\u1007MO\u1007NP\u1004OQ\u1004PR\u1004QS\u1001RT\u1001SU\u1001VV\u1001WW\u1001XX\u1001YY\u1001ZZ\u1001[[\u1001\\\\\u1001]]\u1002^^\u1009__\u001b`\u041ba\u1001`b\u1001ac\u1007bd\u1007ce\u1007df\u1007eg\u1000fh\u1007gi\u1001hj\u1007ik\u1001jl\u1007km\u1007ln\u1001mo\u1001np\u1001oq\u1001pr\u1001qs\u1001rt\u1001su\u1001tv\u1001uw\u1001vx\u1001wy\u1001xz\u1000y{\u1004z|\u1007{}\u1001T~\u1007|\u007f\u1007}\u0080\u1007~\u0081\u1007\u007f\u0082\u1009\u0080\u0083\u1004U\u0084\u1001\u0081\u0085\u1001\u0082\u0086\u1001\u0083\u0087\u1007\u0084\u0088\u1007\u0085\u0089\u1001\u0086",
                            objects);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    Parser<WorldDataContainer$CarDataProto> parser = PARSER;
                    if (parser == null) {
                        Parser createdParser;
                        // double-checked lazy creation of the shared parser
                        synchronized (WorldDataContainer$CarDataProto.class) {
                            createdParser = PARSER;
                            if (createdParser == null) {
                                createdParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = createdParser;
                            }
                        }
                        return createdParser;
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : i);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public boolean getAccelerate() {
        return accelerate_;
    }

    public double getAcceleration() {
        return acceleration_;
    }

    public int getAeroContacts() {
        return aeroContacts_;
    }

    public boolean getBroken() {
        return broken_;
    }

    public boolean getBurnOut() {
        return burnOut_;
    }

    public float getCameraBodyPositionX() {
        return cameraBodyPositionX_;
    }
}
