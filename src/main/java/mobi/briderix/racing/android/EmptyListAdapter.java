/*
 * Kryo codec that writes nothing for a value and returns Collections.emptyList() on read, so any
 * list serialized through it comes back empty and immutable, whatever it held.
 */
package mobi.briderix.racing.android;

import com.esotericsoftware.kryo.Kryo;
import com.esotericsoftware.kryo.io.Input;
import com.esotericsoftware.kryo.io.Output;
import java.util.Collections;

public class EmptyListAdapter extends Codec {

    public EmptyListAdapter() {
        this.setActive(true);
    }

    @Override
    public Object create(Kryo serializer, Input data, Class type) {
        return Collections.emptyList();
    }

    @Override
    public void update(Kryo serializer, Output data, Object prop) {
    }
}
