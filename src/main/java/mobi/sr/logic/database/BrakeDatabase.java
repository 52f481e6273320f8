package mobi.sr.logic.database;

import proto.game.logic.data.messages.CarProto;
import proto.game.logic.data.messages.DatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseBrake;

public class BrakeDatabase {

    private static HashMap<Integer, BaseBrake> brakes;

    /**
     * Returns null for an unknown id and throws NullPointerException before the first load.
     */
    public static BaseBrake findBrake(int id) {
        return brakes.get(id);
    }

    /**
     * Replaces the whole map; a repeated base id keeps the last item.
     */
    public static synchronized void loadBrakes(DatabaseProto.Brakes brakeProto) {
        brakes = new HashMap<>();

        for (CarProto.Brake brakeProtoItem : brakeProto.getItemsList()) {
            BaseBrake brake = new BaseBrake(brakeProtoItem
                    .getBase().getId());
            brake.applyProto(brakeProtoItem);
            brakes.put(brake.getBaseId(), brake);
        }
    }

    public static Collection<BaseBrake> getBrakes() {
        return brakes.values();
    }

}
