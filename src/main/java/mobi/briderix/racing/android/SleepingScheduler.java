/*
 * Runs all work on the calling thread. Immediate and delayed calls block the caller, sleeping
 * first when there is a delay, and then run the task wrapped by ErrorReporter3.onSchedule. A
 * TrampolineWorker keeps a time-ordered queue and lets only the first caller drain it, so a task
 * scheduled from inside a running task is queued rather than run recursively. Each queued
 * SleepingRunnable sleeps until its due time, and the worker's disposed flag is checked both
 * before and after that sleep.
 */
package mobi.briderix.racing.android;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scheduler that uses thread sleep to stall execution on the current thread.
 * <p> You should know, what you are doing when use this!
 */
public final class SleepingScheduler extends Scheduler {
  public static final SleepingScheduler INSTANCE;

  public static SleepingScheduler getInstance() {
    return INSTANCE;
  }

  @Override
  public Worker createWorker() {
    return new TrampolineWorker();
  }

  @Override
  public Resource scheduleImmediately(Runnable runnable) {
    Runnable decoratedRunnable = ErrorReporter3.onSchedule(runnable);
    decoratedRunnable.run();
    return ServiceMode.INSTANCE;
  }

  @Override
  public Resource scheduleDelayed(Runnable runnable, long delayTime, TimeUnit unit) {
    try {
      // On interrupt, the interrupt flag is restored, the error is reported and the task is not
      // run.
      unit.sleep(delayTime);
      Runnable decoratedRunnable = ErrorReporter3.onSchedule(runnable);
      decoratedRunnable.run();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      ErrorReporter3.onError(e);
    }
    return ServiceMode.INSTANCE;
  }

  static {
    INSTANCE = new SleepingScheduler();
  }

  public static final class TrampolineWorker extends Scheduler.Worker implements Resource {

    public volatile boolean disposed;
    public final PriorityBlockingQueue<SleepingScheduler.TimedRunnable> queue;
    public final AtomicInteger wip;
    public final AtomicInteger counter;

    public TrampolineWorker() {
      queue = new PriorityBlockingQueue<>();
      wip = new AtomicInteger();
      counter = new AtomicInteger();
    }

    @Override
    public Resource scheduleTask(Runnable runnable, long delay, TimeUnit unit) {
      // Due time in milliseconds from the worker clock. A delay of 50 ms at clock 1000 gives 1050.
      long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
      return enqueue(new SleepingRunnable(runnable, this, execTime), execTime);
    }

    public Resource enqueue(Runnable run, long execTime) {
      if(disposed) {
        return ServiceMode.INSTANCE;
      }
      // The ever-increasing counter breaks ties, so tasks with the same due time run in the order
      // they were scheduled.
      TimedRunnable ex = new TimedRunnable(run, execTime, counter.incrementAndGet());
      queue.add(ex);
      // wip counts pending enqueues. Only the caller that raises it from 0 drains the queue; every
      // other caller just adds its task and returns.
      if(wip.getAndIncrement() == 0) {
        int missed = 1;
        for (;;) {
          if(disposed) {
            queue.clear();
            return ServiceMode.INSTANCE;
          }
          ex = queue.poll();
          if(ex == null) {
            // Subtracts the enqueues already accounted for. A nonzero result means more were added
            // during the drain, so the loop keeps polling.
            missed = wip.addAndGet(-missed);
            if(missed == 0) {
              return ServiceMode.INSTANCE;
            }
          } else
          if(!ex.disposed) {
            ex.runnable.run();
          }
        }
      }
      // Only callers that did not drain get this cancel handle, which marks the entry disposed and
      // removes it from the queue.
      return ResourceFactory.fromRunnable(new RemoveFromQueue(ex));
    }

    @Override
    public boolean isDisposed() {
      return disposed;
    }

    @Override
    public void dispose() {
      // Only sets the flag. The draining loop clears the queue at its next check.
      disposed = true;
    }

    public final class RemoveFromQueue implements Runnable {
      public final SleepingScheduler.TimedRunnable timed;

      public RemoveFromQueue(SleepingScheduler.TimedRunnable timed) {
        this.timed = timed;
      }

      @Override
      public void run() {
        timed.disposed = true;
        queue.remove(timed);
      }
    }
  }

  public static final class TimedRunnable implements Comparable<SleepingScheduler.TimedRunnable> {
    public final Runnable runnable;
    public final long execTime;
    public final int sequence;
    public volatile boolean disposed;

    public TimedRunnable(Runnable runnable, Long execTime, int sequence) {
      this.runnable = runnable;
      this.execTime = execTime.longValue();
      this.sequence = sequence;
    }

    @Override
    public int compareTo(SleepingScheduler.TimedRunnable o) {
      int result = CompareUtils.compareLongs(execTime, o.execTime);
      // Ties on execTime fall back to sequence, which keeps first-in order among equal times in
      // the PriorityBlockingQueue.
      return result == 0?CompareUtils.compareInts(sequence, o.sequence):result;
    }
  }

  public static final class SleepingRunnable implements Runnable {
    public final Runnable delegate;
    public final TrampolineWorker worker;
    public final long execTime;

    public SleepingRunnable(Runnable delegate, TrampolineWorker worker, long execTime) {
      this.delegate = delegate;
      this.worker = worker;
      this.execTime = execTime;
    }

    @Override
    public void run() {
      if(!worker.disposed) {
        long time = worker.now(TimeUnit.MILLISECONDS);
        // Sleeps only for the remaining time, so a task that is already late runs at once.
        if(this.execTime > time) {
          try {
            Thread.sleep(this.execTime - time);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ErrorReporter3.onError(e);
            return;
          }
        }
        if(!worker.disposed) {
          this.delegate.run();
        }
      }
    }
  }
}
