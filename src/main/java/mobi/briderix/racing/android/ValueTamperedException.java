package mobi.briderix.racing.android;

/**
 * Thrown by GuardedFloat and GuardedDouble when a stored value no longer matches its checksum.
 * Carries the label of the guarded value.
 */
public class ValueTamperedException extends RuntimeException {

    public final String label;

    public ValueTamperedException(String label) {
        super(label);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
