/*
 * Immutable dexlib2 instruction in the Format3rc range form, holding a start register, a register
 * count and a reference. The constructor checks the start register and the count through dexlib2
 * Preconditions, so out-of-range values throw there and never reach a built object.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.util.Preconditions;

public class RangeInvokeInstruction extends AbstractInstruction implements DecalCommandSource {
    /**
     * Every instance reports this same format.
     */
    public static final Format FORMAT = Format.Format3rc;
    public final int registerCount;
    public final MarkerInterface4 reference;
    public final int startRegister;

    public RangeInvokeInstruction(Opcode codeAddress, int startRegister, int registerCount, MarkerInterface4 reference) {
        super(codeAddress);
        this.startRegister = Preconditions.checkShortRegister(startRegister);
        this.registerCount = Preconditions.checkRegisterRangeCount(registerCount);
        this.reference = reference;
    }

    @Override
    public Format getFormat() {
        return FORMAT;
    }

    @Override
    public int size2() {
        return this.startRegister;
    }

    @Override
    public int getCount() {
        return this.registerCount;
    }

    @Override
    public int getReferenceType() {
        return source.referenceType;
    }

    @Override
    public MarkerInterface4 getSlot() {
        return this.reference;
    }
}
