package mobi.sr.common.enums;

/**
 * Тип трека
 */
public enum TrackType {
    /**
     * Никакой
     */
    NONE,
    /**
     * Асфальт
     */
    ASPHALT,
    /**
     * Грунт
     */
    DIRT,
    /**
     * Пыль
     */
    DUST,
    /**
     * Снег
     */
    SNOW
}
