/*
 * Decodes an array-payload instruction from a DexFile's data view. The constructor reads the
 * element width and count from the header and rejects sizes whose byte total passes
 * Integer.MAX_VALUE. getCodeUnits turns that total into 16-bit code units, and getElements hands
 * back a lazy list that reads each element from the file only when it is asked for.
 */
package mobi.briderix.racing.android;

import java.util.Collections;
import java.util.List;

public class ArrayPayloadInstruction extends InstructionDecoder implements PayloadElements {
    public static final CursorSource PAYLOAD_FORMAT = CursorSource.ARRAY_PAYLOAD;
    public final int elementWidth;
    public final int elementCount;

    public ArrayPayloadInstruction(final DexFile dexFile, int instructionStartOffset) {
        super(dexFile, PAYLOAD_FORMAT, instructionStartOffset);

        int elementWidth = dexFile.getDataView().getUShort(instructionStartOffset + 2);
        // A width of zero is stored as width 1 with no elements, so the count field is never read
        // and getElements returns the empty list.
        if (elementWidth == 0) {
            this.elementWidth = 1;
            this.elementCount = 0;
        } else {
            this.elementWidth = elementWidth;
            this.elementCount = dexFile.getDataView().getNonNegativeInt(instructionStartOffset + 4);
            // The product is taken in long so the check cannot itself wrap: width 8 and count
            // 300,000,000 give 2,400,000,000, which exceeds the int limit and throws.
            if ((long)this.elementWidth*(long)this.elementCount > Integer.MAX_VALUE) {
                throw new ChainedMessageException("Invalid array-payload instruction: element width*count overflows");
            }
        }
    }

    @Override
    public int getCodeUnits() {
        // Bytes are rounded up to whole code units, then 4 units of header are added: width 1 and
        // count 3 give (3+1)/2 = 2, so 6 units in all.
        int elementsWidthInCodeUnits = ((elementWidth * elementCount) + 1) / 2;
        return elementsWidthInCodeUnits + 4;
    }

    /**.
     * @return The width of each element in this array data
     */
    @Override
    public int getElementWidth() {
        return elementWidth;
    }

    /**.
     * @return A list of the elements represented by this array data
     */
    @Override
    public List<Number> getElements() {
        // Elements start 8 bytes past index, the same 4 code units of header counted in
        // getCodeUnits.
        final int base = index + 8;

        // This runs before the width switch, so a zero count returns the empty list even when the
        // width is not 1, 2, 4 or 8.
        if (elementCount == 0) {
            return Collections.emptyList();
        }

        switch (elementWidth) {
            case 1:
                // Each case scales the list index by the width: with width 2, element 3 is read as
                // a short at base + 6.
                return new ElementList() {
                    @Override
                    public Number readItem(int arrayIndex) {
                        return dexFile.getDataView().getByte(base + arrayIndex);
                    }
                };
            case 2:
                return new ElementList() {
                    @Override
                    public Number readItem(int arrayIndex) {
                        return dexFile.getDataView().getShort(base + arrayIndex*2);
                    }
                };
            case 4:
                return new ElementList() {
                    @Override
                    public Number readItem(int arrayIndex) {
                        return dexFile.getDataView().getInt(base + arrayIndex*4);
                    }
                };
            case 8:
                return new ElementList() {
                    @Override
                    public Number readItem(int arrayIndex) {
                        return dexFile.getDataView().getLong(base + arrayIndex*8);
                    }
                };
        }

        throw new ChainedMessageException("Invalid element width: %d", elementWidth);
    }

    private abstract class ElementList extends LazyList<Number> {
        @Override
        public int size() {
            return elementCount;
        }
    }
}
