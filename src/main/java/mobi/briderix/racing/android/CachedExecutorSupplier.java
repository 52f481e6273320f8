/*
 * Stateless supplier in which each invoke call builds a new cached thread pool; SharedExecutor
 * passes the shared INSTANCE to LazyFactory.lazy as its executor source.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CachedExecutorSupplier extends Lambda<ExecutorService> implements ResultSupplier<ExecutorService> {
   public static final CachedExecutorSupplier INSTANCE = new CachedExecutorSupplier();

   public CachedExecutorSupplier() {
      super(0);
   }

   @Override
   public final ExecutorService invoke() {
      return Executors.newCachedThreadPool();
   }
}
