package mobi.briderix.racing.android;

/**
 * Achievement totals of a scope: how many levels are completed out of how many there are.
 */
public class AchievementData3 {
    public int current;
    public int total;

    public AchievementData3(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public void setCompleted(int completed) {
        this.current = completed;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
