/*
 * Lifecycle holder that also exposes an AndroidX SavedStateRegistry.
 */
package mobi.briderix.racing.android;

import androidx.savedstate.SavedStateRegistry;

public interface SavedStateOwner extends LifecycleHolder {

    SavedStateRegistry getSavedStateRegistry();
}
