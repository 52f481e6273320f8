package mobi.briderix.racing.android;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Provides <i>policy</i> and <i>persistence</i> for HTTP cookies.
 */
public interface CookieJar {

  /**
   * Saves {@code cookies} from an HTTP response.
   */
  public void saveFromResponse(HttpUrl url, List<Cookie> cookies);

  /**
   * Load cookies from the jar for an HTTP request.
   */
  public List<Cookie> loadForRequest(HttpUrl url);

  public static final class Companion {

    /** A cookie jar that never retains any cookies. */
    public static final class NoCookies
        implements CookieJar {
      @Override
      public List<Cookie> loadForRequest(HttpUrl httpUrl) {
        // Always returns an empty list after the url null check.
        Checks2.checkParameterIsNotNull(httpUrl, "url");
        return java.util.Collections.emptyList();
      }
      @Override
      public void saveFromResponse(HttpUrl httpUrl, List<Cookie> cookies) {
        // Cookies are checked for null and then discarded.
        Checks2.checkParameterIsNotNull(httpUrl, "url");
        Checks2.checkParameterIsNotNull(cookies, "cookies");
      }
    }

    public Companion() {}

    /**
     * The argument is ignored.
     */
    public Companion(EmptyHolderA2 defaults) {
      this();
    }
  }

  public static final Companion companion =
      new Companion((EmptyHolderA2) null);

  /**
   * A shared instance that keeps no state.
   */
  public static final CookieJar noCookies = new Companion.NoCookies();
}
