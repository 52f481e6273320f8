/*
 * Keeps an insertion-ordered set of failed connection routes. Each method synchronizes on the
 * instance and first passes its argument to Checks2.checkNotNullParameter. Marking a route twice
 * keeps one entry.
 */
package mobi.briderix.racing.android;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteBlacklist {
  public final Set<ConnectionRoute> failedRoutes = new LinkedHashSet<>();

  public final synchronized void unmarkFailedRoute(ConnectionRoute route) {
    Checks2.checkNotNullParameter(route, "route");
    this.failedRoutes.remove(route);
  }

  public final synchronized void markFailedRoute(ConnectionRoute failedRoute) {
    Checks2.checkNotNullParameter(failedRoute, "failedRoute");
    this.failedRoutes.add(failedRoute);
  }

  public final synchronized boolean isRouteFailed(ConnectionRoute route) {
    Checks2.checkNotNullParameter(route, "route");
    return this.failedRoutes.contains(route);
  }
}
