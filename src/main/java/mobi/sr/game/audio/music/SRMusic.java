/*
 * Wraps a libGDX Music so that what it actually plays at is the game-wide music volume times a
 * per-track volume, and so that play does nothing while the game has music turned off. It also
 * holds a list of SRMusicAction objects that the caller advances once per frame with act(delta).
 * An action that returns true is taken out of the list and detached with setMusic(null), which
 * returns a pooled action to its pool. The remaining Music calls go straight to the wrapped
 * object. Call updateVolume after the global music volume changes so the wrapped music picks up
 * the new value.
 */
package mobi.sr.game.audio.music;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.utils.Array;

import mobi.sr.game.SRGame;
import mobi.sr.game.audio.music.action.SRMusicAction;

public class SRMusic implements Music {

    private static final String TAG = "SRMusic";

    /**
     * Actions in order of addition; each one in the list has this instance as its music, and
     * leaving the list always goes through setMusic(null).
     */
    private Array<SRMusicAction> actions;

    private final Music music;
    private final String name;

    /**
     * Per-track volume before global scaling, starting at 1.0; for example, global 0.5 and volume
     * 0.8 give the backend 0.4.
     */
    private float volume;

    /**
     * Конструктор класса
     *
     * @param music
     * @param name
     */
    public SRMusic(Music music, String name) {
        // Every playback method forwards to this object, so a null is rejected here rather than on
        // first use.
        if (music == null) {
            throw new IllegalArgumentException("music cannot be null");
        }

        this.music = music;
        this.name = name;
        this.volume = 1.0f;
        this.actions = new Array<SRMusicAction>();

    }

    /**
     * Вызывает анимации
     *
     * @param delta
     */
    public void act(final float delta) {
        final Array<SRMusicAction> actions = this.actions;
        if (actions.size > 0) {
            /* Обрабатываем анимации */
            for (int i = 0; i < actions.size; i++) {
                final SRMusicAction action = actions.get(i);
                // The action's own act may have removed entries, for example through removeAction
                // or clearActions, so i is checked against the current size, and the action is
                // looked up again by identity if it is no longer at slot i.
                if (action.act(delta) && i < actions.size) {
                    int actionIndex;
                    if (actions.get(i) == action) {
                        actionIndex = i;
                    } else {
                        actionIndex = actions.indexOf(action, true);
                    }

                    // If the action is not found, something else already removed and detached it,
                    // so it is not detached a second time.
                    if (actionIndex != -1) {
                        actions.removeIndex(actionIndex);
                        // Detach only after removal, so a pooled action freed here is never still
                        // in the list when the pool hands it out again.
                        action.setMusic(null);
                        // The next element has shifted into slot i, so i is stepped back to avoid
                        // skipping it.
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Добавление новой анимации
     *
     * @param action
     */
    public void addAction(final SRMusicAction action) {
        // There is no duplicate check; adding the same action twice makes it run twice per tick.
        action.setMusic(this);
        actions.add(action);
    }

    /**
     * Удаляет анимацию
     *
     * @param action
     */
    public void removeAction(final SRMusicAction action) {
        // Removal is by identity, and only an action actually found is detached, so passing a
        // foreign action never frees it.
        if (this.actions.removeValue(action, true)) {
            action.setMusic(null);
        }
    }

    /**
     * Список активных анимаций
     *
     * @return
     */
    public Array<SRMusicAction> getActions() {
        // The live list is returned, so changes to it affect the next act.
        return this.actions;
    }

    /**
     * Содержит ли анимации
     *
     * @return
     */
    public boolean hasActions() {
        return this.actions.size > 0;
    }

    /**
     * Сброс анимаций
     */
    public void clearActions() {
        // Every action is detached, which frees pooled ones, before the list is emptied.
        for (int i = this.actions.size - 1; i >= 0; i--) {
            this.actions.get(i).setMusic(null);
        }
        this.actions.clear();

    }

    /**
     * Возвращает внутренний объект музыки
     *
     * @return
     */
    public Music getMusic() {
        return music;
    }

    @Override
    public void play() {
        debug("play");
        // With music disabled, the call returns before anything else, including the volume update.
        if (!SRGame.getInstance().isEnableMusic()) {
            return;
        }
        // The effective volume is reapplied on each play so that a global change since the last
        // call takes effect.
        final float mVolume = SRGame.getInstance().getMusicVolume();
        music.setVolume(mVolume * volume);
        music.play();
    }

    @Override
    public void pause() {
        debug("pause");
        music.pause();
    }

    @Override
    public void stop() {
        debug("stop");
        music.stop();
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isPlaying() {
        return music.isPlaying();
    }

    @Override
    public void setLooping(boolean isLooping) {
        music.setLooping(isLooping);
    }

    @Override
    public boolean isLooping() {
        return music.isLooping();
    }

    @Override
    public void setVolume(float volume) {
        final float mVolume = SRGame.getInstance().getMusicVolume();
        // Only the unscaled value is stored, so getVolume returns it and volume actions work on
        // the per-track scale.
        this.volume = volume;
        music.setVolume(mVolume * volume);
    }

    @Override
    public float getVolume() {
        return volume;
    }

    @Override
    public void setPan(float pan, float volume) {
        final float mVolume = SRGame.getInstance().getMusicVolume();
        // The pan call's volume also replaces the stored per-track volume, in the same way as
        // setVolume.
        this.volume = volume;
        music.setPan(pan, mVolume * volume);
    }

    @Override
    public void setPosition(float position) {
        music.setPosition(position);
    }

    @Override
    public float getPosition() {
        return music.getPosition();
    }

    @Override
    public void dispose() {
        music.dispose();
        // Clearing after dispose still returns any pooled actions to their pools.
        clearActions();
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        music.setOnCompletionListener(listener);
    }

    /**
     * This reapplies the product whether or not music is enabled or playing.
     */
    public void updateVolume() {
        final float mVolume = SRGame.getInstance().getMusicVolume();
        music.setVolume(mVolume * volume);
    }

    private void debug(final String message) {
    }

    private void debug(final String message, float value) {
    }
}
