/*
 * Exposes ServicesUtilBase's remote Resources lookup and its FLAGS value as public static members
 * of a final class.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesHelper extends ServicesUtilBase {
    @Deprecated
    public static final int LEGACY_FLAGS = ServicesUtilBase.FLAGS;

    public static Resources getResources(Context context) {
        return ServicesUtilBase.getRemoteResources(context);
    }
}
