/*
 * Single-method callback that receives a ResponseListener to handle.
 */
package mobi.briderix.racing.android;

public interface EventHandler {

    void handle(ResponseListener listener);

}
