/*
 * Creates a Flow presenter for a given ApiClientBase view.
 */
package mobi.briderix.racing.android;

public interface PresenterFactory {
    Flow createPresenter(ApiClientBase view);
}
