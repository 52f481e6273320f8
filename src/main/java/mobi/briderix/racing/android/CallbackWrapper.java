/*
 * Pairs a user with a runnable. On a successful completion it marks the user dirty and then runs
 * the runnable. A failure does nothing.
 */
package mobi.briderix.racing.android;

public class CallbackWrapper
{
    public final User owner;
    public final Runnable callback;

    public CallbackWrapper(User owner, Runnable callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    public void onComplete(boolean success)
    {
        if (success)
        {
            owner.setDirty(true);
            callback.run();
        }
    }
}
