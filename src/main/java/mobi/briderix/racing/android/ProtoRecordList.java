/*
 * Marks an encoded array inside a DEX data section: the constructor records its element count and
 * start position, then skips past it. getValue later decodes the elements lazily from the reader's
 * data view.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class ProtoRecordList extends AbstractValueKey implements ListValueProvider {
    public final int start;
    public final int count;
    public final DexFile reader;

    public ProtoRecordList(DexFile reader, DexSection<? extends BufferReader> view) {
        super();
        this.reader = reader;
        // The count is read first, so start points at the first element, not at the count.
        this.count = view.readCount();
        this.start = view.getPosition();
        // Skipping leaves the view just past the array, so the caller can read what follows.
        skipItems(view, this.count);
    }

    public static void skipItems(DexSection<? extends BufferReader> view, int count) {
        for (int i = 0; i < count; i++) {
            EncodedValueReader.skipValue(view);
        }
    }

    /**
     * Reads the count from the view itself, then skips that many values.
     */
    public static void skipAll(DexSection<? extends BufferReader> view) {
        skipItems(view, view.readCount());
    }

    @Override
    public List<? extends Keyed> getValue() {
        DexSection view = this.reader.getDataView();
        // Decodes each element from the stored start on access, rather than keeping decoded
        // values.
        return new SectionItemList<Keyed>(view, start, count) {
            @Override
            public Keyed readItem(DexSection<? extends BufferReader> buffer, int i) {
                return EncodedValueReader.readValue(ProtoRecordList.this.reader, buffer);
            }
        };
    }
}
