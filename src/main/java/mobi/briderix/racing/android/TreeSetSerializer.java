/*
 * Kryo collection serializer for TreeSet that writes the set's comparator ahead of the elements
 * and reads it back first, so a recreated set keeps the same ordering. The write and read steps
 * must stay in this order.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

public class TreeSetSerializer extends CollectionSerializer {
    @Override
    public void update(Kryo serializer, Output writer, Collection items) {
        // Throws ClassCastException for a collection that is not a TreeSet.
        serializer.writeClassAndObject(writer, ((TreeSet)items).comparator());
        super.update(serializer, writer, items);
    }

    @Override
    public TreeSet create(Kryo serializer, Input reader,
                        Class<Collection> collectionClass) {

        Comparator comparator = (Comparator) serializer.readClassAndObject(reader);
        return new TreeSet<>(comparator);
    }
}
