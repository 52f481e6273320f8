/*
 * Adapts a PendingAction to Callable, so that call runs the action and always returns null.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

public final class ActionCallable implements Callable
{
    public final PendingAction action;
    
    public ActionCallable(final PendingAction action) {
        this.action = action;
    }
    
    @Override
    public final Object call() throws Exception {
        this.action.perform();
        return null;
    }
}
