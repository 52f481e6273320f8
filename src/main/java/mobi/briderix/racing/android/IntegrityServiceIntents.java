/*
 * Intent for binding the Play Store's express integrity service, restricted to the store package.
 */
package mobi.briderix.racing.android;

import android.content.Intent;

public final class IntegrityServiceIntents {
  public static final Intent integrityIntent =
      new Intent("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE")
          .setPackage("com.android.vending");
}
