/*
 * Turns a preference name into a File: after the Checks2 parameter checks, "settings" becomes
 * "settings.preferences_pb", which is resolved through xZ.a with the context.
 */
package mobi.briderix.racing.android;

import android.content.Context;

import java.io.File;

public final class PreferenceFilesKt {
  public static final File preferencesFile(Context $this$preferencesFile, String name) {
    Checks2.checkNotNullParameter($this$preferencesFile, "<this>");
    Checks2.checkNotNullParameter(name, "name");
    return xZ.a($this$preferencesFile, name + ".preferences_pb");
  }
}
