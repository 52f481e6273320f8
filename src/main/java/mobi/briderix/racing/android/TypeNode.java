package mobi.briderix.racing.android;

import java.util.Set;

public class TypeNode extends BaseTypedItem implements OnlineEntrySource {
    public final DexFile descriptor;
    public final String type;
    public final int index;
    public final int count;

    public TypeNode(DexFile descriptor, DexSection<? extends BufferReader> section) {
        this.descriptor = descriptor;
        // Read order matters: type index, then index, then the current offset stored as count.
        // readChildren then skips the children, leaving the section at the end of this node.
        this.type = descriptor.getTypes().get(section.readSmallInt());
        this.index = section.readSmallInt();
        this.count = section.getOffset();
        readChildren(section, index);
    }

    /**
     * Each child is an int followed by an encoded value, and both are skipped. A count of 0 or
     * less skips nothing.
     */
    public static void readChildren(DexSection<? extends BufferReader> section, int count) {
        for (int i = 0; i < count; i++) {
            section.skipInt();
            EncodedValues.skip(section);
        }
    }

    /**
     * Skips a whole node without building it: a leading int, the child count, then the children.
     */
    public static void readNode(DexSection<? extends BufferReader> section) {
        section.skipInt();
        readChildren(section, section.readSmallInt());
    }

    @Override
    public Set<? extends PropertyEntry> getEntries() {
        // Entries are re-read from the stored count offset, with index as the number of elements.
        return new SegmentSet<PropertyEntry>(descriptor.getDataView(), count, index) {
            @Override
            public PropertyEntry readElement(DexSection<? extends BufferReader> section, int i) {
                return new PropertyEntry(descriptor, section);
            }
        };
    }

    @Override
    public String getType() {
        return type;
    }
}
