/*
 * Anything that can hand out an AndroidX ViewModelStore.
 */
package mobi.briderix.racing.android;

import androidx.lifecycle.ViewModelStore;

public interface StoreOwner {
    ViewModelStore getViewModelStore();
}
