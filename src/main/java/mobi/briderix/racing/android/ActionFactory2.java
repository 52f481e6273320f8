package mobi.briderix.racing.android;

public class ActionFactory2 {
	public ActionFactory2() {
	}
    
	/**
	 * Each call creates a new BattleHud for the given callbacks.
	 */
	public BaseControlScene createAction(AnimationCallbacks ctx) {
        return new BattleHud(ctx);
    }

}
