package mobi.briderix.racing.android;

/**
 * Receives the messages the platform layer is asked to show (ServiceContainer.dispatch) and turns
 * each into a request of its own kind; every implementer decides what that request is.
 */
public abstract class AppInfoCollector {

    public abstract void populateRequest(MessageInfo2 message);
}
