/*
 * Reads the operands of one instruction from the dex file's data view, with byte offsets taken
 * from index. The byte layout matches the Dalvik 35c format: a register count, five 4-bit
 * registers and a 16-bit reference index.
 */
package mobi.briderix.racing.android;

public class BufferRecordView extends InstructionDecoder implements CombinedHandler {
    public BufferRecordView(DexFile dexFile, CursorSource cursorProvider, int offset) {
        super(dexFile, cursorProvider, offset);
    }

    @Override
    public int getRegisterCount() {
        // The count and register G share byte index+1, C and D share index+4, and E and F share
        // index+5. Each getter picks either the high or the low nibble of its byte.
        return NibbleUtils2.getHighNibble(dexFile.getDataView().readUbyte(index + 1));
    }

    @Override
    public int getRegisterC() {
        return NibbleUtils2.getLowNibble(dexFile.getDataView().readUbyte(index + 4));
    }

    @Override
    public int getRegisterG() {
        return NibbleUtils2.getLowNibble(dexFile.getDataView().readUbyte(index + 1));
    }

    @Override
    public int getRegisterD() {
        return NibbleUtils2.getHighNibble(dexFile.getDataView().readUbyte(index + 4));
    }

    @Override
    public int getReferenceIndex() {
        // The reference index takes bytes index+2 and index+3, between the count byte and the C/D
        // byte.
        return dexFile.getDataView().readUshort(index + 2);
    }

    @Override
    public int getRegisterF() {
        return NibbleUtils2.getHighNibble(dexFile.getDataView().readUbyte(index + 5));
    }

    @Override
    public int getRegisterE() {
        return NibbleUtils2.getLowNibble(dexFile.getDataView().readUbyte(index + 5));
    }
}
