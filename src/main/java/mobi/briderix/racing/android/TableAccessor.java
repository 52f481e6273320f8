/*
 * Reads table structures lazily from a DexFile's data view by offset. read returns EMPTY for
 * offset 0 and otherwise a TableEntry that reads its fields only when they are asked for. readSet
 * and readList decode count-prefixed arrays of int offsets into sets of TypeEntry, or lists of
 * such sets, reading each element on access. A TableEntry exposes an item set and three int-to-int
 * ranges, each read through a forward-only RangeCursor.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public abstract class TableAccessor {

    /**
     * Used for offset 0: it has no items, and every range lookup returns 0.
     */
    public static final TableAccessor EMPTY = new TableAccessor() {
        @Override
        public Set<? extends TypeEntry> getItems() {
            return Collections.emptySet();
        }

        @Override
        public KeyLookup getRangeOne() {
            return KeyLookup.NONE;
        }

        @Override
        public KeyLookup getRangeTwo() {
            return KeyLookup.NONE;
        }

        @Override
        public KeyLookup getRangeThree() {
            return KeyLookup.NONE;
        }
    };

    /**
     * The set is a 4-byte count followed by that many 4-byte offsets, and element i is read from
     * offset + 4 + 4 * i on each access. For example, at offset 100 element 2 comes from 112. Each
     * access builds a new TypeEntry.
     */
    public static Set<? extends TypeEntry> readSet(final DexFile file, final int offset) {
        if (offset != 0) {
            final int count = file.getDataView().readInt(offset);
            return new IndexedSet<TypeEntry>() {
                @Override
                public TypeEntry getElement(int index) {
                    int entryOffset = file.getDataView().readInt(offset + 4 + index * 4);
                    return new TypeEntry(file, entryOffset);
                }

                @Override
                public int size() {
                    return count;
                }
            };
        } else {
            return Collections.emptySet();
        }
    }

    public static List<Set<? extends TypeEntry>> readList(final DexFile file, final int offset) {
        // An offset of 0 or below gives an empty list; otherwise the layout matches readSet's.
        if (offset > 0) {
            final int count = file.getDataView().readInt(offset);
            return new LazyList<Set<? extends TypeEntry>>() {
                @Override
                public Set<? extends TypeEntry> readItem(int index) {
                    int entryOffset = file.getDataView().readInt(offset + 4 + index * 4);
                    // Each list entry is itself a set offset decoded by readSet, so an entry of 0
                    // yields an empty set.
                    return readSet(file, entryOffset);
                }

                @Override
                public int size() {
                    return count;
                }
            };
        } else {
            return Collections.emptyList();
        }
    }

    public static TableAccessor read(DexFile file, int offset) {
        if (offset == 0) {
            return EMPTY;
        } else {
            return new TableEntry(file, offset);
        }
    }

    public abstract Set<? extends TypeEntry> getItems();

    /**
     * Each range maps int keys to int values through a KeyLookup.
     */
    public abstract KeyLookup getRangeOne();

    public abstract KeyLookup getRangeTwo();

    public abstract KeyLookup getRangeThree();

    /**
     * Maps a key to an int value; NONE and the cursors return 0 for a missing key, so a missing
     * key looks the same as a stored 0.
     */
    public interface KeyLookup {
        KeyLookup NONE = new KeyLookup() {
            @Override
            public int lookup(int key) {
                return 0;
            }
        };

        int lookup(int key);
    }

    // Layout at offset: items offset, three range counts, then 8-byte key/value pairs for each range in turn.
    public static class TableEntry extends TableAccessor {

        public final DexFile buffer;

        public final int offset;

        public TableEntry(DexFile buffer, int offset) {
            this.buffer = buffer;
            this.offset = offset;
        }

        @Override
        public Set<? extends TypeEntry> getItems() {
            // The first int at the entry's offset holds the offset of its item set.
            return TableAccessor.readSet(buffer, buffer.getDataView().readInt(offset));
        }

        @Override
        public KeyLookup getRangeOne() {
            int count = readCountOne();
            if (count == 0) {
                return KeyLookup.NONE;
            } else {
                // Range one starts right after the 16-byte header, which holds the items offset
                // and the three counts.
                return new RangeCursor(offset + 16, count);
            }
        }

        @Override
        public KeyLookup getRangeTwo() {
            int count = readCountTwo();
            if (count == 0) {
                return KeyLookup.NONE;
            } else {
                int skipOne = readCountOne();
                // Range two follows range one's 8-byte pairs: at offset 200 with 3 pairs in range
                // one, it starts at 200 + 16 + 24 = 240.
                int offset = this.offset + 4 * 4 + 8 * skipOne;
                return new RangeCursor(offset, count);
            }
        }

        @Override
        public KeyLookup getRangeThree() {
            int count = readCountThree();
            if (count == 0) {
                return KeyLookup.NONE;
            } else {
                int skipOne = readCountOne();
                int skipTwo = readCountTwo();
                // Range three skips both earlier ranges: with counts 3 and 2 at offset 200, it
                // starts at 200 + 16 + 24 + 16 = 256.
                int offset = this.offset + 4 * 4 + 8 * skipOne + 8 * skipTwo;
                return new RangeCursor(offset, count);
            }
        }

        public int readCountOne() {
            return buffer.getDataView().readInt(offset + 4);
        }

        public int readCountTwo() {
            return buffer.getDataView().readInt(offset + 8);
        }

        public int readCountThree() {
            return buffer.getDataView().readInt(offset + 12);
        }

        /**
         * Keeps its position between calls and only moves forward, so it expects keys in ascending
         * order and lookups with non-decreasing keys. Once it has passed a key, asking for a
         * smaller key returns 0.
         */
        public class RangeCursor implements KeyLookup {

            public final int start;

            public final int count;

            public int currentKey;
            public int index;

            public RangeCursor(int offset, int count) {
                this.start = offset;
                this.count = count;
                // The first key is read at once; count is above zero here because the range
                // getters return NONE for empty ranges.
                this.currentKey = buffer.getDataView().readInt(offset);
                this.index = 0;
            }

            @Override
            public int lookup(int key) {
                int index = this.index;
                int currentKey = this.currentKey;
                // Moves one 8-byte pair at a time until the current key reaches or passes the
                // wanted key or the last pair is reached, saving the position in the fields as it
                // goes.
                while (currentKey < key && index + 1 < count) {
                    ++index;
                    this.index = index;
                    this.currentKey = currentKey = buffer.getDataView().readInt(start + index * 8);
                }
                if (currentKey == key) {
                    // The value is the second int of the pair, 4 bytes after its key. With keys 3,
                    // 7 and 9, lookup(7) moves to index 1 and reads start + 12; a later lookup(8)
                    // stops at 9 and returns 0.
                    return buffer.getDataView().readInt(start + index * 8 + 4);
                }
                return 0;
            }
        }
    }
}
