/*
 * Names three blend modes: none, screen and linear dodge, in that order.
 */
package mobi.briderix.racing.android;

public enum BlendMode {
    NONE,
    SCREEN,
    LINEAR_DODGE
}
