package mobi.sr.logic.database;

import proto.game.logic.data.messages.CarProto;
import proto.game.logic.data.messages.DatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseDecal;

public class DecalDatabase {

    private static HashMap<Integer, BaseDecal> decals;

    public static BaseDecal findDecal(int id) {
        return decals.get(id);
    }

    public static synchronized void loadDecals(DatabaseProto.Decals decalsProto) {
        decals = new HashMap<>();

        for (CarProto.Decal decal : decalsProto.getItemsList()) {
            BaseDecal baseDecal = new BaseDecal(decal.getId());
            baseDecal.readFrom(decal);
            // Keyed by getId after readFrom, not a base id; a repeated id keeps the last decal.
            decals.put(baseDecal.getId(), baseDecal);
        }
    }

    /**
     * A view of the current map, not a copy.
     */
    public static Collection<BaseDecal> getDecals() {
        return decals.values();
    }

}
