/*
 * Names the four states an authentication attempt can be in.
 */
package mobi.briderix.racing.android;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED,
}
