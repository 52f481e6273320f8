/*
 * Holds a mutable level and score and exposes them through Listenable, with score as the index,
 * level as the size and isEnabled always true.
 */
package mobi.briderix.racing.android;

public abstract class AbstractEnemyState implements Listenable{

    public int level;
    public int score;

    public AbstractEnemyState() {
        level = 0;
        score = 0;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getIndex() {
        return score;
    }

    @Override
    public int getSize() {
        return level;
    }

    /**
     * Removal is handed to TaskRunnerUtil.runGuarded with this state and the packet.
     */
    @Override
    public void removeListener(final Packet packet) {
        TaskRunnerUtil.runGuarded(this, packet);
    }

}
