/*
 * Callback for a load's success, its failure with the exception, and its end.
 */
package mobi.briderix.racing.android;

public interface LoadCallback2
{
    void onSuccess();
    void onError(Exception e);
    void onFinish();
}
