package mobi.briderix.racing.android;

/**
 * Accepts the cars that are still in the garage (not dismissed).
 */
public class BaseCarFilter implements Filter2<UserCar> {

    @Override
    public boolean accept(UserCar car) {
        return !car.isDismissed();
    }
}
