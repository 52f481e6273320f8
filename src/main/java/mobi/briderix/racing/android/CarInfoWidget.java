package mobi.briderix.racing.android;

/**
 * The car box of a garage or enemy view: a CarOverlay created for the view's vehicle.
 */
public class CarInfoWidget extends CarOverlay {

    public CarInfoWidget(PlayerSetup view, Vehicle vehicle) {
        super(view, vehicle);
    }

    public static CarInfoWidget create(PlayerSetup view, Vehicle vehicle) {
        return new CarInfoWidget(view, vehicle);
    }
}
