/*
 * Identifies a client by its service API, options and scope name so it can serve as a map or set
 * key. Equality compares all three fields through ObjectHelper, and a hash of the same three is
 * computed once in the constructor and returned by hashCode.
 */
package mobi.briderix.racing.android;

public final class ClientKey<O extends ServiceApi.ServiceOptions> {
    public final ServiceApi api;
    public final ServiceApi.ServiceOptions options;
    public final String scopeName;
    public final int hash;

    public ClientKey(ServiceApi clientApi, ServiceApi.ServiceOptions options, String scopeName) {
        this.api = clientApi;
        this.options = options;
        this.scopeName = scopeName;
        // The hash is computed once here; all fields are final, so the references it was built
        // from never change afterwards.
        this.hash = ObjectHelper.hashObjects(clientApi, options, scopeName);
    }

    public static <O extends ServiceApi.ServiceOptions> ClientKey<O> of(ServiceApi<O> api, O options, String scope) {
        return new ClientKey<>(api, options, scope);
    }

    public final String getName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj == null)  {
            return false;
        }

        if(obj == this) {
            return true;
        }

        if(!(obj instanceof ClientKey)) {
            return false;
        }
        // The cast is raw, so two keys are compared on their three fields alone, whatever their
        // type argument O.
        ClientKey other = (ClientKey) obj;
        return (ObjectHelper.equalObjects(this.api, other.api) &&
                ObjectHelper.equalObjects(this.options, other.options) &&
                ObjectHelper.equalObjects(this.scopeName, other.scopeName));
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
