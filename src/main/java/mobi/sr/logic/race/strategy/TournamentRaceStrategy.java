/*
 * Runs a tournament race against one copied enemy, tracked through the user's UserTournament entry
 * keyed by the start params' timestamp. The constructor looks that entry up and stores the
 * timestamp as the user's last race time. validateStart looks the entry up again and refuses the
 * race unless the tournament accepts the car, is running with time left, fuel covers its base
 * fuelToRace and the enemy is an available TOURNAMENT enemy. applyAward moves the round index
 * according to the result, and settleRace marks the tournament finished.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.RaceType;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.tournament.TournamentStatus;
import mobi.sr.logic.tournament.UserTournament;
import mobi.sr.logic.user.User;

/**
 * Стратегия для соревнований
 * @see RaceType#TOURNAMENT
 *
 */
public class TournamentRaceStrategy implements IRaceStrategy {

    static final int[] startCodes = { 8, 35 };
    static final int[] finishCodes = { 32, 41 };
    /**
     * Holds the result of enemy.copy(), not the instance passed in.
     */
    private final Enemy enemy;
    private final User user;
    /**
     * Not final because validateStart reassigns it. consumeResource, settleRace and applyAward
     * dereference it, so it must be non-null by then.
     */
    private UserTournament tournament;

    public TournamentRaceStrategy(User user, Enemy enemy, StartParams params) throws GameException {
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }

        if (enemy == null) {
            // A missing enemy is a game error, unlike a null user or params, which are argument
            // errors.
            throw new GameException("ENEMY_NOT_FOUND");
        }

        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        this.user = user;
        this.enemy = enemy.copy();

        this.tournament = this.user.getTournaments().get(params.getTimestamp());
        // Runs at construction, so the last race time is set even if validateStart later rejects
        // the race.
        this.user.setLastRaceTime(params.getTimestamp());
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        // A timestamp of -1 is refused before any lookup.
        if (params.getTimestamp() == -1) {
            throw new GameException("TOURNAMENT_ID_NOT_SET");
        }

        this.tournament = user.getTournaments().get(params.getTimestamp());
        if (tournament == null) {
            throw new GameException("TOURNAMENT_NOT_FOUND");
        }

        if (!this.tournament.isCarEligible(user)) {
            throw new GameException("INVALID_TOURNAMENT_CAR");
        }

        if (this.tournament.isFinished()) {
            throw new GameException("TOURNAMENT_IS_LOST");
        }

        if (this.tournament.isTimeLow()) {
            throw new GameException("TOURNAMENT_NOT_ENOUGH_TIME");
        }

        // Together with the next check, only IN_PROGRESS passes: SCHEDULED and FINISHED get their
        // own codes, and any other status gets WRONG_TOURNAMENT_STATUS.
        if (this.tournament.getTournament().getStatus() == TournamentStatus.SCHEDULED) {
            throw new GameException("TOURNAMENT_NOT_STARTED");
        }

        if (this.tournament.getTournament().getStatus() == TournamentStatus.FINISHED) {
            throw new GameException("TOURNAMENT_IS_FINISHED");
        } else if (this.tournament.getTournament().getStatus() != TournamentStatus.IN_PROGRESS) {
            throw new GameException("WRONG_TOURNAMENT_STATUS");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

        // consumeResource later spends this same base fuelToRace value.
        if (!user.getFuel().hasEnough(this.tournament.getTournament().getBase().getFuelToRace())) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        if (enemy == null) {
            throw new GameException("ENEMY_NOT_FOUND");
        }

        if (!enemy.isAvailable()) {
            throw new GameException("CANT_RACE_WITH_THIS_ENEMY");
        }

        if (enemy.getType() != RaceType.TOURNAMENT) {
            throw new GameException("INVALID_ENEMY_TYPE");
        }
    }

    @Override
    public void consumeResource() throws GameException {
        user.getFuel().spend(this.tournament.getTournament().getBase().getFuelToRace());
    }

    @Override
    public void settleRace() throws GameException {
        tournament.setFinished(true);
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }

    @Override
    public int[] getStartLootIds() {
        return startCodes;
    }

    @Override
    public int[] getFinishLootIds() {
        return finishCodes;
    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        }

        // The replay must load into the enemy's car, just as the data must load into the user's
        // car.
        if (!enemy.getUserCar().loadConfig(params.getReplay())) {
            throw new GameException("ENEMY_SIG_FAIL");
        }

        // The enemy id is compared with the value of params.getTime().
        if (enemy.getId() != params.getTime()) {
            throw new GameException("WRONG_ENEMY_ID");
        }

        if (params.getCount() < track.getLength()) {
            throw new GameException("WRONG_PARAMS");
        }
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (award == null) {
            throw new IllegalArgumentException("award is null");
        }

        // Taken from the award before the award's enemy is cleared at the end.
        tournament.setEnemy(award.getEnemy());
        user.getGarage().getCurrentCar().addMileage(params.getCount());

        int round = tournament.getRoundIndex();
        // With round index 2, WIN sets 3 and falls through to DRAW, which sets 3 again. DRAW and
        // NONE keep 2. Any other result marks the tournament finished and leaves the index as it
        // is.
        switch (award.getResult()) {
            case WIN:
                tournament.setRoundIndex(++round);
            case DRAW:
                tournament.setRoundIndex(round);
                break;
            case NONE:
                tournament.setRoundIndex(round);
                break;
            default:
                tournament.setFinished(true);
                break;
        }

        // The award is applied first; only afterwards are its won flag cleared and its enemy
        // removed.
        award.applyTo(user);
        award.setWon(false);
        award.setEnemy(null);
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

    @Override
    public void chargeEntryFee() throws GameException {
    }
}
