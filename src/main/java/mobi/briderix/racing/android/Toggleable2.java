/*
 * Declares a boolean on/off state that can be read and set.
 */
package mobi.briderix.racing.android;

public interface Toggleable2 {
    boolean isOn();
    void setOn(boolean on);
}
