/*
 * Declares a public class with no fields or methods.
 */
package mobi.sr.game.ui.utils;

public class UpgradesCalculator {
}
