/*
 * Wraps an opcode and a placed label target as an offset instruction whose format is always
 * Format10t, served from a static field.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction10t;

public class Format10tItem extends OffsetInstruction implements Instruction10t {

    public static final Format format = Format.Format10t;

    public Format10tItem(Opcode opcode, PlacedLabel target) {
        super(opcode, target);
    }

    @Override
    public Format getFormat() {
        return format;
    }
}
