/*
 * Wraps an AtomicBoolean so that one true/false flag can be read and set from several threads
 * without locking.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlag {
    public final AtomicBoolean value;

    public AtomicFlag(boolean initialValue) {
        this.value = new AtomicBoolean(initialValue);
    }

    public final boolean isSet() {
        return this.value.get();
    }

    public final void setFlag(boolean flag) {
        this.value.set(flag);
    }

}
