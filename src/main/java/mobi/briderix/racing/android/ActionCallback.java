/*
 * Declares a single no-argument callback whose execute method runs an action.
 */
package mobi.briderix.racing.android;

public abstract interface ActionCallback
{
    public abstract void execute();
}
