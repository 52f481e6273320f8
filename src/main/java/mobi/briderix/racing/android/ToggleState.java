/*
 * Holds one immutable flag that says whether something is enabled.
 */
package mobi.briderix.racing.android;

public final class ToggleState {

    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

}
