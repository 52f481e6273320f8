/*
 * Static registry of brake pads by base id. loadBrakePads replaces the map with one built from the
 * proto list, and findBrakePad and getBrakePads read whichever map is current; before any load
 * they throw NullPointerException.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakePadProto;
import mobi.sr.common.proto.compiled.Database$BrakePadDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseBrakePad;

public class BrakePadDatabase {

    private static HashMap<Integer, BaseBrakePad> brakePads;

    public static BaseBrakePad findBrakePad(int id) {
        return brakePads.get(id);
    }

    public static synchronized void loadBrakePads(Database$BrakePadDatabaseProto brakePadsProto) {
        brakePads = new HashMap<>();

        for (BaseCarContainer$BaseBrakePadProto itemProto : brakePadsProto.getItemsList()) {
            BaseBrakePad baseItem = new BaseBrakePad(itemProto.getBase().getBaseId());
            // The pad is built from the base id and then given the whole item proto through
            // computeName before it is stored.
            baseItem.computeName(itemProto);

            brakePads.put(baseItem.getBaseId(), baseItem);
        }
    }

    public static Collection<BaseBrakePad> getBrakePads() {
        return brakePads.values();
    }

}
