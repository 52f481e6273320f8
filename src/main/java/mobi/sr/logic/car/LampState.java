/*
 * Enumerates three lamp states, in order: off, yellow and red.
 */
package mobi.sr.logic.car;

public enum LampState {
    OFF,
    YELLOW,
    RED;
}
