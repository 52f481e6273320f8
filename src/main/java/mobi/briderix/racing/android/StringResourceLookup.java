/*
 * Looks up string resources by name in the package that owns the notification icon resource.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Resources;
import com.google.common.base.Preconditions;

public class StringResourceLookup {
    public final Resources resources;
    public final String packageName;

    public StringResourceLookup(Context context) {
        Preconditions.checkNotNull(context);
        this.resources = context.getResources();
        this.packageName = this.resources.getResourcePackageName(ResourceIds8.NOTIFICATION_ICON_RES);
    }

    public String getStringResource(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier returns 0 for an unknown name, and this method turns that into null
        // instead of an exception.
        return identifier == 0 ? null : this.resources.getString(identifier);
    }
}
