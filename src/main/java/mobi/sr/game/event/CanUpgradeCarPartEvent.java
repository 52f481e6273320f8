/*
 * Event that carries the UserCar it concerns; the car is fixed at construction and appears in the
 * toString output.
 */
package mobi.sr.game.event;

import mobi.sr.logic.car.UserCar;

public class CanUpgradeCarPartEvent {
    private final UserCar car;

    public CanUpgradeCarPartEvent(UserCar car) {
        this.car = car;
    }

    public UserCar getCar() {
        return car;
    }

    @Override
    public String toString() {
        return "CanUpgradeCarPartEvent{" + "car=" + car + '}';
    }
}
