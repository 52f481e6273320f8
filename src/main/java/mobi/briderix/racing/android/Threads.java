/*
 * Builds the two thread helpers used elsewhere: a single-thread executor whose worker carries a
 * given name, and a Handler that posts to the Android main looper.
 */
package mobi.briderix.racing.android;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class Threads {
   public static ThreadPoolExecutor newNamedExecutor(final String tag) {
      ThreadFactory factory = (runnable) -> {
         Thread thread = new Thread(runnable, tag);
         thread.setPriority(10);
         return thread;
      };
      // With core size 0, a maximum of 1 and an unbounded deque, tasks run one at a time in order.
      // The single worker thread ends after 15 idle seconds and a new one starts with the next
      // task.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
      executor.allowCoreThreadTimeOut(true);
      return executor;
   }

   public static Handler getMainHandler() {
      // Handler.createAsync exists only from Android P (API 28), so it is used there for
      // asynchronous messages; earlier versions get a plain main-looper Handler.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return HandlerCompat.fromLooper(Looper.getMainLooper());
      } else {
         return new Handler(Looper.getMainLooper());
      }
   }

   public static class HandlerCompat {
      public static Handler fromLooper(Looper looper) {
         return Handler.createAsync(looper);
      }
   }
}
