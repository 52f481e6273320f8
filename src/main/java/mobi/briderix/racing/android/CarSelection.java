/*
 * Holds a chosen car either as an owned car together with its model or as a model alone; each
 * setter keeps the two fields consistent.
 */
package mobi.briderix.racing.android;

public class CarSelection {
    public UserCar car = null;
    public CarModel carData = null;

    public void setCarData(CarModel carData) {
        car = null;
        this.carData = carData;
    }

    public void setCar(UserCar uc) {
        this.car = uc;
        carData = uc != null ? uc.getCarModel() : null;
    }

    public CarSelection() {
    }

    public CarSelection(UserCar car) {
        setCar(car);
    }

    public CarSelection(CarModel cm) {
        setCarData(cm);
    }
}
