/*
 * Renames analytics event names using bindings from app settings. initialize() must run first: it
 * calls fetchEventMappings(), which replaces the shared static eventMappings with a map from each
 * binding "key" to the set of names in its "value" array. It sets enabled once that map is
 * non-empty. After that, mapEventName() looks up which key's set holds a name. Every entry point
 * checks CrashShield first and returns null or does nothing when the class is ignored. Any
 * throwable is reported to CrashShield rather than propagated.
 */
package mobi.briderix.racing.android;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FacebookEventMapper {
    public static final FacebookEventMapper INSTANCE = new FacebookEventMapper();
    /**
     * Only ever set to true, by initialize(). Until then mapEventName returns names unchanged.
     */
    public static boolean enabled;
    public static Map<String, HashSet<String>> eventMappings = new HashMap();

    public static final void initialize() {
        if (!CrashShield.isIgnored(FacebookEventMapper.class)) {
            try {
                INSTANCE.fetchEventMappings();
                if (!eventMappings.isEmpty()) {
                    enabled = true;
                }
            } catch (Throwable th) {
                CrashShield.report(th, FacebookEventMapper.class);
            }
        }
    }

    /**
     * Returns the mapped key, or the input when no set contains it. With the binding
     * {"key":"purchase","value":["buy","pay"]}, "buy" yields "purchase" and "other" yields
     * "other". It returns null when the class is ignored or a throwable is caught, including for a
     * null eventName.
     */
    public static final String mapEventName(String eventName) {
        if (CrashShield.isIgnored(FacebookEventMapper.class)) {
            return null;
        }
        try {
            ParamChecks.checkNotNullParameter(eventName, "eventName");
            if (enabled) {
                String findMappedName = INSTANCE.findMappedName(eventName);
                return findMappedName == null ? eventName : findMappedName;
            }
            return eventName;
        } catch (Throwable th) {
            CrashShield.report(th, FacebookEventMapper.class);
            return null;
        }
    }

    /**
     * Scans every key in HashMap order and returns the first whose set contains the name. If a
     * name appears under several keys, which key wins depends on that iteration order.
     */
    public final String findMappedName(String eventName) {
        if (CrashShield.isIgnored(this)) {
            return null;
        }
        try {
            for (String str : eventMappings.keySet()) {
                HashSet<String> hashSet = eventMappings.get(str);
                if (hashSet != null && hashSet.contains(eventName)) {
                    return str;
                }
            }
            return null;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    public final void fetchEventMappings() {
        if (CrashShield.isIgnored(this)) {
            return;
        }
        try {
            String appId = com.facebook.g.m();
            int i = 0;
            AppSettings appSettings = AppSettingsLoader.loadSettings(appId, false);
            // With no settings the method returns before the map is replaced, so any previously
            // loaded mappings stay in use.
            if (appSettings == null) {
                return;
            }
            try {
                // A fresh map is created before parsing, so stale bindings from an earlier load
                // are dropped.
                eventMappings = new HashMap();
                JSONArray eventBindings = appSettings.getEventBindings();
                if (eventBindings != null && eventBindings.length() != 0) {
                    int length = eventBindings.length();
                    while (i < length) {
                        JSONObject jSONObject = eventBindings.getJSONObject(i);
                        boolean has = jSONObject.has("key");
                        boolean has2 = jSONObject.has("value");
                        // Entries lacking either field are skipped silently rather than failing
                        // the whole load.
                        if (has && has2) {
                            String string = jSONObject.getString("key");
                            JSONArray jSONArray = jSONObject.getJSONArray("value");
                            if (string != null) {
                                HashSet<String> stringSet = UriBuilder.toStringSet(jSONArray);
                                if (stringSet != null) {
                                    eventMappings.put(string, stringSet);
                                }
                            }
                        }
                        i++;
                    }
                }
            } catch (Exception unused) {
            }
        } catch (Throwable th) {
            CrashShield.report(th, this);
        }
    }
}
