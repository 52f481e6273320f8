package mobi.sr.logic.database;

import proto.game.logic.data.messages.CarProto;
import proto.game.logic.data.messages.DatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseBrakePad;

public class BrakePadDatabase {

    private static HashMap<Integer, BaseBrakePad> brakePads;

    /**
     * Null for an unknown id; throws NullPointerException before loadBrakePads.
     */
    public static BaseBrakePad findBrakePad(int id) {
        return brakePads.get(id);
    }

    public static synchronized void loadBrakePads(DatabaseProto.BrakePads brakePadsProto) {
        brakePads = new HashMap<>();

        for (CarProto.BrakePad itemProto : brakePadsProto.getItemsList()) {
            BaseBrakePad baseItem = new BaseBrakePad(itemProto.getBase().getId());
            // Only computeName is applied from the proto here, unlike the apply or read calls of
            // the other loaders.
            baseItem.computeName(itemProto);

            brakePads.put(baseItem.getBaseId(), baseItem);
        }
    }

    public static Collection<BaseBrakePad> getBrakePads() {
        return brakePads.values();
    }

}
