/*
 * Declares an enabled state, index and size queries, and adding and removing Packet listeners.
 */
package mobi.briderix.racing.android;

public interface Listenable {

    boolean isEnabled();

    void addListener(Packet packet);

    int getIndex();

    int getSize();

    void removeListener(Packet packet);
}
