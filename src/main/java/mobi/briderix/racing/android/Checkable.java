/*
 * Contract for a toggle state that can be read, set and watched.
 */
package mobi.briderix.racing.android;

public interface Checkable {
		boolean isChecked();
	    void setChecked(boolean checked, boolean animate);
	    void addChangeListener(ResultCallback13 onChange);
}
