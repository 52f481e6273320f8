package engine.core.data.snapshot.info;

/**
 * Values that describe the track around the car when a snapshot was taken; the predictor feeds
 * them to the network after the car's own values.
 */
public class TrackInfo {

    private final double[] values;

    public TrackInfo(double[] values) {
        this.values = values;
    }

    public double[] getValues() {
        return values;
    }
}
