/*
 * Runs its children one at a time in list order, and moves on when the current child reports
 * finished. It reports done after the last child, or at once when the list is empty.
 */
package mobi.sr.game.audio.music.action;

import com.badlogic.gdx.utils.Pool;

public class SRMusicSequenceAction extends SRMusicParallelAction {

    private int index = 0;

    /**
     * Конструктор класса
     */
    public SRMusicSequenceAction() {
        super();
    }

    @Override
    public boolean act(float delta) {
        if (index >= actions.size) {
            return true;
        }
        final Pool pool = getPool();
        setPool(null);
        try {
            // At most one child finishes per tick; for example, three children that each finish at
            // once give false, false, then true on the third call.
            if (actions.get(index).act(delta)) {
                // If the child detached this action, it stops without advancing the index.
                if (getMusic() == null) {
                    return true;
                }
                index++;
                return index >= actions.size;
            }
            return false;
        } finally {
            setPool(pool);
        }
    }

    @Override
    public void restart() {
        super.restart();
        index = 0;
    }
}
