/*
 * Reads a packed-switch payload from dex data: a 16-bit entry count at offset 2, the first key as
 * an int at offset 4, then one 32-bit target per entry from offset 8. Items are built lazily, each
 * key being the first key plus its position.
 */
package mobi.briderix.racing.android;

import java.util.List;

public class PackedSwitchInstruction extends Instruction implements ItemSource7
{
    public final int count;

    public PackedSwitchInstruction(DexFile dexFile, int index)
    {
        super(dexFile, CursorSource.PACKED_SWITCH_PAYLOAD, index);
        this.count = dexFile.getDataView().readUnsignedShort(index + 2);
    }

    @Override
    public List<? extends Keyed2> getItems()
    {
        final int firstKey = dexFile.getDataView().readInt(index + 4);
        return new LazyList<Keyed2>()
        {
            @Override
            public Keyed2 createItem(final int position)
            {
                return new Keyed2()
                {
                    // Keyed2 /////////////////////////////////////////////////////
                    @Override
                    public int getSlot()
                    {
                        // Entry 2 reads its target at index + 16.
                        return dexFile.getDataView().readInt(index + 8 + position * 4);
                    }
                    @Override
                    public int getKey()
                    {
                        return firstKey + position;
                    }
                };
            }
            @Override
            public int size()
            {
                return count;
            }
        };
    }

    @Override
    public int getCodeUnits()
    {
        // Size in 16-bit code units: 4 for the header plus two per entry, so 3 entries take 10.
        return 4 + count * 2;
    }
}
