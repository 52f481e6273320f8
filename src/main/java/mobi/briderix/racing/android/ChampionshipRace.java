package mobi.briderix.racing.android;

import mobi.briderix.common.exception.GameException;

public class ChampionshipRace extends ChallengeCheck {
    public final Enemy enemy;
    public final User user;
    public ChampionshipResult rewardInfo;

    public ChampionshipRace(User user, Enemy enemy, RaceStartParams params) throws GameException {
        super(user, RaceStrategyRegistry.getSettings(RaceType2.CHAMPIONSHIP), params);
        // A null enemy is rejected before anything else is stored.
        if (enemy == null) throw new GameException("ENEMY_NOT_FOUND");
        this.user = user;
        this.enemy = enemy.copy();
    }

    @Override
    public void prepare() throws GameException {
        // Consumes a ticket here. validate only checks that one is present.
        user.getInventory().removeItem(InventoryItemType.TICKET, 1, 1);
        rewardInfo = user.getUserInfo().getChampionship().getCurrentResult();
    }

    @Override
    public void verify(RaceFinishParams params, Track track) throws GameException {
        // After the base checks, the enemy's car signature and then its id must match the finish
        // parameters.
        super.verify(params, track);
        if (!enemy.getCar().checkSignature(params.getEnemySig())) {
            throw new GameException("ENEMY_SIG_FAIL");
        }
        if (enemy.getId() != params.getEnemyId()) {
            throw new GameException("WRONG_ENEMY_ID");
        }
    }

    @Override
    public void validate(RaceStartParams params) throws GameException {
        // Unclaimed money blocks the race even before base validation runs.
        if (user.hasUnclaimedMoney()) {
            throw new GameException("USER_PENALTY");
        }
        super.validate(params);
        if (!user.getGarage().getActiveCar().isReadyForRace()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }
        if (!user.getGarage().getActiveCar().checkSignature(params.getUserSig())) {
            throw new GameException("USER_SIG_FAIL");
        }
        if (enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        }
        if (!enemy.hasDeparted()) {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        }
        if (enemy.getType() != RaceType2.CHAMPIONSHIP) {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
        if (!user.getInventory().hasItem(1, InventoryItemType.TICKET, 1)) {
            // A missing ticket is reported without logging.
            throw new GameException("TICKET_NOT_FOUND").withoutLogging();
        }
    }

    @Override
    public void applyResult(RaceFinishParams params, Award award) throws GameException {
        // Null arguments are treated as programming errors, not as game errors.
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }

        user.getGarage().getActiveCar().applyRaceState(params.getCarState());

        // Daily rewards record the enemy and the win flag only for a win.
        if (award.getResult() == RaceOutcome.WIN) {
            user.getDailyRewards().recordEnemy(params.getEnemyId());
            user.getDailyRewards().setWon(true);
        }

        award.populate(user);
        // Championship awards cannot be repeated.
        award.setCanRepeat(false);
        award.setEnemy(enemy);
    }
}
