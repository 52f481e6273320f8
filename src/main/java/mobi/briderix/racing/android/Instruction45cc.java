/*
 * Immutable dex instruction in the 45cc format, with up to five argument registers and two
 * references. The constructor checks the register count, validates only the registers that count
 * puts in use and zeroes the rest. The getters expose the registers under the letters C to G of
 * FiveRegisterInstruction.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.FiveRegisterInstruction;
import org.jf.dexlib2.util.Preconditions;
import org.jf.dexlib2.immutable.instruction.ImmutableInstruction;

public class Instruction45cc extends ImmutableInstruction implements MergeableSource, FiveRegisterInstruction {
    public static final Format FORMAT = Format.Format45cc;
    public final int registerCount;
    public final int registerD;
    public final int registerE;
    public final int registerF;
    public final int registerG;
    public final int registerH;
    public final MarkerInterface4 methodReference;
    public final MarkerInterface4 secondReference;

    public Instruction45cc(Opcode opcode, int registerCount, int registerD, int registerE, int registerF, int registerG, int registerH, MarkerInterface4 methodReference, MarkerInterface4 secondReference) {
        super(opcode);
        // The count must be 0 to 5, and it is checked before any register.
        this.registerCount = Preconditions.check35cAnd45ccRegisterCount(registerCount);
        // Each register in use must fit a nibble, 0 to 15. Unused slots are stored as 0 without
        // checks: with a count of 2, only D and E are validated, and F, G and H become 0 whatever
        // was passed.
        this.registerD = registerCount > 0 ? Preconditions.checkNibbleRegister(registerD) : 0;
        this.registerE = registerCount > 1 ? Preconditions.checkNibbleRegister(registerE) : 0;
        this.registerF = registerCount > 2 ? Preconditions.checkNibbleRegister(registerF) : 0;
        this.registerG = registerCount > 3 ? Preconditions.checkNibbleRegister(registerG) : 0;
        this.registerH = registerCount > 4 ? Preconditions.checkNibbleRegister(registerH) : 0;
        this.methodReference = methodReference;
        this.secondReference = secondReference;
    }

    @Override
    public int getReferenceType() {
        return opcode.referenceType;
    }

    @Override
    public int size() {
        return opcode.referenceType2;
    }

    @Override
    public int getRegisterCount() {
        return this.registerCount;
    }

    /**
     * Field letters are shifted by one from the interface: registerD backs getRegisterC, and so on
     * up to registerH backing getRegisterG.
     */
    @Override
    public int getRegisterC() {
        return this.registerD;
    }

    @Override
    public int getRegisterD() {
        return this.registerE;
    }

    @Override
    public int getRegisterE() {
        return this.registerF;
    }

    @Override
    public int getRegisterF() {
        return this.registerG;
    }

    @Override
    public int getRegisterG() {
        return this.registerH;
    }

    @Override
    public MarkerInterface4 getSlot() {
        // getSlot returns the first reference and current returns the second.
        return this.methodReference;
    }

    @Override
    public MarkerInterface4 current() {
        return this.secondReference;
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }
}
