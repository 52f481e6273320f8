/*
 * Declares an empty class with no fields, constructors or methods.
 */
package mobi.briderix.racing.android;

public class TournamentHelper {
}
