// Stand-in for the call shape Play Games Services v2's SDK component runs a request with: given
// the API client, start the request and return its task.
package mobi.briderix.racing.android;

public interface PresenterCreator {

    Flow create(ApiClientBase client);
}
