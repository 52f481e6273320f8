package mobi.briderix.racing.android;

import android.adservices.customaudience.CustomAudience;

/** Factory for {@link CustomAudience.Builder} instances. */
public final class CustomAudienceFactory {

  /** Returns a new builder. */
  public static CustomAudience.Builder newBuilder() {
    // Each call makes a new builder, so callers never share one.
    return new CustomAudience.Builder();
  }
}
