package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public class SingletonListCodec extends Codec<List> {
    public SingletonListCodec() {
        setActive(true);
    }

    @Override
    public List create(BinarySerializer serializer, ByteArrayReader input, Class type) {
        // Always yields an immutable list holding exactly one element.
        return Collections.singletonList(serializer.read(input));
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter output, List obj) {
        // Writes only the first element; an empty list throws here.
        serializer.write(output, obj.get(0));
    }
}
