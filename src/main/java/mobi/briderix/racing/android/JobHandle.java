/*
 * Ties a disposable handle to one Job. setJob must run before dispose, toString or getJob, because
 * getJob passes a null job to Checks2.throwUninitialized. The handle reports itself as active and
 * has no output.
 */
package mobi.briderix.racing.android;

/**
 * Handle attached to a job; disposing it removes the handle from that job.
 */
public abstract class JobHandle extends ErrorHandler4 implements DisposableHandle, EmptyMarker {

    public Job job;

    @Override
    public TrueFlaggedNode getOutput() {
        return null;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void dispose() {
        // Disposal only removes this handle from its job; nothing else is released.
        getJob().remove(this);
    }

    @Override
    public String toString() {
        return ObjectStrings.getSimpleClassName(this) + '@' +
                ObjectStrings.identityHashHex(this) + "[job@" +
                ObjectStrings.identityHashHex(getJob()) + ']';
    }

    public final Job getJob() {
        Job job = this.job;
        if (job != null) return job;
        else {
            Checks2.throwUninitialized("job");
            return null;
        }
    }

    public final void setJob(Job job) {
        this.job = job;
    }
}
