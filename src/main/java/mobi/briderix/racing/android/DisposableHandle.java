package mobi.briderix.racing.android;

/**
 * A registration or resource that can be released once; dispose undoes what created it.
 */
public interface DisposableHandle {
    void dispose();
}
