/*
 * Work handed to runAsync runs on the pool, in no set order. postToMainThread queues work on the
 * main looper through a single shared Handler.
 */
package mobi.briderix.racing.android;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs async work on a pool of four threads and posts main-thread work through a Handler on the
 * main looper, made on first use.
 */
public class DefaultThreadDispatcher extends ThreadDispatcher {
   public final Object lock = new Object();

   /**
    * Threads are numbered from a shared counter, giving arch_disk_io_0, arch_disk_io_1 and so on.
    */
   public final ExecutorService diskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
      private final AtomicInteger threadId = new AtomicInteger(0);

      @Override
      public Thread newThread(Runnable r) {
         Thread thread = new Thread(r);
         thread.setName("arch_disk_io_" + this.threadId.getAndIncrement());
         return thread;
      }
   });

   /**
    * The field is volatile so that a thread which sees it non-null also sees a fully built
    * Handler.
    */
   public volatile Handler mainHandler;

   @Override
   public void runAsync(Runnable runnable) {
      this.diskIO.execute(runnable);
   }

   @Override
   public void postToMainThread(Runnable runnable) {
      // This is a double check: the lock is taken only while the Handler is still unset, and the
      // second test stops two threads that race here from each creating one.
      if (this.mainHandler == null) {
         synchronized (this.lock) {
            if (this.mainHandler == null) {
               this.mainHandler = new Handler(Looper.getMainLooper());
            }
         }
      }
      this.mainHandler.post(runnable);
   }

   @Override
   public boolean isMainThread() {
      return Looper.getMainLooper().getThread() == Thread.currentThread();
   }
}
