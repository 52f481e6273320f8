/*
 * A Resources delegate that passes each drawable it loads to the shared DrawableLoader, together
 * with the owning context and the resource id. The context is held weakly, so nothing is passed on
 * once the context has been collected.
 */
package mobi.briderix.racing.android;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class ContextResources extends ResourcesDelegate {
  public final WeakReference<Context> contextRef;

  public ContextResources(Context context, Resources res) {
    super(res);
    contextRef = new WeakReference<>(context);
  }

  @Override public Drawable getDrawable(int id) throws Resources.NotFoundException {
    Drawable drawable = loadDrawable(id);
    Context context = contextRef.get();
    if (drawable != null && context != null) {
      DrawableLoader.getInstance().onDrawableLoaded(context, id, drawable);
    }

    return drawable;
  }
}
