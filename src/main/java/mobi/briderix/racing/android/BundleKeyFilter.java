/*
 * Strips blocked parameter keys from Bundles. initialize fetches the blocked key set from app
 * settings and turns filtering on only if that set is non-empty; after that, removeBlockedKeys
 * deletes each blocked key from a given bundle. Every method first asks CrashShield whether to run
 * and hands any Throwable to it, so failures return quietly instead of propagating. blockedKeys
 * and enabled are static and shared by all callers.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONArray;

public final class BundleKeyFilter {
    public static final BundleKeyFilter INSTANCE = new BundleKeyFilter();
    public static boolean enabled;

    public static HashSet<String> blockedKeys = new HashSet<String>();

    public static final void initialize() {
        if (CrashShield.isCrashing(BundleKeyFilter.class)) return;
        try {
            // Once enabled, later calls skip the fetch; while still disabled, each call fetches
            // again.
            if (enabled) {
                return;
            }
            BundleKeyFilter.INSTANCE.fetchBlockedKeys();
            enabled = !blockedKeys.isEmpty();
        } catch (Throwable exc) {
            CrashShield.handleThrowable(exc, BundleKeyFilter.class);
        }
    }

    public static final void removeBlockedKeys(Bundle parameters) {
        if (CrashShield.isCrashing(BundleKeyFilter.class)) return;
        try {
            if (!enabled) {
                return;
            }
            if (parameters == null) {
                return;
            }
            // The for loop's update clause removes each blocked key and the body is empty; keys
            // absent from the bundle are simply not there to remove.
            Iterator intersection = blockedKeys.iterator();
            for (; intersection.hasNext(); parameters.remove((String) intersection.next())) {
            }

        } catch (Throwable exc) {
            CrashShield.handleThrowable(exc, BundleKeyFilter.class);
        }
    }

    public final void fetchBlockedKeys() {
        if (CrashShield.isCrashing(this)) return;
        try {

            FetchedAppSettings appSettings = AppSettingsManager.getSettings(com.facebook.g.m(), false);

            // With no settings, blockedKeys keeps its previous contents.
            if (appSettings != null) {
                blockedKeys = this.parseBlockedKeys(appSettings.getBlockedParameters());
            }
        } catch (Throwable exc) {
            CrashShield.handleThrowable(exc, this);
        }
    }

    public final HashSet<String> parseBlockedKeys(JSONArray array) {
        if (CrashShield.isCrashing(this)) return null;
        try {
            HashSet<String> result;
            try {
                // A parse exception and a null result both become an empty set, which keeps
                // filtering off when initialize checks it.
                result = UriBuilder.toStringSet(array);
            } catch (Exception e) {
                result = new HashSet<String>();
            }

            return result == null ? new HashSet<String>() : result;
        } catch (Throwable exc) {
            CrashShield.handleThrowable(exc, this);
        }
        return null;
    }

}
