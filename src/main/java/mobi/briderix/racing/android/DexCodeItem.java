/*
 * Reads one method's dex code item directly from the file's data buffer at codeOffset, rereading
 * fields on each call rather than caching them. The try count sits at offset 6, the debug info
 * offset at 8, the instruction count at 12, and the instructions start at 16. getSlots decodes
 * instructions lazily while they are iterated, and getTasks makes try entries on demand.
 * getEffects and getParameterNames both go through getDebugInfo, which checks the offset first.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DexCodeItem implements ItemSource5 {
    public final DexFile dexFile;
    public final MethodInfo method;
    public final int codeOffset;

    public DexCodeItem(DexFile dexFile, MethodInfo method, int codeOffset) {
        this.dexFile = dexFile;
        this.method = method;
        this.codeOffset = codeOffset;
    }

    @Override
    public int getCount() {
        // Reads the unsigned 16-bit field at the start of the code item, which in the dex layout
        // is the register count.
        return dexFile.getDataView().getUShort(this.codeOffset);
    }

    @Override
    public Iterable<? extends Countable> getSlots() {
        // insns_size counts 16-bit code units, so the byte range ends at insns_off + insns_size *
        // 2.
        int insns_size = getInsnsSize();
        int insns_off = getInsnsOffset();
        return new InstructionIterable(this, insns_off, insns_off + (insns_size * 2));
    }

    @Override
    public Iterable<? extends IndexedItems> getEffects() {
        return getDebugInfo();
    }

    @Override
    public List<? extends IndexedTableList> getTasks() {
        final int count = getTriesSize();
        if (count > 0) {
            int insns_size = getInsnsSize();
            // Try entries start after the instructions, rounded up to a 4-byte boundary. For
            // example, codeOffset 100 with insns_size 3 puts the instructions at 116 to 122 and
            // the entries at 124, and with two 8-byte entries end is 140.
            final int start = AlignmentUtils.alignUp((getInsnsOffset() + (insns_size * 2)), 4);
            final int end = start + (count * 8);
            // Entries are built on each get rather than stored, so every call reads the buffer
            // again.
            return new LazyList<IndexedTableList>() {
                @Override
                public IndexedTableList get(int index) {
                    return new IndexedTableList(dexFile, start + (index * 8), end);
                }

                @Override
                public int size() {
                    return count;
                }
            };
        }
        return Collections.emptyList();
    }

    public final DebugInfo getDebugInfo() {
        int debugOffset = getDebugInfoOffset();
        // The offset is read as a signed int. 0 and -1 mean no debug info, while other negatives
        // and offsets beyond the data buffer are reported on stderr; all of these fall back to
        // offset 0.
        if (debugOffset == -1 || debugOffset == 0) {
            return DebugInfo.create(dexFile, 0, this);
        }
        if (debugOffset < 0) {
            System.err.println(String.format("%s: Invalid debug offset", this.method));
            return DebugInfo.create(dexFile, 0, this);
        }
        if (dexFile.getBaseOffset() + debugOffset >= dexFile.getView().data.length) {
            System.err.println(String.format("%s: Invalid debug offset", this.method));
            return DebugInfo.create(dexFile, 0, this);
        }
        return DebugInfo.create(dexFile, debugOffset, this);
    }

    public int getDebugInfoOffset() {
        return dexFile.getDataView().getInt(this.codeOffset + 8);
    }

    public int getInsnsSize() {
        return dexFile.getDataView().getNonNegativeInt(this.codeOffset + 12);
    }

    public int getInsnsOffset() {
        return this.codeOffset + 16;
    }

    public Iterator<String> getParameterNames(DexSection references) {
        DebugInfo codeItemDebugInfo = getDebugInfo();
        return codeItemDebugInfo.getParameterNames(references);
    }

    public int getTriesSize() {
        return dexFile.getDataView().getUShort(this.codeOffset + 6);
    }

    private class InstructionIterable implements Iterable<Countable> {
        private final int start;
        private final int end;
        private final DexCodeItem dexCodeItem;

        InstructionIterable(DexCodeItem dexCodeItem, int start, int end) {
            this.dexCodeItem = dexCodeItem;
            this.start = start;
            this.end = end;
        }

        @Override
        public Iterator<Countable> iterator() {
            return new InstructionIterator(this,
                    dexCodeItem.dexFile.getDataView(), this.start);
        }

        class InstructionIterator extends LazyIterator2<Countable> {
            private final InstructionIterable iterable;

            InstructionIterator(InstructionIterable iterable, BufferReader dataView, int currentOffset) {
                super(dataView, currentOffset);
                this.iterable = iterable;
            }

            @Override
            public Countable computeNext(DexSection<? extends BufferReader> reader) {
                int currentOffset = reader.getOffset();
                // Decoding stops at end. An instruction that starts before end but moves the
                // reader past it, such as a 4-byte instruction at end minus 2, throws instead of
                // being returned.
                if (currentOffset >= this.iterable.end) {
                    return endData();
                }
                Countable instruction = Instruction.decode(this.iterable.dexCodeItem.dexFile, reader);
                int newOffset = reader.getOffset();
                if (newOffset > this.iterable.end || newOffset < 0) {
                    throw new ChainedMessageException("The last instruction in method %s is truncated", this.iterable.dexCodeItem.method);
                }
                return instruction;
            }
        }
    }
}
