package mobi.sr.game.car.physics.part.engine;

/**
 * Состояние двигателя. Порядок значений передаётся по сети как индекс.
 */
public enum EngineState {
    /** Выключен */
    OFF,
    /** Запуск */
    STARTING,
    /** Автоматическая КПП */
    DRIVE,
    /** Полуавтоматическая КПП */
    SEMIAUTO,
    /** Ручная КПП */
    MANUAL
}
