package mobi.sr.logic.challenge;

import mobi.sr.logic.car.UserCar;

/**
 * Трасса испытания у пользователя: описание из базы, лучшее время и машина для заезда.
 */
public class ChallengeTrack {

    private final BaseChallengeTrack base;

    /** Лучшее время пользователя; -1 - заездов еще не было */
    private final float bestTime;

    private final UserCar car;

    private final boolean locked;

    public ChallengeTrack(BaseChallengeTrack base, float bestTime, UserCar car, boolean locked) {
        this.base = base;
        this.bestTime = bestTime;
        this.car = car;
        this.locked = locked;
    }

    public BaseChallengeTrack getBase() {
        return base;
    }

    public float getBestTime() {
        return bestTime;
    }

    /**
     * Время, которое нужно пройти
     */
    public float getTime() {
        return base.getTime();
    }

    public UserCar getCar() {
        return car;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isHasResult() {
        return bestTime != -1;
    }

    /**
     * Пройдена, когда лучшее время не хуже заданного
     */
    public boolean isCompleted() {
        return isHasResult() && bestTime <= getTime();
    }
}
