/*
 * Runs a long-distance race paid in fuel. validateStart checks the wallet flag, the current car's
 * readiness and its tuning config, confirms that 25 fuel is available, and stores a garage car
 * looked up by the start params' enemy id. consumeResource spends those 25 fuel, and
 * validateFinish loads the finish data and requires the count to reach the track length.
 * applyAward adds the count as mileage to the stored car. Since car is only set in validateStart,
 * applyAward needs validateStart to have run first on the same instance.
 */
package mobi.sr.logic.race.strategy;

import mobi.briderix.common.exception.GameException;

import mobi.sr.logic.car.UserCar;
import mobi.sr.logic.race.FinishParams;
import mobi.sr.logic.race.StartParams;
import mobi.sr.logic.race.award.RaceAward;
import mobi.sr.logic.race.track.Track;
import mobi.sr.logic.user.User;

public class LongWayRaceStrategy implements IRaceStrategy {

    static {
        // Обращение к RaceLoot при инициализации класса; сам массив не сохраняется
        (new int[1])[0] = RaceLoot.LONG_WAY_RACE.value;
    }

    /** Коды стартового лута */
    public static final int[] startLootIds =  new int[] {100,101,102,103,104,105,106,107,108,109};

    /** Коды финишного лута */
    public static final int[] finishLootIds = new int[] {120,121,122,123,124,125,126,127,128,129};

    /** Треки дальнего заезда (их id в тестовом меню знаков) */
    public static final int[] TRACKS = new int[] {100,101,102,103,104,105};

    /** Игрок, который проводит заезд */
    private final User user;

    /** Наша машина */
    private UserCar car;

    /**
     * Конструктор.
     *
     * @param user игрок, который проводит заезд
     */
    public LongWayRaceStrategy(User user) {
        // The user is stored without a null check, so a null user only fails later, with a
        // NullPointerException in the first method that reads it.
        this.user = user;
    }

    @Override
    public void validateStart(StartParams params) throws GameException {
        if (user.isWalletFull()) {
            throw new GameException("USER_PENALTY");
        }

        if (!user.getGarage().getCurrentCar().isAllowedNoTuning()) {
            throw new GameException("CAR_NOT_READY_FOR_RACE");
        }

        if (!user.getGarage().getCurrentCar().loadConfig(params.getTuning())) {
            throw new GameException("USER_SIG_FAIL");
        }

        // стоимость заезда в топливе
        if (!user.getFuel().hasEnough(25)) {
            throw new GameException("NOT_ENOUGHT_FUEL");
        }

        // The car is taken from the user's own garage using params.getEnemyId(), not
        // getCurrentCar(), and it is this car that applyAward later credits with mileage.
        car = user.getGarage().getCar(params.getEnemyId());
    }

    @Override
    public void consumeResource() throws GameException {
        user.getFuel().spend(25);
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

        if (!user.getGarage().getCurrentCar().loadConfig(params.getData())) {
            throw new GameException("USER_SIG_FAIL");
        }

        if (params.getCount() < track.getLength()) {
            throw new GameException("WRONG_PARAMS");
        }
    }

    @Override
    public void settleRace() throws GameException {
    }

    @Override
    public void applyAward(FinishParams params, RaceAward award) throws GameException {
        // The won flag is cleared before applyTo runs, so the award is applied with won set to
        // false.
        award.setWon(false);

        car.addMileage(params.getCount());

        award.applyTo(user);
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
