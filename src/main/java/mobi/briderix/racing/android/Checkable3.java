/*
 * Declares a two-state checked flag that implementers read and set.
 */
package mobi.briderix.racing.android;

public interface Checkable3 {

    boolean isChecked();

    void setChecked(boolean isChecked);
}
