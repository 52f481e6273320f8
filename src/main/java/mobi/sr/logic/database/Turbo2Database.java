/*
 * Static store of BaseTurbo2 parts keyed by base id, loaded from the proto by loadTurbo2s.
 * getGearUnitTurbos and getTurbo2s scan the whole store through getTurbos and keep only the parts
 * whose type equals CarPart2.GEAR_UNIT or CarPart2.TURBO2 respectively.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseTurbo2Proto;
import mobi.sr.common.proto.compiled.Database$Turbo2DatabaseProto;
import mobi.briderix.racing.android.CarPart2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import mobi.sr.logic.car.base.BaseTurbo2;

public class Turbo2Database {

    private static HashMap<Integer, BaseTurbo2> turbos;

    public static BaseTurbo2 getTurbo(int brandId) {
        return turbos.get(brandId);
    }

    /**
     * Builds a new collection on each call, in the map's iteration order. Other types are skipped,
     * and an empty store gives an empty result.
     */
    public static Collection<BaseTurbo2> getGearUnitTurbos() {
        Collection<BaseTurbo2> list = new ArrayList<BaseTurbo2>();
        for (BaseTurbo2 p : getTurbos()) {
            if (CarPart2.GEAR_UNIT.equals(p.getType())) list.add(p);
        }
        return list;
    }

    public static List<BaseTurbo2> getTurbo2s() {
        List<BaseTurbo2> list = new ArrayList<BaseTurbo2>();
        for (BaseTurbo2 p : getTurbos()) {
            if (CarPart2.TURBO2.equals(p.getType())) list.add(p);
        }
        return list;
    }

    /**
     * Replaces the whole store, and a repeated base id keeps the last item read.
     */
    public static synchronized void loadTurbo2s(Database$Turbo2DatabaseProto proto) {
        turbos = new HashMap<Integer, BaseTurbo2>();
        BaseTurbo2 rotor;

        for (BaseCarContainer$BaseTurbo2Proto p : proto.getItemsList()) {
            rotor = new BaseTurbo2(p.getBase().getBaseId());
            rotor.applyProto(p);
            turbos.put(rotor.getBaseId(), rotor);
        }
    }

    public static Collection<BaseTurbo2> getTurbos() {
        return turbos.values();
    }

}
