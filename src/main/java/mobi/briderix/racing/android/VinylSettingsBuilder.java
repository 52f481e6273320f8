package mobi.briderix.racing.android;

/**
 * Builds the car a saved paint shows: the paint's base car with its parts and colours
 * (UserCar.fromSaved), for the paint preview dialogs.
 */
public class VinylSettingsBuilder {

    /**
     * A paint whose car cannot be built is shown on the stage as an error, and the build stops
     * with an IllegalStateException.
     */
    public UserCar build(PaintItem paint, BaseScreen2 stage) {
        try {
            return UserCar.fromSaved(paint);
        } catch (CarIdException e) {
            stage.showResult(e);
            throw new IllegalStateException(e);
        }
    }
}
