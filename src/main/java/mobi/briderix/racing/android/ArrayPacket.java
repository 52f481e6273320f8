/*
 * Describes a dex array-data payload instruction. The element width and the values are fixed at
 * construction, a null value list is treated as empty, and the size in 16-bit code units is
 * derived from both.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.ArrayPayload;
import java.util.Collections;
import java.util.List;

public class ArrayPacket extends AbstractInstruction implements ArrayPayload {
    public static final Opcode PAYLOAD_TYPE = Opcode.ARRAY_PAYLOAD;

    public final int bitWidth;
    public final List<Number> values;

    public ArrayPacket(int bitWidth, List<Number> values) {
        super(PAYLOAD_TYPE);

        this.bitWidth = bitWidth;
        this.values = values == null ? Collections.emptyList() : values;
    }

    @Override
    public Format getFormat() {
        return PAYLOAD_TYPE.format;
    }

    @Override
    public int getCodeUnits() {
        // Four code units of header plus the data bytes rounded up to whole units. Width 4 with 3
        // values gives (12 + 1) / 2 + 4 = 10, and an empty list gives 4.
        return (bitWidth * values.size() + 1) / 2 + 4;
    }

    @Override
    public int getElementWidth() {
        return bitWidth;
    }

    @Override
    public List<Number> getArrayElements() {
        return values;
    }
}
