/*
 * Sums count, goal and number of tasks over a group of contract task definitions. merge adds the
 * totals of other instances into this one and returns it for chaining, without changing the
 * sources.
 */
package mobi.sr.logic.contract;

import mobi.sr.logic.contract.base.BaseContractTask;

public class TaskProgress {

    private int totalAmount;
    private int totalGoal;
    private int taskCount;

    public void addTask(BaseContractTask task) {
        this.taskCount++;
        this.totalAmount += task.getCount();
        this.totalGoal += task.getGoal();
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    /**
     * Example: merging totals 2/5 over 1 task and 3/4 over 2 tasks into an empty instance gives
     * 5/9 over 3 tasks.
     */
    public TaskProgress merge(TaskProgress... sources) {
        for (int i = 0; i < sources.length; i++) {
            this.totalAmount += sources[i].totalAmount;
            this.totalGoal += sources[i].totalGoal;
            this.taskCount += sources[i].taskCount;
        }
        return this;
    }

    public int getTotalGoal() {
        return totalGoal;
    }
}
