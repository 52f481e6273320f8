/*
 * Callbacks for an effect: start with a label, progress updates, finish.
 */
package mobi.briderix.racing.android;

public interface EffectCallbacks {

    void onProgress(float progress, int state);

    void onFinish();

    void onStart(PooledLabel label);
}
