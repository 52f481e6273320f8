package mobi.sr.game.ui.base;

/**
 * Constants follow daily order, and ordinal and compareTo rely on it.
 */
@Deprecated
public enum Daypart {

    // начало нового дня
    MORNING,

    // дневное время
    DAY,

    TWILIGHT,

    // ночное время
    NIGHT,
}
