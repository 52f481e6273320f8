/*
 * Static registry of base brakes by base id: loadBrakes rebuilds the map from the proto, and
 * findBrake and getBrakes read it. Both readers throw NullPointerException until loadBrakes has
 * run, and findBrake returns null for an unknown id.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseBrakeProto;
import mobi.sr.common.proto.compiled.Database$BrakeDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseBrake;

public class BrakeDatabase {

    private static HashMap<Integer, BaseBrake> brakes;

    public static BaseBrake findBrake(int id) {
        return brakes.get(id);
    }

    public static synchronized void loadBrakes(Database$BrakeDatabaseProto brakeProto) {
        brakes = new HashMap<>();

        for (BaseCarContainer$BaseBrakeProto brakeProtoItem : brakeProto.getItemsList()) {
            // The id comes from the item's base sub-message, and applyProto then fills the rest; a
            // repeated id keeps only the last item.
            BaseBrake brake = new BaseBrake(brakeProtoItem
                    .getBase().getBaseId());
            brake.applyProto(brakeProtoItem);
            brakes.put(brake.getBaseId(), brake);
        }
    }

    public static Collection<BaseBrake> getBrakes() {
        return brakes.values();
    }

}
