/*
 * Deprecated empty class with no fields or methods.
 */
package mobi.sr.game.ui.race;

@Deprecated
public class RaceStatisticWidget {
}
