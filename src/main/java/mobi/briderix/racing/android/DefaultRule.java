package mobi.briderix.racing.android;

/**
 * Rule that never allows and reports a zero limit.
 */
public class DefaultRule implements Checker {

    @Override
    public boolean isAllowed(User user, int quantity) {
        // Rejects every quantity, including zero, whatever the user.
        return false;
    }

    @Override
    public int getLimit(User user) {
        return 0;
    }
}
