package mobi.sr.game.audio.music.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

/**
 * Factory for pooled music actions; each action made here goes back to its pool once it is
 * detached from its music.
 */
public final class SRMusicActions {

    /**
     * Конструктор класса
     */
    private SRMusicActions() {
        super();
    }

    /**
     * Создание анимации заданного класса
     * @param type
     * @param <T>
     * @return
     */
    public static <T extends SRMusicAction> T action(final Class<T> type) {
        // Pools.get builds a reflection pool per class, so each action class needs a public
        // no-argument constructor.
        final Pool<T> pool = Pools.get(type);
        final T action = pool.obtain();
        // With the pool set, setMusic(null) will free the action back into it.
        action.setPool(pool);
        return action;
    }

    /**
     * Изменение звука
     * @param volume
     * @return
     */
    public static SRMusicVolumeToAction volumeTo(final float volume) {
        // Same as a duration of 0 with no interpolation.
        return volumeTo(volume, 0, null);
    }

    /**
     * Изменение звука
     * @param volume
     * @param duration
     * @return
     */
    public static SRMusicVolumeToAction volumeTo(final float volume,
            final float duration) {
        return volumeTo(volume, duration, null);
    }

    /**
     *  Изменение звука
     * @param volume
     * @param duration
     * @param interpolation
     * @return
     */
    public static SRMusicVolumeToAction volumeTo(final float volume,
            final float duration, final Interpolation interpolation) {
        final SRMusicVolumeToAction action = action(SRMusicVolumeToAction.class);
        action.setVolume(volume);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    /**
     * Последовательное выполнение анимаций
     * @param actions
     * @return
     */
    public static SRMusicSequenceAction sequence(final SRMusicAction... actions) {
        final SRMusicSequenceAction action = action(SRMusicSequenceAction.class);
        // The children are added before the sequence has a music; they receive it when the
        // sequence is attached with SRMusic.addAction.
        action.addActions(actions);
        return action;
    }

    /**
     * Создание анимации для выполнения заданного задания
     * @param runnable
     * @return
     */
    public static SRMusicRunnableAction run(final Runnable runnable) {
        final SRMusicRunnableAction action = action(SRMusicRunnableAction.class);
        action.setRunnable(runnable);
        return action;
    }

    /**
     * Создание анимации для воспроизведения
     * @return
     */
    public static SRMusicPlayAction play() {
        return action(SRMusicPlayAction.class);
    }

    /**
     * Создание анимации для паузы
     * @return
     */
    public static SRMusicPauseAction pause() {
        return action(SRMusicPauseAction.class);
    }

    /**
     * Создание анимации для остановки
     * @return
     */
    public static SRMusicStopAction stop() {
        return action(SRMusicStopAction.class);
    }

    /**
     * Изменение положения
     * @param position
     * @return
     */
    public static SRMusicSetPositionAction setPosition(final float position) {
        final SRMusicSetPositionAction action = action(SRMusicSetPositionAction.class);
        action.setPosition(position);
        return action;
    }

    /**
     * Изменение громкости
     * @param volume
     * @return
     */
    public static SRMusicSetVolumeAction setVolume(final float volume) {
        final SRMusicSetVolumeAction action = action(SRMusicSetVolumeAction.class);
        action.setVolume(volume);
        return action;
    }

}
