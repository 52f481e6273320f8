/*
 * Keeps a process-wide set of key, value and token rules parsed from server JSON. loadRules clears
 * the set, then parseRules adds one rule per object entry whose "k" string is non-empty, splitting
 * it on commas into tokens. Each accessor runs through CrashShield: if the class or instance is
 * ignored, or the body throws, it returns null, and it reports the exception in the throwing case.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ServerRule {

    public static final Companion companion = new Companion(null);
    /**
     * ServerRule does not override equals, so every parsed rule is a distinct entry. Iteration
     * sees a snapshot of the set.
     */
    public static final Set<ServerRule> registry = new CopyOnWriteArraySet<>();
    public final String key;
    public final String value;
    public final List<String> tokens;

    public ServerRule(String key, List<String> tokens, String value) {
        this.key = key;
        this.value = value;
        this.tokens = tokens;
    }

    /**
     * The marker argument is ignored.
     */
    public ServerRule(String key, List tokens, String value, EmptyHolderA2 marker) {
        this(key, tokens, value);
    }

    public static final Set getRegistry() {
        if (CrashShield.isIgnored(ServerRule.class)) {
            return null;
        }

        try {
            return ServerRule.registry;
        } catch (Throwable th) {
            CrashShield.report(th, ServerRule.class);
            return null;
        }
    }

    public final List<String> getTokens() {
        if (CrashShield.isIgnored(this)) {
            return null;
        }

        try {
            // Returns a copy, so callers cannot change the stored token list.
            return new ArrayList<>((Collection) tokens);
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    public final String getKey() {
        if (CrashShield.isIgnored(this)) {
            return null;
        }

        try {
            return key;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    public final String getValue() {
        if (CrashShield.isIgnored(this)) {
            return null;
        }

        try {
            return value;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return null;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        // Each entry holds comma-separated tokens under "k" and a value under "v".
        public final void parseRules(JSONObject jSONObject) {
            Iterator<String> it = jSONObject.keys();
            while (it.hasNext()) {
                String next = it.next();
                JSONObject optJSONObject = jSONObject.optJSONObject(next);
                // Entries whose value is not a JSON object are skipped.
                if (optJSONObject == null) {
                    continue;
                } else {
                    String optString = optJSONObject.optString("k");
                    String optString2 = optJSONObject.optString("v");
                    Checks2.checkNotNullValue(optString, "k");
                    // optString yields an empty string for a missing "k", so such entries are
                    // skipped here.
                    if (optString.length() == 0) {
                        continue;
                    } else {
                        Set rules = getRegistry();
                        Checks2.checkNotNullValue(next, "key");
                        // The limit -1 keeps trailing empty tokens: "a,b," gives ["a", "b", ""].
                        List ruleTokens = java.util.Arrays.asList(optString.split(",", -1));
                        Checks2.checkNotNullValue(optString2, "v");
                        rules.add(new ServerRule(next, ruleTokens, optString2, null));
                    }
                }
            }
        }

        public Companion(EmptyHolderA2 emptyHolder) {
            this();
        }

        public final Set<String> getAllKeys() {
            // Rules sharing a key collapse into one entry.
            Set<String> hashSet = new HashSet<>();
            for (ServerRule rule : (Set<ServerRule>) ServerRule.getRegistry()) {
                hashSet.add(rule.getKey());
            }
            return hashSet;
        }

        public final Set<ServerRule> getRulesCopy() {
            // Returns a snapshot that later loads do not change.
            return new HashSet(ServerRule.getRegistry());
        }

        public final void loadRules(String rulesFromServer) {
            Checks2.checkNotNullParameter(rulesFromServer, "rulesFromServer");
            try {
                // The set is cleared before parsing, so text that is not valid JSON leaves the
                // registry empty.
                ServerRule.getRegistry().clear();
                parseRules(new JSONObject(rulesFromServer));
            } catch (JSONException e) {
            }
        }
    }
}
