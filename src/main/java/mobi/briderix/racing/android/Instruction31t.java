/*
 * Represents a dexlib2 format 31t instruction: an opcode that carries an offset to a placed label
 * plus one register. Preconditions.checkByteRegister rejects registers that do not fit in eight
 * bits (0–255). count returns that register number.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class Instruction31t extends OffsetInstruction implements LevelSlotContract {

    public static final Format FORMAT = Format.Format31t;
    public final int register;

    public Instruction31t(Opcode opcode, int register, PlacedLabel offsetTarget) {
        super(opcode, offsetTarget);
        this.register = Preconditions.checkByteRegister(register);
    }

    public Format getFormat() {
        return FORMAT;
    }

    public int count() {
        return register;
    }
}
