/*
 * Sorted map that, when frozen, also freezes the list values held under keys whose isZero returns
 * true. It wraps those lists before calling the base makeImmutable, covering both array-backed
 * entries and overflow entries.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ReadOnlyListMap extends ArrayBackedSortedMap {

    public ReadOnlyListMap(int maxArraySize) {
        super(maxArraySize, null);
    }

    @Override
    public final void makeImmutable() {
        // Wrapping happens only when the map is not frozen yet, so repeated calls do not wrap
        // lists again.
        if (!isImmutable()) {
            for (int i = 0; i < getArrayEntryCount(); i++) {
                Map.Entry entry = getArrayEntry(i);
                if (((ComparableValue2) entry.getKey()).isZero()) {
                    // Each value is replaced by an unmodifiable list view, so writes through the
                    // map throw UnsupportedOperationException.
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) getOverflowEntries()) {
                if (((ComparableValue2) entry.getKey()).isZero()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.makeImmutable();
    }
}
