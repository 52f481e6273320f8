package mobi.sr.game.car.sounds;

import com.badlogic.gdx.utils.Disposable;

import mobi.sr.common.enums.TrackType;

/**
 * Звуки автомобиля: загрузка для покрытия трассы, обновление каждый тик и освобождение.
 */
public interface ICarSound extends Disposable {

    void initializeSounds(TrackType surface);

    boolean isInitialized();

    void update(float deltaTime);
}
