/*
 * Wraps EdgeEffect calls so callers use one code path on every API level. On API 31 and up the
 * static helpers go through Api31 to reach the stretch-aware constructor and distance methods.
 * Below that they build a plain effect, report zero distance and apply pulls through LegacyApi.
 * Api31 catches any throwable and falls back to the older call.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    public final EdgeEffect edgeEffect;

    @Deprecated
    public EdgeEffectCompat(Context context) {
        this.edgeEffect = new EdgeEffect(context);
    }

    public static EdgeEffect create(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31.create(context, attrs);
        }
        return new EdgeEffect(context);
    }

    public static float getDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31.getDistance(effect);
        }
        // Effects before API 31 keep no pull distance, so zero is reported.
        return 0.0F;
    }

    public static void onPull(EdgeEffect effect, float dx, float dy) {
        LegacyApi.onPull(effect, dx, dy);
    }

    // Below API 31 the pull is applied in full and the requested distance is reported back.
    public static float onPullDistance(EdgeEffect effect, float dx, float dy) {
        if (Build.VERSION.SDK_INT >= 31) {
            return Api31.onPullDistance(effect, dx, dy);
        }
        onPull(effect, dx, dy);
        return dx;
    }

    public static class Api31 {
        public static EdgeEffect create(Context context, AttributeSet attrs) {
            // If building from attributes throws, an effect made from the context alone is
            // returned.
            try {
                return new EdgeEffect(context, attrs);
            } catch (Throwable ignore) {
                return new EdgeEffect(context);
            }
        }

        public static float getDistance(EdgeEffect effect) {
            try {
                return effect.getDistance();
            } catch (Throwable ignore) {
                return 0.0F;
            }
        }

        public static float onPullDistance(EdgeEffect effect, float dx, float dy) {
            try {
                return effect.onPullDistance(dx, dy);
            } catch (Throwable ignore) {
                // The pull is still applied the old way, but zero is returned as the distance
                // consumed.
                effect.onPull(dx, dy);
                return 0.0F;
            }
        }
    }

    public static class LegacyApi {
        public static void onPull(EdgeEffect effect, float dx, float dy) {
            effect.onPull(dx, dy);
        }
    }
}
