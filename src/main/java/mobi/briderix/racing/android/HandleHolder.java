/*
 * Immutable wrapper around one Clan reference, exposed through getHandle.
 */
package mobi.briderix.racing.android;

public class HandleHolder {

    public final Clan handle;

    public HandleHolder(Clan handle) {
        this.handle = handle;
    }

    public Clan getHandle() {
        return handle;
    }
}
