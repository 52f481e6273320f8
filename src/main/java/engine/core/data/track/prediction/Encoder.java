package engine.core.data.track.prediction;

/**
 * Encodes a feature vector or delta into the value range of the car predictor network.
 */
public class Encoder<T extends EncodedVector> {

    private final T value;

    public Encoder(T value) {
        this.value = value;
    }

    /** Encodes the wrapped value in place and returns it. */
    public T encode() {
        value.encode();
        return value;
    }
}
