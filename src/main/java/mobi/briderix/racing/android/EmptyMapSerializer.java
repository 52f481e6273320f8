package mobi.briderix.racing.android;

import java.util.Collections;

public class EmptyMapSerializer extends Codec {
    public EmptyMapSerializer() {
        setActive(true);
    }

    @Override
    public Object create(BinarySerializer output, ByteArrayReader input, Class type) {
        // Always returns the shared immutable empty map. Nothing is read from input.
        return Collections.<Object, Object>emptyMap();
    }

    /**
     * Writes nothing, which matches create reading nothing back.
     */
    @Override
    public void update(BinarySerializer output, BinaryWriter o, Object value) {
    }
}
