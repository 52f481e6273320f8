/*
 * ItemBuilder that also acts as a ValueProvider5: each getValue call wraps this task in a new
 * SelfRef pointing back to it.
 */
package mobi.briderix.racing.android;

public class SelfReferencingTask extends ItemBuilder implements ValueProvider5 {

    public SelfReferencingTask(ActivityType2 type, RaceParams carproto) {
        super(type, carproto);
    }

    @Override
    public Object getValue() {
        return new SelfRef(this);
    }

    public static class SelfRef {
        public SelfReferencingTask task;

        public SelfRef(SelfReferencingTask task) {
            this.task = task;
        }
    }

}
