package mobi.sr.logic.car.ann;

import mobi.sr.logic.car.CarConfig;
import mobi.sr.logic.race.track.Track;

/**
 * Input vector for the predictor network. Every setter returns this, so a full chain still yields
 * a CarPredictorInputParams.
 */
public class CarPredictorInputParams extends CarConfigInputParams {
    private double gearRatio;
    private double brakeBias;
    private double steerLimit;
    private double engineTorque;
    private double dragCoefficient;
    private double maxSpeed;
    private double minSpeed;
    private double topSpeed;
    private double mass;
    private double redline;
    private double gripFront;
    private double gripRear;
    private double wheelRadius;
    private double inertia;
    private double trackWidth;
    private double trackOffset;
    private double downforce;
    private double steerAngle;
    private double maxRpm;
    private double turnRate;

    /**
     * Enable input parameters.
     *
     * @return Object this function was called on
     */
    @Override
    public CarPredictorParamsHolder enable() {
        // Each field passes through resolveValue once, with its own second argument. For
        // quantities whose deltas the network predicts, these match the output side: topSpeed and
        // speedDelta use 450, mass and accelDelta 36, maxSpeed/minSpeed and rotation/velocity
        // deltas 290, redline and rpmDelta 10000, and engineTorque/dragCoefficient and lateral/z
        // deltas 1. Changing one side alone breaks that match.
        gearRatio = resolveValue(gearRatio, 1, true);
        brakeBias = resolveValue(brakeBias, 1, true);
        steerLimit = resolveValue(steerLimit, 1, false);
        engineTorque = resolveValue(engineTorque, 1, true);
        dragCoefficient = resolveValue(dragCoefficient, 1, true);
        maxSpeed = resolveValue(maxSpeed, 290, false);
        minSpeed = resolveValue(minSpeed, 290, false);
        topSpeed = resolveValue(topSpeed, 450, false);
        mass = resolveValue(mass, 36, false);
        redline = resolveValue(redline, 10000, true);
        gripFront = resolveValue(gripFront, 20, true);
        wheelRadius = resolveValue(wheelRadius, 30, true);
        inertia = resolveValue(inertia, 30, true);
        turnRate = resolveValue(turnRate, 30, true);
        gripRear = resolveValue(gripRear, 1, false);
        trackWidth = resolveValue(trackWidth, 1, false);
        trackOffset = resolveValue(trackOffset, 1, false);
        downforce = resolveValue(downforce, 1, false);
        steerAngle = resolveValue(steerAngle, Math.PI / 4, false);
        maxRpm = resolveValue(maxRpm, 2500, false);

        // Returns this, so CarPredictorParams can cast the result back to CarPredictorInputParams.
        super.enable();

        return this;
    }

    /**
     * Disable input parameters.
     *
     * @return Object this function was called on
     */
    @Override
    public CarPredictorParamsHolder disable() {
        // Only the base class does work here; this class's fields keep the values enable resolved.
        super.disable();

        return this;
    }

    /**
     * Convert input parameters as defined in this class
     * into array representation of these parameters, with
     * current values.
     *
     * @return Array representation of passed parameters
     */
    @Override
    public double[] toArray() {
        // The position in this array fixes which network input each value feeds, so reordering,
        // adding or removing an entry changes what a trained network receives. The base class's
        // array and this one are handed to merge in that order.
        return merge(super.toArray(), new double[]{
                gearRatio,
                brakeBias,
                steerLimit,
                engineTorque,
                dragCoefficient,
                maxSpeed,
                minSpeed,
                topSpeed,
                mass,
                redline,
                gripFront,
                gripRear,
                wheelRadius,
                inertia,
                trackWidth,
                trackOffset,
                downforce,
                steerAngle,
                maxRpm,
                turnRate,
        });
    }

    /**
     * Set current turn rate.
     *
     * @param turnRate New turn rate
     * @return Object this function was called on
     */
    public CarPredictorInputParams setTurnRate(double turnRate) {
        this.turnRate = turnRate;

        return this;
    }

    /**
     * Set current steering angle.
     *
     * @param steerAngle New steering angle
     * @return Object this function was called on
     */
    public CarPredictorInputParams setSteerAngle(double steerAngle) {
        this.steerAngle = steerAngle;

        return this;
    }

    /**
     * Set maximum RPM.
     *
     * @param maxRpm New RPM cap
     * @return Object this function was called on
     */
    public CarPredictorInputParams setMaxRpm(double maxRpm) {
        this.maxRpm = maxRpm;

        return this;
    }

    /**
     * Set current track width.
     *
     * @param trackWidth New track width
     * @return Object this function was called on
     */
    public CarPredictorInputParams setTrackWidth(double trackWidth) {
        this.trackWidth = trackWidth;

        return this;
    }

    /**
     * Set maximum speed.
     *
     * @param maxSpeed New maximum speed
     * @return Object this function was called on
     */
    public CarPredictorInputParams setMaxSpeed(double maxSpeed) {
        this.maxSpeed = maxSpeed;

        return this;
    }

    /**
     * Set current engine torque.
     *
     * @param engineTorque New engine torque
     * @return Object this function was called on
     */
    public CarPredictorInputParams setEngineTorque(double engineTorque) {
        this.engineTorque = engineTorque;

        return this;
    }

    /**
     * Set current front wheel grip.
     *
     * @param gripFront New front wheel grip
     * @return Object this function was called on
     */
    public CarPredictorInputParams setGripFront(double gripFront) {
        this.gripFront = gripFront;

        return this;
    }

    /**
     * Set current track offset.
     *
     * @param trackOffset New track offset
     * @return Object this function was called on
     */
    public CarPredictorInputParams setTrackOffset(double trackOffset) {
        this.trackOffset = trackOffset;

        return this;
    }

    /**
     * Set current downforce value.
     *
     * @param downforce New downforce value
     * @return Object this function was called on
     */
    public CarPredictorInputParams setDownforce(double downforce) {
        this.downforce = downforce;

        return this;
    }

    /**
     * Set current wheel radius value.
     *
     * @param wheelRadius New wheel radius
     * @return Object this function was called on
     */
    public CarPredictorInputParams setWheelRadius(double wheelRadius) {
        this.wheelRadius = wheelRadius;

        return this;
    }

    /**
     * Set current wheels inertia.
     *
     * @param inertia New wheel inertia
     * @return Object this function was called on
     */
    public CarPredictorInputParams setInertia(double inertia) {
        this.inertia = inertia;

        return this;
    }

    /**
     * Set minimum speed.
     *
     * @param minSpeed New minimum speed
     * @return Object this function was called on
     */
    public CarPredictorInputParams setMinSpeed(double minSpeed) {
        this.minSpeed = minSpeed;

        return this;
    }

    /**
     * Set current drag coefficient.
     *
     * @param dragCoefficient New drag coefficient
     * @return Object this function was called on
     */
    public CarPredictorInputParams setDragCoefficient(double dragCoefficient) {
        this.dragCoefficient = dragCoefficient;

        return this;
    }

    /**
     * Set current redline.
     *
     * @param redline New redline value
     * @return Object this function was called on
     */
    public CarPredictorInputParams setRedline(double redline) {
        this.redline = redline;

        return this;
    }

    /**
     * Set current rear wheel grip.
     *
     * @param gripRear New rear wheel grip
     * @return Object this function was called on
     */
    public CarPredictorInputParams setGripRear(double gripRear) {
        this.gripRear = gripRear;

        return this;
    }

    /**
     * Set top speed.
     *
     * @param topSpeed New top speed
     * @return Object this function was called on
     */
    public CarPredictorInputParams setTopSpeed(double topSpeed) {
        this.topSpeed = topSpeed;

        return this;
    }

    /**
     * Set current steer limit.
     *
     * @param steerLimit New steer limit
     * @return Object this function was called on
     */
    public CarPredictorInputParams setSteerLimit(double steerLimit) {
        this.steerLimit = steerLimit;

        return this;
    }

    /**
     * Set current mass.
     *
     * @param mass New mass
     * @return Object this function was called on
     */
    public CarPredictorInputParams setMass(double mass) {
        this.mass = mass;

        return this;
    }

    /**
     * Set current brake bias.
     *
     * @param brakeBias New braking bias
     * @return Object this function was called on
     */
    public CarPredictorInputParams setBrakeBias(double brakeBias) {
        this.brakeBias = brakeBias;

        return this;
    }

    /**
     * Set current gear ratio.
     *
     * @param gearRatio New gear ratio
     * @return Object this function was called on
     */
    public CarPredictorInputParams setGearRatio(double gearRatio) {
        this.gearRatio = gearRatio;

        return this;
    }

    /**
     * Load input parameters from car config.
     *
     * @param config Car config to load fields from
     * @return Object this function was called on
     */
    public CarPredictorInputParams withCarConfig(CarConfig config) {
        // Overridden only to narrow the return type, so the chain in CarPredictor can end here and
        // still be the CarPredictorInputParams that the CarPredictorParams type argument requires.
        super.withCarConfig(config);

        return this;
    }

    /**
     * Load fields from track to current input parameters.
     *
     * @param track Track to load fields from
     * @return Object this function was called on
     */
    public CarPredictorInputParams withTrack(Track track) {
        // Narrows the return type in the same way as withCarConfig.
        super.withTrack(track);

        return this;
    }
}
