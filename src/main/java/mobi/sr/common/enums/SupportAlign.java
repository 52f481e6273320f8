package mobi.sr.common.enums;

/**
 * Выравнивание опоры
 */
public enum SupportAlign {
    /**
     * Слева
     */
    LEFT,
    /**
     * Справа
     */
    RIGHT
}
