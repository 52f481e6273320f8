/*
 * Walks a UserEnemies list and returns its departed enemies one by one.
 */
package mobi.briderix.racing.android;

public class ItemCursor2 {
    public UserEnemies list = null;
    public int index = 0, size = 0;

    public ItemCursor2() {
    }

    public void setList(UserEnemies list) {
        this.list = list;
        this.size = list.getEnemies().size();
        this.index = 0;
    }

    /**
     * Resumes from index at the next departed enemy; when none remain, index jumps to the list
     * size, so calls keep returning null until setList restarts at 0.
     */
    public Enemy next() {
        if (list == null) return null;

        int count = list.getEnemies().size();
        if (count == 0) return null;

        if (index >= count) return null;

        for (int i = index; i < count; i++) {
            Enemy enemy = list.getEnemies().get(i);

            if (enemy.hasDeparted()) {
                index = i + 1;
                return enemy;
            }
        }

        index = count;
        return null;
    }
}
