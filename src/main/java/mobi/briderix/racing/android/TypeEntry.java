/*
 * Reads one entry from a DexFile data view at a given offset: its access flags, a type index and a
 * third value that getChildren uses as a position. getChildren reads a start and size there and
 * returns a set over that range whose elements are built as PropertyEntry objects.
 */
package mobi.briderix.racing.android;

import java.util.Set;

public class TypeEntry extends ItemBase3 {

    public final DexFile owner;
    public final int visibility;
    public final int typeIndex;
    public final int childCount;

    public TypeEntry(DexFile owner, int offset) {
        this.owner = owner;
        final DexSection<? extends BufferReader> cls = owner.getDataView().cursorAt(offset);
        visibility = cls.getAccessFlags();
        typeIndex = cls.getIndex();
        childCount = cls.getCount();
    }

    @Override
    public Set<? extends PropertyEntry> getChildren() {
        // childCount is passed to cursorAt as a position; the index and count read there give the
        // start and size of the child range.
        final DexSection<? extends BufferReader> i = owner.getDataView().cursorAt(childCount);
        final int offset = i.getIndex();
        final int size = i.getCount();

        return new SegmentSet<PropertyEntry>(owner.getDataView(), size, offset) {
            @Override
            public PropertyEntry readElement(DexSection<? extends BufferReader> cursor, int index) {
                return new PropertyEntry(TypeEntry.this.owner, cursor);
            }
        };
    }

    @Override
    public String getType() {
        return (String) owner.getTypes().get(typeIndex);
    }

    @Override
    public int getVisibility() {
        return visibility;
    }
}
