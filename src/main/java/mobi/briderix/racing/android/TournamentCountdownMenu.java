/*
 * Shows a countdown header for the user's nearest tournament, and only while that tournament is
 * scheduled and has time left.
 */
package mobi.briderix.racing.android;

public class TournamentCountdownMenu extends HeaderScreen {
    public UserTournament tournament;

    public TournamentCountdownMenu() {
        String string = GameApp.getInstance().getString("L_RACE_MENU_INFO_TOURNAMENT_COUNTDOWN");

        titleIcon = new TextFormatter(string);

        refreshTournament();
    }

    public final void refreshTournament() {
        tournament = GameApp.getInstance().getActiveUser().findNearestRace();
    }

    public final long remainingMillis() {
        // A missing tournament, or one that is not SCHEDULED, counts as no time left.
        if (tournament == null || tournament.getStatus() != TournamentStatus.SCHEDULED) {
            return 0;
        }

        return UserTournament.remainingTime(tournament);
    }

    /**
     * When isHide is true, the header is hidden and true is returned. Otherwise, an expired
     * countdown triggers one re-lookup of the nearest race. The header is shown, with the
     * formatted time as its title, only when time remains, and the result reports whether it is
     * visible.
     */
    @Override
    public boolean handleBack(boolean isHide) {
        if (isHide) {
            setVisible(false);
            return true;
        }

        long timer = remainingMillis();
        if (timer <= 0) {
            refreshTournament();
            timer = remainingMillis();
        }

        boolean visible = timer > 0;
        if (visible) {
            titleLabel.setText(titleIcon.formatWithObject(GameUtils.formatDuration(timer)));
        }

        setVisible(visible);

        return visible;
    }
}
