/*
 * Declares storage that puts, removes and lists values by key and timestamp.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface ListStore {

    public <L> void put(Object key, Object originalCarId, long timestamp);

    public void remove(Object shouldMatch, long timestamp);

    public <L> List<L> list(Object id, long timestamp);
}
