/*
 * Builds pooled actions: each factory takes an instance from the libGDX pool for its class through
 * obtain, hands the instance that pool through setPool, and then fills in its settings, so callers
 * get ready-to-use actions built from reused objects.
 */
package mobi.briderix.racing.android;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public final class ActionPools {

    // Takes an instance from its pool and lets it know the pool it came from
    public static <T extends PoolableElement> T obtain(Class<T> type) {
        // Pools.get returns the shared pool for the class and creates one on first use, so the
        // unchecked cast below relies on that pool producing only instances of type.
        Pool pool = Pools.get(type);
        T action = (T) pool.obtain();
        action.setPool(pool);
        return action;
    }

    public static PausableHost obtainAction() {
        return obtain(PausableHost.class);
    }

    public static SequenceAction2 obtainSequence(PoolableElement... actions) {
        SequenceAction2 action = obtain(SequenceAction2.class);
        action.addActions(actions);
        return action;
    }

    public static VolumeFadeAction obtainInterpolatedAction(float targetVolume,float duration, Interpolation interpolation){
        VolumeFadeAction action = obtain(VolumeFadeAction.class);
        action.setTarget(targetVolume);
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

}
