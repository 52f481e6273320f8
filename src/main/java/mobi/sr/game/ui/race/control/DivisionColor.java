/*
 * Tick mark colour; Division picks a white or red region.
 */
package mobi.sr.game.ui.race.control;

/**
 * Цвет деления.
 */
public enum DivisionColor {
    WHITE,
    RED
}
