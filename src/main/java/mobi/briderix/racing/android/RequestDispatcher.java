/*
 * Wraps a GamesComponent. execute adapts a PresenterFactory into a PresenterCreator through a
 * method reference, submits it, and returns the Flow that submit gives back.
 */
package mobi.briderix.racing.android;

import android.app.Application;

public final class RequestDispatcher {

  public final GamesComponent service;

  public RequestDispatcher(GamesComponent service) {
    this.service = service;
  }

  public static RequestDispatcher create(Application context) {
    return new RequestDispatcher(GamesComponent.getInstance(context));
  }

  public final Flow execute(final PresenterFactory presenterFactory) {
    PresenterCreator creator = presenterFactory::createPresenter;
    return service.submit(creator);
  }
}
