package mobi.briderix.racing.android;

/**
 * Told by TournamentManager when a tournament is added, updated or has ended.
 */
public interface TournamentListener {

    void onTournamentAdded(TournamentData data);

    void onTournamentUpdated(TournamentData data);

    void onTournamentEnded(TournamentData data);
}
