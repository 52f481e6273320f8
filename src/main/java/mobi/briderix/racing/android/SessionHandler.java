/*
 * Contract for a session backend that fetches with social auth data, subscribes a result listener,
 * toggles an active flag and reports a BuildFlavor state.
 */
package mobi.briderix.racing.android;

public interface SessionHandler {
    public void fetch(SocialAuthData authData, RaceResultAdapter listener);
    public void subscribe(RaceResultAdapter listener);

    public void setActive(boolean active);
    public BuildFlavor getState();
}
