/*
 * Writes int, long and object values against a field descriptor; each call returns a writer so
 * that calls can be chained, and each may throw IOException.
 */
package mobi.briderix.racing.android;

import java.io.IOException;

public interface ValueWriter {

    ValueWriter writeInt(FieldDescriptor field, int value) throws IOException;
    ValueWriter writeLong(FieldDescriptor field, long value) throws IOException;
    ValueWriter writeObject(FieldDescriptor field, Object value) throws IOException;
}
