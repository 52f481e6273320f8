/*
 * Abstract callback that reports a count and handles a Callbacks2.VoidCallback.
 */
package mobi.briderix.racing.android;

public abstract class Callback8 {
    public abstract int count();

    public abstract void handle(Callbacks2.VoidCallback voidCallback);
}
