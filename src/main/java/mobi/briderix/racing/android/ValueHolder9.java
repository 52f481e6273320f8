/*
 * A mutable, serializable holder for one value; toString shows it, with null as "null".
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class ValueHolder9<T> implements Serializable {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
