/*
 * Amplitude getter and setter that any actor driven by ShiverAction must implement.
 */
package mobi.sr.game.ui.menu.upgrade;

public interface Shiverable {

	public void setShiverAmplitude(float amplitude);

	public float getShiverAmplitude();

}
