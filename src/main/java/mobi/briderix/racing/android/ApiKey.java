/*
 * Turns an optional API name into an Android Bundle and compares keys by that name alone. EMPTY
 * comes from a builder whose name is null, so its bundle has no entries.
 */
package mobi.briderix.racing.android;

import android.os.Bundle;

public class ApiKey implements ServiceApi.BundleSerializable {
    public static final ApiKey EMPTY = builder().build();

    public final String apiName;

    /**
     * Only apiName is stored, so equals and hashCode below depend on it alone.
     */
    public ApiKey(String apiName, ApiKeyTag tag) {
        this.apiName = apiName;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null name leaves the bundle empty instead of storing a null "api" entry.
        if (this.apiName != null) {
            bundle.putString("api", this.apiName);
        }

        return bundle;
    }

    public static Builder builder() {
        return new Builder((ClientOptionsSource) null);
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ApiKey)) {
            return false;
        } else {
            ApiKey other = (ApiKey) o;
            return ObjectHelper.equalObjects(this.apiName, other.apiName);
        }
    }

    public final int hashCode() {
        return ObjectHelper.hashObjects(this.apiName);
    }

    public static class Builder {
        public String apiName;

        public Builder(ClientOptionsSource i) {
        }

        public ApiKey build() {
            return new ApiKey(apiName, null);
        }
    }
}
