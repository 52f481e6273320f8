package mobi.briderix.racing.android;

public class TeamRegisterTask extends ChallengeCheck {
    public TeamRegisterTask(User user, RaceStartParams params) throws GameException5 {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.TEAM_COMPETITION_REGISTER), params);
    }

    @Override
    public void prepare() throws GameException5 {
    }

    @Override
    public void validate(RaceStartParams params) throws GameException5 {
        if (user.hasUnclaimedMoney()) {
            throw new GameException5("USER_PENALTY");
        }
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        UserCar car = user.getGarage().getCar(params.getCarId());
        verifyCar(car, params.getUserSig());
    }

    @Override
    public void execute(RaceFinishParams params, Track track) throws GameException5 {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }
        UserCar car = user.getGarage().getCar(params.getTimestamp());
        verifyCar(car, params.getUserSig());
    }

    @Override
    public void applyAward(RaceFinishParams params, RaceAward award) throws GameException5 {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }
        user.getGarage().getTeamCompetition().register(params.getSlots());
        award.populate(user);
    }

    public final void verifyCar(UserCar car, byte[] userSig) throws GameException5 {
        if (car == null) {
            throw new GameException5("CAR_NOT_FOUND");
        }
        if (!car.isReadyForRace()) {
            throw new GameException5("CAR_NOT_READY_FOR_RACE");
        }
        if (!car.loadConfigBytes(userSig)) {
            throw new GameException5("USER_SIG_FAIL");
        }
    }
}
