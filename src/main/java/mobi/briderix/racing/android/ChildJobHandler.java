/*
 * Links a child job to its owner: on completion it passes the job to the owner's onResult, and
 * failures go to the job's onChildFailed.
 */
package mobi.briderix.racing.android;

public final class ChildJobHandler extends CancellingNode implements Completable5 {
    public final ResultListener2 owner;

    public ChildJobHandler(ResultListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(Throwable cause) {
        this.owner.onResult(getJob());
    }

    @Override
    public boolean fail(Throwable cause) {
        return getJob().onChildFailed(cause);
    }

    @Override
    public ParentTask getParent() {
        return getJob();
    }

    @Override
    public Object invoke(Object value) {
        // The argument is cast to Throwable, so it must be null or a Throwable.
        onCompletion((Throwable) value);
        return UnitValue.INSTANCE;
    }
}
