package mobi.sr.game.ground.physics;

import mobi.sr.game.car.physics.CarObject;

/**
 * Adds race lines along the track. Ready, stop, start and finish each have a position getter and a
 * per-car check. getFinishDistance and getDeltaStart also take the car, so their values depend on
 * the car passed in.
 */
public interface ITrackGround extends IGround {

    /**
     * Возвращает позицию финишной линии
     *
     * @return
     */
    float getFinishLine();

    /**
     * Возвращает лине старта за спиной
     *
     * @return
     */
    float getBackStartLinePosition();

    /**
     * Позиция линии старт
     *
     * @return
     */
    float getStartLine();
    
    /**
     * Позиция линии ready
     *
     * @return
     */
    float getReadyLine();
    
    /**
     * Позиция линии stop
     *
     * @return
     */
    float getStopLine();

    /**
     * Возвращает дисстанцию до финиша
     *
     * @param car
     * @return
     */
    float getFinishDistance(CarObject car);

    /**
     * True если пересек ready линию
     *
     * @param car
     * @return
     */
    boolean isReady(CarObject car);
    
    /**
     * True если пересек стоп линию
     *
     * @param car
     * @return
     */
    boolean isStop(CarObject car);

    /**
     * True если пересек старт линию
     *
     * @param car
     * @return
     */
    boolean isStarted(CarObject car);

    /**
     * True если пересек линию финиша
     *
     * @param car
     * @return
     */
    boolean isFinished(CarObject car);

    /**
     * Возвращает разницу между стартом и мостом
     *
     * @param car
     * @return
     */
    float getDeltaStart(CarObject car);

    /**
     * Выехал за пределы трека B)
     *
     * @param car
     * @return
     */
    boolean isOut(CarObject car);
    /**
     * Возвращает true если трек будет перевернут
     * @return 
     */
    boolean isFlipped();

}
