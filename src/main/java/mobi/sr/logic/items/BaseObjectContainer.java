/*
 * Keeps items of type T keyed by long id together with an owner object. Adding with an id already
 * present replaces the earlier item, so the count is the number of distinct ids.
 */
package mobi.sr.logic.items;

import java.util.HashMap;
import java.util.Map;

public class BaseObjectContainer<B, T> {

    private B owner;
    private Map<Long, T> items;

    public BaseObjectContainer(B owner) {
        this.owner = owner;
        this.items = new HashMap<Long, T>();
    }

    public void addItem(long id, T item) {
        this.items.put(id, item);
    }

    public B getOwner() {
        return owner;
    }

    public int getCount() {
        return this.items.size();
    }

    public void removeItem(long id) {
        this.items.remove(id);
    }

    public void decrease(int count) {

    }

}
