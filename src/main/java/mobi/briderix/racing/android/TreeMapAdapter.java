package mobi.briderix.racing.android;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class TreeMapAdapter extends BaseMapAdapter {

        @Override
        public Map createMap(BinarySerializer context, ByteArrayReader reader, Class<Map> target) {
            Comparator comparator = (Comparator) context.read(reader);
            return new TreeMap(comparator);
        }

        @Override
        public void writeMap(BinarySerializer context, BinaryWriter writer, Map v) {
            Comparator comparator = ((TreeMap) v).comparator();
            // The comparator is written ahead of the entries because createMap reads it first to
            // build the TreeMap. Both sides must keep this order.
            context.write(writer, comparator);
            super.writeMap(context, writer, v);
        }
    
}
