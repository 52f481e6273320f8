/*
 * Interface for storing, reading as a list, and clearing a field of an object addressed by a long
 * offset.
 */
package mobi.briderix.racing.android;

import java.util.List;

public interface FieldAccessor {
    <L> void putObject(Object obj, Object newValue, long offset);

    <L> List<L> getObjects(Object obj, long offset);

    void clearField(Object obj, long offset);
}
