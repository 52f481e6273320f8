/*
 * Base for one-shot actions: act calls run at most once until reset or restart, and always returns
 * true, so an owner removes it after its first tick.
 */
package mobi.sr.game.audio.music.action;

import com.badlogic.gdx.utils.Pool;

public abstract class SRMusicRunAction extends SRMusicAction {

    private boolean ran = false;

    /**
     * Конструктор класса
     */
    public SRMusicRunAction() {
        super();
    }

    @Override
    public boolean act(final float delta) {
        final Pool pool = getPool();
        // The pool is cleared while run executes, so detaching this action from inside run does
        // not free it in the middle of the call.
        setPool(null);
        try {
            if (!ran) {
                ran = true;
                run();
            }
        } finally {
            setPool(pool);
        }
        return true;
    }

    /**
     * Запуск анимации
     */
    public abstract void run();

    @Override
    public void reset() {
        super.reset();
        ran = false;
    }

    @Override
    public void restart() {
        super.restart();
        ran = false;
    }

}
