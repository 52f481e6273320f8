package mobi.briderix.racing.android;

/**
 * Car preview of a profile card: shows the car of the given target. dispose() frees the model.
 */
public class CarView extends CarPreviewActor {

    public CarView(ScalableTarget car) {
        super();
        setCar(car.getDescriptor());
    }
}
