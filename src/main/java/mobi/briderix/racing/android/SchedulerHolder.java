/*
 * Holds process-wide schedulers as static fields set when the class is first loaded. The main,
 * computation, io and new-thread schedulers come from suppliers that read holder classes and pass
 * through ErrorReporter3 init hooks. The trampoline scheduler is taken directly from
 * SleepingScheduler with no hook.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.Callable;

public final class SchedulerHolder {
   public static final Scheduler mainScheduler = ErrorReporter3.initSingleScheduler(new MainSupplier());

   public static final Scheduler computationScheduler = ErrorReporter3.initComputationScheduler(new ComputationSupplier());

   public static final Scheduler ioScheduler = ErrorReporter3.initIoScheduler(new IoSupplier());

   public static final Scheduler trampolineScheduler = SleepingScheduler.getInstance();

   public static final Scheduler newThreadScheduler = ErrorReporter3.initNewThreadScheduler(new NewThreadSupplier());

   /**
    * Goes through ErrorReporter3.onIoScheduler on every call instead of returning the ioScheduler
    * field directly.
    */
   public static Scheduler getIoScheduler() {
      return ErrorReporter3.onIoScheduler(ioScheduler);
   }

   /**
    * Each supplier reads its holder class only when call runs, so that scheduler is built no
    * earlier than that first call.
    */
   public static final class ComputationSupplier implements Callable<Scheduler> {
      @Override
      public Scheduler call() throws Exception {
         return ComputationHolder.instance;
      }
   }

   public static final class MainSupplier implements Callable<Scheduler> {
      @Override
      public Scheduler call() throws Exception {
         return MainHolder.instance;
      }
   }

   public static final class NewThreadSupplier implements Callable<Scheduler> {
      @Override
      public Scheduler call() throws Exception {
         return NewThreadHolder.instance;
      }
   }

   public static final class IoSupplier implements Callable<Scheduler> {
      @Override
      public Scheduler call() throws Exception {
         return IoHolder.instance;
      }
   }

   // Holder classes create each scheduler only when it is first requested.
   public static final class NewThreadHolder {
      public static final Scheduler instance = new NewThreadScheduler();
   }

   public static final class IoHolder {
      public static final Scheduler instance = new IoScheduler();
   }

   public static final class ComputationHolder {
      public static final Scheduler instance = new ComputationScheduler();
   }

   public static final class MainHolder {
      public static final Scheduler instance = new SingleScheduler();
   }
}
