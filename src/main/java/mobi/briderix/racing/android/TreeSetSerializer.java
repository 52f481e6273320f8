package mobi.briderix.racing.android;

import java.util.Collection;
import java.util.Comparator;
import java.util.TreeSet;

public class TreeSetSerializer extends CollectionSerializer {
    /**
     * The comparator goes ahead of the elements, so create can rebuild the set with the same
     * ordering.
     */
    @Override
    public void write(BinarySerializer serializer, BinaryWriter writer, Collection items) {
        serializer.writeObject(writer, ((TreeSet)items).comparator());
        super.write(serializer, writer, items);
    }

    @Override
    public TreeSet create(BinarySerializer serializer, ByteArrayReader reader,
                        Class<Collection> collectionClass) {

        Comparator comparator = (Comparator) serializer.readObject(reader);
        return new TreeSet<>(comparator);
    }
}
