/*
 * Static holder for two ServiceApi descriptors, a public SignIn.API and an internal one, each
 * pairing its own client factory and key, plus profile and email scopes.
 */
package mobi.briderix.racing.android;

import com.google.android.gms.common.api.Scope;

public final class GoogleSignIn
{
    public static final ServiceApi.ClientKey apiClientKey = new ServiceApi.ClientKey();
    public static final ServiceApi.ClientFactoryBase apiClientBuilder = new ClientFactory4();
    public static final ServiceApi.ClientKey internalClientKey = new ServiceApi.ClientKey();
    public static final ServiceApi.ClientFactoryBase internalClientBuilder = new InternalClientFactory();
    public static final Scope profileScope = new Scope("profile");
    public static final Scope emailScope = new Scope("email");
    public static final ServiceApi signInApi;
    public static final ServiceApi internalSignInApi;

    static {
        // Runs after the keys and factories above exist, since static initialisers execute in
        // textual order.
        signInApi = new ServiceApi("SignIn.API", apiClientBuilder, apiClientKey);
        internalSignInApi = new ServiceApi("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
    }
}
