package mobi.briderix.racing.android;

/**
 * A Property whose value can also be written.
 */
public interface MutableValue<T> extends Property<T> {

    /** Sets the new value */
    public void set(T newValue);
}
