/*
 * Callback with one method for response data and one for an exception; each returns a boolean.
 */
package mobi.briderix.racing.android;

public interface ResultListener4 {
    public boolean onResult(final ResponseData data);

    public boolean onError(final Exception e);
}
