package mobi.briderix.racing.android;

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
    public Map create(BinarySerializer serializer, ByteArrayReader reader, Class type) 
    {
        // Arguments are evaluated left to right, so the key is read before the value, matching the
        // write order in writeMap.
        return Collections.singletonMap(serializer.readObject(reader), serializer.readObject(reader));
    }

    @Override
    public void writeMap(BinarySerializer serializer, BinaryWriter writer, Map value) 
    {
        // Only the first entry is written; an empty map makes next() throw NoSuchElementException.
        Map.Entry entry = (Map.Entry) value.entrySet().iterator().next();
        serializer.writeObject(writer, entry.getKey());
        serializer.writeObject(writer, entry.getValue());
    }
}
