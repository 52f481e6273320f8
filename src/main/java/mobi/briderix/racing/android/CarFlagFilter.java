package mobi.briderix.racing.android;

/**
 * Accepts cars whose race-ready state (UserCar.isReadyForRace: not swapped, or swapped with every
 * swap part in place) equals the given flag. new CarFlagFilter(true) keeps the cars that can race.
 */
public class CarFlagFilter implements Filter2<UserCar> {

    public final boolean ready;

    public CarFlagFilter(boolean ready) {
        this.ready = ready;
    }

    @Override
    public boolean accept(UserCar car) {
        return car.isReadyForRace() == ready;
    }
}
