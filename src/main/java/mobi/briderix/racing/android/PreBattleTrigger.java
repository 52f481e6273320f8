/*
 * Posts its PreBattleTask to the EventBus once each time a result enters PRE_BATTLE. Any other
 * state, or null, clears the flag, so the next PRE_BATTLE posts the same task again.
 */
package mobi.briderix.racing.android;

public class PreBattleTrigger implements Property.Listener2<ItemResult> {

    public final EventBus dispatcher;
    public final PreBattleTask preBattleHandler;
    public boolean registered = false;

    public PreBattleTrigger(EventBus dispatcher) {
        this.dispatcher = dispatcher;
        this.preBattleHandler = new PreBattleTask(dispatcher);
    }

    @Override
    public void onChanged(ItemResult result) {
        if (result != null && result.getState() == MatchState.PRE_BATTLE) {
            if (!registered) {
                dispatcher.post(preBattleHandler);
                registered = true;
            }
        } else {
            registered = false;
        }
    }
}
