/*
 * Reads preference data from a stream through a static Companion; parse failures are rethrown as
 * WrappedIoException with a message and the original cause.
 */
package mobi.briderix.racing.android;

import java.io.IOException;
import java.io.InputStream;

public final class PreferencesLoader {
  public static final Companion companion = new Companion();

  public static final class Companion {
    public Companion() {
    }

    public final PreferenceData parsePreferences(InputStream input) throws IOException {
      try {
        PreferenceData preferences = PreferenceData.readFrom(input);
        return preferences;
      } catch (ParseErrors e) {
        throw new WrappedIoException("Unable to parse preferences proto.", e);
      }
    }
  }
}
