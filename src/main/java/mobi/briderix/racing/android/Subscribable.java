/*
 * Source that delivers its results to a subscribed observer.
 */
package mobi.briderix.racing.android;

public interface Subscribable<T> {
    void subscribe(ResultObserver<? super T> ResultObserver);
}
