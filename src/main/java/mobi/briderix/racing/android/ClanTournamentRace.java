/*
 * Checks and settles a clan tournament race for a user. The constructor finds the user's entry for
 * the requested tournament and marks it current. validate then checks the entry and the tournament
 * car in a fixed order and stores that car in playerCar, and applyAward adds the finished distance
 * to it. checkFinish checks the signature and the distance of a finish.
 */
package mobi.briderix.racing.android;

public class ClanTournamentRace extends ChallengeCheck {

    public UserCar playerCar;
    public ClanUserTournament tournament;

    public ClanTournamentRace(final User user, RaceStartParams startParams) {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.CLAN_TOURNAMENT), startParams);
        if (startParams == null) {
            throw new IllegalArgumentException("startParams is null");
        }
        // Takes the first entry whose tournament id equals the requested one; if none matches,
        // tournament stays null and validate later fails with TOURNAMENT_NOT_FOUND.
        for (ClanUserTournament cut: this.user.getClanTournaments()) {
            if (cut.getClanTournament().getId() == startParams.getTournamentId()) {
                tournament = cut;
                break;
            }
        }
        if (tournament != null) {
            this.user.setCurrentTournamentId(tournament.getClanTournament().getId());
        }
    }

    @Override
    public void checkFinish(RaceFinishParams params, Track track) throws CarIdException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }
        // The car is looked up by the timestamp value of the finish params and must accept the
        // user signature.
        final UserCar car = user.getGarage().getCar(params.getTimestamp());
            if (!car.loadConfigBytes(params.getUserSig())) {
                throw new CarIdException("USER_SIG_FAIL");
            }
        // The reported slot count must reach the track distance; 390 against a distance of 400
        // fails.
        if (params.getSlots() < track.getDistance()) {
            throw new CarIdException("WRONG_PARAMS");
        }
    }

    @Override
    public void validate(RaceStartParams startParams) throws CarIdException {
        // The parent checks run first, and any failure there stops before the tournament checks.
        super.validate(startParams);
        if (startParams.getTournamentId() == -1) {
            throw new CarIdException("TOURNAMENT_ID_NOT_SET");
        }
        if (tournament == null) {
            throw new CarIdException("TOURNAMENT_NOT_FOUND");
        }
        if (user.hasUnclaimedMoney()) {
            throw new CarIdException("USER_PENALTY");
        }
        final UserCar car = user.getGarage().getCar(getTournament().getCurrentCarId());
        // This local shadows the field: below, tournament is the ClanTournament2 and
        // this.tournament is the user's entry.
        final ClanTournament2 tournament = this.tournament.getClanTournament();
        if (car == null) {
            throw new CarIdException("CAR_NOT_FOUND");
        }
        if (!car.isReadyForRace()) {
            throw new CarIdException("CAR_NOT_READY_FOR_RACE");
        }
        // Both the car class and the sub class must equal the tournament's.
        if (!tournament.getCarClass().equals(car.getCarClass()) || !tournament.getSubClass().equals(car.getSubClass())) {
            throw new CarIdException("INVALID_TOURNAMENT_CAR");
        }
        if (!this.tournament.isExpired(user)) {
            throw new CarIdException("INVALID_TOURNAMENT_CAR");
        }
        if (!this.tournament.isInitialized()) {
            // This failure is thrown without logging.
            throw new CarIdException("TOURNAMENT_NOT_ENOUGH_TIME").withoutLogging();
        }
        if (!car.loadConfigBytes(startParams.getUserSig())) {
            throw new CarIdException("USER_SIG_FAIL");
        }
        // The signature check above uses the tournament's current car, and playerCar is that same
        // car. applyAward credits distance to playerCar.
        playerCar = car;

    }

    @Override
    public void applyAward(RaceFinishParams finishParams, RaceAward award) throws CarIdException {
        // Relies on validate having set playerCar.
        playerCar.addDistance(finishParams.getSlots());
    }

    public ClanUserTournament getTournament() {
        return tournament;
    }
}
