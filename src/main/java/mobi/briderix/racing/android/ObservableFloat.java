/*
 * Wraps a float and calls its listener on every set, including the constructor's, so the listener
 * must be non-null and also sees unchanged values; add goes through setValue, e.g. 2 plus 0.5
 * reports 2.5.
 */
package mobi.briderix.racing.android;

public class ObservableFloat {
    public final ValueListener listener;
    public float value;

    public ObservableFloat(float value, ValueListener listener) {
        this.listener = listener;
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        listener.onValueChanged(value);
    }

    public void add(float amount) {
        setValue(this.value + amount);
    }

    public static interface ValueListener {
        void onValueChanged(float current);
    }
}
