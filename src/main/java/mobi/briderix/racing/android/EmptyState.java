/*
 * Immutable EmptyMarker carrying only an active flag; it reports no cause and prints as
 * Empty{Active} or Empty{New}.
 */
package mobi.briderix.racing.android;

public final class EmptyState implements EmptyMarker {

    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public TrueFlaggedNode cause() {
        return null;
    }

    @Override
    public String toString() {
        return "Empty{" + (isActive() ? "Active" : "New") + '}';
    }
}
