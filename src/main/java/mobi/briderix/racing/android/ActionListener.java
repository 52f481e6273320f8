/*
 * Callback contract reporting start, completion, progress messages, errors and cancellation of an
 * action.
 */
package mobi.briderix.racing.android;

public interface ActionListener {

    void onStart();

    void onComplete();

    void onMessage(String message);

    void onError2(Exception e);

    void onCancel();
}
