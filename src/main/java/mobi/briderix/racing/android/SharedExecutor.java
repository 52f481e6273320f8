/*
 * Static holder of a tag, an executor delegate built by LazyFactory.lazy over
 * CachedExecutorSupplier, and an initialized flag. markInitialized sets the flag unless
 * CrashShield ignores this class, and reports any throwable to CrashShield rather than letting it
 * escape.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SharedExecutor {
   public static final SharedExecutor INSTANCE;
   public static final String TAG;
   public static final LazyValue executor$delegate;
   public static final AtomicBoolean initialized;

   public static final void markInitialized() {
      if (!CrashShield.isIgnored(SharedExecutor.class)) {
         try {
            initialized.set(true);
         } catch (Throwable e) {
            CrashShield.report(e, SharedExecutor.class);
         }

      }
   }

   static {
      INSTANCE = new SharedExecutor();
      // The tag is the class's toString, that is "class " followed by the qualified name.
      String name = SharedExecutor.class.toString();
      Checks2.checkNotNullExpressionValue(name, "GpsTopicsManager::class.java.toString()");
      TAG = name;
      executor$delegate = LazyFactory.lazy(CachedExecutorSupplier.INSTANCE);
      initialized = new AtomicBoolean(false);
   }
}
