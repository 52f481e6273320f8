package mobi.sr.logic.car.paint;

/**
 * Перечисление содержит список типов команд покраски
 *
 */
public enum PaintCmdType {
    /** Неопределенная команда */
    NONE,
    /** Обычная покраска */
    PAINTS_SELECT,
    /** Полная покраска */
    FULL,
    /** Покраска днища */
    PAINT_CHASSIS,
    /** Покраска переднего бампера */
    PAINT_FRONT_BUMPER,
    /** Покраска среднего бампера */
    PAINT_CENTER_BUMPER,
    /** Покраска заднего бампера */
    PAINT_REAR_BUMPER,
    /** Установка тонировочной пленки */
    INSTALL_TINT,
    /** Покраска дисков */
    PAINT_DISK,
    /** Установка наклейки */
    ADD_DECAL,
    /** Удаление наклейки */
    REMOVE_DECAL,
    /** Изменение цвета наклейки */
    PAINT_DECAL,
    /** Изменения позиции, масштаба или размера наклейки */
    UPDATE_DECAL,
    /** Покраска колес */
    PAINT_RIM,
    /** Добавление пользовательской наклейки */
    ADD_USER_DECAL,
    /** Покраска передних дисков */
    PAINT_DISK_FRONT,
    /** Покраска передних колес */
    PAINT_RIM_FRONT;

    /**
     * Определяет является ли текущая команда командой для работы с наклейками
     *
     * @return
     */
    public boolean isDecalCommand() {
        // These are the decal-editing types. Every other type, including NONE, returns false.
        // Constant names must match the proto enum, because both directions convert by name.
        switch (this) {
            case ADD_DECAL:
            case REMOVE_DECAL:
            case ADD_USER_DECAL:
            case UPDATE_DECAL:
            case PAINT_DECAL:
                return true;

            default:
                return false;
        }
    }
}
