package mobi.briderix.racing.android;

/**
 * Gate that blocks nothing: unlike ClientMessageFilter, no action ever matches a blocked set, so
 * every action is allowed. Users with PROTECTION_IGNORE get it.
 */
public class NeverMatchingFilter implements ActionGate {

    @Override
    public boolean isAllowed(ActionGate.GatedAction action) {
        return true;
    }
}
