/*
 * Declares an empty interface, which RaceController implements.
 */
package mobi.sr.logic.race;

public interface IRaceController {
}
