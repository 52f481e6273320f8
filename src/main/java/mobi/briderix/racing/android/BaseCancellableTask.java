/*
 * Tracks a cancellable task's lifecycle in public flags: first prepared, then one end state among
 * finished, cancelled and failed, along with a progress value and an optional listener. prepare
 * sets prepared and calls onStart on the listener. cancel, fail and finish each throw unless the
 * task is prepared and no end flag is set yet. Each then sets its own flag and tells the listener
 * through onComplete, onError2 or onCancel respectively. run only prepares the task when it is not
 * prepared yet.
 */
package mobi.briderix.racing.android;

import mobi.briderix.res.AssetException;
import com.badlogic.gdx.assets.AssetDescriptor;

public abstract class BaseCancellableTask implements CancellableTask {

  public boolean prepared = false;

  public boolean finished = false;

  public boolean cancelled = false;

  public boolean failed = false;

  public Exception error;

  public float progress = 0;

  public ActionListener listener =  null;

  /**
   * Holds once the task is prepared and while none of cancelled, finished or failed is set.
   * isCompleted returns the failed flag.
   */
  @Override
  public boolean isReady() {
    return isPrepared() && !isCancelled() && !isFinished() && !isCompleted();
  }

  @Override
  public boolean isPrepared() {
    return prepared;
  }

  @Override
  public boolean isRunning() {
    return isPrepared() && !isStarted() && !isFinished() && !isCancelled() && !isCompleted();
  }

  @Override
  public boolean isCancelled() {
    return cancelled;
  }

  @Override
  public boolean isCompleted() {
    return failed;
  }

  public boolean isFinished() {
    return finished;
  }

  public void setProgress(float progress) {
    this.progress = progress;
  }

  @Override
  public float getProgress() {
    return progress;
  }

  @Override
  public boolean isRepeating() {
    return false;
  }

  // Resets a failed task and prepares it again.
  @Override
  public void pause() {
    // isRepeating returns false in this class, so pause always throws here unless a subclass
    // overrides it to return true.
    if (!isRepeating()) {
      throw new IllegalArgumentException("strategy don't support retry op");
    }
    if (!failed) {
      throw new IllegalArgumentException("strategy isn't failed");
    }
    // Every flag and the progress value are cleared before prepare runs, because prepare throws
    // while prepared is still set.
    prepared = false;
    failed = finished = cancelled = false;
    progress = 0;
    prepare();
  }

  @Override
  public void prepare() {
    if (prepared) {
      throw new IllegalStateException("strategy already prepared");
    }
    prepared = true;
    if (listener != null) {
      listener.onStart();
    }
  }

  /**
   * The base tasks start their work in prepare(), so only a task not prepared yet is prepared
   * here; otherwise nothing is left to start.
   */
  @Override
  public void run() {
    if (!prepared) {
      prepare();
    }
  }

  @Override
  public void cancel() {
    if (!prepared) {
      throw new IllegalStateException("strategy isn't prepared");
    }
    if (finished) {
      throw new IllegalStateException("strategy is finished");
    }
    if (cancelled) {
      throw new IllegalStateException("strategy already cancelled");
    }
    if (failed) {
      throw new IllegalStateException("strategy is failed");
    }
    cancelled = true;
    if (listener != null) {
      listener.onComplete();
    }
  }

  public void fail(Exception error) {
    if (!prepared) {
      throw new IllegalStateException("strategy isn't prepared");
    }
    if (finished) {
      throw new IllegalStateException("strategy is finished");
    }
    if (cancelled) {
      throw new IllegalStateException("strategy is cancelled");
    }
    if (failed) {
      throw new IllegalStateException("strategy already failed");
    }
    failed = true;
    // The error is kept in its field for later reads and is also handed to the listener.
    this.error = error;
    if(listener != null) {
      listener.onError2(error);
    }
  }

  public void reportMessage(String message) {
    if (listener != null) {
      listener.onMessage(message);
    }
  }

  @Override
  public void finish() {
    if (!prepared) {
      throw new IllegalStateException("strategy isn't prepared");
    }
    if (finished) {
      throw new IllegalStateException("strategy already finished");
    }
    if (cancelled) {
      throw new IllegalStateException("strategy is cancelled");
    }
    if (failed) {
      throw new IllegalStateException("strategy is failed");
    }
    // Besides the end flags, finish also requires isStarted to hold.
    if (!isStarted()) {
      throw new IllegalStateException("strategy isn't loaded");
    }
    finished = true;
    if (listener != null) {
      listener.onCancel();
    }
  }

  @Override
  public String getName() {
    // Reports progress as a whole percent, so 0.456 gives "46%".
    return String.format("%.0f%%", progress*100);
  }

  @Override
  public boolean accept(AssetDescriptor<?> loadingAsset, AssetException assets) {
    // The base task declines every asset and returns false.
    return false;
  }

  @Override
  public void setListener(ActionListener listener) {
    this.listener = listener;
  }
}
