/*
 * Builds a new BattleHud around the given SkeletonRenderer on each createAction call.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.spine.SkeletonRenderer;

public class ActionFactory2 {
	public ActionFactory2() {
	}
    
	public BaseControlScene createAction(SkeletonRenderer ctx) {
        return new BattleHud(ctx);
    }

}
