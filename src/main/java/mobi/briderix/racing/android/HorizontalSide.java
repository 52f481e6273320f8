package mobi.briderix.racing.android;

/**
 * Перечисление, обозначающее одну из 2-х сторон, условно:
 * левая или правая
 */
public enum HorizontalSide {

    /**
     * Левая сторона.
     */
    LEFT,

    /**
     * Правая сторона.
     */
    RIGHT;

    /**
     * Конструктор класса HorizontalSide.
     */
    HorizontalSide() {
    }
}
