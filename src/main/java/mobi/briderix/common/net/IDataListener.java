/*
 * Receives decoded packs through onData and exposes an int method and sequence;
 * manageReferencesOnData wraps onData with reference-count bookkeeping on the pack's payload.
 */
package mobi.briderix.common.net;

public interface IDataListener {
    public int getMethod();

    public int getSequence();

    public void onData(Pack pack);

    public boolean needManageReferences();

    /**
     * Calls onData with the payload's reference count raised by one. If needManageReferences is
     * true, that extra reference is dropped afterwards through pack.release unless the pack is
     * already marked released; if false, it stays for the listener to release.
     */
    default void manageReferencesOnData(Pack pack) {
        try {
            pack.retain();
            onData(pack);
        }
        finally {
            if (needManageReferences() && !pack.isReleased()) {
                pack.release();
            }
        }
    }
}
