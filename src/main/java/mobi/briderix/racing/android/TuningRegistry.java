/*
 * Static map from each CarDatabase base car id to a CarKeyFilter. reload replaces the whole map;
 * findById returns null for unknown ids and throws NullPointerException before the first reload.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;

public class TuningRegistry {

    public static HashMap<Integer, CarKeyFilter> byId;

    public static synchronized void reload() {
        byId = new HashMap<>();
        for (CarModel carModel : CarDatabase.getAllCars()) {
            int carId = carModel.getBaseId();
            CarKeyFilter keyFilter = new CarKeyFilter(carId);
            // Cars that share a base id overwrite each other, so the last one wins.
            byId.put(carId, keyFilter);
        }
    }

    public static CarKeyFilter findById(int carId) {
        return byId.get(carId);
    }
}
