/*
 * Deprecated holder of a static set whose entries are held weakly, so they drop out once nothing
 * else references them, plus two deprecated interfaces.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
abstract public class WeakListenerRegistry {

    public static final Set registry = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface LegacyCallback extends ClientExtras {
    }

    @Deprecated
    public interface LegacyListener extends StateListener6 {
    }

}
