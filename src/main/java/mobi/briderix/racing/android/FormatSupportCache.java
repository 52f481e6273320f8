/*
 * Lazily caches, per key of type a, the set of b values for which BasisuWrapper.a(target, key)
 * returns true, computing each set once by testing every b value.
 */
package mobi.briderix.racing.android;

import com.crashinvaders.basisu.wrapper.BasisuWrapper;
import com.crashinvaders.basisu.wrapper.a;
import com.crashinvaders.basisu.wrapper.b;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class FormatSupportCache
{
    public static final HashMap<a, Set<b>>
            cache = new HashMap<>();

    public static void collectSupported(a format, Set<b> dst)
    {
        for (b target : b.values())
        {
            if (BasisuWrapper.a(target, format))
            {
                dst.add(target);
            }
        }
    }

    public synchronized static boolean supports(b target, a format)
    {
        return getSupportedTargets(format).contains(target);
    }

    public synchronized static Set<b> getSupportedTargets(a format)
    {
        // Returns the cached set object itself, so callers share it and can modify it; the class
        // lock covers only the lookup and the first fill.
        Set<b> supported = cache.get(format);
        if (supported == null)
        {
            supported = new HashSet<b>();
            collectSupported(format, supported);
            cache.put(format, supported);
        }
        return supported;
    }
}
