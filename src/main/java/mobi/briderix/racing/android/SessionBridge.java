/*
 * Combines SizedSource and SessionEndpoint into one type without adding members.
 */
package mobi.briderix.racing.android;

public interface SessionBridge extends SizedSource, SessionEndpoint {
}
