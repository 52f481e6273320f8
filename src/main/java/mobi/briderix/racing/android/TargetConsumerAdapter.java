/*
 * Lets a RaceScreen act as a ResultListener5 for the end of a race; dispatch routes through
 * EventDispatch with this adapter.
 */
package mobi.briderix.racing.android;

public final class TargetConsumerAdapter
        implements
        ResultListener5
{
    
    public final RaceScreen target;
    
    public TargetConsumerAdapter(final RaceScreen target) {
        this.target = target;
    }
    
    @Override
    public final void onResult(final Object message) {
        // Every result goes to RaceScreen.handleFinishRace together with the screen held here.
        RaceScreen.handleFinishRace(target, message);
    }
    
    @Override
    public void dispatch(Object value, int extra) {
        EventDispatch.dispatch(this, value, extra);
    }
}
