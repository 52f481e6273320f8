/*
 * Abstract task whose execute reports how it finished through a Callback: success, error or
 * cancel.
 */
package mobi.briderix.racing.android;

public abstract class CallbackTask {

    public interface Callback {
        void onSuccess();

        void onError(Exception ex);

        void onCancel();
    }

    public abstract void execute(Callback callback);

}
