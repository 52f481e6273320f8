/*
 * Views one list entry in a DexFile's data as a sized list of handlers. Size and capacity are read
 * directly at fixed offsets from offset. getItems follows a relative pointer to the list body and
 * wraps it in a DexSectionList that builds each item through createItem.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class IndexedTableList extends AbstractKey<BaseMessageHandler> {

    public final DexFile root;
    public final int offset;
    public final int index;

    public IndexedTableList(DexFile root, int offset, int index) {
        this.root = root;
        this.offset = offset;
        this.index = index;
    }

    @Override
    public int getSize() {
        return root.getDataView().getNonNegativeInt(offset);
    }

    @Override
    public List<? extends BaseMessageHandler> getItems() {
        // The list body sits at index plus the unsigned 16-bit value stored 6 bytes past offset.
        int listOff = index + root.getDataView().getUShort(offset + 6);

        DexSection section = root.getDataView().cursorAt(listOff);

        int size = section.readSignedInt();
        if (size > 0) {
            return new DexSectionList<ItemInfoProvider>(root.getDataView(), section.getPosition(), size) {
                @Override
                public ItemInfoProvider createItem(DexSection<? extends BufferReader> section, int i) {
                    return new ItemInfoProvider(root, section);
                }
            };
        } else {
            // A non-positive size means one extra trailing entry
            final int count = size * -1 + 1;
            return new DexSectionList<BaseMessageHandler>(root.getDataView(), section.getPosition(), count) {
                @Override
                public BaseMessageHandler createItem(DexSection<? extends BufferReader> section, int i) {
                    if (i == count - 1) {
                        return new TrailingHandler(section);
                    }

                    return new ItemInfoProvider(root, section);
                }
            };
        }
    }

    @Override
    public int getCapacity() {
        return root.getDataView().getUShort(offset + 4);
    }

}
