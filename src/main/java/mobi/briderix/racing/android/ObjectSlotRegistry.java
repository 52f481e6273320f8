/*
 * Kryo registry that hands out sequential indices. getIdOfClass reserves a null slot and returns
 * its index, put fills that slot, and get reads it back by index without using the class. getIdOf
 * numbers objects in the order they are passed, indexOf looks them up, and reset empties both
 * stores.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import java.util.ArrayList;

public class ObjectSlotRegistry implements ComponentRegistry {
    public Kryo owner;

    public final ObjectIntIdentityMap indexByObject = new ObjectIntIdentityMap();

    public final ArrayList<Object> slots = new ArrayList<>();


    @Override
    public void register(Kryo kryo) {
        owner = kryo;
    }

    @Override
    public int getIdOfClass(Class cls) {
        // The index is the list size before the append: after two reservations, the next call
        // returns 2. put may only target an index reserved this way, or ArrayList.set throws.
        int index = slots.size();
        slots.add(null);
        return index;
    }

    @Override
    public boolean hasClass(Class cls) {
        return !KryoUtils.isWrapperType(cls);
    }

    @Override
    public int getIdOf(Object object) {
        // The new id is the map's current size, so the first object gets 0 and the next gets 1.
        int id = indexByObject.size;
        indexByObject.put(object, id);
        return id;
    }

    @Override
    public void put(int id, Object object) {
        slots.set(id, object);
    }

    @Override
    public int indexOf(Object object) {
        // Passes -1 as the default, which is the result for an object that has no number.
        return indexByObject.get(object, -1);
    }

    @Override
    public void reset() {
        slots.clear();
        indexByObject.clear();
    }

    @Override
    public Object get(Class cls, int id) {
        return slots.get(id);
    }

}
