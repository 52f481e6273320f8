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
        // Every result goes to RaceScreen.resumeRace together with the screen held here.
        RaceScreen.resumeRace(target, message);
    }
    
    @Override
    public void dispatch(Object value, int extra) {
        ConsumerSupport.dispatch(this, value, extra);
    }
}
