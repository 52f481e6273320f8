/*
 * Process-wide one-way flag: set() turns it on, and nothing here turns it off again.
 */
package mobi.briderix.racing.android;

public final class StateFlag {

    public static final StateFlag INSTANCE = new StateFlag();

    /**
     * volatile, so a set() on one thread is seen by isSet() on other threads.
     */
    public volatile boolean flag = false;

    public static StateFlag getInstance() {
        return INSTANCE;
    }

    public final boolean isSet() {
        return flag;
    }

    public final void set() {
        flag = true;
    }
}
