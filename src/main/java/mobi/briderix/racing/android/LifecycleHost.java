/*
 * Declares what a lifecycle host provides: tagged callback registration and lookup, its Activity,
 * and starting activities for a result.
 */
package mobi.briderix.racing.android;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
  void addCallback(String tag, LifecycleCallback callback);

  <T extends LifecycleCallback> T getCallback(String tag, Class<T> clazz);

  Activity getActivity();

  void startActivityForResult(Intent intent, int requestCode);
}
