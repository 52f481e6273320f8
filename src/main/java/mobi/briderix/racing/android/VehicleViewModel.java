package mobi.briderix.racing.android;

/**
 * The car shown on the card, and whether the card's settings row is shown.
 */
public interface VehicleViewModel {

    UserCar getCar();

    boolean isVisible();
}
