/*
 * An ArrayList with an extra public int limit, zero until setLimit or direct assignment changes
 * it, and ArrayList's three constructors passed through.
 */
package mobi.briderix.racing.android;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings("unused")
public class ObservableList<T> extends ArrayList<T> {
    public int limit;

    public ObservableList() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public ObservableList(int initialCapacity) {
        super(initialCapacity);
    }

    public ObservableList(Collection<? extends T> c) {
        super(c);
    }

}
