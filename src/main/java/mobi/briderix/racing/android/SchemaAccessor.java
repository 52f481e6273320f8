/*
 * Operations on messages passed as plain Object values: creating an instance from a prototype,
 * checking initialization, getting a field builder, reading map fields in plain or mutable form,
 * copying, merging and comparing values.
 */
package mobi.briderix.racing.android;

import java.util.Map;

public interface SchemaAccessor {

    Object newInstance(Object prototype);

    boolean isInitialized(Object message);

    FieldEntry.Builder<?, ?> getFieldBuilder(Object message);

    Map<?, ?> getMapFields(Object message);

    Map<?, ?> getMutableMapFields(Object message);

    Object copy(Object message);

    Object merge(Object destMessage, Object srcMessage);

    int compareValues(int i, Object v1, Object v2);
}
