/*
 * Callback that takes an item together with its position.
 */
package mobi.briderix.racing.android;

public interface Dispatcher5 {
    public void dispatch(Object item, int position);
}
