package engine.core.data.track.prediction;

/**
 * Values fed to or read from the car predictor network. Encoding maps each value x to
 * (x / scale) / (1 + |x / scale|), into (-1, 1) where the tanh network works; decoding is the exact
 * inverse, so network outputs set on an encoded vector decode back to real deltas.
 */
public abstract class EncodedVector {

    protected final double[] values;
    private boolean encoded;

    protected EncodedVector(int size) {
        this.values = new double[size];
    }

    /** The scale of the value at the given index: values of about this size encode to about 0.5. */
    protected abstract double scale(int index);

    public double[] toArray() {
        return values.clone();
    }

    /** Does nothing when already encoded. */
    void encode() {
        if (encoded) return;
        encoded = true;
        for (int i = 0; i < values.length; i++) {
            double x = values[i] / scale(i);
            values[i] = x / (1 + Math.abs(x));
        }
    }

    /** Does nothing unless encoded. Outputs are clamped just inside (-1, 1) before the inverse. */
    public void decode() {
        if (!encoded) return;
        encoded = false;
        for (int i = 0; i < values.length; i++) {
            double y = Math.max(-0.999999, Math.min(0.999999, values[i]));
            values[i] = y / (1 - Math.abs(y)) * scale(i);
        }
    }
}
