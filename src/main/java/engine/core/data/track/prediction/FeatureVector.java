package engine.core.data.track.prediction;

import engine.core.data.snapshot.info.TrackInfo;
import engine.core.data.track.Track;

/**
 * The network input for one car state: SIZE values. Indices 0-18 hold the car's values (setters
 * below, in order), 19 the track's drift time, and 20 on the track info values (the rest stay 0).
 */
public class FeatureVector extends EncodedVector {

    public static final int SIZE = 112;
    private static final int DRIFT_TIME = 19;
    private static final int TRACK_INFO = 20;

    /** Scales of indices 0-19; track info values are used at scale 1. */
    private static final double[] SCALES = {
            1, 1, 1, 450, 450, Math.PI, 290, 450, 10000, 290,
            1, 10, 1000, 1, 1, 1, 1, 600, 1000, 10};

    public FeatureVector() {
        super(SIZE);
    }

    @Override
    protected double scale(int index) {
        return index < SCALES.length ? SCALES[index] : 1;
    }

    /** A copy of this vector with the track's values set. */
    public FeatureVector withTrack(Track track) {
        FeatureVector copy = copy();
        copy.values[DRIFT_TIME] = track.params.getDriftTime();
        return copy;
    }

    /** A copy of this vector with the track info values set (as many as fit). */
    public FeatureVector withTrackInfo(TrackInfo trackInfo) {
        FeatureVector copy = copy();
        double[] info = trackInfo.getValues();
        System.arraycopy(info, 0, copy.values, TRACK_INFO, Math.min(info.length, SIZE - TRACK_INFO));
        return copy;
    }

    private FeatureVector copy() {
        FeatureVector copy = new FeatureVector();
        System.arraycopy(values, 0, copy.values, 0, SIZE);
        return copy;
    }

    public void setClutchPressed(double v) { values[0] = v; }

    public void setShifting(double v) { values[1] = v; }

    public void setWheelSlip(double v) { values[2] = v; }

    public void setVelocityX(double v) { values[3] = v; }

    public void setVelocityY(double v) { values[4] = v; }

    public void setAngle(double v) { values[5] = v; }

    public void setAngularVelocity(double v) { values[6] = v; }

    public void setSpeed(double v) { values[7] = v; }

    public void setRpm(double v) { values[8] = v; }

    public void setWheelAngularVelocity(double v) { values[9] = v; }

    public void setThrottle(double v) { values[10] = v; }

    public void setGear(double v) { values[11] = v; }

    public void setTorque(double v) { values[12] = v; }

    public void setBraking(double v) { values[13] = v; }

    public void setDrifting(double v) { values[14] = v; }

    public void setBrakeKoef(double v) { values[15] = v; }

    public void setNitroActive(double v) { values[16] = v; }

    public void setTime(double v) { values[17] = v; }

    public void setPositionX(double v) { values[18] = v; }
}
