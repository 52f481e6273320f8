package mobi.sr.logic.database;

import proto.game.logic.data.messages.CarProto;
import proto.game.logic.data.messages.DatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseExhaust;

public class ExhaustDatabase {

    private static HashMap<Integer, BaseExhaust> exhausts;

    public static BaseExhaust findExhaust(int id) {
        return exhausts.get(id);
    }

    public static synchronized void loadExhausts(DatabaseProto.Exhausts exhaustsProto) {
        exhausts = new HashMap<>();

        for (CarProto.Exhaust exhaust : exhaustsProto.getItemsList()) {
            BaseExhaust baseExhaust = new BaseExhaust(
                    exhaust.getBase().getId());
            baseExhaust.readFrom(exhaust);
            // Keyed by getBaseId after readFrom; a repeated id keeps the last exhaust.
            exhausts.put(baseExhaust.getBaseId(), baseExhaust);
        }
    }

    /**
     * View backed by the current map; views taken before a later load keep the old data.
     */
    public static Collection<BaseExhaust> getExhausts() {
        return exhausts.values();
    }

}
