/*
 * Interface that exposes a CoroutineContext through getContext.
 */
package mobi.briderix.racing.android;

public interface Provider3 {

    CoroutineContext getContext();

}
