/*
 * Declares the lifecycle of a long-running, cancellable task: queries for its state, calls to
 * prepare, run, pause, cancel and finish it, progress reporting, a per-frame update with a time
 * delta, and a listener hook.
 */
package mobi.briderix.racing.android;

public interface CancellableTask extends AssetFilter {

    boolean isRunning();

    boolean isCompleted();

    String getName();

    void setListener(ActionListener listener);

    boolean isReady();

    void cancel();

    void finish();

    boolean isStarted();

    boolean isCancelled();

    boolean isPrepared();

    void pause();

    void prepare();

    /**
     * Starts a task that BatchLoadScreen finds neither running, started nor cancelled.
     */
    void run();

    float getProgress();

    void update(float delta);

    boolean isRepeating();
}
