/*
 * Declares hooks that each take a Callback3 of Android Configuration, one for changes and one for
 * restores.
 */
package mobi.briderix.racing.android;

import android.content.res.Configuration;

/**
 * Listen for Configuration changes.
 */
public interface ConfigurationListener {

  void onConfigChanged(Callback3<Configuration> callback3);

  void onConfigRestored(Callback3<Configuration> callback3);
}
