/*
 * Forwards each result, together with the menu held here, to EnemySelectMenu.onFastRaceClicked;
 * dispatch hands this adapter to EventDispatch.
 */
package mobi.briderix.racing.android;

public final class ContainerConsumerAdapter
        implements
        ResultListener5
{
    
    public final EnemySelectMenu target;
    
    public ContainerConsumerAdapter(final EnemySelectMenu target) {
        this.target = target;
    }
    
    @Override
    public final void onResult(final Object message) {
        EnemySelectMenu.onFastRaceClicked(target, message);
    }
    
    @Override
    public void dispatch(Object value, int extra) {
        EventDispatch.dispatch(this, value, extra);
    }
}
