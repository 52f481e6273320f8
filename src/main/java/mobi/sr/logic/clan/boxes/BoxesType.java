package mobi.sr.logic.clan.boxes;

/**
 * The numbers are what protos store, so changing one changes how saved data is read.
 */
public enum BoxesType {
    /**
     * Тип клановой коробки не определен
     */
    NONE(0),
    
    /**
     * Тип клановой коробки - тюнинг
     */
    TUNING(1),

    /**
     * Тип клановой коробки - покраска
     */
    PAINT(2);

    /**
     * Идентификатор
     */
    private final int value;

    /**
     * Конструктор
     */
    private BoxesType(int value) {
        this.value = value;
    }

    /**
     * Возвращает идентификатор
     */
    public int getValue() {
        return value;
    }

    /**
     * Возвращает тип клановой коробки по его идентификатору
     */
    public static BoxesType fromValue(int id) {
        // Any unknown id maps to NONE instead of throwing or returning null.
        for (BoxesType value : BoxesType.values()) {
            if (value.value == id) {
                return value;
            }
        }

        return NONE;
    }
}
