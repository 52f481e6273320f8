/*
 * Holds a dexlib2 Format21t branch instruction: an opcode and target label handled by
 * OffsetInstruction, plus one register checked to fit in 8 bits, which count() returns.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class IfZeroInstruction extends OffsetInstruction implements ConfigurableScreen {

    public static final Format FORMAT = Format.Format21t;

    public final int register;

    public IfZeroInstruction(Opcode source, int desc, PlacedLabel target) {
        super(source, target);
        this.register = Preconditions.checkByteRegister(desc);
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }

    @Override
    public int count() {
        return register;
    }
}
