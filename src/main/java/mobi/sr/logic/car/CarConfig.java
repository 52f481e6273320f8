/*
 * Holds a car's tunable parameters and derives engine output from them. Torque at an rpm is
 * linearly interpolated over dynoPoints spread evenly up to maxRpm, plus torqueOffset. That torque
 * is then scaled by a multiplier built from rawTorqueAt, which sums two exponential curves and a
 * shaping ramp gated by boostEnabled, nitrousEnabled and torqueShaping. peakPower, peakTorque and
 * createDynoTest sample that chain across the rpm range, and with simulationEnabled off the
 * torque, power and peak methods return 0. serialize turns a fixed subset of fields into text
 * bytes so that matchesSerialized can detect changes against an earlier snapshot.
 */
package mobi.sr.logic.car;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;

import mobi.sr.common.enums.BrakeType;
import mobi.briderix.racing.android.Side;
import mobi.sr.common.utils.Utils;
import lib.core.config.values.TunableFloat;

import java.util.Arrays;

import mobi.sr.logic.car.base.BaseEngine;
import mobi.sr.logic.car.base.BaseTransmission;
import mobi.sr.logic.dyno.DynoTest;
import mobi.sr.logic.dyno.DynoTestPoint;

/**
 * Конфигурация автомобиля
 */
public class CarConfig {

    public boolean modified;

    public int id;

    /** Версия */
    public short version = 0x0001;

    /** Race mode; the online tug of war sets 1. */
    public short mode;

    public TunableFloat mass = new TunableFloat(2700);

    public TunableFloat airDrag = new TunableFloat(30);

    public TunableFloat wheelbase = new TunableFloat(1400);

    public TunableFloat rollingResistance = new TunableFloat(0);

    public TunableFloat boostPressure = new TunableFloat(1400);

    public TunableFloat steeringRatio = new TunableFloat(0);

    public TunableFloat wheelOffset = new TunableFloat(200);

    public TunableFloat dragArea = new TunableFloat(57);

    public TunableFloat torqueStart = new TunableFloat(-155);

    public TunableFloat torqueBias = new TunableFloat(0);

    public TunableFloat ignitionDelay = new TunableFloat(0);

    public TunableFloat shiftDelay = new TunableFloat(0);

    public TunableFloat tireAspect = new TunableFloat(65);

    public TunableFloat finalDrive = new TunableFloat(9);

    public TunableFloat clutchDamping = new TunableFloat(2);

    public TunableFloat tractionLimit = new TunableFloat(9);

    public TunableFloat brakeForce = new TunableFloat(2);

    public TunableFloat fuelCapacity = new TunableFloat(80);

    public TunableFloat gearboxLoss = new TunableFloat(3);

    public int gearCount = 7;

    /**
     * Only each gear point's ratio is serialized, in array order.
     */
    public Array<BaseTransmission.GearPoint> gearPoints = new Array<BaseTransmission.GearPoint>();

    public TunableFloat engineFriction = new TunableFloat(0.5f);

    public int engineLayout = 0;

    /**
     * Written by peakPower with the rpm of the highest sampled power; it stays 0 until that runs
     * with a positive result.
     */
    public int peakPowerRpm = 0;

    /**
     * Must be sorted by getRpm ascending. Each entry's rpm value is multiplied by maxRpm/(size-1)
     * before use, and an rpm is only resolved when it lies between two entries or exactly on one.
     */
    public Array<BaseEngine.DynoPoint> dynoPoints = new Array<BaseEngine.DynoPoint>();

    public TunableFloat throttleScale = new TunableFloat(1f);

    /**
     * Upper bound of every rpm scan, and the span that dynoPoints are stretched over.
     */
    public TunableFloat maxRpm = new TunableFloat(5500f);

    /**
     * Added to every dyno torque before interpolation, so it is also scaled by the boost
     * multiplier.
     */
    public TunableFloat torqueOffset = new TunableFloat(0);

    /**
     * Either this or nitrousEnabled switches on both curveValue terms of rawTorqueAt.
     */
    public boolean boostEnabled = false;

    public TunableFloat turboLag = new TunableFloat(0f);

    public TunableFloat boostCurveGain = new TunableFloat(0f);

    public TunableFloat boostCurveLimit = new TunableFloat(0);

    public boolean nitrousEnabled = false;

    /**
     * In rawTorqueAt the first curve uses boostEndRpm as its max and boostStartRpm as its rate.
     */
    public TunableFloat boostStartRpm = new TunableFloat(0);

    public TunableFloat boostEndRpm = new TunableFloat(0);

    public TunableFloat boostFalloff = new TunableFloat(0);

    public TunableFloat boostMax = new TunableFloat(0);

    public boolean overboostEnabled = false;

    public int intakeSize = 0;

    public int exhaustSize = 0;

    public TunableFloat camOverlap = new TunableFloat(0f);

    public TunableFloat camDuration = new TunableFloat(21f);

    public TunableFloat exhaustLoss = new TunableFloat(0f);

    public TunableFloat coolingLoss = new TunableFloat(0f);

    public TunableFloat frictionLoss = new TunableFloat(0f);

    public TunableFloat tireSection = new TunableFloat(245f);

    public TunableFloat wheelDiameter = new TunableFloat(20f);

    public TunableFloat shiftTime = new TunableFloat(1.0f);

    public boolean autoShift = true;

    public Boolean autoClutch = false;

    public TunableFloat clutchSlip = new TunableFloat(0f);

    public TunableFloat clutchLoss = new TunableFloat(0f);

    public TunableFloat lowGearRatio = new TunableFloat(21.0f);

    public TunableFloat hillTorque = new TunableFloat(0f);

    public TunableFloat brakeWear = new TunableFloat(0f);

    public TunableFloat ambientTemp = new TunableFloat(0);

    public TunableFloat rearTireSection = new TunableFloat(245f);

    public TunableFloat rearWheelDiameter = new TunableFloat(20f);

    public TunableFloat rearGrip = new TunableFloat(1.0f);

    public boolean rearDriveEnabled = true;

    public Boolean rearLocked = false;

    public TunableFloat differentialLock = new TunableFloat(0f);

    public TunableFloat differentialSlip = new TunableFloat(0f);

    public TunableFloat mapBoost = new TunableFloat(10f);

    public int firstGearIndex = -1;

    public int reverseGearIndex = -1;

    public TunableFloat frontBrakeSize = new TunableFloat(14);

    public TunableFloat frontPadWear = new TunableFloat(2);

    public TunableFloat rearBrakeSize = new TunableFloat(3);

    public TunableFloat rearPadWear = new TunableFloat(6);

    public TunableFloat handbrakeForce = new TunableFloat(15);

    public Side steeringSide = Side.LEFT;

    public BrakeType brakeType = BrakeType.DISK;

    public TunableFloat frontCamber = new TunableFloat(1);

    public TunableFloat frontRimSize = new TunableFloat(14);

    public TunableFloat rearCamber = new TunableFloat(2);

    public TunableFloat rearRimSize = new TunableFloat(3);

    public TunableFloat suspensionStiffness = new TunableFloat(6);

    public TunableFloat suspensionDamping = new TunableFloat(15);

    public Side driveSide = Side.LEFT;

    public BrakeType rearBrakeType = BrakeType.DISK;

    public TunableFloat tractionControl = new TunableFloat(1);

    public TunableFloat antiLockLoss = new TunableFloat(0);

    public TunableFloat stabilityLoss = new TunableFloat(0);

    public TunableFloat gearShiftLoss = new TunableFloat(0);

    public int idleRpm = 3000;

    public int redlineRpm = 5000;

    public int limiterRpm = 5500;

    public boolean launchControl = false;

    public boolean turboBlowOff = false;

    public boolean antiStall = false;

    public boolean limiterEnabled = false;

    public TunableFloat gearRatioSpread = new TunableFloat(0);

    public TunableFloat spinLoss = new TunableFloat(0);

    public boolean clutchAuto = false;

    public TunableFloat oilTemp = new TunableFloat(0);

    public TunableFloat fuelDensity = new TunableFloat(0.5f);

    public boolean fuelInjection = false;

    public boolean dualClutch = false;

    public boolean cvt = false;

    /**
     * When false, torqueAt, powerAt, peakPower and peakTorque all return 0.
     */
    public boolean simulationEnabled = true;

    public boolean turboCharged = false;

    public boolean intercooled = true;

    public boolean variableValve = false;

    public TunableFloat valveTiming = new TunableFloat(0f);

    public boolean ecuRemap = false;

    public boolean hybrid = true;

    /**
     * Gates the ramp term of rawTorqueAt.
     */
    public boolean torqueShaping = false;

    public boolean electricAssist = false;

    public boolean watercooled = false;

    public boolean turboEnabled = false;

    public boolean transmissionEnabled = true;

    public int cylinderCount = 0;

    public TunableFloat gripBonus = new TunableFloat(0);

    public TunableFloat hillBias = new TunableFloat(0);

    public TunableFloat rollRate = new TunableFloat(0);

    public TunableFloat lossPercent = new TunableFloat(0);

    public TunableFloat lossBase = new TunableFloat(0);

    public TunableFloat nitroValue = new TunableFloat(0);

    public TunableFloat boostValue = new TunableFloat(0);

    public TunableFloat curveTail = new TunableFloat(0);

    /**
     * rampStart, rampEnd and curveTail feed rampValue as start, end and plateau height; rampShape
     * below is only serialized.
     */
    public TunableFloat rampStart = new TunableFloat(0);

    public TunableFloat rampEnd = new TunableFloat(0);

    public TunableFloat rampShape = new TunableFloat(1f);

    public boolean dynoEnabled = true;

    public Array<String> tuningTags = new Array<String>();

    public Array<String> tuningNotes = new Array<String>();

    // Read by the client's physics and render (car/physics, car/render).
    public short zIndex = 1;

    public short groupIndex = 0;

    public boolean IS_STRUT = false;

    public boolean VILLY_BAR = false;

    public TunableFloat VILLY_BAR_WIDTH = new TunableFloat(0);

    public TunableFloat VILLY_BAR_MASS = new TunableFloat(0);

    public TunableFloat ADDITION_RPM = new TunableFloat(0);

    public float INGITION_TIMING = 0;

    /** Конструктор by default */
    public CarConfig() {
        super();
    }
    
    /** Расчет пиковой мощности */
    public int peakPower() {
        // With the simulation off the scan is skipped and peakPowerRpm keeps its previous value.
        if (!simulationEnabled) return 0;
        
        int highPower = 0;
        
        // Samples every 25 rpm from 0 up to but excluding maxRpm; the default 5500 gives 220
        // samples, the last at 5475. rawTorqueAt(i) is passed as the boost argument of torqueAt.
        for (int i=0 ; i<maxRpm.get(); i+=25) {
            // Power: Nm * rpm / 9549 -> кВт, * 1.36 -> л.с.
            float power = torqueAt(i, rawTorqueAt(i)) * i / 9549f * 1.36f;
            if (highPower < power) {
                // The best power is kept truncated to int, and peakPowerRpm is written as a side
                // effect, so callers must run this before reading that field.
                highPower = (int) power;
                peakPowerRpm = i;
            }
        }
        
        return highPower;
    }
    
    /** Расчет пикового момента */
    public float peakTorque() {
        if (!simulationEnabled) return 0;
        
        float highTorque = 0;
        
        // Same 25-rpm scan as peakPower, but it keeps the float maximum and records no rpm; if
        // every sample is 0 or below, the result is 0.
        for (int i=0 ; i<maxRpm.get(); i+=25) {
            // Torque
            float torque = torqueAt(i, rawTorqueAt(i));
            if (highTorque < torque) {
                highTorque = torque;
            }
        }
        
        return highTorque;
    }
    
    /** Получить значение кривой */
    private float curveValue(float max, float point, float rate) {
        // The positive check on max also keeps point/max from dividing by zero.
        if (max <= 0 || (!boostEnabled && !nitrousEnabled)) return 0;
        
        // Rises slowly, then steeply, from 0 to rate as point goes from 0 to max; for example,
        // point equal to max gives exactly rate.
        float power = Interpolation.exp10In.apply(0, rate, point/max);
        // Past max the alpha exceeds 1 and the curve would keep growing, so the result is capped
        // at rate.
        if (power > rate) power = rate;
        return power;
    }
    
    /**
     * Builds a plateau: tail inside [start, end], an exp10 rise toward tail below start, and a
     * fall from tail toward 0 between end and maxRpm, each clamped to [0, tail].
     */
    private float rampValue(float start, float end, float point, float tail) {
        if (!torqueShaping) return 0;
        
        // A negative start is treated as 0, and with start 0 no nonnegative point reaches the rise
        // branch, so point/start is never taken with start 0.
        if (start < 0) start = 0;
        if (point >= start && point <= end) 
            return tail;
        
        if (point < start) 
            return MathUtils.clamp( Interpolation.exp10.apply(0, tail, point/start), 0, tail);
        else if (point > end) 
            return MathUtils.clamp(tail - Interpolation.exp10.apply(0, tail, (point-end)/(maxRpm.get()-end)), 0, tail);
        
        // Reached only when every comparison fails, such as for a NaN point.
        return 0;
    }
    
    /** Сырое значение момента */
    public float rawTorqueAt(int rpm) {
        // Arguments are passed as max, point, rate. With the defaults (boost, nitrous and shaping
        // all off) every term is 0, so torqueAt's multiplier stays 1.
        return curveValue(boostEndRpm.get(), rpm, boostStartRpm.get()) + 
               curveValue(boostCurveGain.get(), rpm, turboLag.get()) +
               rampValue(rampStart.get(), rampEnd.get(), rpm, curveTail.get());
    }
    
    public static float clampValue(float x, float min, float max) {
        // min is tested first, so if min exceeds max the result is min.
        if (x < min) return min;
        if (x > max) return max;
        return x;
    }
    
    public static int boolToInt(boolean b) {
        return b ? 1 : 0;
    }
    
    /**
     * 0.001f для точности до 3-х знаков
     */
    public static double roundToThousandths(float value) {
        // Returns the rounded value still scaled by 1000 rather than divided back. For example,
        // 2.5f gives 2500.0, and serialize appends that as text.
        return Math.round(value * 1000d);
    }
    
    /** Интерполированное значение момента */
    private float interpolatedTorque(float x) {
        if (!simulationEnabled) return 0;
        
        BaseEngine.DynoPoint PointA = null;
        BaseEngine.DynoPoint PointB = null;

        // Оффсет момента (-+)
        float torqueOffset = this.torqueOffset.get();

        // Looking up the surrounding points
        for (int i = 0; i < this.dynoPoints.size; i++) {
            BaseEngine.DynoPoint point = this.dynoPoints.get(i);
            // The step maxRpm/(size-1) spreads the points over 0..maxRpm: maxRpm 5500 with 12
            // points gives 500, so a point with getRpm 3 sits at 1500. An exact hit returns that
            // torque plus offset without interpolating.
            if (x == point.getRpm() * (maxRpm.get() / (this.dynoPoints.size - 1))) 
                return point.getTorque() + torqueOffset;

            // PointA ends as the last point below x, and the loop stops at the first point at or
            // above it, which relies on ascending order.
            if (x > point.getRpm() * (maxRpm.get()/ (this.dynoPoints.size - 1))) {
            	PointA = point;
            } else if (x <= point.getRpm() * (maxRpm.get() / (this.dynoPoints.size - 1))) {
            	PointB = point;
                break;
            }
        }

        if (PointA != null && PointB != null) {
            // Fraction of the way from PointA to PointB; for x 1750 between points at 1500 and
            // 2000 it is 0.5, giving the midpoint torque.
            float factor = (x - PointA.getRpm() * (maxRpm.get() / (this.dynoPoints.size - 1)))
                    / ((PointB.getRpm() * (maxRpm.get() / (this.dynoPoints.size - 1)))
                    - (PointA.getRpm() * (maxRpm.get() / (this.dynoPoints.size - 1))));
            factor = clampValue(factor, 0, 1);

            float fa = PointA.getTorque() + torqueOffset;
            float fb = PointB.getTorque() + torqueOffset;

            return Utils.lerp(fa, fb, factor);
        }

        // Reached when x lies below the first point or above the last, or when the list is empty,
        // because one neighbour stays null. The message is printed and 0 torque is returned.
        System.err.println("(CarConfig) RPM out of range: " + x + " " + (maxRpm.get() / (this.dynoPoints.size - 1)));
        return 0;
    }
    
    /** Расчёт величины момента в указанной точке */
    public float torqueAt(float rpm, float boost) {
        if (!simulationEnabled) return 0;
        
        // Torque grows linearly with the boost argument: boost 10 gives a multiplier of 1.689476,
        // and boost 0 leaves the interpolated torque unchanged.
        float multiplier = 1 + boost * 0.0689476f;
        
        return this.interpolatedTorque(rpm) * multiplier;
    }
    
    /** Расчёт мощности в указанной точке */
    public float powerAt(float rpm, float boost) {
        // For example, 300 Nm at 5000 rpm gives 300*5000/9549 ≈ 157.1, and times 1.36 that is ≈
        // 213.6.
        if (!simulationEnabled) return 0;
        
        // Nm * rpm / 9549 -> кВт, * 1.36 -> л.с.
        return torqueAt(rpm, boost) * rpm / 9549f * 1.36f;
    }
    
    /** Создание dyno теста */
    public DynoTest createDynoTest() {
        DynoTest dyno = new DynoTest(0);

        // Samples at 10-rpm steps from 10 up to and including maxRpm, so 0 rpm is never sampled.
        for (int i = 10; i <= this.maxRpm.get(); i += 10) {
            // Computed once per step and reused as the boost for both torque and power, so the two
            // values come from the same input.
            float temp = rawTorqueAt(i);

            float torque = torqueAt((float)i, temp);

            float power = powerAt((float) i, temp);

            DynoTestPoint torquePoint = new DynoTestPoint(i, torque);
            DynoTestPoint powerPoint = new DynoTestPoint(i, power);
            // At each rpm, torque is added through addReversePoint and power through addPoint.
            dyno.addReversePoint(torquePoint);
            dyno.addPoint(powerPoint);
        }

        // Duration is maxRpm truncated to int, for example 5500.
        dyno.setDuration((int) this.maxRpm.get());

        return dyno;
    }
    
    /** Проверка на изменения */
    public boolean matchesSerialized(byte[] ref) {
        // A fresh serialization of the current values is compared byte for byte, and a null ref
        // yields false.
        byte[] refName = this.serialize();
        
        if (refName == null || ref == null) 
            return false;
        
        return Arrays.equals(refName, ref);
    }
    
    /** Сериализация для проверки изменений */
    public byte[] serialize() {
        // Values are appended in a fixed order with no separators, so any change to the order or
        // set of appends alters every result and earlier snapshots stop matching. mass, airDrag,
        // boostPressure, steeringRatio and the boost, nitrous and shaping flags are not included,
        // so changing only them keeps the bytes equal.
        StringBuilder data = new StringBuilder();

        data.append(roundToThousandths(wheelbase.get()));
        data.append(roundToThousandths(rollingResistance.get()));
        data.append(roundToThousandths(wheelOffset.get()));
        data.append(roundToThousandths(dragArea.get()));
        data.append(roundToThousandths(torqueStart.get()));
        data.append(roundToThousandths(torqueBias.get()));
        data.append(roundToThousandths(ignitionDelay.get()));
        data.append(roundToThousandths(shiftDelay.get()));
        data.append(roundToThousandths(tireAspect.get()));
        data.append(roundToThousandths(finalDrive.get()));
        data.append(roundToThousandths(clutchDamping.get()));
        data.append(roundToThousandths(tractionLimit.get()));
        data.append(roundToThousandths(brakeForce.get()));
        data.append(roundToThousandths(fuelCapacity.get()));
        data.append(roundToThousandths(gearboxLoss.get()));

        // gearCount is an int but goes through the same float rounding, so 7 appends 7000.0.
        data.append(roundToThousandths(gearCount));

        data.append(roundToThousandths(engineFriction.get()));

        data.append(roundToThousandths(this.maxRpm.get()));
        data.append(roundToThousandths(this.torqueOffset.get()));

        data.append(roundToThousandths(this.turboLag.get()));
        data.append(roundToThousandths(this.boostCurveGain.get()));
        data.append(roundToThousandths(this.boostCurveLimit.get()));

        data.append(roundToThousandths( this.boostStartRpm.get()));
        data.append(roundToThousandths( this.boostEndRpm.get()));
        data.append(roundToThousandths( this.boostFalloff.get()));
        data.append(roundToThousandths( this.boostMax.get()));

        data.append(roundToThousandths( this.camDuration.get()));
        data.append(roundToThousandths( this.wheelDiameter.get()));
        data.append(roundToThousandths( this.shiftTime.get()));
        data.append(roundToThousandths( this.tireSection.get()));

        data.append(roundToThousandths( this.exhaustLoss.get()));
        data.append(roundToThousandths( this.coolingLoss.get()));
        data.append(roundToThousandths( this.frictionLoss.get()));

        data.append(roundToThousandths( this.lowGearRatio.get()));
        data.append(roundToThousandths( this.rearWheelDiameter.get()));
        data.append(roundToThousandths( this.rearGrip.get()));
        data.append(roundToThousandths( this.rearTireSection.get()));

        data.append(roundToThousandths( this.hillTorque.get()));
        data.append(roundToThousandths( this.brakeWear.get()));
        data.append(roundToThousandths( this.ambientTemp.get()));

        data.append(roundToThousandths( this.antiLockLoss.get()));
        data.append(roundToThousandths( this.stabilityLoss.get()));
        data.append(roundToThousandths( this.gearShiftLoss.get()));

        // Flags are appended as 1 or 0.
        data.append(boolToInt(this.turboBlowOff));
        data.append(boolToInt(this.antiStall));
        data.append(boolToInt(this.limiterEnabled));

        data.append(roundToThousandths( this.gearRatioSpread.get()));
        data.append(roundToThousandths( this.spinLoss.get()));

        data.append(boolToInt(this.clutchAuto));
        data.append(boolToInt(this.fuelInjection));

        data.append(roundToThousandths( this.oilTemp.get()));
        data.append(roundToThousandths( this.fuelDensity.get()));

        data.append(boolToInt(this.dualClutch));
        data.append(boolToInt(this.cvt));
        data.append(boolToInt(this.simulationEnabled));
        data.append(boolToInt(this.turboCharged));
        data.append(boolToInt(this.intercooled));
        data.append(boolToInt(this.variableValve));

        data.append(roundToThousandths(this.valveTiming.get()));

        data.append(roundToThousandths(this.rampStart.get()));
        data.append(roundToThousandths(this.rampEnd.get()));
        data.append(roundToThousandths(this.curveTail.get()));
        data.append(roundToThousandths(this.rampShape.get()));

        // Only each dyno point's torque is included, in list order; its rpm is not.
        for (int i = 0; i < this.dynoPoints.size; i++) {
            data.append(roundToThousandths(this.dynoPoints.get(i).getTorque()));
        }

        for (BaseTransmission.GearPoint point : this.gearPoints) {
            data.append(roundToThousandths(point.ratio));
        }

        // Encoded with the platform default charset through String.getBytes().
        return data.toString().getBytes();
    }

}
