package mobi.briderix.racing.android;

/**
 * Tally of the contract tasks one record completed: how many, and the level progress and exp
 * their definitions promote (Contract3.completeTasks).
 */
public class TaskCompletionResult {

    private int count;
    private int levelProgress;
    private int exp;

    /**
     * Counts one completed task and adds its level and exp promotion.
     */
    public TaskCompletionResult add(ContractTask task) {
        count++;
        levelProgress += task.getLevelPromotion();
        exp += task.getExpPromotion();
        return this;
    }

    /**
     * Adds the totals of the given results to this one.
     */
    public TaskCompletionResult merge(TaskCompletionResult... results) {
        for (TaskCompletionResult result : results) {
            count += result.count;
            levelProgress += result.levelProgress;
            exp += result.exp;
        }
        return this;
    }

    public int getCount() {
        return count;
    }

    public int getLevelProgress() {
        return levelProgress;
    }

    public int getExp() {
        return exp;
    }
}
