package mobi.briderix.racing.android;

import com.badlogic.gdx.utils.Array;

import java.util.Collection;
import java.util.TreeMap;

import mobi.sr.common.proto.compiled.Base$BaseBlueprintGenericProto;
import mobi.sr.common.proto.compiled.Database$BlueprintGenericDatabaseProto;

/**
 * Static registry of the generic blueprints by base id. It stays null until load runs, so reads
 * before that fail.
 */
public class BlueprintRegistry {

    public static TreeMap<Integer, BlueprintType> blueprints;

    public static synchronized void load(Database$BlueprintGenericDatabaseProto database) {
        // Each load builds a new map; duplicate ids keep the last blueprint.
        blueprints = new TreeMap<Integer, BlueprintType>();
        for (Base$BaseBlueprintGenericProto item : database.getItemsList()) {
            BlueprintType blueprint = new BlueprintType(item.getBase().getBaseId());
            blueprint.loadProto(item);
            blueprints.put(blueprint.getId(), blueprint);
        }
    }

    /**
     * Blueprints are written in ascending id order.
     */
    public static Database$BlueprintGenericDatabaseProto toDatabaseProto() {
        Database$BlueprintGenericDatabaseProto.Builder builder = Database$BlueprintGenericDatabaseProto.newBuilder();
        for (BlueprintType blueprint : blueprints.values()) {
            builder.addItems(blueprint.toProto());
        }
        return builder.build();
    }

    public static BlueprintType getById(int id) {
        return blueprints.get(id);
    }

    /**
     * A live view of the map values in ascending id order.
     */
    public static Collection<BlueprintType> getAll() {
        return blueprints.values();
    }

    /**
     * A new array of all blueprints in their natural order (ascending sort order).
     */
    public static Array<BlueprintType> getSorted() {
        Array<BlueprintType> sorted = new Array<BlueprintType>(blueprints.size());
        for (BlueprintType blueprint : blueprints.values()) {
            sorted.add(blueprint);
        }
        sorted.sort();
        return sorted;
    }
}
