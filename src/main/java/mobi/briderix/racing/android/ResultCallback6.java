/*
 * Callback that receives a string with its owner type, or an error.
 */
package mobi.briderix.racing.android;

public interface ResultCallback6 {
    void onResult(String str, OwnerType ownerType);

    void onError(Throwable th);
}
