package mobi.briderix.racing.android;

import java.util.Collections;

public class EmptySetConverter extends Codec {
    public EmptySetConverter() {
        setActive(true);
    }

    @Override
    public void update(BinarySerializer handler, BinaryWriter writer, Object value) {
    }

    @Override
    public Object create(BinarySerializer handler, ByteArrayReader reader, Class tClass) {
        return Collections.emptySet();
    }
}
