/*
 * Drives the match panel of TournamentStageScreen. It starts enemy searches, shows the
 * participants ranking for a tournament result, and sets the top bar and bracket overlay as the
 * panel is shown, attached or dismissed. The loading flag lets only one enemy request run at a
 * time; BattleStartCallback clears it when the reply arrives.
 */
package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class EnemyListener extends TournamentPanel2.TournamentListener {
    public final TournamentStageScreen screen;
    /**
     * Set by startFight and cleared by the reply callback or a synchronous request error; while
     * set, startFight returns at once.
     */
    public boolean loading;

    public EnemyListener(final TournamentStageScreen screen) {
        this.loading = false;
        this.screen = screen;
    }

    @Override
    public void onTournamentResult(final TournamentData data) {
        if (data == null) {
            return;
        }
        try {
            GameApp.getInstance().getGameSession().requestTournamentTop(data.getId(), new ParticipantsCallback(this, screen));
        } catch (GameException ex) {
            screen.showResult(ex);
        }
    }

    @Override
    public void onSearchStarted() {
        startFight(true);
    }

    @Override
    public void onSearchTimeout() {
        startFight(false);
    }

    /**
     * onSearchStarted passes true so a loading overlay appears; onSearchTimeout passes false. The
     * flag is reset here only when requestEnemy throws, because otherwise the callback resets it.
     */
    public final void startFight(final boolean showLoading) {
        if (loading) {
            return;
        }
        loading = true;
        if (showLoading) {
            screen.showLoading(null);
        }
        final UserTournament tournament = TournamentStageScreen.getMatchPanel(screen).getTournament();
        try {
            GameApp.getInstance().getGameSession().requestEnemy(tournament.getTournamentId(), new BattleStartCallback(this, screen, showLoading, tournament));
        } catch (GameException ex) {
            screen.showResult(ex);
            loading = false;
        }
    }

    @Override
    public void onBackPressed() {
        screen.navigateBack();
    }

    /**
     * Hides the overlay and removes the BANK button that onShowing adds.
     */
    @Override
    public void onDismissed() {
        TournamentStageScreen.getBracket(screen).setVisible(false);
        screen.resetBracket();
        screen.getTopBar().removeButton(ButtonId.BANK);
        screen.getTopBar().refresh();
    }

    @Override
    public void onAttached() {
        UserTournament tournament = TournamentStageScreen.getMatchPanel(screen).getTournament();
        Enemy enemy = null;
        if (tournament != null) {
            enemy = tournament.getEnemy();
        }
        // Null is passed when no tournament is set, so the bracket receives no enemy.
        screen.setBracketData(enemy);
    }

    @Override
    public void onShowing() {
        TournamentStageScreen.getBracket(screen).setVisible(true);
        screen.getTopBar().resetAll();
        screen.getTopBar().showPanel(ButtonId.BACK);
        screen.getTopBar().showPanelAndUpdate(ButtonId.HP, true);
        screen.getTopBar().showPanelAndUpdate(ButtonId.CAR_CLASS, true);
        screen.getTopBar().showPanel(ButtonId.FUEL);
        screen.getTopBar().showPanel(ButtonId.BANK);
    }

    @Override
    public void onSearchCancelled() {
        screen.pushWindow(TournamentStageScreen.getInfoPanel(screen));
    }

}
