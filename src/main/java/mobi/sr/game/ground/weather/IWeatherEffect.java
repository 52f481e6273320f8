package mobi.sr.game.ground.weather;

import com.badlogic.gdx.utils.Disposable;

/**
 * Интерфейс эффектов погоды
 */
public interface IWeatherEffect extends Disposable {

    /** Задаем скорость автомобиля для эффекта погоды */
    void setCarSpeed(float carSpeed);
     
    /**
     * Frees the particle resources; callers own every effect they get.
     */
    @Override
    void dispose();


}
