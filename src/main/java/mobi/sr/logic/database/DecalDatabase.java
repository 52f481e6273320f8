/*
 * Static registry of base decals, rebuilt by loadDecals and read by findDecal and getDecals.
 * Before the first load, both readers throw NullPointerException.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseDecalProto;
import mobi.sr.common.proto.compiled.Database$DecalDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseDecal;

public class DecalDatabase {

    private static HashMap<Integer, BaseDecal> decals;

    public static BaseDecal findDecal(int id) {
        return decals.get(id);
    }

    public static synchronized void loadDecals(Database$DecalDatabaseProto decalsProto) {
        decals = new HashMap<>();

        for (BaseCarContainer$BaseDecalProto decal : decalsProto.getItemsList()) {
            // Constructed with the proto's base id but stored under getId after fromProto, so
            // findDecal must be given that id.
            BaseDecal baseDecal = new BaseDecal(decal.getBaseId());
            baseDecal.fromProto(decal);
            decals.put(baseDecal.getId(), baseDecal);
        }
    }

    public static Collection<BaseDecal> getDecals() {
        return decals.values();
    }

}
