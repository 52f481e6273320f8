/*
 * Wraps an intent, a lifecycle host and a request code so that running this action later starts
 * that activity for a result, passing the code back with it; a null intent makes run do nothing.
 */
package mobi.briderix.racing.android;

import android.content.Intent;

public final class ActivityStarter extends RedirectAction {
   public final Intent intent;
   public final LifecycleHost activity;
   private final int requestCode;

   public ActivityStarter(Intent intent, LifecycleHost baseActivity, int requestCode) {
      super();
      this.intent = intent;
      this.activity = baseActivity;
      this.requestCode = requestCode;
   }

   @Override
   public final void run() {
      if (intent != null) {
         activity.startActivityForResult(intent, requestCode);
      }
   }
}
