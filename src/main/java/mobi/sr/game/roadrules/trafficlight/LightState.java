/*
 * Lists the three display modes one lamp can take: steady, blinking, or dark.
 */
package mobi.sr.game.roadrules.trafficlight;

public enum LightState {
    STATIC, BLINKING, OFF
}
