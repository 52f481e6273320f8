package engine.core.data.track.prediction;

/**
 * The change of a car's state over one step: the network's target and output. toArray order:
 * speed, rpm, velocityX, velocityY, angle, angularVelocity, wheelAngularVelocity.
 */
public class DeltaVector extends EncodedVector {

    /** Scales in toArray order. */
    private static final double[] SCALES = {450, 10000, 36, 36, Math.PI, 290, 290};

    public DeltaVector() {
        this(SCALES.length);
    }

    protected DeltaVector(int size) {
        super(size);
    }

    @Override
    protected double scale(int index) {
        return SCALES[index];
    }

    public void setSpeed(double speed) {
        values[0] = speed;
    }

    public void setRpm(double rpm) {
        values[1] = rpm;
    }

    public void setVelocityX(double velocityX) {
        values[2] = velocityX;
    }

    public void setVelocityY(double velocityY) {
        values[3] = velocityY;
    }

    public void setAngle(double angle) {
        values[4] = angle;
    }

    public void setAngularVelocity(double angularVelocity) {
        values[5] = angularVelocity;
    }

    public void setWheelAngularVelocity(double wheelAngularVelocity) {
        values[6] = wheelAngularVelocity;
    }
}
