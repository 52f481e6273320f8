/*
 * Runs a race that costs nothing. validateStart only rejects null params, and chargeEntryFee,
 * consumeResource and settleRace do nothing, so the only real check is in validateFinish. A finish
 * is accepted when the reported count reaches the track length. applyAward then hands the award to
 * the stored user without touching its won flag or any car mileage. Loot codes come from two fixed
 * static arrays, and the start array is built from RaceLoot.NORMAL_RACE.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class FirstRaceStrategy implements IRaceStrategy {

    /** START: LootIds */
    final static int[] startLootIds = new int[] {RaceLoot.NORMAL_RACE.value};

    /** FINISH: LootIds */
    final static int[] finishLootIds = new int[] {31};

    /** Игрок */
    private final User user;

    /**
     * Конструктор
     */
    public FirstRaceStrategy(final User user) {
        super();

        // A null user is refused here because applyAward later calls award.applyTo(user) with no
        // further check.
        if (user == null) {
            throw new IllegalArgumentException("user is null");
        }

        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }
    }

    @Override
    public int[] getStartLootIds() {
        return startLootIds;
    }

    @Override
    public int[] getFinishLootIds() {
        return finishLootIds;
    }

    @Override
    public void chargeEntryFee() throws GameException {

    }

    @Override
    public void validateFinish(FinishParams params, Track track) throws GameException {
        if (params == null) {
            throw new IllegalArgumentException("params is null");
        }

        if (track == null) {
            throw new IllegalArgumentException("track is null");
        }

        // Equal values pass: a count of 402 on a track of length 402 is accepted, while a count of
        // 401 throws WRONG_PARAMS.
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

        award.applyTo(user);
    }

    @Override
    public void consumeResource() throws GameException {
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public int[] getExtraIds() {
        return RaceStrategyUtils.chooseIds(this);
    }

    @Override
    public int getKind() {
        return RaceStrategyUtils.pickId(this);
    }

}
