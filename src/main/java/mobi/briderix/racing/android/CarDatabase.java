/*
 * Keeps process-wide, static tables of car models by id and place names by id. load rebuilds both
 * from a database proto, and toProto turns them back into one. Both maps are null until load has
 * run.
 */
package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseCarProto;
import mobi.sr.common.proto.compiled.Database$CarDatabaseProto;
import mobi.sr.common.proto.compiled.Database$FoundPlacesProto;

public class CarDatabase {
    public static TreeMap<Integer, CarModel> carsById;
    public static TreeMap<Integer, String> placeNames;

    public static CarModel getCar(int id) {
        return carsById.get(id);
    }

    public static Collection<CarModel> getAllCars() {
        return carsById.values();
    }

    public static String getPlaceName(Integer placeId) {
        String name = placeNames.get(placeId);
        // A missing place yields the four-letter string "null" rather than a null reference.
        if (name == null) return "null";
        return name;
    }

    public synchronized static void load(Database$CarDatabaseProto proto) {
        // Fresh maps replace the old ones, so entries from a previous load do not survive.
        carsById = new TreeMap<>();
        placeNames = new TreeMap<>();

        for (BaseCarContainer$BaseCarProto carProto : proto.getItemsList()) {
            CarModel carModel = new CarModel(carProto.getBaseId());
            carModel.loadProto(carProto);
            // Cars are keyed by the base id read after loadProto. If two protos share a base id,
            // the later one wins.
            carsById.put(carModel.getBaseId(), carModel);
        }

        for (Database$FoundPlacesProto fpProto : proto.getFoundPlacesList()) {
            // The integer string resource is kept as its decimal text. toProto turns it back into
            // a number with Integer.parseInt.
            placeNames.put(fpProto.getId(), String.valueOf(fpProto.getStrRes()));
        }
    }

    public static Database$CarDatabaseProto toProto(){
        Database$CarDatabaseProto.Builder proto = Database$CarDatabaseProto.newBuilder();

        for (CarModel carModel : carsById.values()) {
            proto.addItems(carModel.toProto());
        }

        Database$FoundPlacesProto.Builder place = Database$FoundPlacesProto.newBuilder();

        for (Map.Entry<Integer, String> entry : placeNames.entrySet()) {
            // One builder is reused for every entry, so clearing it first keeps fields from
            // leaking between entries.
            place.clear();
            place.setId(entry.getKey());
            place.setStrRes(Integer.parseInt(entry.getValue()));
            proto.addFoundPlaces(place.build());
        }

        return proto.build();
    }
}
