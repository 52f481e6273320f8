/*
 * Immutable dexlib2 instruction in the 12x format that holds two register numbers.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction;

public class TwoRegisterInstruction extends ImmutableInstruction implements InstructionContract {
    public static final Format FORMAT = Format.Format12x;
    public final int registerA;
    public final int registerB;

    public TwoRegisterInstruction(Opcode input, int opcode, int second) {
        super(input);
        // checkNibbleRegister rejects a register outside 0 to 15, the range that fits in four
        // bits; the parameter named opcode becomes registerA and second becomes registerB.
        this.registerA = Preconditions.checkNibbleRegister(opcode);
        this.registerB = Preconditions.checkNibbleRegister(second);
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }

    @Override
    public int getSize() {
        return this.registerB;
    }

    @Override
    public int count() {
        return this.registerA;
    }
}
