/*
 * Kryo codec for single-entry maps: writing stores the first entry's key and value, each with its
 * class, and reading rebuilds an immutable singleton map from them.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.Collections;
import java.util.Map;

public class SingletonMapSerializer extends Codec<Map>
{
    public SingletonMapSerializer() 
    {
        super();
        this.setActive(true);
    }

    // Codec ///////////////////////////////////////////////////////////////////
    @Override
    public Map create(Kryo serializer, Input reader, Class type) 
    {
        // Java evaluates arguments left to right, so the key is read before the value, matching
        // update.
        return Collections.singletonMap(serializer.readClassAndObject(reader), serializer.readClassAndObject(reader));
    }

    @Override
    public void update(Kryo serializer, Output writer, Map value) 
    {
        Map.Entry entry = (Map.Entry) value.entrySet().iterator().next();
        serializer.writeClassAndObject(writer, entry.getKey());
        serializer.writeClassAndObject(writer, entry.getValue());
    }
}
