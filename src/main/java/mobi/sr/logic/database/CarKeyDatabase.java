/*
 * Derives one car key per loaded car, keyed by that car's base id. loadCarKeys reads
 * CarDatabase.getCars, so it must run after CarDatabase.loadCars or it throws
 * NullPointerException.
 */
package mobi.sr.logic.database;

import java.util.HashMap;

import mobi.sr.logic.car.base.BaseCar;
import mobi.sr.logic.items.base.BaseCarKey;

public class CarKeyDatabase {

    private static HashMap<Integer, BaseCarKey> carKeys;

    public static BaseCarKey findCarKey(int id) {
        return carKeys.get(id);
    }

    public static synchronized void loadCarKeys() {
        carKeys = new HashMap<>();

        for (BaseCar car : CarDatabase.getCars()) {
            int id = car.getBaseId();
            BaseCarKey carKey = new BaseCarKey(id);
            carKeys.put(id, carKey);
        }
    }

}
