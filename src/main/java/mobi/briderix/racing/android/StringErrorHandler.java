/*
 * Completes the task source with the response data and returns true when a response has an error,
 * was cancelled or is empty; other responses and every exception return false.
 */
package mobi.briderix.racing.android;

public class StringErrorHandler implements ResultListener4 {
    public final TaskSource<String> cl;

    public StringErrorHandler(TaskSource<String> cl) {
        this.cl = cl;
    }

    @Override
    public boolean onError(Exception error) {
        return false;
    }

    @Override
    public boolean onResult(ResponseData response) {
        if (response.hasError() || response.isCancelled() || response.isEmptyResult()) {
            cl.trySetResult(response.getData());
            return true;
        }

        return false;
    }
}
