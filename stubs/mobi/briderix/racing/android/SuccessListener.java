// Stand-in for Google Play services' OnSuccessListener (com.google.android.gms.tasks.OnSuccessListener).
package mobi.briderix.racing.android;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
