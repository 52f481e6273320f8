/*
 * Lazy value that is known from the start, so reading it never computes anything.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class InitializedValue<T> implements Lazy<T>, Serializable {
    public final T value;

    public InitializedValue(T value) {
        this.value = value;
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public boolean isInitialized() {
        // Always true, because the value is fixed in the constructor.
        return true;
    }

    @Override
    public String toString() {
        // String.valueOf gives "null" when the held value is null.
        return String.valueOf(getValue());
    }
}
