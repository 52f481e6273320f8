/*
 * Carries the TournamentWidget that raised a tournament info event; the sender can be replaced
 * after construction.
 */
package mobi.sr.game.ui.tournament;

public class TournamentInfoEvent {

	private TournamentWidget sender;

	public TournamentInfoEvent(TournamentWidget tournamentWidget) {
		this.setTournamentWidget(tournamentWidget);
	}

	public void setTournamentWidget(TournamentWidget tournamentWidget) {
		this.sender = tournamentWidget;
	}

	public TournamentWidget getTournamentWidget() {
		return sender;
	}

}
