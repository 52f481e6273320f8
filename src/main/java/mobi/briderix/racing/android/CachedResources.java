/*
 * Resources wrapper that sends getDrawable through the shared DrawableLoader, passing the context
 * and itself. The context is held only weakly, so the wrapper does not keep it alive. Once the
 * context has been collected, drawables come from getDefaultDrawable instead. A static debug flag
 * is exposed alongside.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class CachedResources extends ResourcesWrapper {
    public static boolean debugFlag;

    public final WeakReference<Context> contextRef;

    public static boolean isDebug() {
        return debugFlag;
    }

    public static boolean isDebugDisabled() {
        isDebug();
        return false;
    }

    public CachedResources(Context context, Resources orig) {
        super(orig);
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        Context context = contextRef.get();
        if ( context != null ) {
            return DrawableLoader.getInstance().load(context, this, id);
        }
        return getDefaultDrawable(id);
    }
}
