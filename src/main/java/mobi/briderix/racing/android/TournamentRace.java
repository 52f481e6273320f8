/*
 * Applies the rules for a tournament race against one enemy. The constructor looks up the
 * tournament named in the start params, and validate looks it up again. Both then share it through
 * the tournament field with settling, finish checks and awarding. validate runs its checks in a
 * fixed order, so the first failure decides the CarIdException code. applyAward moves the award's
 * enemy into the tournament, updates points or the lost flag, and feeds the result into the win
 * series.
 */
package mobi.briderix.racing.android;

public class TournamentRace
        extends ChallengeCheck
{
	/**
	 * super runs before the null checks. When no tournament matches the id, the tournament field
	 * stays null and the user's current tournament id is left unchanged.
	 */
	public TournamentRace(User _user, Enemy _enemy, RaceStartParams startParams) throws CarIdException {
		super(_user, RaceStrategyRegistry.getSettings(RaceType2.TOURNAMENT), startParams);
        if (_enemy == null) {
            throw new CarIdException("ENEMY_NOT_FOUND");
        }
        if (startParams == null) {
            throw new IllegalArgumentException("startParams is null");
        }
        enemy = _enemy.copy();
        tournament = user.getTournamentsStore().findTournament(startParams.getTournamentId());
        if (tournament != null) {
            user.setCurrentTournamentId(tournament.getTournamentId());
        }
    }

    @Override
	public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
		super.checkFinish(params, track);
        if (!enemy.getCar().checkSignature(params.getEnemySig())) {
            throw new CarIdException("ENEMY_SIG_FAIL");
        }
        if (enemy.getId() != params.getEnemyId()) {
            throw new CarIdException("WRONG_ENEMY_ID");
        }
        // The reported slots must reach the track distance. With a distance of 400, a value of 399
        // is rejected.
        if (params.getSlots() < track.getDistance()) {
            throw new CarIdException("WRONG_PARAMS");
        }
	}
	
	@Override
	public void settleRace() throws CarIdException {
		tournament.setLost(true);
	}
	
	@Override
	public void validate(RaceStartParams startParams) throws CarIdException {
		// The unclaimed-money check comes before the parent's validation, so it is reported first.
		if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }
		super.validate(startParams);
        if (!user.getGarage().getCurrentCar().isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        // -1 marks a tournament id that was never set.
        if (startParams.getTournamentId() == -1) {
            throw new CarIdException("TOURNAMENT_ID_NOT_SET");
        }
        TournamentManager store = user.getTournamentsStore();
        tournament = store.findTournament(startParams.getTournamentId());
        if (tournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        if (!tournament.isCarValid(user)) {
            throw new CarIdException("INVALID_TOURNAMENT_CAR");
        }
        if (tournament.isLost()) {
            throw new CarIdException("TOURNAMENT_IS_LOST");
        }
        // This rejection is thrown withoutLogging, unlike the other codes here.
        if (!tournament.isTimeOver()) {
            throw new CarIdException("TOURNAMENT_NOT_ENOUGH_TIME").withoutLogging();
        }
        // SCHEDULED and FINISHED get their own codes. Any other status that is not IN_PROGRESS
        // falls through to the generic code.
        if (tournament.getStatus() == TournamentStatus.SCHEDULED) {
            throw new CarIdException("TOURNAMENT_NOT_STARTED");
        }
        if (tournament.getStatus() == TournamentStatus.FINISHED) {
            throw new CarIdException("TOURNAMENT_IS_FINISHED");
        }
        if (tournament.getStatus() != TournamentStatus.IN_PROGRESS) {
            throw new CarIdException("WRONG_TOURNAMENT_STATUS");
        }
        if (!user.getGarage().getCurrentCar().checkSignature(startParams.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }

		if (enemy == null) {
            throw new CarIdException("ENEMY_NOT_FOUND");
        }

		if (!enemy.hasDeparted()) {
            throw new CarIdException("CANT_RACE_WITH_THIS_ENEMY");
        }
        if (enemy.getType() != RaceType2.TOURNAMENT) {
            throw new CarIdException("INVALID_ENEMY_TYPE");
        }
	}

	@Override
	public void applyAward(RaceFinishParams params, RaceAward raceAward) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (raceAward == null) {
            throw new IllegalArgumentException("award is null");
        }

        // The award's enemy is copied into the tournament before the award's enemy is cleared
        // further down; in the opposite order the tournament would receive null.
        tournament.setEnemy(raceAward.getEnemy());
        user.getGarage().getCurrentCar().addDistance(params.getSlots());

        int points = tournament.getPoints();
        // WIN adds one point, so 3 becomes 4. DRAW and NONE keep the points. Any other result
        // marks the tournament lost without touching the points.
        switch (raceAward.getResult()) {
            case WIN:
                tournament.setPoints(points + 1);
                break;
            case DRAW:
                tournament.setPoints(points);
                break;
            case NONE:
                tournament.setPoints(points);
                break;
            default:
                tournament.setLost(true);
        }

        raceAward.populate(user);
        raceAward.setCanRepeat(false);
        raceAward.setEnemy(null);
        tournament.getSeriesOfWins().onSeriesResult(raceAward.getResult());
	}

	@Override
	public int getTournamentClass() {
		// Relies on tournament having been set by the constructor or validate.
		return tournament.getCarClass().getSubClass().getLevel();
	}

	public final Enemy enemy;
    /**
     * Set by the constructor's lookup and replaced by validate's lookup. It may be null after the
     * constructor alone.
     */
    public UserTournament tournament;
}
