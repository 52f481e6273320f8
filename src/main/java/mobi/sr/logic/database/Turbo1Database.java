/*
 * Static store of BaseTurbo1 parts keyed by base id, loaded from the proto by loadTurbo1s.
 * getRotorTurbos and getTurbo1s scan the whole store through getTurbos and keep only the parts
 * whose type equals CarPart2.ROTOR or CarPart2.TURBO1 respectively.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo1Proto;
import mobi.sr.common.proto.compiled.Database$Turbo1DatabaseProto;
import mobi.briderix.racing.android.CarPart2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import mobi.sr.logic.car.base.BaseTurbo1;

public class Turbo1Database {

    private static HashMap<Integer, BaseTurbo1> turbos;

    public static BaseTurbo1 getTurbo(int brandId) {
        return turbos.get(brandId);
    }

    /**
     * Builds a new list on each call, in the map's iteration order. Parts of other types are
     * skipped, and an empty store gives an empty list.
     */
    public static List<BaseTurbo1> getRotorTurbos() {
        List<BaseTurbo1> list = new ArrayList<BaseTurbo1>();
        for (BaseTurbo1 p : getTurbos()) {
            if (CarPart2.ROTOR.equals(p.getType())) list.add(p);
        }
        return list;
    }

    public static Collection<BaseTurbo1> getTurbo1s() {
        Collection<BaseTurbo1> list = new ArrayList<BaseTurbo1>();
        for (BaseTurbo1 p : getTurbos()) {
            if (CarPart2.TURBO1.equals(p.getType())) list.add(p);
        }
        return list;
    }

    /**
     * Replaces the whole store, and a repeated base id keeps the last item read.
     */
    public static synchronized void loadTurbo1s(Database$Turbo1DatabaseProto proto) {
        turbos = new HashMap<Integer, BaseTurbo1>();
        BaseTurbo1 rotor;

        for (BaseCarContainer$BaseTurbo1Proto p : proto.getItemsList()) {
            rotor = new BaseTurbo1(p.getBase().getBaseId());
            rotor.applyProto(p);
            turbos.put(rotor.getBaseId(), rotor);
        }
    }

    public static Collection<BaseTurbo1> getTurbos() {
        return turbos.values();
    }

}
