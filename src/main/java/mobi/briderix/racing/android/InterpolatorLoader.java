/*
 * Thin static wrapper over AnimationUtils.loadInterpolator, which throws
 * Resources.NotFoundException when the resource id can't be resolved.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatorLoader {
    public static Interpolator loadInterpolator(Context context, int resId) throws Resources.NotFoundException {
        return AnimationUtils.loadInterpolator(context, resId);
    }
}
