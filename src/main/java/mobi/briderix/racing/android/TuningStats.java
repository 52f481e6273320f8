/*
 * Immutable Dalvik instruction in the 35ms format: a register count, up to five 4-bit registers
 * and a vtable index. The constructor checks the count, then keeps only as many register arguments
 * as that count covers and stores 0 for the others. The getters map registers C to G onto first to
 * fifth.
 */
package mobi.briderix.racing.android;

import org.jf.dexlib2.Format;
import org.jf.dexlib2.Opcode;
import org.jf.dexlib2.iface.instruction.formats.Instruction35ms;
import org.jf.dexlib2.util.Preconditions;

public class TuningStats extends AbstractInstruction implements Instruction35ms {

	public static final Format DEFAULT_FORMAT = Format.Format35ms;

    public final int count;
    public final int first;
	public final int second;
	public final int third;
	public final int fourth;
	public final int fifth;
	public final int flags;

	public TuningStats(Opcode codeContext, int entrySize, int count, int depth, int errorCode, int size, int reserved1, int reserved2) {
		super(codeContext);
        // entrySize is the register count, and it is checked before any register is read.
        this.count = Preconditions.check35cAnd45ccRegisterCount(entrySize);
        // With entrySize = 2, first = count and second = depth; third, fourth and fifth become 0,
        // and errorCode, size and reserved1 are ignored without any check.
        if (entrySize > 0) {
			// Each register that is kept must fit in a nibble, from 0 to 15.
			this.first = Preconditions.checkNibbleRegister(count);
		} else
			this.first = 0;
		if (entrySize > 1) {
			this.second = Preconditions.checkNibbleRegister(depth);
		} else
			this.second = 0;
		if (entrySize > 2) {
			this.third = Preconditions.checkNibbleRegister(errorCode);
		} else
			this.third = 0;
		if (entrySize > 3) {
			this.fourth = Preconditions.checkNibbleRegister(size);
		} else
			this.fourth = 0;
		if (entrySize > 4) {
			this.fifth = Preconditions.checkNibbleRegister(reserved1);
		} else
			this.fifth = 0;
		// reserved2 becomes the vtable index with no range check.
		this.flags = reserved2;
	}

	@Override
	public Format getFormat() {
		return DEFAULT_FORMAT;
	}

	@Override
	public int getRegisterCount() {
		return this.count;
	}

	@Override
	public int getRegisterC() {
		return this.first;
	}

	@Override
	public int getRegisterG() {
		return this.fifth;
	}

	@Override
	public int getRegisterD() {
		return this.second;
	}

	@Override
	public int getVtableIndex() {
		return this.flags;
	}

	@Override
	public int getRegisterF() {
		return this.fourth;
	}

	@Override
	public int getRegisterE() {
		return this.third;
	}
}
