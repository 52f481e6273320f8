/*
 * Base Listenable that reports itself enabled, returns -1 for index and size, and passes listener
 * removal to TaskRunnerUtil.runGuarded along with itself.
 */
package mobi.briderix.racing.android;

public abstract class AbstractDefaultItem implements Listenable {

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getIndex() {
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getSize() {
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeListener(final Packet listener) {
        TaskRunnerUtil.runGuarded(this, listener);
    }

}
