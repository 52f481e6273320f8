/*
 * Callback that receives a single value of type O through accept.
 */
package mobi.briderix.racing.android;

public interface ValueCallback2<O> {
    void accept(O value);
}
