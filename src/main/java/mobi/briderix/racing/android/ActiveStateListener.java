/*
 * Callback that receives a boolean enabled or disabled state.
 */
package mobi.briderix.racing.android;

public interface ActiveStateListener {
	void setEnabledState(boolean isEnabled);
}
