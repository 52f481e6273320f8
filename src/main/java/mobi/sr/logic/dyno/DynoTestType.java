package mobi.sr.logic.dyno;

/**
 * Перечисление типов теста на диностенде.
 */
public enum DynoTestType {

    /**
     * Declaration order fixes each constant's ordinal() value.
     */
    DYNO,
    TORQUE,
    SPEED;

}
