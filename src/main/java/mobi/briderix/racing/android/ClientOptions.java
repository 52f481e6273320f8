/*
 * Holds the settings for a client built on Google Play services: account, scopes, per-API extra
 * scope holders, view, client id, package name, tag and filter options. The constructor turns null
 * inputs into empty values and works out allScopes once, as the union of the direct scopes and
 * every extra holder's scopes. The nested Builder collects account, scopes, package name and tag,
 * then builds with no extras, client id 0 and no view. Only requestId can change after
 * construction.
 */
package mobi.briderix.racing.android;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientOptions {
    public final Account account;
    public final Set scopes;
    public final Set allScopes;
    public final Map extras;
    public final View view;
    public final int clientId;
    public final String packageName;
    public final String tag;
    public final FilterState options;
    public Integer requestId;

    public Account getAccount() {
        return this.account;
    }

    public Account getAccountOrDefault() {
        Account account = this.account;
        // When no account is set, each call builds a new placeholder Account of type com.google;
        // none is cached.
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }

    public int getClientId() {
        return this.clientId;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Set<Scope> getScopes() {
        return this.scopes;
    }

    public View getView() {
        return this.view;
    }

    public final FilterState getOptions() {
        return this.options;
    }

    public final Integer getRequestId() {
        return this.requestId;
    }

    public final void setRequestId(Integer requestId) {
        this.requestId = requestId;
    }

    public final String getTag() {
        return this.tag;
    }

    public ClientOptions(Account account, Set<Scope> scopes, Map<ServiceApi<?>, ApiScopeHolder> extras, int clientId, View view, String packageName, String tag, FilterState options) {
        this(account, scopes, extras, clientId, view, packageName, tag, options, false);
    }

    public ClientOptions(Account account, Set scopes, Map extras, int clientId, View view, String packageName, String tag, FilterState options, boolean flag) {
        this.account = account;
        // Null becomes the shared empty set; any other set is wrapped read-only.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        if (extras == null) {
            extras = Collections.EMPTY_MAP;
        }

        this.extras = extras;
        this.view = view;
        this.clientId = clientId;
        this.packageName = packageName;
        this.tag = tag;
        // Null options become FilterState.EMPTY, so getOptions never hands back null.
        this.options = options == null ? FilterState.EMPTY : options;
        // Example: scopes {A} with extra holders {B} and {A, C} gives allScopes {A, B, C};
        // duplicates fold away in the set.
        Set collected = new HashSet<>(this.scopes);
        for (ApiScopeHolder holder : (Collection<ApiScopeHolder>) extras.values()) {
            collected.addAll(holder.scopes);
        }

        this.allScopes = Collections.unmodifiableSet(collected);
    }

    public static final class Builder {
        public Account account;
        public CompactSet scopes;
        public String packageName;
        public String tag;
        public final FilterState options;

        public Builder() {
            this.options = FilterState.EMPTY;
        }

        public ClientOptions build() {
            // The null extras become an empty map, so options built here have allScopes equal to
            // scopes.
            return new ClientOptions(this.account, this.scopes, null, 0, null, this.packageName, this.tag, this.options, false);
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public final Builder addScopes(Collection scopes) {
            // The set is created on first use. If addScopes is never called, scopes stays null and
            // the built options get the empty set.
            if (this.scopes == null) {
                this.scopes = new CompactSet<>();
            }

            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
}
