/*
 * Runs every child action on each tick and reports finished only once all of them have. It is also
 * the base of SRMusicSequenceAction, which reads the same actions list. Binding this action to a
 * music, or detaching it, passes the same change on to every child.
 */
package mobi.sr.game.audio.music.action;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import mobi.sr.game.audio.music.SRMusic;

public class SRMusicParallelAction extends SRMusicAction {

    /**
     * Package-private so that the sequence subclass can step through it; the initial capacity is
     * 4.
     */
    Array<SRMusicAction> actions = new Array<SRMusicAction>(4);

    /**
     * Once set, later ticks return true without running the children again, until restart clears
     * it.
     */
    private boolean complete = false;

    /**
     * Конструктор класса
     */
    public SRMusicParallelAction() {
        super();
    }

    @Override
    public boolean act(final float delta) {
        if (complete) {
            return true;
        }

        // Starts out assumed true; any child that is still running clears it.
        complete = true;
        final Pool pool = getPool();
        // With the pool cleared, a detach that happens while the children run does not hand this
        // action back to its pool in the middle of the loop; the finally block restores the pool.
        setPool(null);
        try {
            final Array<SRMusicAction> actions = this.actions;
            final int size = actions.size;
            for (int i = 0; i < size; i++) {
                // A child may detach this action, for example by removing it from the music; if
                // so, the tick stops and reports it finished.
                if (getMusic() == null) {
                    return true;
                }
                final SRMusicAction action = actions.get(i);
                // Children that are already detached are skipped, but they do not clear the
                // completion flag.
                if (action.getMusic() != null) {
                    if (!action.act(delta)) {
                        complete = false;
                    }
                }
                if (getMusic() == null) {
                    return true;
                }
            }

            return complete;
        } finally {
            setPool(pool);
        }
    }

    @Override
    public void restart() {
        complete = false;
        final Array<SRMusicAction> actions = this.actions;
        for (int i = 0, n = actions.size; i < n; i++) {
            actions.get(i).restart();
        }
    }

    @Override
    public void reset() {
        // super.reset clears the binding and calls restart, which restarts the children, before
        // the list is emptied.
        super.reset();
        this.actions.clear();
    }

    /**
     * Добавление новой анимации
     * @param action
     */
    public void addAction(final SRMusicAction action) {
        actions.add(action);
        final SRMusic music = getMusic();
        // A child is bound right away only if this action is already attached; otherwise setMusic
        // binds it later.
        if (music != null) {
            action.setMusic(music);
        }
    }

    /**
     * Добавление анимаций
     * @param actions
     */
    public void addActions(final SRMusicAction... actions) {
        this.actions.addAll(actions);
        final SRMusic music = getMusic();
        if (music != null) {
            for (SRMusicAction action : actions) {
                action.setMusic(music);
            }
        }
    }

    @Override
    public void setMusic(final SRMusic music) {
        final Array<SRMusicAction> actions = this.actions;
        // Children are rebound before this action; with null, pooled children are freed before
        // this action itself.
        for (int i = 0, n = actions.size; i < n; i++) {
            actions.get(i).setMusic(music);
        }
        super.setMusic(music);
    }

    /**
     * Список анимаций
     * @return
     */
    public Array<SRMusicAction> getActions() {
        return actions;
    }

}
