/*
 * Offset instruction built from an opcode and a placed label, whose getFormat always reports the
 * shared Format30t constant.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;

public class Format30tInstruction extends OffsetInstruction implements MarkerContract2 {
    public static final Format FORMAT = Format.Format30t;

    public Format30tInstruction(Opcode encoder, PlacedLabel label) {
        super(encoder, label);
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }
}
