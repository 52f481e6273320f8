package mobi.briderix.racing.android;

import java.util.Collections;

/**
 * Always yields an empty list and writes nothing, reading nothing from the data.
 */
public class EmptyListAdapter extends Codec {

    public EmptyListAdapter() {
        this.setActive(true);
    }

    @Override
    public Object create(BinarySerializer serializer, ByteArrayReader data, Class type) {
        return Collections.emptyList();
    }

    @Override
    public void update(BinarySerializer serializer, BinaryWriter data, Object prop) {
    }
}
