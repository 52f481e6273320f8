package mobi.sr.logic.race;

import mobi.sr.logic.race.enemies.Enemy;
import mobi.sr.logic.race.enemies.UserEnemies;

/**
 * Walks a queue of bot opponents in order, handing out only the available ones and remembering
 * where it stopped.
 */
public class AutoRaceConfig {

    /** Оболочка с текущим состоянием очереди ботов для автогонок. */
    private UserEnemies userEnemies = null;

    /** Текущий индекс в списке автогонки. */
    private int index = 0;

    /**
     * Replaces the queue and always restarts from the first enemy, so a queue reused after
     * exhaustion starts over.
     */
    public void setUserEnemies(UserEnemies userEnemies) {
        this.userEnemies = userEnemies;
        this.userEnemies.getEnemies().size();
        index = 0;
    }

    /**
     * Получить следующего соперника. Возвращается null если больше соперников нет.
     * @return следующий доступный соперник или null
     */
    public Enemy nextEnemy() {
        if (userEnemies == null) {
            return null;
        }

        // The size is read once; entries added to the list during this call are not seen until the
        // next call.
        final int size = userEnemies.getEnemies().size();

        if (size == 0 || index >= size) {
            return null;
        }

        // Unavailable enemies are skipped; once none remain, index is pinned to size, so later
        // calls return null without scanning again.
        for (int i = index; i < size; i++) {
            Enemy enemy = userEnemies.getEnemies().get(i);
            if (enemy.isAvailable()) {
                // Points past the returned enemy, so the next call resumes after it and never
                // hands out the same entry twice.
                this.index = i + 1;
                return enemy;
            }
        }

        // Автогонка завершена, все боты слиты!
        index = size;

        return null;
    }
}
