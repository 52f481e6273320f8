package mobi.briderix.racing.android;

/**
 * A friends-list visibility status: its index, and snapshot() for a copy that no longer changes
 * (an immutable status returns itself).
 */
public interface VisibilityStatus {
    int getIndex();

    Object snapshot();
}
