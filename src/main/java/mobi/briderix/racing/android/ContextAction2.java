/*
 * Task that, when run, takes a snapshot of the stored Android Context and passes it to the
 * dispatcher obtained from its IntegrityManager; the callback source goes to CallbackRunnable.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextAction2 extends CallbackRunnable {

    public final IntegrityManager integrity;

    public final Context context;

    public ContextAction2(IntegrityManager integrity, TaskSource callback, Context context) {
        super(callback);
        this.context = context;
        this.integrity = integrity;
    }

    @Override
    public final void execute() {
        Context context = ContextAction2.this.context;
        IntegrityManager integrity = this.integrity;
        IntegrityManager.getDispatcher(integrity).dispatch(ContextSnapshot.of(context));
    }
}
