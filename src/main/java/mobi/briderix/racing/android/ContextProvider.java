/*
 * Supplies an Android Context taken from a ContextHolder2, passing it through NonNullChecks before
 * handing it out, and provideValue lets it serve as an ObjectSupplier. The static get prefers a
 * context's application context and falls back to the context itself.
 */
package mobi.briderix.racing.android;

import android.content.Context;

public final class ContextProvider implements ObjectSupplier {
  
  public final ContextHolder2 contextSource;
  
  public ContextProvider(ContextHolder2 paramContextHolder)
  {
    contextSource = paramContextHolder;
  }
  
  @Override
  public final Object provideValue() {
    return getContext();
  }
  
  public final Context getContext() {
    Context localContext = contextSource.getContext();
    NonNullChecks.checkNotNullProvided(localContext);
    return localContext;
  }

  /**
   * The application context when the given context has one, otherwise the context itself.
   */
  public static Context get(Context context) {
    Context applicationContext = context.getApplicationContext();
    return applicationContext != null ? applicationContext : context;
  }
}
