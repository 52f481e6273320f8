/*
 * Mutable on/off holder that starts enabled and has no other behaviour.
 */
package mobi.briderix.racing.android;

public class EnabledFlag {
    public boolean enabled = true;
}
