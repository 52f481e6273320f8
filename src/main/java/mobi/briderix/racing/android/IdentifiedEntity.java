package mobi.briderix.racing.android;

/**
 * Base for listenable objects identified by an integer id that also serves as their index; they
 * always report enabled and a size of -1.
 */
public abstract class IdentifiedEntity implements Listenable {
    public int id;

    /**
     * Reads the id once, so later changes in the provider are not reflected.
     */
    public IdentifiedEntity(final Identifiable2 identProvider) {
        this(identProvider.getId());
    }

    public IdentifiedEntity(final int id) {
        this.id = id;
    }


    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getIndex() {
        return id;
    }

    @Override
    public int getSize() {
        return -1;
    }

    @Override
    public void removeListener(final Packet listener) {
        // Passes this entity and the listener to TaskRunnerUtil.runGuarded.
        TaskRunnerUtil.runGuarded(this, listener);
    }
}
