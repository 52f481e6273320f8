/*
 * Keeps generic blueprints in a static map keyed by base id, which loadGenericBlueprints fills
 * from the proto item list and findGenericBlueprint and getGenericBlueprints read. Each load
 * starts from a new map, so a reload drops entries absent from the new proto, and reads before the
 * first load throw NullPointerException.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.Database$BlueprintGenericDatabaseProto;
import mobi.sr.common.proto.compiled.Base$BaseBlueprintGenericProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.items.base.BaseBlueprintGeneric;

public class BlueprintGenericDatabase {

    private static HashMap<Integer, BaseBlueprintGeneric> genericBlueprints;

    public static BaseBlueprintGeneric findGenericBlueprint(int id) {
        return genericBlueprints.get(id);
    }

    public static synchronized void loadGenericBlueprints(Database$BlueprintGenericDatabaseProto proto) {
        genericBlueprints = new HashMap<>();

        for (Base$BaseBlueprintGenericProto item : proto.getItemsList()) {
            BaseBlueprintGeneric genericBlueprint = new BaseBlueprintGeneric(item.getBase().getBaseId());
            genericBlueprint.fromProto(item);
            genericBlueprints.put(genericBlueprint.getBaseId(), genericBlueprint);
        }
    }

    public static Collection<BaseBlueprintGeneric> getGenericBlueprints() {
        return genericBlueprints.values();
    }

}
