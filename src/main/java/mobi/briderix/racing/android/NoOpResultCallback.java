/*
 * Result callback that ignores both success and error; the activity argument is not stored.
 */
package mobi.briderix.racing.android;

public class NoOpResultCallback implements ResultCallback7 {

    public NoOpResultCallback(GameActivity activity) {
    }

    @Override
    public void onSuccess(User user) {
    }

    @Override
    public void onError(Exception exception) {
    }

}
