package mobi.briderix.racing.android;

/**
 * Chip of a hull group list (ChipListTable): the name of the car with the given id on the tag
 * background, as CompatibleHullsTable shows the cars that share a hull.
 */
public class TestModal extends TagLabel {

    public final int carId;

    public TestModal(int carId) {
        this.carId = carId;
        setText(GameApp.getInstance().getCarName(carId));
    }

    public int getCarId() {
        return carId;
    }
}
