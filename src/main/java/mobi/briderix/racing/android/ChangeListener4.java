/*
 * A single-method callback that hands a ViewFactory to onChange.
 */
package mobi.briderix.racing.android;

public interface ChangeListener4 {
    void onChange(ViewFactory event);
}
