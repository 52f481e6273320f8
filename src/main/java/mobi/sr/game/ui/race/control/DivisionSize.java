/*
 * Tick mark size; Division picks a normal or small region.
 */
package mobi.sr.game.ui.race.control;

public enum DivisionSize {
    SMALL,
    NORMAL
}
