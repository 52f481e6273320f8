// Stand-in for Google Play services' Continuation (com.google.android.gms.tasks.Continuation):
// turns a completed task into the next result.
package mobi.briderix.racing.android;

public interface TaskTransform<T, R> {
    R then(Flow<T> task) throws Exception;
}
