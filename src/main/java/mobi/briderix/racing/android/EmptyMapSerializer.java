package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.Collections;

public class EmptyMapSerializer extends Codec {
    public EmptyMapSerializer() {
        setActive(true);
    }

    @Override
    public Object create(Kryo output, Input input, Class type) {
        // Always returns the shared immutable empty map. Nothing is read from input.
        return Collections.<Object, Object>emptyMap();
    }

    /**
     * Writes nothing, which matches create reading nothing back.
     */
    @Override
    public void update(Kryo output, Output o, Object value) {
    }
}
