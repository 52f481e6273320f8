/*
 * Declares callbacks for a connection result, an int code, and an account accessor paired with a
 * set of URIs.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public interface Listener4 {

    void handleState( ConnectionResult value );

    void handleCode( int code );

    void handleEvent( AccountAccessor accountAccessor, Set uris );

}
