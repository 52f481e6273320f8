package mobi.sr.common.enums;

/**
 * Тип тормозов в игре
 */
public enum BrakeType {
    /**
     * Барабанные тормоза
     */
    BARREL,
    /**
     * Дисковые тормоза
     */
    DISK
}
