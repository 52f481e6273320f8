/*
 * Wraps one boolean in an AtomicBoolean so isSet and set read and write it atomically across
 * threads, starting from the constructor's value.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag2 {

    public final AtomicBoolean value;

    public AtomicFlag2(boolean initialValue) {
        this.value = new AtomicBoolean(initialValue);
    }

    public final boolean isSet() {
        return this.value.get();
    }

    public final void set(boolean newValue) {
        this.value.set(newValue);
    }
}
