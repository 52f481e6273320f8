/*
 * Interface implemented by TournamentController; it declares no methods.
 */
package mobi.sr.logic.tournament;

public interface ITournamentController {
}
