// Stand-in for Google Play services' ClientSettings.OptionalApiSettings: the scopes that one
// optional API adds to a client's settings.
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Set;

public final class ApiScopeHolder {

    public final Set scopes;

    public ApiScopeHolder(Set scopes) {
        this.scopes = Collections.unmodifiableSet(scopes);
    }
}
