/*
 * Static registry of base intakes keyed by base id. loadIntakes rebuilds the map from the proto
 * item list, and findIntake and getIntakes read it.
 */
package mobi.sr.logic.database;

import mobi.sr.common.proto.compiled.BaseCarContainer$BaseIntakeProto;
import mobi.sr.common.proto.compiled.Database$IntakeDatabaseProto;

import java.util.Collection;
import java.util.HashMap;

import mobi.sr.logic.car.base.BaseIntake;

/**
 * Класс для хранения впускных в БД.
 */
public class IntakeDatabase {

    /**
     * Stays null until loadIntakes runs, so every reader throws NullPointerException before then.
     */
    private static HashMap<Integer, BaseIntake> intakes;

    /**
     * Ищет впускную в базе по идентификатору.
     */
    public static BaseIntake findIntake(int id) {
        // Returns null when no intake has this id.
        return intakes.get(id);
    }

    /**
     * Грузит все впускные из протобафа в БД.
     */
    public static synchronized void loadIntakes(Database$IntakeDatabaseProto intakesProto) {
        intakes = new HashMap<>();

        for (BaseCarContainer$BaseIntakeProto intake : intakesProto.getItemsList()) {
            BaseIntake intakeB = new BaseIntake(intake.getBase().getBaseId());
            intakeB.fromProto(intake);
            // The id comes from the base sub-message, and a later item with the same id replaces
            // the earlier one.
            intakes.put(intakeB.getBaseId(), intakeB);
        }
    }

    /**
     * Returns the map's values view, so a later loadIntakes, which swaps in a new map, is not
     * reflected in it.
     */
    public static Collection<BaseIntake> getIntakes() {
        return intakes.values();
    }

}
