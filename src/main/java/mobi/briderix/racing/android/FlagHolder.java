/*
 * Mutable boolean holder whose public flag can be read directly or through getEnabled.
 */
package mobi.briderix.racing.android;

public class FlagHolder {
    public boolean enabled;


    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
    public boolean getEnabled() {
        return enabled;
    }
}
