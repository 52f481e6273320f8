/*
 * Holds 93 double parameters that loadFrom copies out of a BlastModel. Sub-values are read through
 * getValue or getScaledTorque, and booleans are stored as 1 or 0. getLeft passes every field
 * through clampValue, which delegates to CoordinateMath.normalize with a factor chosen per field,
 * and overwrites the field with the result. toArray flattens all fields in declaration order.
 * blend hands this object and two arrays to CoordinateMath.concatArrays. Both loadFrom and getLeft
 * return this, so they chain as loadFrom(model).getLeft() before toArray.
 */
package mobi.briderix.racing.android;

public class GameBalance implements Linkable {

    /**
     * Fields are declared in the same order that getLeft processes them and toArray emits them.
     * Adding, removing or reordering a field shifts every later array position, so all three
     * places must change together.
     */
    public double weightLimit;
    public double timeStep;
    public double peakOverpressure;
    public double shockWidth;
    public double shockAngle;
    public double shockOffset;
    public double phaseTime;
    public double durationA;
    public double durationB;
    public double heightA;
    public double widthA;
    public double pulseA;
    public double pulseB;
    public double pulseC;
    public double heightB;
    public double widthB;
    /**
     * Starts at 7, so an instance that has never been loaded still has a value. loadFrom replaces
     * it with model.layerCount, and getLeft gives it factor 7, the same as gear2 through gear7.
     */
    public double layerCount = 7.0;
    /**
     * gear2 to gear7 come from model.targets at indices 2 to 7. Only indices 2 and 3 are read
     * unconditionally, so a model with fewer than four targets makes loadFrom throw.
     */
    public double gear2;
    public double gear3;
    public double gear4;
    public double gear5;
    public double gear6;
    public double gear7;
    public double decayRate;
    /**
     * targetKind and peakIndex start at 0, but every loadFrom overwrites them.
     */
    public double targetKind = 0.0;
    public double peakIndex = 0.0;
    /**
     * sample0 to sample17 take getScaledTorque from model.samples entries 0 to 17, so the model
     * needs at least 18 samples. getLeft gives each of them the same factor, 8000.
     */
    public double sample0;
    public double sample1;
    public double sample2;
    public double sample3;
    public double sample4;
    public double sample5;
    public double sample6;
    public double sample7;
    public double sample8;
    public double sample9;
    public double sample10;
    public double sample11;
    public double sample12;
    public double sample13;
    public double sample14;
    public double sample15;
    public double sample16;
    public double sample17;
    public double rangeLimit;
    public double offsetLevel;
    public double reflectionGain;
    public double incidentGain;
    public double decayTime;
    public double amplitude;
    public double spreadB;
    /**
     * Flags are kept as doubles so they fit in the array. loadFrom writes 1 for true and 0 for
     * false, and getLeft processes each flag with factor 1.
     */
    public double hasSpark = 0.0;
    public double humidity;
    public double pressureBias;
    public double windPressure;
    public double windSpeed;
    public double windDirection;
    public double altitude;
    public double temperature;
    public double density;
    /**
     * isGround and isSurface default to 1 and the other flags default to 0. These defaults only
     * matter until loadFrom runs, because it assigns all nine flags.
     */
    public double isGround = 1.0;
    public double soilDepth;
    public double soilA;
    public double soilB;
    public double soilC;
    public double soilHeight;
    public double soilDensity;
    public double soilFactor;
    public double isSurface = 1.0;
    public double surfaceA = 1.0;
    public double ambient;
    public double ambientA;
    public double ambientB;
    public double ambientC;
    public double hasHeat = 0.0;
    public double isFlat = 0.0;
    public double isLocked = 0.0;
    public double lockTime;
    public double lockRatio;
    public double isSealed = 0.0;
    public double hasDebris = 0.0;
    public double bias;
    /**
     * Set to 1 only when isBlastWaveOn is true and isWaveEnabled is false. For example, both being
     * true gives 0, and both being false also gives 0.
     */
    public double blastWaveOnly;
    public double waveFrequency;
    public double waveDecay;
    public double waveAmplitude;
    /**
     * loadFrom never assigns the seven gas fields. They keep their default of 0, or whatever was
     * written to the public fields directly, yet getLeft and toArray still include them.
     */
    public double gasYield;
    public double gasCapacity;
    public double gasFactor;
    public double gasDelay;
    public double gasRate;
    public double gasDecay;
    public double gasOffset;

    /**
     * Replaces each field with clampValue(field, factor, false), using a factor chosen per field,
     * for example 4000 for weightLimit and 0.7 for decayRate. The work happens in place, so
     * afterwards the fields no longer hold what loadFrom copied. A second call feeds the already
     * processed values back through clampValue. Returns this for chaining.
     */
    @Override
    public Linkable getLeft() {
        weightLimit = clampValue(weightLimit, 4000, false);
        timeStep = clampValue(timeStep, 30, false);
        peakOverpressure = clampValue(peakOverpressure, 2500, false);
        shockWidth = clampValue(shockWidth, 350, false);
        shockAngle = clampValue(shockAngle, 100, false);
        shockOffset = clampValue(shockOffset, 350, false);
        phaseTime = clampValue(phaseTime, 350, false);
        durationA = clampValue(durationA, 350, false);
        durationB = clampValue(durationB, 350, false);
        heightA = clampValue(heightA, 100, false);
        widthA = clampValue(widthA, 15, false);
        pulseA = clampValue(pulseA, 15, false);
        pulseB = clampValue(pulseB, 15, false);
        pulseC = clampValue(pulseC, 15, false);
        heightB = clampValue(heightB, 100, false);
        widthB = clampValue(widthB, 6, false);
        // The factors follow groups: 7 for layerCount and the gears, 8000 for all eighteen
        // samples, and 1 for every flag as well as humidity, gasFactor and gasOffset.
        layerCount = clampValue(layerCount, 7, false);
        gear2 = clampValue(gear2, 7, false);
        gear3 = clampValue(gear3, 7, false);
        gear4 = clampValue(gear4, 7, false);
        gear5 = clampValue(gear5, 7, false);
        gear6 = clampValue(gear6, 7, false);
        gear7 = clampValue(gear7, 7, false);
        decayRate = clampValue(decayRate, 0.7, false);
        targetKind = clampValue(targetKind, 3000, false);
        peakIndex = clampValue(peakIndex, 10000, false);
        sample0 = clampValue(sample0, 8000, false);
        sample1 = clampValue(sample1, 8000, false);
        sample2 = clampValue(sample2, 8000, false);
        sample3 = clampValue(sample3, 8000, false);
        sample4 = clampValue(sample4, 8000, false);
        sample5 = clampValue(sample5, 8000, false);
        sample6 = clampValue(sample6, 8000, false);
        sample7 = clampValue(sample7, 8000, false);
        sample8 = clampValue(sample8, 8000, false);
        sample9 = clampValue(sample9, 8000, false);
        sample10 = clampValue(sample10, 8000, false);
        sample11 = clampValue(sample11, 8000, false);
        sample12 = clampValue(sample12, 8000, false);
        sample13 = clampValue(sample13, 8000, false);
        sample14 = clampValue(sample14, 8000, false);
        sample15 = clampValue(sample15, 8000, false);
        sample16 = clampValue(sample16, 8000, false);
        sample17 = clampValue(sample17, 8000, false);
        rangeLimit = clampValue(rangeLimit, 10000, false);
        offsetLevel = clampValue(offsetLevel, 200, false);
        reflectionGain = clampValue(reflectionGain, 15, false);
        incidentGain = clampValue(incidentGain, 10000, false);
        decayTime = clampValue(decayTime, 15, false);
        amplitude = clampValue(amplitude, 10000, false);
        spreadB = clampValue(spreadB, 1500, false);
        hasSpark = clampValue(hasSpark, 1, false);
        humidity = clampValue(humidity, 1, false);
        pressureBias = clampValue(pressureBias, 21, false);
        windPressure = clampValue(windPressure, 25, false);
        windSpeed = clampValue(windSpeed, 2.5, false);
        windDirection = clampValue(windDirection, 20, false);
        altitude = clampValue(altitude, 300, false);
        temperature = clampValue(temperature, 100, false);
        density = clampValue(density, 4, false);
        isGround = clampValue(isGround, 1, false);
        soilDepth = clampValue(soilDepth, 21, false);
        soilA = clampValue(soilA, 25, false);
        soilB = clampValue(soilB, 2.5, false);
        soilC = clampValue(soilC, 20, false);
        soilHeight = clampValue(soilHeight, 300, false);
        soilDensity = clampValue(soilDensity, 100, false);
        soilFactor = clampValue(soilFactor, 4, false);
        isSurface = clampValue(isSurface, 1, false);
        surfaceA = clampValue(surfaceA, 5, false);
        ambient = clampValue(ambient, 5, false);
        ambientA = clampValue(ambientA, 0.6, false);
        ambientB = clampValue(ambientB, 2, false);
        ambientC = clampValue(ambientC, 100, false);
        hasHeat = clampValue(hasHeat, 1, false);
        isFlat = clampValue(isFlat, 1, false);
        isLocked = clampValue(isLocked, 1, false);
        lockTime = clampValue(lockTime, 50, false);
        lockRatio = clampValue(lockRatio, 50, false);
        isSealed = clampValue(isSealed, 1, false);
        hasDebris = clampValue(hasDebris, 1, false);
        bias = clampValue(bias, 6, false);
        blastWaveOnly = clampValue(blastWaveOnly, 1, false);
        waveFrequency = clampValue(waveFrequency, 10000, false);
        waveDecay = clampValue(waveDecay, 10000, false);
        waveAmplitude = clampValue(waveAmplitude, 30, false);
        gasYield = clampValue(gasYield, 1.5, false);
        gasCapacity = clampValue(gasCapacity, 2500, false);
        gasFactor = clampValue(gasFactor, 1, false);
        gasDelay = clampValue(gasDelay, 6, false);
        gasRate = clampValue(gasRate, 2, false);
        gasDecay = clampValue(gasDecay, 1.5, false);
        gasOffset = clampValue(gasOffset, 1, false);
        return this;
    }

    /**
     * Returns this without touching any field, unlike getLeft.
     */
    @Override
    public Linkable getRight() {
        return this;
    }

    /**
     * Delegates entirely to CoordinateMath.concatArrays, passing this object along with both
     * arrays, so the result depends only on that helper.
     */
    public double[] blend(double[] indices, double[] values) {
        return CoordinateMath.concatArrays(this, indices, values);
    }

    /**
     * Copies the model into the fields one by one. Fields the model does not supply keep what they
     * held: gear4 to gear7 when targets is short, and all the gas fields. Reusing one instance for
     * a second model can therefore carry values over from the first.
     */
    public Linkable loadFrom(BlastModel model) {
        weightLimit = model.weightLimit.getValue();
        timeStep = model.timeStep.getValue();
        peakOverpressure = model.peakOverpressure.getValue();
        shockWidth = model.shockWidth.getValue();
        shockAngle = model.shockAngle.getValue();
        shockOffset = model.shockOffset.getValue();
        phaseTime = model.phaseTime.getValue();
        durationA = model.durationA.getValue();
        durationB = model.durationB.getValue();
        heightA = model.heightA.getValue();
        widthA = model.widthA.getValue();
        pulseA = model.pulseA.getValue();
        pulseB = model.pulseB.getValue();
        pulseC = model.pulseC.getValue();
        heightB = model.heightB.getValue();
        widthB = model.widthB.getValue();
        layerCount = model.layerCount;
        gear2 = model.targets.get(2).value.getValue();
        gear3 = model.targets.get(3).value.getValue();
        // Each higher gear is read only when targets reaches that index. With size 5, gear4 is set
        // and gear5 to gear7 stay as they were.
        if (model.targets.size > 4) {
            gear4 = model.targets.get(4).value.getValue();
        }
        if (model.targets.size > 5) {
            gear5 = model.targets.get(5).value.getValue();
        }
        if (model.targets.size > 6) {
            gear6 = model.targets.get(6).value.getValue();
        }
        if (model.targets.size > 7) {
            gear7 = model.targets.get(7).value.getValue();
        }
        decayRate = model.decayRate.getValue();
        targetKind = model.targetKind.getValue();
        peakIndex = model.peakIndex.getValue();
        sample0 = model.samples.get(0).getScaledTorque();
        sample1 = model.samples.get(1).getScaledTorque();
        sample2 = model.samples.get(2).getScaledTorque();
        sample3 = model.samples.get(3).getScaledTorque();
        sample4 = model.samples.get(4).getScaledTorque();
        sample5 = model.samples.get(5).getScaledTorque();
        sample6 = model.samples.get(6).getScaledTorque();
        sample7 = model.samples.get(7).getScaledTorque();
        sample8 = model.samples.get(8).getScaledTorque();
        sample9 = model.samples.get(9).getScaledTorque();
        sample10 = model.samples.get(10).getScaledTorque();
        sample11 = model.samples.get(11).getScaledTorque();
        sample12 = model.samples.get(12).getScaledTorque();
        sample13 = model.samples.get(13).getScaledTorque();
        sample14 = model.samples.get(14).getScaledTorque();
        sample15 = model.samples.get(15).getScaledTorque();
        sample16 = model.samples.get(16).getScaledTorque();
        sample17 = model.samples.get(17).getScaledTorque();
        rangeLimit = model.rangeLimit.getValue();
        offsetLevel = model.offsetLevel.getValue();
        reflectionGain = model.reflectionGain.getValue();
        incidentGain = model.incidentGain.getValue();
        decayTime = model.decayTime.getValue();
        amplitude = model.amplitude.getValue();
        spreadB = model.spreadB.getValue();
        hasSpark = model.hasSpark ? 1 : 0;
        humidity = model.humidity.getValue();
        pressureBias = model.pressureBias.getValue();
        windPressure = model.windPressure.getValue();
        windSpeed = model.windSpeed.getValue();
        windDirection = model.windDirection.getValue();
        altitude = model.altitude.getValue();
        temperature = model.temperature.getValue();
        density = model.density.getValue();
        isGround = model.isGround ? 1 : 0;
        soilDepth = model.soilDepth.getValue();
        soilA = model.soilA.getValue();
        soilB = model.soilB.getValue();
        soilC = model.soilC.getValue();
        soilHeight = model.soilHeight.getValue();
        soilDensity = model.soilDensity.getValue();
        soilFactor = model.soilFactor.getValue();
        // surfaceA is assigned before isSurface here, while toArray puts isSurface first. The
        // order of assignment has no effect on the result.
        surfaceA = model.surfaceA.getValue();
        isSurface = model.isSurface ? 1 : 0;
        ambient = model.ambient.getValue();
        ambientA = model.ambientA.getValue();
        ambientB = model.ambientB.getValue();
        ambientC = model.ambientC.getValue();
        hasHeat = model.hasHeat ? 1 : 0;
        isFlat = model.isFlat ? 1 : 0;
        isLocked = model.isLocked ? 1 : 0;
        lockTime = model.lockTime.getValue();
        lockRatio = model.lockRatio.getValue();
        isSealed = model.isSealed ? 1 : 0;
        hasDebris = model.hasDebris ? 1 : 0;
        bias = model.bias.getValue();
        blastWaveOnly = model.isBlastWaveOn && !model.isWaveEnabled ? 1 : 0;
        waveFrequency = model.waveFrequency.getValue();
        waveDecay = model.waveDecay.getValue();
        waveAmplitude = model.waveAmplitude.getValue();
        return this;
    }

    /**
     * Passes this object, the value, the factor and the flag straight to CoordinateMath.normalize
     * and returns its result. Every call in getLeft passes false for useInverse.
     */
    public double clampValue(double value, double factor, boolean useInverse) {
        return CoordinateMath.normalize(this, value, factor, useInverse);
    }

    /**
     * Builds a new 93-element array in declaration order: index 0 is weightLimit, 16 is
     * layerCount, 26 to 43 are sample0 to sample17, and 92 is gasOffset. The array is a snapshot,
     * so later changes to the fields do not affect it.
     */
    public double[] toArray() {
        return new double[] {weightLimit, timeStep, peakOverpressure, shockWidth, shockAngle, shockOffset, phaseTime, durationA,
                durationB, heightA, widthA, pulseA, pulseB, pulseC, heightB, widthB, layerCount, gear2, gear3, gear4,
                gear5, gear6, gear7, decayRate, targetKind, peakIndex, sample0, sample1, sample2, sample3, sample4,
                sample5, sample6, sample7, sample8, sample9, sample10, sample11, sample12, sample13, sample14, sample15, sample16,
                sample17, rangeLimit, offsetLevel, reflectionGain, incidentGain, decayTime, amplitude, spreadB, hasSpark,
                humidity, pressureBias, windPressure, windSpeed, windDirection, altitude, temperature, density, isGround,
                soilDepth, soilA, soilB, soilC, soilHeight, soilDensity, soilFactor, isSurface, surfaceA, ambient, ambientA,
                ambientB, ambientC, hasHeat, isFlat, isLocked, lockTime, lockRatio, isSealed, hasDebris, bias, blastWaveOnly,
                waveFrequency, waveDecay, waveAmplitude, gasYield, gasCapacity, gasFactor, gasDelay, gasRate, gasDecay,
                gasOffset};
    }
}
