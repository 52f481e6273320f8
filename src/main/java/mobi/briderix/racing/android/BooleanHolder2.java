/*
 * Mutable holder for one boolean, read through getEnabled or the public field.
 */
package mobi.briderix.racing.android;

public class BooleanHolder2 {
    public BooleanHolder2(boolean initEnabled) {
        this.enabled = initEnabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public boolean enabled;
}
