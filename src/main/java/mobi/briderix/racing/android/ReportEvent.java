package mobi.briderix.racing.android;

/**
 * Posted on the event bus when the user picks the report entry for another user.
 */
public class ReportEvent {
    public final long userId;

    public ReportEvent(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }
}
