/*
 * Immutable Dalvik instruction in the 35c format. It holds a register count, up to five 4-bit
 * registers named C to G, and a reference. The constructor validates the count with dexlib2's
 * Preconditions, checks each register that the count covers, and the getters return the stored
 * values.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.FiveRegisterInstruction;
import org.jf.dexlib2.util.Preconditions;

public class Instruction35c extends AbstractInstruction implements ScreenLayer2, FiveRegisterInstruction {
    public static final Format FORMAT = Format.Format35c;

    public final int registerCount;
    public final int registerC;
    public final int registerD;
    public final int registerE;
    public final int registerF;
    public final int registerG;
    public final MarkerInterface4 reference;

    public Instruction35c(
            Opcode cache, int registerCount, int registerC, int registerD,
            int registerE, int registerF, int registerG, MarkerInterface4 reference) {
        super(cache);

        this.reference = reference;
        // The count is checked first, so the register checks below only run for a count the 35c
        // format accepts.
        this.registerCount = Preconditions.check35cAnd45ccRegisterCount(registerCount);
        // Only registers within the count are checked as nibble registers (0 to 15); the others
        // are stored as 0 whatever was passed. Example: count 2 checks C and D and sets E, F and G
        // to 0.
        this.registerC = registerCount > 0 ? Preconditions.checkNibbleRegister(registerC) : 0;
        this.registerD = registerCount > 1 ? Preconditions.checkNibbleRegister(registerD) : 0;
        this.registerE = registerCount > 2 ? Preconditions.checkNibbleRegister(registerE) : 0;
        this.registerF = registerCount > 3 ? Preconditions.checkNibbleRegister(registerF) : 0;
        this.registerG = registerCount > 4 ? Preconditions.checkNibbleRegister(registerG) : 0;
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }

    @Override
    public MarkerInterface4 getSlot() {
        return reference;
    }

    @Override
    public int getReferenceType() {
        // Read from the inherited source field, not from this instruction's reference.
        return source.referenceType;
    }

    @Override
    public int getRegisterC() {
        return registerC;
    }

    @Override
    public int getRegisterD() {
        return registerD;
    }

    @Override
    public int getRegisterE() {
        return registerE;
    }

    @Override
    public int getRegisterF() {
        return registerF;
    }

    @Override
    public int getRegisterG() {
        return registerG;
    }

    @Override
    public int getRegisterCount() {
        return registerCount;
    }
}
