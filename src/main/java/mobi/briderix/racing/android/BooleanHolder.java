/*
 * Serializable mutable box for one boolean, printed as its plain value.
 */
package mobi.briderix.racing.android;

import java.io.Serializable;

public final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
