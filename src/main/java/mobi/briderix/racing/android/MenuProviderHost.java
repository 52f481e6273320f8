package mobi.briderix.racing.android;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Contains a list of {@link MenuCallbacks2} and dispatches menu calls to them.
 */
public class MenuProviderHost {
    /**
     * A copy-on-write list, so a provider can add or remove providers during dispatch; each loop
     * walks a snapshot.
     */
    public final CopyOnWriteArrayList<MenuCallbacks2> providers = new CopyOnWriteArrayList<>();
    public final Map<MenuCallbacks2, ProviderEntry> menuEntries = new HashMap<>();
    public final Runnable invalidateCallback;

    public MenuProviderHost(Runnable invalidateMenuCallback) {
        invalidateCallback = invalidateMenuCallback;
    }

    /**
     * Adds a {@link MenuCallbacks2} and runs the invalidate callback.
     *
     * @param provider the menu provider to add
     */
    public void addProvider(MenuCallbacks2 provider) {
        providers.add(provider);
        // Invalidating makes the menu rebuild with the new provider.
        invalidateCallback.run();
    }

    /**
     * Calls {@link MenuCallbacks2#onMenuCreated(Menu, MenuInflater)} in the order
     * in which the {@link MenuCallbacks2} have been added.
     *
     * @param menu the menu being inflated
     * @param menuInflater the inflater
     */
    public void createMenu(Menu menu, MenuInflater menuInflater) {
        for (MenuCallbacks2 provider : providers) {
            provider.onMenuCreated(menu, menuInflater);
        }
    }

    public void prepareMenu(Menu menu) {
        for (MenuCallbacks2 provider : providers) {
            provider.onMenuPrepared(menu);
        }
    }

    /**
     * The first provider that returns true stops dispatch, and later providers are not asked.
     */
    public boolean menuItemSelected(MenuItem menuItem) {
        for (MenuCallbacks2 provider : providers) {
            if (provider.onMenuItemSelected(menuItem)) {
                return true;
            }
        }
        return false;
    }

    public void destroyMenu(Menu menu) {
        for (MenuCallbacks2 provider : providers) {
            provider.onMenuDestroyed(menu);
        }
    }

    /**
     * Removes the given {@link MenuCallbacks2} from dispatching further methods, detaches
     * its entry if there is one and runs the invalidate callback.
     *
     * @param provider the menu provider to remove
     */
    public void removeProvider(MenuCallbacks2 provider) {
        // Removes only the first match. Adding the same provider twice leaves one copy behind.
        providers.remove(provider);
        ProviderEntry providerEntry = menuEntries.remove(provider);
        if (providerEntry != null) {
            providerEntry.detach();
        }
        invalidateCallback.run();
    }

    public static class ProviderEntry {
        public androidx.lifecycle.d lifecycle;
        public androidx.lifecycle.f observer;

        public void detach() {
            lifecycle.c(observer);
            // The entry keeps no reference to the observer once it is detached.
            observer = null;
        }
    }
}
