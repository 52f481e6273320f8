/*
 * Immutable holder for a single boolean flag that is set once in the constructor.
 */
package mobi.briderix.racing.android;

public class BooleanOption {

    public final boolean enabled;

    public BooleanOption(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
