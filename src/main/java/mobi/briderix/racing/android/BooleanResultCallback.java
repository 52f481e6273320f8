package mobi.briderix.racing.android;

/**
 * A CompletionListener2 that picks the AuthResult matching the completed Flow and forwards it
 * through the TaskSource.
 */
public final class BooleanResultCallback implements CompletionListener2 {
    public final TaskSource task;

    public BooleanResultCallback(TaskSource task) {
        this.task = task;
    }

    @Override
    public final void onComplete(Flow flow) {
        TaskSource task = this.task;
        // A failed flow gives FAILURE without reading its result. A successful flow must hold a
        // non-null Boolean, or unboxing throws.
        if (flow.isSuccessful() && (boolean) flow.getResult()) {
            task.setResult(AuthResult.SUCCESS);
        } else {
            task.setResult(AuthResult.FAILURE);
        }
    }
}
