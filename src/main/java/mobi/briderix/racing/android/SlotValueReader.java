/*
 * Reads nibble fields and a slot count at fixed offsets from this instruction's index in the dex
 * data view. Offsets 1, 4 and 5 each supply a value split into two nibbles, and offset 2 supplies
 * the count through i(). The first and third pairs share one layout; the second pair is reversed.
 */
package mobi.briderix.racing.android;

public class SlotValueReader extends Instruction implements Providable {

    public SlotValueReader(DexFile dexFile, CursorSource context, int pos) {
        super(dexFile, context, pos);
    }

    @Override
    public int readFirstLow() {
        int nibbles = dexFile.getDataView().h(index + 1);
        // At offset 1, the high nibble is the first "low" value and the low nibble is the first
        // "high" one.
        return NibbleUtils2.getHighNibble(nibbles);
    }

    @Override
    public int readSecondLow() {
        int nibbles = dexFile.getDataView().h(index + 4);
        // Offset 4 is split the other way round: its low nibble gives the second low value.
        return NibbleUtils2.getLowNibble(nibbles);
    }

    @Override
    public int readFirstHigh() {
        int nibbles = dexFile.getDataView().h(index + 1);
        return NibbleUtils2.getLowNibble(nibbles);
    }

    @Override
    public int readSecondHigh() {
        int nibbles = dexFile.getDataView().h(index + 4);
        return NibbleUtils2.getHighNibble(nibbles);
    }

    @Override
    public int getSlotCount() {
        return dexFile.getDataView().i(index + 2);
    }

    @Override
    public int readThirdLow() {
        // Offset 5 follows the offset 1 layout, with the high nibble as the low value.
        int nibbles = dexFile.getDataView().h(index + 5);
        return NibbleUtils2.getHighNibble(nibbles);
    }

    @Override
    public int readThirdHigh() {
        int nibbles = dexFile.getDataView().h(index + 5);
        return NibbleUtils2.getLowNibble(nibbles);
    }

}
