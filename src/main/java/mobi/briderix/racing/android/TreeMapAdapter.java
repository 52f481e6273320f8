/*
 * A Kryo map serializer that keeps a TreeMap's comparator across serialization. writeHeader writes
 * the comparator with its class before the normal header, and create reads it first to build the
 * TreeMap, so the two must stay in this order.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import com.esotericsoftware.kryo.serializers.MapSerializer;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class TreeMapAdapter extends MapSerializer<Map> {

        @Override
        public Map create(Kryo context, Input reader, Class<? extends Map> target, int size) {
            Comparator comparator = (Comparator) context.readClassAndObject(reader);
            return new TreeMap(comparator);
        }

        @Override
        public void writeHeader(Kryo context, Output writer, Map v) {
            // The cast means only TreeMap instances can be written; a null comparator is written
            // too and restores natural ordering.
            Comparator comparator = ((TreeMap) v).comparator();
            context.writeClassAndObject(writer, comparator);
            super.writeHeader(context, writer, v);
        }
    
}
