/*
 * Callbacks for a tournament being scheduled, started and finished.
 */
package mobi.sr.logic.tournament;

public interface ITournamentListener {

	void onTournamentScheduled(Tournament tournament);

	void onTournamentStarted(Tournament tournament);

	void onTournamentFinished(Tournament tournament);
}
