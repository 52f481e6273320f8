/*
 * Receives a single callback that carries a ResultEvent of any type.
 */
package mobi.briderix.racing.android;

public interface ResultListener3 {
    void onResult(ResultEvent<?> action);
}
