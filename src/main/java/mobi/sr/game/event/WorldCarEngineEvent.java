package mobi.sr.game.event;

import mobi.sr.a.d.a.d;

/**
 * Adds no fields or behaviour; both constructors only forward their arguments to WorldCarEvent.
 */
@Deprecated
public class WorldCarEngineEvent extends WorldCarEvent {

    /**
     * Создает событие
     * 
     * @param id - id поля
     * @param action - действие
     */
    public WorldCarEngineEvent(d.i.c id, String action) {
        super(id, action);
    }

    /**
     * Создает событие
     * 
     * @param id - id поля
     * @param action - действие
     * @param deltaRpm - изменение оборотов
     */
    public WorldCarEngineEvent(d.i.c id, String action, float deltaRpm) {
        super(id, action, deltaRpm);
    }

}
