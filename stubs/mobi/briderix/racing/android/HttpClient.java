// Stand-in for Play Games Services v2's internal sign-in client (the client behind
// com.google.android.gms.games.GamesSignInClient that SignInAuthenticator signs in through).
package mobi.briderix.racing.android;

public interface HttpClient {

    Flow signIn(SignInResult request, boolean interactive);
}
