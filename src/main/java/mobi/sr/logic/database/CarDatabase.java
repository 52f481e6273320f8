/*
 * Static registry of base cars keyed by base id, rebuilt by loadCars and read by findCar and
 * getCars. CarKeyDatabase builds its keys from getCars, so cars must be loaded first.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCarProto;
import mobi.sr.common.proto.compiled.Database$CarDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseCar;

public class CarDatabase {

    private static HashMap<Integer, BaseCar> cars;

    public static BaseCar findCar(int id) {
        return cars.get(id);
    }

    public static synchronized void loadCars(Database$CarDatabaseProto carsProto) {
        cars = new HashMap<>();

        for (BaseCarContainer$BaseCarProto car : carsProto.getItemsList()) {
            // Unlike the part protos, the car proto carries its base id directly, not inside a
            // base sub-message.
            BaseCar bCar = new BaseCar(car.getBaseId());
            bCar.applyProto(car);
            cars.put(bCar.getBaseId(), bCar);
        }
    }

    public static Collection<BaseCar> getCars() {
        return cars.values();
    }

}
