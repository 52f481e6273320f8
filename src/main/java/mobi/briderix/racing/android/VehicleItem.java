/*
 * Profile item wrapping a CarModel3, reporting the fixed type 9 and taking its name from the car,
 * or null without one.
 */
package mobi.briderix.racing.android;

public class VehicleItem extends ItemBase2 implements ProfileInfo {

    public final CarModel3 vehicle;

    public VehicleItem(CarModel3 vehicle) {
        this.vehicle = vehicle;
    }

    @Override
    public CarModel3 getLocation() {
        return vehicle;
    }

    @Override
    public int getType() {
        return 9;
    }

    @Override
    public String getName() {
        return vehicle == null ? null : vehicle.getName();
    }

}
