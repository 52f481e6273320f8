/*
 * Applies tournament actions for one user to that user's tournament store and statistics. Methods
 * taking an id look the tournament up with findTournament and throw CarIdException with
 * TOURNAMENT_NOT_FOUND when it is missing. Methods taking TournamentData treat null as a no-op. In
 * purchaseNewTry and getRewards, every check runs before any state is changed.
 */
package mobi.briderix.racing.android;

public class TournamentService {

    public final User player;

    public TournamentService(final User player) {
        this.player = player;
    }

    public void applyRaceResult(final long tournamentId, final Enemy enemy) throws CarIdException {
        final UserTournament tournament = player.getTournamentsStore().findTournament(tournamentId);
        if (tournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        tournament.setEnemy(enemy);
    }

    public void startTournament(final long tournamentId) throws CarIdException {
        final UserTournament tournament = player.getTournamentsStore().findTournament(tournamentId);
        if (tournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        tournament.register(player);
    }

    public void applyTournamentResult(final TournamentData data) throws CarIdException {
        if (data == null) {
            return;
        }
        // The same data is upserted into the active set and also added to history.
        player.getTournamentsStore().upsertActive(data);

        player.getTournamentsStore().addToHistory(data);

        for (final TournamentTopItem item : data.getTopList()) {
            // Every top-list entry whose id equals the player's counts. Each adds one top
            // appearance, and place 1 also adds a first place. For example, an entry at place 1
            // adds 1 to both counters, while an entry at place 3 adds only to the top count.
            if (item.getId() != player.getId()) {
                continue;
            }
            player.getStatistic().addTournamentTop(1);
            if (item.getPlace() == 1) {
                player.getStatistic().addTournamentFirstPlace(1);
            }
        }
    }

    public void archiveTournament(final TournamentData data) throws CarIdException {
        if (data == null) {
            return;
        }

        // Archiving drops the active result but keeps the data in history; removeTournament below
        // drops it from both.
        player.getTournamentsStore().removeResult(data);
        player.getTournamentsStore().addToHistory(data);
    }

    public void removeTournament(final TournamentData data) throws CarIdException {
        if (data == null) {
            return;
        }

        player.getTournamentsStore().removeResult(data);
        player.getTournamentsStore().removeFromHistory(data);
    }

    public void clearPending(long tournamentId) throws CarIdException {
    }

    /**
     * Попытать удачу еще раз
     */
    public void purchaseNewTry(final long tournamentId) throws CarIdException {
        final UserTournament currTournament = player.getTournamentsStore().findTournament(tournamentId);
        if (currTournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        // Checks run in this order: not found, no tries left, not enough money. Only the money
        // error is thrown withoutLogging.
        if (!currTournament.hasTriesLeft()) {
            throw new CarIdException("CANT_BUY_NEW_TRY");
        }
        if (!player.hasEnoughMoney(currTournament.getCarClass().getTryCost())) {
            throw new CarIdException("NOT_ENOUGHT_MONEY").withoutLogging();
        }
        // Passes the car class's try cost to applyWallet, then restarts the run. The tournament is
        // marked not lost, points go to 0, one try is used up (for example, 3 left becomes 2), and
        // the win series is reset.
        player.applyWallet(currTournament.getCarClass().getTryCost());
        currTournament.setLost(false);
        currTournament.setPoints(0);
        currTournament.setTryesLeft(currTournament.getTryesLeft() - 1);
        currTournament.getSeriesOfWins().reset();
    }

    public Iterable<SeriesOfWin.Reward> getRewards(final long tournamentId)throws CarIdException {
        final UserTournament tournament = player.getTournamentsStore().findTournament(tournamentId);
        if (tournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }

        // Rewards are only handed out while the tournament is not FINISHED and its win series
        // reports rewards. Otherwise the error code shows which check failed.
        if (tournament.getStatus() == TournamentStatus.FINISHED) {
            throw new CarIdException("TOURNAMENT_IS_FINISHED");
        }
        if (!tournament.getSeriesOfWins().hasRewards()) {
            throw new CarIdException("WRONG_PARAMS");
        }

        return tournament.getSeriesOfWins().takeRewards(null);
    }
}
