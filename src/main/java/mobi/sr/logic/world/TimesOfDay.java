package mobi.sr.logic.world;

/**
 * Класс для хранения информации о времени суток
 * 
 * 
 */
public enum TimesOfDay {

    /** Утро с 6 до 12 */
    MORNING,

    /** День с 12 до 18 */
    DAY,

    /** Ночь с 21 до 6 */
    NIGHT,

    /** Вечер с 18 до 21 */
    EVENING

}
