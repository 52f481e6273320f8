/*
 * Result listener that hands each result, together with its screen, to FirstStartScreen's static
 * onButtonStart.
 */
package mobi.briderix.racing.android;

public final class ForwardingListener7 implements ResultListener5
{
    public final FirstStartScreen target;
    
    public ForwardingListener7(final FirstStartScreen target) {
        this.target = target;
    }
    
    @Override
    public final void onResult(final Object o) {
        FirstStartScreen.onButtonStart(this.target, o);
    }
}
