package mobi.briderix.racing.android;

/**
 * Engine state of a car. The order is sent over the network as an index (values()[index]), so the
 * first five keep the order of the game's EngineState; DIFF_BLOCK comes after them.
 */
public enum DriveMode {
    /** Выключен */
    OFF,
    /** Запуск */
    STARTING,
    /** Автоматическая КПП */
    DRIVE,
    /** Полуавтоматическая КПП */
    SEMIAUTO,
    /** Ручная КПП */
    MANUAL,
    /** Блокировка дифференциала */
    DIFF_BLOCK
}
