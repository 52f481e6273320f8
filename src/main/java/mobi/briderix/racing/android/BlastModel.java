/*
 * Holds a large set of tuning values as public fields and derives rpm curves from them. A sampled
 * table in samples, shaped by the attenuation curve, is read at any rpm by interpolateSample;
 * computeTotalPressure adds the decay, wave and vent terms, and computePressure and computeImpulse
 * turn both into the torque and power points that buildCurve and the 25-rpm peak scans produce.
 * The sample, pressure and peak methods return 0 while isCalcEnabled is false, and rangeLimit
 * bounds every scan. serializeState flattens most fields into a byte fingerprint that
 * matchesSnapshot compares against an earlier one.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import java.util.Arrays;
import mobi.briderix.racing.android.MarketEngine.EngineType;

public class BlastModel {
	public short mode = 1;

    public boolean isPaused = false;

    public GuardedFloat weightLimit = new GuardedFloat(2700);
    public GuardedFloat timeStep = new GuardedFloat(30F);

	public Vector2 origin = new Vector2();
	public Vector2 peakPoint = new Vector2();
	public Vector2 leftPoint = new Vector2();
	public Vector2 topRightPoint = new Vector2();
	public Vector2 topLeftPoint = new Vector2();
	public Vector2 bottomLeftPoint = new Vector2();
	public Vector2 bottomRightPoint = new Vector2();
	public Vector2 cornerPoint = new Vector2();
	public Vector2 edgePoint = new Vector2();
	public Vector2 centerPoint = new Vector2();
	public Vector2 endPoint = new Vector2();
	/**
	 * Variable-length list whose x and y values are appended last in serializeState, so adding or
	 * removing a point changes the fingerprint.
	 */
	public Array<Vector2> pathPoints = new Array<>();

    public GuardedFloat peakOverpressure = new ObfuscatedFloat(1400F);
	public GuardedFloat minOverpressure = new ObfuscatedFloat(0F);
	public GuardedFloat maxDistance = new ObfuscatedFloat(1400F);
	public GuardedFloat minDistance = new ObfuscatedFloat(0F);
	public GuardedFloat shockWidth = new ObfuscatedFloat(200F);
	public GuardedFloat shockAngle = new ObfuscatedFloat(57F);
	public GuardedFloat shockOffset = new ObfuscatedFloat(-155F);

	public GuardedFloat phaseTime = new ObfuscatedFloat(0F);
	public GuardedFloat durationA = new ObfuscatedFloat(0F);
	public GuardedFloat durationB = new ObfuscatedFloat(0F);
	public GuardedFloat heightA = new ObfuscatedFloat(65F);
	public GuardedFloat widthA = new ObfuscatedFloat(9F);
	public GuardedFloat pulseA = new ObfuscatedFloat(2F);
	public GuardedFloat pulseB = new ObfuscatedFloat(9F);
	public GuardedFloat pulseC = new ObfuscatedFloat(2F);
	public GuardedFloat heightB = new ObfuscatedFloat(80F);
	public GuardedFloat widthB = new ObfuscatedFloat(3F);
	public int layerCount = 7;

	public Array<Transmission.GearPoint> targets = new Array<>();
	public GuardedFloat decayRate = new ObfuscatedFloat(0.5f);
	public Counter3 targetKind = new ObfuscatedInt(0);
	/**
	 * Overwritten by findPeakImpulse with the rpm where power peaked; it keeps its old value when
	 * that scan finds no positive power.
	 */
	public Counter3 peakIndex = new ObfuscatedInt(0);
	/**
	 * Passed unchanged into both OverpressureMonitor ramp calls, in computeWaveTerm and
	 * computeDecayTerm.
	 */
	public final GuardedFloat scaleFactor = new ObfuscatedFloat(0.5f);

	/**
	 * Ordered table read by interpolateSample, which needs at least two entries because its step
	 * divides rangeLimit by size - 1 and first() fails on an empty libGDX Array.
	 */
	public Array<MarketEngine.DynoPoint> samples = new Array<MarketEngine.DynoPoint>();
	/**
	 * Supplies two per-rpm curves: getBoostAt reduces computeAttenuatedCurve, and getTorqueAt
	 * multiplies the interpolated torque.
	 */
	public MarketEngine.TorqueCurve attenuation = new MarketEngine.TorqueCurve();

	public GuardedFloat engineVolume = new ObfuscatedFloat(1f);

	/**
	 * Top rpm for every scan and the span the sample table is spread over; buildCurve includes it
	 * as its last point, while the peak scans stop below it.
	 */
	public GuardedFloat rangeLimit = new ObfuscatedFloat(5500f);

	/**
	 * Added to both neighbouring samples before blending, so it shifts the whole interpolated
	 * curve before the correction multiplier is applied.
	 */
	public GuardedFloat offsetLevel = new ObfuscatedFloat(0F);

	public GuardedFloat gainFactor = new ObfuscatedFloat(1F);

	public boolean isSilent = false;

	/**
	 * Together with hasBurst, gates computeDecayTerm: both decay terms are 0 unless at least one
	 * of the two flags is true.
	 */
	public boolean hasBlast = false;

	/**
	 * Time-fraction argument of the second decay term in computeTotalPressure, paired with
	 * incidentGain as that term's decay value.
	 */
	public GuardedFloat reflectionGain = new ObfuscatedFloat(0F);

	public GuardedFloat incidentGain = new ObfuscatedFloat(0F);

	public GuardedFloat delay = new ObfuscatedFloat(0F);

	public GuardedFloat delayOffset = new ObfuscatedFloat(0F);

	public boolean hasBurst = false;

    /**
     * decayTime and amplitude feed the first decay term in computeTotalPressure: amplitude as the
     * decay value, decayTime as the time fraction.
     */
    public GuardedFloat decayTime = new ObfuscatedFloat(0F);

    public GuardedFloat amplitude = new ObfuscatedFloat(0F);

    public GuardedFloat delayB = new ObfuscatedFloat(0F);

    public GuardedFloat spreadA = new ObfuscatedFloat(0F);

    public GuardedFloat spreadB = new ObfuscatedFloat(0F);

    public boolean hasSpark = false;

    public boolean hasHaze = false;

	public GuardedFloat humidity = new ObfuscatedFloat(0F);

    public GuardedFloat pressureBias = new ObfuscatedFloat(21F);

    public GuardedFloat windPressure = new ObfuscatedFloat(0F);

    public GuardedFloat windSpeed = new ObfuscatedFloat(0F);

    public GuardedFloat windDirection = new ObfuscatedFloat(0F);

    public GuardedFloat altitude = new ObfuscatedFloat(245F);

    public GuardedFloat temperature = new ObfuscatedFloat(20F);

    public GuardedFloat density = new ObfuscatedFloat(1F);

    public boolean isGround = true;

    public boolean hasCrater = false;

    public GuardedFloat craterRadius = new ObfuscatedFloat(0F);

    public GuardedFloat craterDepth = new ObfuscatedFloat(0F);

    public GuardedFloat soilDepth = new ObfuscatedFloat(21F);

    public GuardedFloat soilA = new ObfuscatedFloat(0F);

    public GuardedFloat soilB = new ObfuscatedFloat(0F);

    public GuardedFloat soilC = new ObfuscatedFloat(0F);

    public GuardedFloat soilHeight = new ObfuscatedFloat(245F);

    public GuardedFloat soilDensity = new ObfuscatedFloat(20F);

    public GuardedFloat soilFactor = new ObfuscatedFloat(1F);

	public boolean isSurface = true;

	public boolean hasVent = false;

	public GuardedFloat ventPressure = new ObfuscatedFloat(0F);

	public GuardedFloat ventDuration = new ObfuscatedFloat(0F);

	public GuardedFloat ventRate = new ObfuscatedFloat(10F);

    public int peakSampleIndex = -1;

	public int peakStepIndex = -1;
	 
    public GuardedFloat gasYield = new ObfuscatedFloat(14F);

    public GuardedFloat gasA = new ObfuscatedFloat(2F);

    public GuardedFloat gasB = new ObfuscatedFloat(3F);

    public GuardedFloat gasC = new ObfuscatedFloat(6F);

    public GuardedFloat gasD = new ObfuscatedFloat(15F);

	public Side initialSide = Side.LEFT;
	public BrakeType medium = BrakeType.DISK;
	public GuardedFloat surfaceA = new ObfuscatedFloat(1F);
	public GuardedFloat surfaceB = new ObfuscatedFloat(14F);
	public GuardedFloat surfaceC = new ObfuscatedFloat(2F);
	public GuardedFloat surfaceD = new ObfuscatedFloat(3F);
	public GuardedFloat surfaceE = new ObfuscatedFloat(6F);
	public GuardedFloat surfaceF = new ObfuscatedFloat(15F);

	/**
	 * Field initializers run in the order written, so side starts as initialSide's LEFT and
	 * storage as medium's DISK; later changes to initialSide or medium do not carry over.
	 */
	public Side side = initialSide;
	public BrakeType storage = medium;
	public GuardedFloat ambient = new ObfuscatedFloat(1F);
	public GuardedFloat ambientA = new ObfuscatedFloat(0F);
	public GuardedFloat ambientB = new ObfuscatedFloat(0F);
	public GuardedFloat ambientC = new ObfuscatedFloat(0F);
	public VehiclePhysics.VehicleSetup sampleSet = new VehiclePhysics.VehicleSetup();
	public boolean hasHeat = false;
	public boolean isFlat = false;
    public boolean hasFire = false;
	public boolean hasWater = false;
	public GuardedFloat waterLevel = new ObfuscatedFloat(0F);
	public GuardedFloat waterDepth = new ObfuscatedFloat(0F);
	public Counter3 probeA = new ObfuscatedInt(0);
	public Counter3 probeB = new ObfuscatedInt(0);
	public Counter3 probeC = new ObfuscatedInt(0);
	/**
	 * Lowest rpm at which isVentActive can be true.
	 */
	public Counter3 probeD = new ObfuscatedInt(0);
	public boolean isLocked = false;
	public GuardedFloat lockTime = new ObfuscatedFloat(0F);
	public GuardedFloat lockRatio = new ObfuscatedFloat(0.5f);
	public boolean isSealed = false;
	public boolean hasLeak = false;
	public boolean hasSmoke = false;
	public boolean isCalcEnabled = true;
	public boolean hasDust = false;
	public boolean isVisible = true;
	public boolean hasDebris = false;
	public GuardedFloat bias = new ObfuscatedFloat(0F);
	public boolean hasFlash = false;
    public boolean isWaveEnabled = true;
    /**
     * When false, computeWaveTerm returns 0 and the wave values have no effect on the curves,
     * though serializeState still includes them.
     */
    public boolean isBlastWaveOn = false;
    public boolean hasRecoil = false;
    public boolean hasShield = false;
    public GuardedFloat waveAmplitude = new ObfuscatedFloat(0F);
    public GuardedFloat waveFrequency = new ObfuscatedFloat(0F);
    public GuardedFloat waveDecay = new ObfuscatedFloat(0F);
    public GuardedFloat waveScale = new ObfuscatedFloat(1F);
    public boolean isLoaded = true;
    public Counter3 probeSet = new ObfuscatedInt(0);

    public CheckedLong timer = new MaskedLong(0l);

    /**
     * Cap applied by findMaxWaveValue; while it stays at its initial 0 that method returns 0,
     * since its running maximum is never negative.
     */
    public final GuardedFloat maxOverpressure = new ObfuscatedFloat(0F);
    /**
     * Only its sign matters here: impulseB joins the total pressure while the vent is active and
     * this is above 0.
     */
    public final GuardedFloat pulseWidth = new ObfuscatedFloat(0F);
    public final GuardedFloat impulseA = new ObfuscatedFloat(0F);
    public final GuardedFloat impulseB = new ObfuscatedFloat(0F);
    /**
     * Added by ventTerm to computePressure's result while the vent is active, the same amount at
     * every rpm.
     */
    public final GuardedFloat ambientPeak = new ObfuscatedFloat(0F);
    /**
     * Must be above 0 for isVentActive to hold.
     */
    public final GuardedFloat quantity = new ObfuscatedFloat(0F);
    public final GuardedFloat weightQuantity = new ObfuscatedFloat(0F);
    /**
     * The car's top speed as UserCar.getTopSpeed reads it. Nothing in the build writes it yet, and it
     * is not part of serializeState.
     */
    public final GuardedFloat topSpeed = new ObfuscatedFloat(0F);
    /**
     * Speed setting of the gearbox, handed to Gearbox.setSpeed when CarEngineController loads the
     * config. Starts at 0 (the gearbox's own reset value); not part of serializeState.
     */
    public final GuardedFloat transmissionSpeed = new ObfuscatedFloat(0F);

    /**
     * isActive and isEnabled must both be true for the vent terms; only isEnabled is serialized.
     */
    public boolean isActive;
    public boolean isEnabled;
    public int sampleIndex;
    public MarketEngine.EngineType environment;
    public String frontDiskImage = null;
    public String rearDiskImage = null;
    /** Drawing order of the car: round(1 + z * 100) of its z index (the twin CarConfig zIndex). */
    public short renderOrder = 1;

    public BlastModel() {
    }

    /** The car's power as last calculated (targetKind holds findPeakImpulse's result). */
    public int getHp() {
        return targetKind.getValue();
    }

	/**
	 * Compares the current fingerprint byte by byte. Values are rounded to thousandths first, so
	 * shockAngle 57.0004 still matches a snapshot taken at 57 (57000.4 rounds to 57000) but
	 * 57.0006 does not (57001). A null snapshot never matches.
	 */
	public boolean matchesSnapshot(byte[] snapshot) {
		byte[] current = serializeState();
		if (current == null || snapshot == null) {
			return false;
		}
		return Arrays.equals(current, snapshot);
	}

	/**
	 * Starts at 800 rpm; with the default rangeLimit of 5500 that yields 471 points per curve, 800
	 * to 5500 in steps of 10.
	 */
	public DynoTestResult buildDefaultCurve() {
		return buildCurve(800);
	}

	/**
	 * Walks rpm from startRpm up to and including rangeLimit in steps of 10, adding one torque and
	 * one power point per step. A startRpm above rangeLimit adds no points but still sets the
	 * damage status and max rpm.
	 */
	public DynoTestResult buildCurve(int startRpm) {
		DynoTestResult result = new DynoTestResult(0);
		result.setEngineVolume(engineVolume.getValue());
		// Once a total pressure of 40 or more appears, overloaded stays true, so that point and
		// every later one are stored as 0 and the result is marked OVERPRESSURE even if the total
		// falls again.
		boolean overloaded = false;
        MarketEngine.DamageState damage = MarketEngine.DamageState.NORMAL;
		for (int i = startRpm; i <= rangeLimit.getValue(); i += 10) {
            float totalPressure = computeTotalPressure(i);
			float pressure;
			float powerKw;
			if (overloaded || totalPressure >= 40.0f) {
                damage = MarketEngine.DamageState.OVERPRESSURE;
				pressure = 0;
				powerKw = 0;
				overloaded = true;
			} else {
				pressure = computePressure(i, totalPressure);
				powerKw = computeImpulse(i, pressure);
			}
			DynoTestPoint pressurePoint = new DynoTestPoint(i, pressure);
			DynoTestPoint powerPoint = new DynoTestPoint(i, powerKw);
			result.addTorquePoint(pressurePoint);
			result.addHpPoint(powerPoint);
		}
		result.setDamageStatus(damage);
		// The cast truncates, so a rangeLimit of 5500.9 reports 5500.
		result.setMaxRpm((int) rangeLimit.getValue());
		return result;
	}

    /**
     * Multiplies the two arguments and scales by 1.36 / 9549; buildCurve and findPeakImpulse pass
     * rpm first and pressure second. Example: 5000 rpm at 300 gives 300 × 5000 × 1.36 / 9549 ≈
     * 213.6.
     */
    public float computeImpulse(float measurement, float factor) {
		return factor * measurement * 1.36f / 9549f;
	}

	/**
	 * Returns 0 unless isBlastWaveOn is set; otherwise OverpressureMonitor.calculateRampedValue
	 * computes the ramp, also receiving rangeLimit and scaleFactor. computeTotalPressure passes
	 * waveFrequency, waveDecay, rpm and waveAmplitude in that order.
	 */
	public final float computeWaveTerm(float amplitude, float timeFraction, float rpm, float rate) {
		if (!isBlastWaveOn) {
			return 0.0f;
		}
		float limit = rangeLimit.getValue();
		float scale = scaleFactor.getValue();
		return OverpressureMonitor.calculateRampedValue(amplitude, timeFraction, limit, rpm, rate, scale);
	}

	public static int boolToInt(boolean value) { return value ? 1 : 0; }
	/**
	 * Returns the value as a count of whole thousandths, not rescaled back: 0.5f gives 500.0 and
	 * 57 gives 57000.0. Float noise well below that leaves serializeState's output unchanged
	 * unless it crosses a rounding boundary.
	 */
	public static double roundToThousandths(float value) {
		return Math.round(value * 1000d);
	}

	public final float computeAttenuatedCurve(float rpm) {
		if (!isCalcEnabled) {
			return 0;
		}
		// Compute modifiers
		float attenuationValue = MathUtils.clamp(1 - attenuation.getBoostAt(rpm), 0, 1);
		return attenuationValue * interpolateSample(rpm);
	}

	/**
	 * Treats the table as evenly spaced over 0..rangeLimit: the step is rangeLimit / (samples.size
	 * - 1), and each sample's getRpm() is multiplied by it to find the covered range. An rpm
	 * outside that range returns 0; inside, the two neighbouring scaled torques plus offsetLevel
	 * are blended linearly and multiplied by attenuation.getTorqueAt(rpm).
	 */
	public final float interpolateSample(float rpm) {
		if (!isCalcEnabled) {
			return 0;
		}
		float rpmLimit = rangeLimit.getValue();
		float step = rpmLimit / (samples.size - 1);
		float minRPM = samples.first().getRpm() * step;
		float maxRPM = samples.peek().getRpm() * step;
		MarketEngine.DynoPoint currentRpmPoint = null;
		MarketEngine.DynoPoint nextRpmPoint = null;
		if (rpm >= minRPM && rpm <= maxRPM) {
			// The min keeps rpm equal to maxRPM on the last pair instead of indexing past the end.
			// Example: 12 samples and rangeLimit 5500 give a step of 500; if the first sample's
			// getRpm() is 0, rpm 2750 gives idx 5, so samples 5 and 6 are blended.
			int idx = Math.min((int) ((rpm - minRPM) / step), samples.size - 2);
			if (idx < samples.size - 1) {
				currentRpmPoint = samples.get(idx);
				nextRpmPoint = samples.get(idx + 1);
			}
		}
		if (currentRpmPoint != null && nextRpmPoint != null) {
			// Perform Interpolation
			float currentRPM = currentRpmPoint.scaleRpm(step);
			float nextRPM = nextRpmPoint.scaleRpm(step);
			float correctionCurve = attenuation.getTorqueAt(rpm);
			// alpha is where rpm lies between the two scaled sample rpms, clamped so the blend
			// never goes beyond either sample.
			float alpha = MathUtils.clamp(MathUtils.norm(currentRPM, nextRPM, rpm), 0, 1);
			float torque = ScheduleUtils.lerp(currentRpmPoint.getScaledTorque() + offsetLevel.getValue(), 
							nextRpmPoint.getScaledTorque() + offsetLevel.getValue(), alpha);
			
			return torque * correctionCurve * 1.0f;
		}
		return 0;
	}

    /**
     * Samples computeTotalPressure every 25 rpm below rangeLimit and caps the highest at
     * maxOverpressure. The running maximum starts at 0, so negative totals never win.
     */
    public float findMaxWaveValue() {
		if (!isCalcEnabled) {
			return 0;
		}
		float max = 0;
		for (int i = 0; i < rangeLimit.getValue(); i += 25) {
			max = Math.max(max, computeTotalPressure(i));
		}
		return Math.min(max, maxOverpressure.getValue());
	}

	/**
	 * Returns the rpm, a multiple of 25 below rangeLimit, where computePressure peaks. The strict
	 * comparison keeps the first rpm on ties, and 0 comes back when no pressure is positive.
	 */
	public int findPeakPressureIndex() {
		if (!isCalcEnabled) {
			return 0;
		}
		float topPressure = 0;
		int rpmAtMaxHP = 0;
        for (int rpm = 0; rpm < rangeLimit.getValue(); rpm += 25) {
            float pressure = computePressure(rpm, computeTotalPressure(rpm));
			if (topPressure < pressure) {
				topPressure = pressure;
				rpmAtMaxHP = rpm;
			}
		}
		return rpmAtMaxHP;
	}

    /**
     * Flat addition to computePressure: ambientPeak at every rpm from probeD upward while the vent
     * conditions hold, 0 otherwise.
     */
    public final float ventTerm(float rpm) {
        if (isVentActive(rpm)) {
            return ambientPeak.getValue();
        }
        return 0.0f;
    }

	/**
	 * Sum of four parts: the two decay terms (amplitude with decayTime, incidentGain with
	 * reflectionGain), the wave term, and impulseB while the vent is active with pulseWidth above
	 * 0. A sum of 40 or more stops buildCurve and zeroes computeTransientPressure; computePressure
	 * takes the sum as its factor.
	 */
	public float computeTotalPressure(int rpm) {
        return computeDecayTerm(amplitude.getValue(), (float) rpm, decayTime.getValue())
                + computeDecayTerm(incidentGain.getValue(), (float) rpm, reflectionGain.getValue())
                + computeWaveTerm(waveFrequency.getValue(), waveDecay.getValue(), (float) rpm, waveAmplitude.getValue())
                + (isVentActive((float) rpm) && pulseWidth.getValue() > 0.0f ? impulseB.getValue() : 0.0f);
	}

    /**
     * Scans every 25 rpm below rangeLimit for the largest computeImpulse value, stores that rpm in
     * peakIndex and returns the value truncated to int, so 213.6 becomes 213.
     */
    public int findPeakImpulse() {
		if (!isCalcEnabled) {
			return 0;
		}
		float topHP = 0;
        for (int rpm = 0; rpm < rangeLimit.getValue(); rpm += 25) {
            float watts = computeImpulse(rpm, computePressure(rpm, computeTotalPressure(rpm)));
			if (topHP < watts) {
				topHP = watts;
				peakIndex.set(rpm);
			}
		}
		return (int) topHP;
	}

    /**
     * Same 25-rpm scan as findPeakPressureIndex, returning the highest pressure instead of where
     * it occurs; 0 when none is positive.
     */
    public float findMaxPressure() {
		if (!isCalcEnabled) {
			return 0;
		}
		float maxValue = 0;
        for (int rpm = 0; rpm < rangeLimit.getValue(); rpm += 25) {
            float pressure = computePressure(rpm, computeTotalPressure(rpm));
			if (maxValue < pressure)
				maxValue = pressure;
		}
		return maxValue;
	}

    /**
     * Scales the attenuated curve by 1 + factor × 0.0689476 and adds ventTerm. Example: a factor
     * of 10 and a curve value of 200 give 200 × 1.689476 ≈ 337.9, plus any vent term.
     */
    public float computePressure(float rpm, float factor) {
		if (!isCalcEnabled) {
			return 0;
		}
		float waveCurve = computeAttenuatedCurve(rpm);
		return waveCurve * (1 + factor * 0.0689476f) + ventTerm(rpm);
	}

	/**
	 * Like computePressure but without the boost attenuation and vent term, reading
	 * interpolateSample directly; a factor of 40 or more returns 0, the same cutoff buildCurve
	 * uses.
	 */
	public float computeTransientPressure(float rpm, float factor) {
		if (!isCalcEnabled || factor >= 40.0f) {
			return 0;
		}
		return interpolateSample(rpm) * (1 + factor * 0.0689476f);
	}

	/**
	 * Returns 0 for a non-positive decay or when neither hasBlast nor hasBurst is set; otherwise
	 * OverpressureMonitor.calculateRampIn computes the ramp with scaleFactor.
	 */
	public final float computeDecayTerm(float decay, float rpm, float timeFraction) {
        if (decay <= 0.0f) {
            return 0.0f;
        }
        if (!hasBlast && !hasBurst) {
            return 0.0f;
        }
        return OverpressureMonitor.calculateRampIn(decay, rpm, timeFraction, scaleFactor.getValue());
	}

	/**
	 * Each supported slot reports whether the image field its case reads is non-null; every other
	 * CarSlot value throws RuntimeException naming the slot.
	 */
	public boolean hasDiskImage(CarSlot slot) {
		switch (slot) {
		case FRONT_DISK_IMAGE_SLOT:
			return rearDiskImage != null;
		case REAR_DISK_IMAGE_SLOT:
			return frontDiskImage != null;
		default:
			throw new RuntimeException(slot + "<- is unsupported slot type!");
		}
	}

    /**
     * The rpm passed as time must be at least probeD, and isActive, isEnabled and a positive
     * quantity are also required. Both ventTerm and the impulseB part of computeTotalPressure
     * depend on this.
     */
    public boolean isVentActive(float time) {
        return isActive && isEnabled && time >= probeD.get()
                && quantity.getValue() > 0.0F;
    }

	// Builds a fingerprint of all tuning values, used to compare states
	public byte[] serializeState() {
		// Values are appended as decimal text with no separators, in a fixed order; reordering or
		// inserting a field changes every fingerprint, so stored snapshots stop matching. Fields
		// left out, such as mode, maxDistance, hasBlast and the gas and surface values, do not
		// affect matchesSnapshot.
		StringBuilder sb = new StringBuilder();
        sb.append(boolToInt(isEnabled));
        sb.append(roundToThousandths(impulseB.getValue()));
        sb.append(roundToThousandths(ambientPeak.getValue()));
        sb.append(roundToThousandths(weightQuantity.getValue()));
        sb.append(roundToThousandths(impulseA.getValue()));
        sb.append(roundToThousandths(quantity.getValue()));
		sb.append(roundToThousandths(engineVolume.getValue()));
        sb.append(roundToThousandths(peakOverpressure.getValue()));
        sb.append(roundToThousandths(minOverpressure.getValue()));
        sb.append(roundToThousandths(shockWidth.getValue()));
        sb.append(roundToThousandths(shockAngle.getValue()));
        sb.append(roundToThousandths(shockOffset.getValue()));
        sb.append(roundToThousandths(phaseTime.getValue()));
        sb.append(roundToThousandths(durationA.getValue()));
        sb.append(roundToThousandths(durationB.getValue()));
        sb.append(roundToThousandths(heightA.getValue()));
        sb.append(roundToThousandths(widthA.getValue()));
        sb.append(roundToThousandths(pulseA.getValue()));
        sb.append(roundToThousandths(pulseB.getValue()));
        sb.append(roundToThousandths(pulseC.getValue()));
        sb.append(roundToThousandths(heightB.getValue()));
        sb.append(roundToThousandths(widthB.getValue()));
        sb.append(roundToThousandths(layerCount));
        sb.append(roundToThousandths(decayRate.getValue()));
		sb.append(roundToThousandths(rangeLimit.getValue()));
		sb.append(roundToThousandths(offsetLevel.getValue()));
        sb.append(roundToThousandths(reflectionGain.getValue()));
        sb.append(roundToThousandths(incidentGain.getValue()));
        sb.append(roundToThousandths(delay.getValue()));
        sb.append(roundToThousandths(delayOffset.getValue()));
        sb.append(roundToThousandths(decayTime.getValue()));
        sb.append(roundToThousandths(amplitude.getValue()));
        sb.append(roundToThousandths(delayB.getValue()));
        sb.append(roundToThousandths(spreadA.getValue()));
        sb.append(roundToThousandths(spreadB.getValue()));
        sb.append(roundToThousandths(pressureBias.getValue()));
        sb.append(roundToThousandths(temperature.getValue()));
        sb.append(roundToThousandths(density.getValue()));
        sb.append(roundToThousandths(altitude.getValue()));
        sb.append(roundToThousandths(windPressure.getValue()));
        sb.append(roundToThousandths(windSpeed.getValue()));
        sb.append(roundToThousandths(windDirection.getValue()));
        sb.append(roundToThousandths(soilDepth.getValue()));
        sb.append(roundToThousandths(soilDensity.getValue()));
        sb.append(roundToThousandths(soilFactor.getValue()));
        sb.append(roundToThousandths(soilHeight.getValue()));
        sb.append(roundToThousandths(soilA.getValue()));
        sb.append(roundToThousandths(soilB.getValue()));
        sb.append(roundToThousandths(soilC.getValue()));

		sb.append(roundToThousandths(ambientA.getValue()));
		sb.append(roundToThousandths(ambientB.getValue()));
		sb.append(roundToThousandths(ambientC.getValue()));
		sb.append(boolToInt(isFlat));
		sb.append(boolToInt(hasFire));
		sb.append(boolToInt(hasWater));
		sb.append(roundToThousandths(waterLevel.getValue()));
		sb.append(roundToThousandths(waterDepth.getValue()));
        sb.append(boolToInt(isLocked));
        sb.append(boolToInt(isSealed));
        sb.append(roundToThousandths(lockTime.getValue()));
        sb.append(roundToThousandths(lockRatio.getValue()));
        sb.append(boolToInt(hasLeak));
        sb.append(boolToInt(hasSmoke));
        sb.append(boolToInt(isCalcEnabled));
        sb.append(boolToInt(hasDust));
        sb.append(boolToInt(isVisible));
        sb.append(boolToInt(hasDebris));
        sb.append(roundToThousandths(bias.getValue()));
        sb.append(roundToThousandths(maxOverpressure.getValue()));
        sb.append(roundToThousandths(waveFrequency.getValue()));
        sb.append(roundToThousandths(waveDecay.getValue()));
        sb.append(roundToThousandths(waveAmplitude.getValue()));
        sb.append(roundToThousandths(waveScale.getValue()));
        sb.append(roundToThousandths(peakPoint.x)).append(roundToThousandths(peakPoint.y));
        sb.append(roundToThousandths(leftPoint.x)).append(roundToThousandths(leftPoint.y));
        sb.append(roundToThousandths(topLeftPoint.x)).append(roundToThousandths(topLeftPoint.y));
        sb.append(roundToThousandths(topRightPoint.x)).append(roundToThousandths(topRightPoint.y));
        sb.append(roundToThousandths(bottomRightPoint.x)).append(roundToThousandths(bottomRightPoint.y));
        sb.append(roundToThousandths(bottomLeftPoint.x)).append(roundToThousandths(bottomLeftPoint.y));
        sb.append(roundToThousandths(cornerPoint.x)).append(roundToThousandths(cornerPoint.y));
        sb.append(roundToThousandths(edgePoint.x)).append(roundToThousandths(edgePoint.y));
        sb.append(roundToThousandths(centerPoint.x)).append(roundToThousandths(centerPoint.y));
        sb.append(roundToThousandths(endPoint.x)).append(roundToThousandths(endPoint.y));
        sb.append(roundToThousandths(probeSet.get()));
        sb.append(roundToThousandths(sampleSet.gearboxRatio.getValue()));
        sb.append(roundToThousandths(sampleSet.wheelFriction.getValue()));
        sb.append(roundToThousandths(sampleSet.throttleSetup.getValue()));
        sb.append(roundToThousandths(sampleSet.clutch.getValue()));
        sb.append(roundToThousandths(sampleSet.rollCoeff.getValue()));
        sb.append(roundToThousandths(sampleSet.brakeForce.getValue()));
        sb.append(roundToThousandths(sampleSet.tireGripSetup.getValue()));

		// The three lists come last and vary in length, so a different number of samples, targets
		// or path points also changes the result.
		for (int i = 0; i < samples.size; i++) {
			sb.append(roundToThousandths(samples.get(i).getScaledTorque()));
		}
		for (int i = 0; i < targets.size; i++) {
			float gear = targets.get(i).value.getValue();
			sb.append(roundToThousandths(gear));
		}
		for (int i = 0; i < pathPoints.size; i++) {
			Vector2 pathPoint = pathPoints.get(i);
			sb.append(roundToThousandths(pathPoint.x));
			sb.append(roundToThousandths(pathPoint.y));
		}

		// Only digits, '.', '-' and 'E' appear, all ASCII, so getBytes gives the same bytes under
		// any ASCII-compatible default charset.
		return sb.toString().getBytes();
 	}

}
