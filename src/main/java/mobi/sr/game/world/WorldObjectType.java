package mobi.sr.game.world;

/**
 * Тип объекта мира
 *
 */
public enum WorldObjectType {
    /** Локальный */
    LOCAL,
    /** На клиенте */
    CLIENT,
    /** На сервере */
    SERVER,
    /** Хост */
    HOST,
    /** Симуляция */
    SIMULATION
}
