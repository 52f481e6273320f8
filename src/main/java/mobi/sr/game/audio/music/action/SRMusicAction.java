package mobi.sr.game.audio.music.action;

import com.badlogic.gdx.utils.Pool;

import mobi.sr.game.audio.music.SRMusic;

/**
 * Base of music animations. An action that has a pool is returned to it the first time it is
 * detached, so it must not be used after that.
 */
public abstract class SRMusicAction implements Pool.Poolable {

    private SRMusic music;

    private Pool pool;

    /**
     * Конструктор класса
     */
    public SRMusicAction() {
        super();
    }

    /**
     * Вызывается каждый тик. Если вернул true, то анимацию можно удалить
     * @param delta
     * @return
     */
    public abstract boolean act(final float delta);

    /**
     * Установка привязки к музыке
     * @param music
     */
    public void setMusic(final SRMusic music) {
        this.music = music;
        // Pool.free calls reset, which clears music and pool and restarts the action.
        if (music == null && pool != null) {
            pool.free(this);
            pool = null;
        }
    }

    /**
     * Возвращает музыку, к которой привязана
     * @return
     */
    public SRMusic getMusic() {
        return music;
    }

    public Pool getPool() {
        return pool;
    }

    public void setPool(final Pool pool) {
        this.pool = pool;
    }

    @Override
    public void reset() {
        music = null;
        pool = null;
        restart();
    }

    /**
     * Начать анимацию заново
     */
    public void restart() {
    }

}
