/*
 * Contract for objects that report whether they are currently enabled.
 */
package mobi.briderix.racing.android;

public interface Flaggable {
    public boolean isEnabled();
}
