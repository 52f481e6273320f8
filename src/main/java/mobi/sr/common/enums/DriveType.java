package mobi.sr.common.enums;

/**
 * Тип привода в игре
 */
public enum DriveType {
    /**
     * ALL and FULL are separate constants, so a check for one never matches the other.
     */
    ALL,
    /**
     * Передний привод
     */
    FRONT,
    /**
     * Задний привод
     */
    REAR,
    /**
     * Полный привод
     */
    FULL
}
