/*
 * Handles the server reply to the enemy request made by EnemyListener.startFight. Both outcomes
 * clear the listener's loading flag so another search can start. On success the enemy is parsed
 * for the tournament, shown on the bracket overlay and the match panel is refreshed; a parse error
 * is shown on the screen.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class BattleStartCallback extends RequestCallback {
    private final EnemyListener listener;
    private final boolean showLoading;
    private final UserTournament tournament;

    public BattleStartCallback(final EnemyListener listener, final BaseScreen2 screen, final boolean showLoading, final UserTournament tournament) {
        super(screen);
        this.listener = listener;
        this.showLoading = showLoading;
        this.tournament = tournament;
    }

    @Override
    public void onError(final Packet packet) {
        listener.loading = false;
        super.onError(packet);
    }

    @Override
    public void onSuccess(final Packet packet) {
        listener.loading = false;
        // The overlay is hidden only when startFight showed it, that is for a search start and not
        // a timeout.
        if (showLoading) {
            owner.hideOverlay();
        }
        try {
            final Enemy enemy = GameApp.getInstance().getGameSession().parseEnemy(tournament.getTournamentId(), packet);
            listener.screen.setBracketData(enemy);
            TournamentStageScreen.getMatchPanel(listener.screen).refreshView();
        } catch (GameException ex) {
            listener.screen.showResult(ex);
        }
    }
}
